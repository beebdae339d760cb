package mod.core.client.GalvaLix;

import GalvaLix.*;
import Nexus_Hack_Client_Made_by_TheNexus.ModuleTypeAdapter;
import main.core.shared.GalvaLix.ComponentStyle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MotionVector implements Packet {
   private static final Gson gson = new GsonBuilder().registerTypeAdapter(Settings.class, new ElementAdapter()).registerTypeAdapter(ProfileBatch.class, new ProfileJsonAdapter()).registerTypeAdapter(TaskQueue.class, new RecordJsonAdapter()).registerTypeHierarchyAdapter(AbstractPair.class, new JsonNodeAdapter()).registerTypeHierarchyAdapter(ComponentStyle.class, new ModuleTypeAdapter()).registerTypeAdapterFactory(new NodeTypeAdapterFactory()).create();
   private TaskQueue value;

   public MotionVector() {
   }

   public MotionVector(TaskQueue recordContainer) {
      this.value = recordContainer;
   }

   @Override
   public void read(PacketBuffer friendlyByteBuf) {
      this.value = gson.fromJson(friendlyByteBuf.readString(32767), TaskQueue.class);
   }

   @Override
   public void write(PacketBuffer friendlyByteBuf) {
      friendlyByteBuf.writeString(gson.toJson(this.value));
   }

   public void accept(Visitor recordContainerHandler) {
      recordContainerHandler.visit(this);
   }

   public TaskQueue getValue() {
      return this.value;
   }

   @Override
   public void visit(Visitable visitor) {
      this.accept((Visitor)visitor);
   }
}
