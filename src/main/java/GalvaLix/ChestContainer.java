/*
 * Backs a screen with two input slots and one output slot over a shared ChestInventory, followed
 * by the player's 27 main-inventory slots and 9 hotbar slots. Shift-clicks move stacks between
 * these slot ranges. Closing the screen detaches the player and, on the server side, drops any
 * leftover input items.
 */
package GalvaLix;

import GalvaLix.container.Packet;
import GalvaLix.trade.ChestInventory;

public class ChestContainer extends Packet {
  private ChestInventory moveState;
  private final World entities;
  private Interactive interactive;

  public ChestContainer(
    PlayerInventory inventory,
    Interactive interactive,
    World tileholder)
  {
    this.interactive = interactive;
    entities = tileholder;
    moveState = new ChestInventory(inventory.addSlot, interactive);
    // Container slot indices follow the order slots are added: 0 and 1 are the inputs, 2 is the
    // output, 3–29 are the main inventory and 30–38 are the hotbar; transferSlot depends on this
    // layout.
    addSlot(new Slot(moveState, 0, 36, 53));
    addSlot(new Slot(moveState, 1, 62, 53));
    addSlot(new ItemSlot(inventory.addSlot, interactive, moveState, 2, 120, 53));

    for (int j = 0; j < 3; ++j){
      for (int k = 0; k < 9; ++k){
        // Inventory indices 9–35 fill three rows of nine slots spaced 18 pixels apart; for
        // example, j=1 and k=2 give inventory slot 20 at x=44, y=102.
        addSlot(new Slot(inventory, k + j * 9 + 9, 8 + k * 18, 84 + j * 18));
      }
    }
    for (int j = 0; j < 9; ++j){
      addSlot(new Slot(inventory, j, 8 + j * 18, 142));
    }
  }

  public ChestInventory getMoveState(){ return moveState; }

  @Override
  public void onClose(Inventory inventory){
    moveState.close();
    super.onClose(inventory);
  }

  public void setSize(int itemId){
    moveState.setDamage(itemId);
  }

  @Override
  public void onSlotChanged(int itemId, int value){
  }

  @Override
  public boolean canUse(PlayerEntity player){
    // Only the player currently registered on the Interactive may use the screen.
    if (interactive.getPlayer() == player){
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public ItemStack transferSlot(PlayerEntity player, int itemId){
    // Returns a copy of the original stack, or null when nothing was moved.
    ItemStack i = null;
    Slot s = (Slot) slots.get(itemId);
    if (s != null && s.hasItem()){
      ItemStack j = s.getStack();
      i = j.copy();
      // The output moves into player slots 3–38 with the last argument set to true; onQuickCraft
      // receives both the remaining stack and the original copy.
      if (itemId == 2){
        if (!moveItemStackTo(j, 3, 39, true)){
          return null;
        }
        s.onQuickCraft(j, i);
      }
      else if (itemId == 0 || itemId == 1) {
        if (!moveItemStackTo(j, 3, 39, false)){
          return null;
        }
      }
      else if (itemId >= 3 && itemId < 30){
        if (!moveItemStackTo(j, 30, 39, false)){
          return null;
        }
      }
      else if (itemId >= 30 && itemId < 39 && !moveItemStackTo(j, 3, 30, false)){
        return null;
      }
      if (j.amount == 0){
        s.setStack(null);
      }
      else {
        s.onSlotChanged();
      }
      // An unchanged amount means nothing moved, so no stack is reported.
      if (j.amount == i.amount){
        return null;
      }

      s.onTake(player, j);
    }

    return i;
  }

  @Override
  public void onClosed(PlayerEntity player){
    super.onClosed(player);
    // Once this player is detached from the Interactive, canUse no longer accepts them.
    interactive.setPlayer((PlayerEntity)null);
    super.onClosed(player);

    // Give the two input items back to the player on the server side
    if (!entities.isRemote){
      ItemStack j = moveState.getStackInSlot(0);

      if (j != null){
        player.dropItem(j, false);
      }

      ItemStack k = moveState.getStackInSlot(1);

      if (k != null){
        player.dropItem(k, false);
      }
    }
  }
}
