package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;

public class DayCycleNotifier extends ModuleBase2 {
   private boolean notified;
   private boolean inTimeWindow;
   private int reminderCounter;
   private int tickCount;

   public DayCycleNotifier(World world) {
      super(world);
   }

   @Override
   public void onTick() {
      super.onTick();
      ++this.tickCount;
      long time = this.world.getWorldTime();
      // a day lasts 24000 ticks
      long day = time / 24000L + 1L;
      if (!this.notified && this.tickCount > 20) {
         this.notified = true;
         PresenceListener.chatGui.printChatMessage(new TextStyle(5, 0.0F));
      }

      this.inTimeWindow = time > 120500L;
      if (this.inTimeWindow) {
         ++this.reminderCounter;
      }

      if (time % 24000L == 500L) {
         if (day <= 6L) {
            PresenceListener.sendMessage(new ChatMessage3(new StringBuilder(StringDecryptor.decrypt("", 460990321)).append(day).toString()));
         }
      } else if (day == 1L) {
         if (time == 100L) {
            PresenceListener.chatGui.printChatMessage(new TextStyle(5, 101.0F));
         } else if (time == 175L) {
            PresenceListener.chatGui.printChatMessage(new TextStyle(5, 102.0F));
         } else if (time == 250L) {
            PresenceListener.chatGui.printChatMessage(new TextStyle(5, 103.0F));
         }
      } else if (day == 5L && time % 24000L == 22000L) {
         PresenceListener.sendMessage(new ChatMessage3(StringDecryptor.decrypt("", 1545074507)));
      }

   }

   private void flushReminder() {
      if (this.reminderCounter > 100) {
         PresenceListener.sendMessage(new ChatMessage3(StringDecryptor.decrypt("", 775917201)));
         this.reminderCounter = 0;
      }

   }

   @Override
   public void onUpdate(BlockPos pos, Facing facing) {
      if (this.inTimeWindow) {
         this.flushReminder();
      } else {
         super.onUpdate(pos, facing);
      }
   }

   @Override
   public void onPacketReceived(BlockPos pos) {
      if (!this.inTimeWindow) {
         super.onPacketReceived(pos);
      }
   }

   @Override
   public boolean shouldCancelEvent(BlockPos pos) {
      return this.inTimeWindow ? false : super.shouldCancelEvent(pos);
   }

   @Override
   public boolean onSendPacket(AbstractCombatModule module, World world, ItemStack config) {
      if (this.inTimeWindow) {
         this.flushReminder();
         return false;
      } else {
         return super.onSendPacket(module, world, config);
      }
   }

   @Override
   public boolean onSendPacketDetailed(AbstractCombatModule module, World world, ItemStack config, BlockPos pos, Facing facing, float x, float y, float z) {
      if (this.inTimeWindow) {
         this.flushReminder();
         return false;
      } else {
         return super.onSendPacketDetailed(module, world, config, pos, facing, x, y, z);
      }
   }
}
