package client.core.base.GalvaLix;

import GalvaLix.*;
import app.core.impl.GalvaLix.ModuleListDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModuleConfig {

   private static final Logger logger = LogManager.getLogger();
   static final Gson gson = new GsonBuilder().
	registerTypeAdapter(ModuleConfig.class, new ModuleListDeserializer()).
	registerTypeAdapter(FaceUvCalculator.class, new BlockPartDeserializer()).
	registerTypeAdapter(ConfigData.class, new ConfigDeserializer()).
	registerTypeAdapter(QuadRotation.class, new BoxDeserializer()).
	registerTypeAdapter(VectorTriple.class, new ModelTransformDeserializer()).
	registerTypeAdapter(Bounds.class, new SettingsDeserializer()).
    create();
   private final List children;
   private final boolean linked;
   private final boolean enabled;
   private Bounds state;
   public String name = StringDecryptor.decrypt("", -541057157);
   protected final Map nodeMap;
   protected ModuleConfig orientation;
   protected ResourceLocation owner;

   public static ModuleConfig fromJson(Reader reader) {
      return gson.fromJson(reader, ModuleConfig.class);
   }

   public static ModuleConfig fromJson(String json) {
      return fromJson((Reader)(new StringReader(json)));
   }

   public ModuleConfig(List children, Map nodeMap, boolean enabled, boolean linked, Bounds bounds) {
      this((ResourceLocation)null, children, nodeMap, enabled, linked, bounds);
   }

   public ModuleConfig(ResourceLocation owner, Map nodeMap, boolean enabled, boolean linked, Bounds bounds) {
      this(owner, Collections.emptyList(), nodeMap, enabled, linked, bounds);
   }

   private ModuleConfig(ResourceLocation owner, List children, Map nodeMap, boolean enabled, boolean linked, Bounds bounds) {
      this.children = children;
      this.enabled = enabled;
      this.linked = linked;
      this.nodeMap = nodeMap;
      this.owner = owner;
      this.state = bounds;
   }

   public List getChildren() {
      return this.hasOrientation()?this.orientation.getChildren():this.children;
   }

   private boolean hasOrientation() {
      if(this.orientation != null) {
    	  return true;
      }
      return false;
   }

   public boolean isEnabled() {
      return this.hasOrientation()?this.orientation.isEnabled():this.enabled;
   }

   public boolean isLinked() {
      return this.linked;
   }

   public boolean isValid() {
      if(this.owner != null && (this.orientation == null || !this.orientation.isValid())) {
    	 return false;
      }
      return true;
   }

   public void bindTargets(Map entitiesCache) {
      if(this.owner != null) {
         this.orientation = (ModuleConfig)entitiesCache.get(this.owner);
      }

   }

   public boolean hasValue(String key) {
      return !StringDecryptor.decrypt("", 1096266314).equals(this.resolve(key));
   }

   public String resolve(String key) {
      if(!this.isReference(key)) {
         key = '#' + key;
      }

      return this.resolveWith(key, new ResolveContext(this));
   }

   private String resolveWith(String key, ResolveContext data) {
      if(this.isReference(key)) {
         if(this == data.visiting) {
            logger.warn(new StringBuilder(StringDecryptor.decrypt("", -761305988)).append(key).append(StringDecryptor.decrypt("", -287565284)).append(this.name).toString());
            return StringDecryptor.decrypt("", 73167981);
         }

         String value = (String)this.nodeMap.get(key.substring(1));
         if(value == null && this.hasOrientation()) {
            value = this.orientation.resolveWith(key, data);
         }

         data.visiting = this;
         if(value != null && this.isReference(value)) {
            value = data.module.resolveWith(value, data);
         }

         return value != null && !this.isReference(value)?value:StringDecryptor.decrypt("", -679890713);
      } else {
         return key;
      }
   }

   private boolean isReference(String key) {
      if(key.charAt(0) == 35) {
    	  return true;
      }

      return false;
   }

   public ResourceLocation getOwner() {
      return this.owner;
   }

   public ModuleConfig getRoot() {
      return this.hasOrientation()?this.orientation.getRoot():this;
   }

   public Bounds getState() {
      VectorTriple p0 = this.lookupState(RenderBuffer.MIN_X);
      VectorTriple p1 = this.lookupState(RenderBuffer.MIN_Y);
      VectorTriple p2 = this.lookupState(RenderBuffer.MIN_Z);
      VectorTriple p3 = this.lookupState(RenderBuffer.MAX_X);
      VectorTriple p4 = this.lookupState(RenderBuffer.MAX_Y);
      VectorTriple p5 = this.lookupState(RenderBuffer.MAX_Z);

      return new Bounds(p0, p1, p2, p3, p4, p5);
   }

   private VectorTriple lookupState(RenderBuffer pass) {
      return this.orientation != null && !this.state.has(pass)?this.orientation.lookupState(pass):this.state.get(pass);
   }

   public static void unlinkAll(Map entitiesCache) {
      for (ModuleConfig entity : (Collection<ModuleConfig>) entitiesCache.values()) {
         try {
            // Two-speed walk along the orientation chain; a null link ends it, meeting pointers mean a cycle
            ModuleConfig n0 = entity.orientation;
            ModuleConfig n1 = n0.orientation;

            while(n0 != n1) {
               n0 = n0.orientation;
               n1 = n1.orientation.orientation;
            }

            throw new CycleException();
         } catch (NullPointerException e) {
            ;
         }
      }

   }
}
