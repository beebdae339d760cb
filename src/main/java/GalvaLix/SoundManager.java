/*
 * Plays SoundEntry objects through a PlayCheckingSoundSystem and keeps the bookkeeping that ties
 * each playing source to its entry, model definition and volume category. playSound resolves the
 * entry's model through the ResourceModelLoader, works out clamped volume and pitch, starts a
 * source under a random name and records it in the maps. tick runs once per tick: it updates
 * fading sounds, retires sources that have stopped once their 20-tick grace window has passed, and
 * replays entries whose scheduled tick in expiringSounds has arrived. A separate thread started by
 * startInitThread sets up the backend, and the static accessors at the end let code outside the
 * instance read and set the sound system and the initialized flag.
 */
package GalvaLix;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import io.netty.util.internal.ThreadLocalRandom;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

import paulscode.sound.SoundSystemConfig;
import paulscode.sound.SoundSystemException;
import paulscode.sound.codecs.CodecJOrbis;
import paulscode.sound.libraries.LibraryLWJGLOpenAL;

public class SoundManager {

   private static final Marker marker = MarkerManager.getMarker(StringDecryptor.decrypt("", -732291999));
   private static final Logger LOGGER = LogManager.getLogger();
   private final ResourceModelLoader loader;
   private final ChunkSource chunkSource;
   private PlayCheckingSoundSystem soundSystem;
   private boolean initialized;
   private int tickCount = 0;
   /**
    * Keyed by the random source name. It is a HashBiMap so the constructor can take a live inverse
    * view of it. An entry must not be tracked under two names at once, because a BiMap put throws
    * IllegalArgumentException for a value already bound to another key.
    */
   private final Map<String, SoundEntry> soundsByName = HashBiMap.create();
   /**
    * Inverse view of soundsByName, so removals through soundsByName or its iterators update it
    * too.
    */
   private final Map<SoundEntry, String> namesBySound;
   private Map<SoundEntry, ModelDefinition> modelsBySound;
   /**
    * Source names grouped by volume category for setCategoryVolume. NONE is never added.
    */
   private final Multimap<AttenuationModel, String> namesByAttenuation;
   private final List<FadingSound> fadingSounds;
   /**
    * Maps an entry to the tick at which tick() should play it again.
    */
   private final Map<SoundEntry, Integer> expiringSounds;
   /**
    * Maps a source name to the earliest tick at which tick() may retire it, even if the backend no
    * longer reports it as playing.
    */
   private final Map<String, Integer> stopTimes;


   public SoundManager(ResourceModelLoader loader, ChunkSource chunkSource) {
      this.namesBySound = ((BiMap<String, SoundEntry>) this.soundsByName).inverse();
      this.modelsBySound = Maps.newHashMap();
      this.namesByAttenuation = HashMultimap.<AttenuationModel, String>create();
      this.fadingSounds = Lists.newArrayList();
      this.expiringSounds = Maps.newHashMap();
      this.stopTimes = Maps.newHashMap();
      this.loader = loader;
      this.chunkSource = chunkSource;

      // Registers the OpenAL library and the JOrbis codec before any sound system is created. A
      // failure here is only logged.
      try {
         SoundSystemConfig.addLibrary(LibraryLWJGLOpenAL.class);
         SoundSystemConfig.setCodec(StringDecryptor.decrypt("", 1314679346), CodecJOrbis.class);
      } catch (SoundSystemException exception) {
         LOGGER.error(marker, StringDecryptor.decrypt("", 21084463), exception);
      }

   }

   /**
    * shutdown does nothing when not initialized, so this also works as a first start.
    */
   public void restart() {
      this.shutdown();
      this.startInitThread();
   }

   /**
    * Synchronized and guarded by initialized so repeated calls start no second init thread. If the
    * thread cannot be created, the NONE volume in chunkSource is set to 0 and chunkSource is
    * refreshed.
    */
   private synchronized void startInitThread() {
      if(!this.initialized) {
         try {
            (new Thread(new SoundSystemInitTask(this), StringDecryptor.decrypt("", -595976128))).start();
         } catch (RuntimeException exception) {
            LOGGER.error(marker, StringDecryptor.decrypt("", 592900489), exception);
            this.chunkSource.setVolume(AttenuationModel.NONE, 0.0F);
            this.chunkSource.refresh();
         }
      }

   }

   /**
    * Null and NONE give a factor of 1.0, so only real categories are scaled by chunkSource.
    */
   private float getVolumeFactor(AttenuationModel category) {
      return category != null && category != AttenuationModel.NONE?this.chunkSource.getVolumeFactor(category):1.0F;
   }

   /**
    * NONE sets the backend master volume directly. Any other category has every tracked source in
    * it recomputed. A result at or below 0 stops the source, and tick later removes it from the
    * maps.
    */
   public void setCategoryVolume(AttenuationModel category, float masterVolume) {
      if(this.initialized) {
         if(category == AttenuationModel.NONE) {
            this.soundSystem.setMasterVolume(masterVolume);
         } else {
            Iterator iterator = this.namesByAttenuation.get(category).iterator();

            while(iterator.hasNext()) {
               String name = (String)iterator.next();
               SoundEntry sound = this.soundsByName.get(name);
               ModelDefinition definition = this.modelsBySound.get(sound);
               float volume = this.getVolume(sound, definition, category);
               if(volume <= 0.0F) {
                  this.stopSound(sound);
               } else {
                  this.soundSystem.setVolume(name, volume);
               }
            }
         }
      }

   }

   public void shutdown() {
      if(this.initialized) {
         // Sources are stopped while the backend still exists, and only after that is it cleaned
         // up.
         this.clearSounds();
         this.soundSystem.cleanup();
         this.initialized = false;
      }

   }

   /**
    * Stops every tracked source and empties all maps. namesBySound empties with soundsByName
    * because it is a view of it.
    */
   public void clearSounds() {
      if(this.initialized) {
         Iterator iterator = this.soundsByName.keySet().iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            this.soundSystem.stop(name);
         }

         this.soundsByName.clear();
         this.expiringSounds.clear();
         this.fadingSounds.clear();
         this.namesByAttenuation.clear();
         this.modelsBySound.clear();
         this.stopTimes.clear();
      }

   }

   /**
    * Runs three passes in order: update fading sounds, retire finished sources, then replay
    * entries that are due.
    */
   public void tick() {
      ++this.tickCount;
      Iterator iterator = this.fadingSounds.iterator();

      while(iterator.hasNext()) {
         FadingSound fading = (FadingSound)iterator.next();
         fading.tick();
         if(fading.isFinished()) {
            this.stopSound(fading);
         } else {
            String name = this.namesBySound.get(fading);
            // The category is looked up again through the loader rather than stored, so the fade
            // follows the current category volume.
            this.soundSystem.setVolume(name, this.getVolume(fading, this.modelsBySound.get(fading), this.loader.getModel(fading.getLocation()).getAttenuation()));
            this.soundSystem.setPitch(name, this.getPitch(fading, this.modelsBySound.get(fading)));
            this.soundSystem.setPosition(name, fading.getX(), fading.getY(), fading.getZ());
         }
      }

      Iterator entries = this.soundsByName.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         String name = (String)entry.getKey();
         SoundEntry sound = (SoundEntry)entry.getValue();
         // For example, a sound started at tick 100 has a stop time of 120. If it ends at tick
         // 110, it is retired on the first tick at or after 120.
         if(!this.soundSystem.playing(name) && this.stopTimes.get(name).intValue() <= this.tickCount) {
            int remaining = sound.getRemaining();
            // A looping entry with a delay is queued for replay instead of repeating in the
            // backend. Ending at tick 130 with remaining 40 schedules it for tick 170.
            if(sound.isLooping() && remaining > 0) {
               this.expiringSounds.put(sound, this.tickCount + remaining);
            }

            // Removing through the iterator avoids a ConcurrentModificationException and also
            // drops the entry from namesBySound.
            entries.remove();
            LOGGER.debug(marker, StringDecryptor.decrypt("", -351128492), name);
            this.soundSystem.removeSource(name);
            this.stopTimes.remove(name);
            this.modelsBySound.remove(sound);

            // A failing model lookup is swallowed so the rest of the cleanup pass still runs.
            try {
               this.namesByAttenuation.remove(this.loader.getModel(sound.getLocation()).getAttenuation(), name);
            } catch (RuntimeException ignored) {
               ;
            }

            if(sound instanceof FadingSound) {
               this.fadingSounds.remove(sound);
            }
         }
      }

      entries = this.expiringSounds.entrySet().iterator();

      // Entries whose tick has not come yet are skipped by the inner loop. The method returns once
      // the iterator is exhausted.
      while(true) {
         Map.Entry delayed;
         do {
            if(!entries.hasNext()) {
               return;
            }

            delayed = (Map.Entry)entries.next();
         } while(this.tickCount < ((Integer)delayed.getValue()).intValue());

         SoundEntry sound = (SoundEntry)delayed.getKey();
         // A fading entry advances one fade step before it is replayed.
         if(sound instanceof FadingSound) {
            ((FadingSound)sound).tick();
         }

         // playSound writes only to the other maps, not expiringSounds, so the iterator stays
         // valid. The entry is then removed so it plays once.
         this.playSound(sound);
         entries.remove();
      }
   }

   /**
    * An entry counts as playing when the backend reports its source as playing, or when its stop
    * time has been reached but tick has not yet retired it.
    */
   public boolean isPlaying(SoundEntry sound) {
      if(!this.initialized) {
         return false;
      } else {
         String name = this.namesBySound.get(sound);
         return name == null?false:this.soundSystem.playing(name) || this.stopTimes.containsKey(name) && this.stopTimes.get(name).intValue() <= this.tickCount;
      }
   }

   /**
    * Only stops the backend source. The maps are cleaned up by tick once the stop time has passed.
    */
   public void stopSound(SoundEntry sound) {
      if(this.initialized) {
         String name = this.namesBySound.get(sound);
         if(name != null) {
            this.soundSystem.stop(name);
         }
      }

   }

   /**
    * Bails out with a log message when master volume is zero, when the model is missing, when it
    * resolves to the loader's default model, or when the computed volume is 0. Otherwise it
    * creates and starts a source and registers it in every map.
    */
   public void playSound(SoundEntry sound) {
      if(this.initialized) {
         if(this.soundSystem.getMasterVolume() <= 0.0F) {
            LOGGER.debug(marker, StringDecryptor.decrypt("", 768495435), sound.getLocation());
         } else {
            BakedModel model = this.loader.getModel(sound.getLocation());
            if(model == null) {
               LOGGER.warn(marker, StringDecryptor.decrypt("", -558934479), sound.getLocation());
            } else {
               ModelDefinition definition = model.getDefinition();
               if(definition == ResourceModelLoader.defaultModel) {
                  LOGGER.warn(marker, StringDecryptor.decrypt("", 1553743232), Integer.valueOf(model.getWeight()));
               } else {
                  float volume = sound.getVolume();
                  // Range grows with volumes above 1: volume 2.5 gives 16 × 2.5 = 40. getVolume
                  // clamps loudness to 1, so extra volume only extends the distance.
                  float attenuationDistance = 16.0F;
                  if(volume > 1.0F) {
                     attenuationDistance *= volume;
                  }

                  AttenuationModel attenuation = model.getAttenuation();
                  float v = this.getVolume(sound, definition, attenuation);
                  double p = (double)this.getPitch(sound, definition);
                  ResourceLocation location = definition.getSound();
                  if(v == 0.0F) {
                     LOGGER.debug(marker, StringDecryptor.decrypt("", -1339976688), location);
                  } else {
                     // The backend repeats a sound only when it loops with no delay. Delayed loops
                     // go through expiringSounds.
                     boolean repeat = sound.isLooping() && sound.getRemaining() == 0;
                     // A fresh random name per play keeps sources distinct even for repeated plays
                     // of one location.
                     String name = MathHelper.random(ThreadLocalRandom.current()).toString();
                     // Streaming definitions get a streaming source. All others are loaded as a
                     // normal source with the same parameters.
                     if(definition.isStreaming()) {
                        this.soundSystem.newStreamingSource(false, name, toUrl(location), location.toString(), repeat, sound.getX(), sound.getY(), sound.getZ(), sound.getSettings().getAttenuation(), attenuationDistance);
                     } else {
                        this.soundSystem.newSource(false, name, toUrl(location), location.toString(), repeat, sound.getX(), sound.getY(), sound.getZ(), sound.getSettings().getAttenuation(), attenuationDistance);
                     }

                     LOGGER.debug(marker, StringDecryptor.decrypt("", -1188962719), definition.getSound(), Integer.valueOf(model.getWeight()), name);
                     this.soundSystem.setPitch(name, (float)p);
                     this.soundSystem.setVolume(name, v);
                     this.soundSystem.play(name);
                     // Grace window of 20 ticks so tick does not retire a source before the
                     // backend reports it as playing.
                     this.stopTimes.put(name, Integer.valueOf(this.tickCount + 20));
                     this.soundsByName.put(name, sound);
                     this.modelsBySound.put(sound, definition);
                     if(attenuation != AttenuationModel.NONE) {
                        this.namesByAttenuation.put(attenuation, name);
                     }

                     if(sound instanceof FadingSound) {
                        this.fadingSounds.add((FadingSound)sound);
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Combined pitch is clamped to 0.5–2.0. For example, 1.5 × 1.6 = 2.4 becomes 2.0.
    */
   private float getPitch(SoundEntry sound, ModelDefinition definition) {
      return (float)MathHelper.clamp((double)(sound.getPitch() * definition.getPitch()), 0.5D, 2.0D);
   }

   /**
    * Entry volume times definition volume is clamped to 0–1, then scaled by the category factor.
    * For example, 0.8 × 1.5 = 1.2 becomes 1.0, and with a factor of 0.5 the result is 0.5.
    */
   private float getVolume(SoundEntry sound, ModelDefinition definition, AttenuationModel category) {
      float volumeMultiplier = (float)MathHelper.clamp((double)(sound.getVolume() * definition.getVolume()), 0.0D, 1.0D);
      return volumeMultiplier * this.getVolumeFactor(category);
   }

   /**
    * No initialized check here or in playAll. Both act on every tracked source name.
    */
   public void pauseAll() {
      Iterator iterator = this.soundsByName.keySet().iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         LOGGER.debug(marker, StringDecryptor.decrypt("", 570385609), name);
         this.soundSystem.pause(name);
      }

   }

   public void playAll() {
      Iterator iterator = this.soundsByName.keySet().iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         LOGGER.debug(marker, StringDecryptor.decrypt("", 649834263), name);
         this.soundSystem.play(name);
      }

   }

   /**
    * Despite the name, this schedules the entry to be played by tick's third pass at tickCount
    * plus delay. A second call for the same entry replaces the earlier tick.
    */
   public void scheduleRemoval(SoundEntry sound, int delay) {
      this.expiringSounds.put(sound, Integer.valueOf(this.tickCount + delay));
   }

   /**
    * The URL carries a ClientStreamHandler for the location, so opening it goes through that
    * handler rather than a default protocol handler. A MalformedURLException is rethrown as an
    * Error.
    */
   private static URL toUrl(ResourceLocation location) {
      String path = String.format(StringDecryptor.decrypt("", 50761193), new Object[]{StringDecryptor.decrypt("", -1041071296), location.getNamespace(), location.getPath()});
      ClientStreamHandler handler = new ClientStreamHandler(location);

      try {
         return new URL((URL)null, path, handler);
      } catch (MalformedURLException exception) {
         throw new Error(StringDecryptor.decrypt("", -2026752460));
      }
   }

   /**
    * Position and angles are interpolated by partialTicks. For example, prevPosX 10, posX 12 and
    * partialTicks 0.5 give x = 11. Eye height is added to y. 0.017453292 converts degrees to
    * radians. (f7, f4, f8) is the look vector and (f9, f6, f10) the up vector passed to
    * setListenerOrientation.
    */
   public void updateListener(AbstractCombatModule entity, float partialTicks) {
      if(this.initialized && entity != null) {
         float h = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
         float k = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
         double x = entity.prevPosX + (entity.posX - entity.prevPosX) * (double)partialTicks;
         double y = entity.prevPosY + (entity.posY - entity.prevPosY) * (double)partialTicks + (double)entity.getEyeHeight();
         double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double)partialTicks;
         float f1 = MathHelper.cos((k + 90.0F) * 0.017453292F);
         float f2 = MathHelper.sin((k + 90.0F) * 0.017453292F);
         float f3 = MathHelper.cos(-h * 0.017453292F);
         float f4 = MathHelper.sin(-h * 0.017453292F);
         float f5 = MathHelper.cos((-h + 90.0F) * 0.017453292F);
         float f6 = MathHelper.sin((-h + 90.0F) * 0.017453292F);
         float f7 = f1 * f3;
         float f8 = f2 * f3;
         float f9 = f1 * f5;
         float f10 = f2 * f5;
         this.soundSystem.setListenerPosition((float)x, (float)y, (float)z);
         this.soundSystem.setListenerOrientation(f7, f4, f8, f9, f6, f10);
      }

   }

   static Logger getLogger() {
      return LOGGER;
   }

   /**
    * These static helpers read and write private state from outside the instance, with no
    * synchronization. The initialized flag gates most of this class.
    */
   static void setSoundSystem(SoundManager manager, PlayCheckingSoundSystem soundSystem) {
      manager.soundSystem = soundSystem;
   }

   static void setInitialized(SoundManager manager, boolean initialized) {
      manager.initialized = initialized;
   }

   static PlayCheckingSoundSystem getSoundSystem(SoundManager manager) {
      return manager.soundSystem;
   }

   static ChunkSource getChunkSource(SoundManager manager) {
      return manager.chunkSource;
   }

   static Marker getMarker() {
      return marker;
   }


}
