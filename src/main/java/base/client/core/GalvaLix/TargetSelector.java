/*
 * Keeps a history of TargetCandidate entries, each built in track from an Element, two floats, the
 * owner's current tick, a label set by update and the owner's fall distance. track first calls
 * reset, which clears the history and ends the active span once the owner is invalid or no entry
 * has arrived for more than 100 ticks (300 while active). This keeps stale entries apart from new
 * ones. buildComponent reads the history to choose a message, selectTarget picks the parent with
 * the largest distance, and elapsedTicks reports how long the current or last active span lasted.
 */
package base.client.core.GalvaLix;

import GalvaLix.*;
import GalvaLix.chat.ChatComponent;
import com.google.common.collect.Lists;

import java.util.List;

public class TargetSelector {
   private final List entries = Lists.newArrayList();
   /**
    * Owner whose tick counter, position, validity and display name every method reads.
    */
   private final Entity2 PresenceListener;
   private int lastUpdateTick;
   /**
    * Set when an active span begins; reset measures nothing from it, but elapsedTicks does.
    */
   private int startTick;
   /**
    * Equals startTick while a span runs and becomes the end tick when reset closes it, so the
    * difference gives the finished span's length.
    */
   private int previousStartTick;
   private boolean inCombat;
   /**
    * True from the first tracked entry until reset clears the history; reset does nothing while it
    * is false.
    */
   private boolean pending;
   private String text;

   public TargetSelector(Entity2 presenceListener) {
      this.PresenceListener = presenceListener;
   }

   public void update() {
      // Clearing first means a label from an earlier call never carries into a candidate when no
      // case below matches.
      this.clearText();
      if(this.PresenceListener.isInMenu()) {
         // Reads the block at the owner's x and z and the bottom of its bounding box.
         Block r = this.PresenceListener.world.getBlockState(new BlockPos(this.PresenceListener.posX, this.PresenceListener.getBoundingBox().minY, this.PresenceListener.posZ)).getBlock();
         if(r == ConstantHolder.BLOCK_ONE) {
            this.text = StringDecryptor.decrypt("", 1936986294);
         } else if(r == ConstantHolder.BLOCK_TWO) {
            this.text = StringDecryptor.decrypt("", 314555172);
         }
      } else if(this.PresenceListener.isFlying()) {
         this.text = StringDecryptor.decrypt("", -1282436486);
      }

   }

   public void track(Element element, float x, float y) {
      this.reset();
      this.update();
      TargetCandidate candidate = new TargetCandidate(element, this.PresenceListener.ticksExisted, x, y, this.text, this.PresenceListener.fallDistance);
      this.entries.add(candidate);
      this.lastUpdateTick = this.PresenceListener.ticksExisted;
      this.pending = true;
      // Only the transition into the active state records startTick and calls notifyTracked; later
      // nearby candidates during the same span change neither.
      if(candidate.isNearby() && !this.inCombat && this.PresenceListener.isValid()) {
         this.inCombat = true;
         this.startTick = this.PresenceListener.ticksExisted;
         this.previousStartTick = this.startTick;
         this.PresenceListener.notifyTracked();
      }

   }

   public ChatComponent buildComponent() {
      ChatComponent result;
      // With an empty history the message carries only the owner's display name.
      if(this.entries.size() == 0) {
         result = new MessageTemplate(StringDecryptor.decrypt("", 458249809), this.PresenceListener.getDisplayName());
      } else {
         TargetCandidate best = this.findBestCandidate();
         TargetCandidate last = (TargetCandidate)this.entries.get(this.entries.size() - 1);
         ChatComponent lastComponent = last.getComponent();
         Entity3 parent = last.getElement().findParent();
         // The best candidate shapes the message only when the last entry's element is
         // ninthInstance; every other case lets the last element build it.
         if(best != null && last.getElement() == Element.ninthInstance) {
            ChatComponent component = best.getComponent();
            if(best.getElement() != Element.ninthInstance && best.getElement() != Element.tenthInstance) {
               // The best candidate's component is used when it differs from the last entry's;
               // otherwise the last entry's component is used with the held item of its own
               // parent.
               if(component != null && (lastComponent == null || !component.equals(lastComponent))) {
                  Entity3 otherParent = best.getElement().findParent();
                  ItemStack config = otherParent instanceof Entity2?((Entity2)otherParent).getHeldItem():null;
                  if(config != null && config.isActive()) {
                     result = new MessageTemplate(StringDecryptor.decrypt("", 2147467101), this.PresenceListener.getDisplayName(), component, config.getDisplayComponent());
                  } else {
                     result = new MessageTemplate(StringDecryptor.decrypt("", -21575480), this.PresenceListener.getDisplayName(), component);
                  }
               } else if(lastComponent != null) {
                  ItemStack config = parent instanceof Entity2?((Entity2)parent).getHeldItem():null;
                  if(config != null && config.isActive()) {
                     result = new MessageTemplate(StringDecryptor.decrypt("", -1387315346), this.PresenceListener.getDisplayName(), lastComponent, config.getDisplayComponent());
                  } else {
                     result = new MessageTemplate(StringDecryptor.decrypt("", 2117078520), this.PresenceListener.getDisplayName(), lastComponent);
                  }
               } else {
                  result = new MessageTemplate(StringDecryptor.decrypt("", 1617672826), this.PresenceListener.getDisplayName());
               }
            } else {
               // When the best candidate is itself ninthInstance or tenthInstance, its label, or a
               // default text, is appended instead.
               result = new MessageTemplate(StringDecryptor.decrypt("", -1049099567) + this.describe(best), this.PresenceListener.getDisplayName());
            }
         } else {
            result = last.getElement().resolve(this.PresenceListener);
         }
      }

      return result;
   }

   public Entity2 selectTarget() {
      Entity2 entity = null;
      AbstractCombatModule module = null;
      float entityDistance = 0.0F;
      float moduleDistance = 0.0F;

      for(TargetCandidate candidate : (List<TargetCandidate>)this.entries) {
         // Both maxima need a strictly greater distance, so on a tie the earlier entry is kept.
         if(candidate.getElement().findParent() instanceof AbstractCombatModule && (module == null || candidate.getDistance() > moduleDistance)) {
            moduleDistance = candidate.getDistance();
            module = (AbstractCombatModule)candidate.getElement().findParent();
         }

         if(candidate.getElement().findParent() instanceof Entity2 && (entity == null || candidate.getDistance() > entityDistance)) {
            entityDistance = candidate.getDistance();
            entity = (Entity2)candidate.getElement().findParent();
         }
      }

      // The module wins when its distance reaches at least a third of the entity's
      if(module != null && moduleDistance >= entityDistance / 3.0F) {
         // For example, entity distance 9 and module distance 3 gives 3 >= 3, so the module wins;
         // with no entity at all, entityDistance stays 0 and any module wins.
         return module;
      } else {
         return entity;
      }
   }

   private TargetCandidate findBestCandidate() {
      TargetCandidate best = null;
      TargetCandidate fallback = null;
      float count = 0.0F;
      float bestScore = 0.0F;

      for(int index = 0; index < this.entries.size(); ++index) {
         TargetCandidate candidate = (TargetCandidate)this.entries.get(index);
         TargetCandidate previous = index > 0?(TargetCandidate)this.entries.get(index - 1):null;
         // The candidate that sets the top score is not kept itself: the entry before it is,
         // except at index 0.
         if((candidate.getElement() == Element.ninthInstance || candidate.getElement() == Element.tenthInstance) && candidate.getScore() > 0.0F && (best == null || candidate.getScore() > bestScore)) {
            if(index > 0) {
               best = previous;
            } else {
               best = candidate;
            }

            bestScore = candidate.getScore();
         }

         if(candidate.getLabel() != null && (fallback == null || candidate.getDistance() > count)) {
            fallback = candidate;
            count = candidate.getDistance();
         }
      }

      // Both thresholds are strict: best score 4 with a labelled distance 7 returns the fallback,
      // and values of 5 or less on both sides return null.
      return bestScore > 5.0F && best != null?best:(count > 5 && fallback != null?fallback:null);
   }

   private String describe(TargetCandidate candidate) {
      return candidate.getLabel() == null?StringDecryptor.decrypt("", -480235106):candidate.getLabel();
   }

   public int elapsedTicks() {
      // Before any span both ticks are 0, so the result is 0; after reset it is end tick minus
      // start tick.
      return this.inCombat?this.PresenceListener.ticksExisted - this.startTick:this.previousStartTick - this.startTick;
   }

   private void clearText() {
      this.text = null;
   }

   public void reset() {
      // An active span tolerates 300 idle ticks, an inactive history only 100.
      int limit = this.inCombat?300:100;
      // An invalid owner ends the span at once, whatever the idle time.
      if(this.pending && (!this.PresenceListener.isValid() || this.PresenceListener.ticksExisted - this.lastUpdateTick > limit)) {
         boolean wasInCombat = this.inCombat;
         this.pending = false;
         this.inCombat = false;
         this.previousStartTick = this.PresenceListener.ticksExisted;
         if(wasInCombat) {
            this.PresenceListener.notifyLost();
         }

         // Entries go only after notifyLost, so the history is emptied at each span end.
         this.entries.clear();
      }

   }

   public Entity2 getOwner() {
      return this.PresenceListener;
   }
}
