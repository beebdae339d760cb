package app.core.shared.GalvaLix;

import client.core.modules.GalvaLix.DataWatcher2;
import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import GalvaLix.*;

import java.util.ArrayList;
import java.util.Random;

public class StateHolder
extends Module {
    private WeaponSelector selector;
    private Settings moveTimer;
    private Settings buffer;
    private Settings timer;
    public boolean active;
    private int lastSlot;
    private ArrayList keptItemIds;

    public StateHolder() {
        super(StringDecryptor.decrypt("", 434597677), 0, Category2.CATEGORY);
        this.selector = new WeaponSelector();
        this.moveTimer = new Settings();
        this.buffer = new Settings();
        this.timer = new Settings();
        this.active = false;
        this.lastSlot = -1;
    }

    @Override
    public void setup() {
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", -45524008), StringDecryptor.decrypt("", 145014708), this, 60.0, 0.0, 1000.0, true));
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", 1269090787), StringDecryptor.decrypt("", 967045644), this, 265.0, 0.0, 1000.0, true));
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", -1519768780), StringDecryptor.decrypt("", 2113672497), this, true));
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", 435048946), StringDecryptor.decrypt("", 992463359), this, true));
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", 60674327), StringDecryptor.decrypt("", -2056322386), this, false));
        Client.instance.settings.addSetting(new Setting2(StringDecryptor.decrypt("", -1068482470), StringDecryptor.decrypt("", -215890343), this, false));
        // item ids that are always kept
        this.keptItemIds = new ArrayList();
        this.keptItemIds.add(264);
        this.keptItemIds.add(266);
        this.keptItemIds.add(265);
        this.keptItemIds.add(336);
        this.keptItemIds.add(345);
    }

    @Override
    public void onUpdate() {
        if (Client.instance.settings.getSetting(StringDecryptor.decrypt("", 757140490)).isEnabled()) {
            this.sendMessage(String.valueOf(this.getSlotCount()) + StringDecryptor.decrypt("", -2009345408));
        } else {
            this.sendMessage(String.valueOf(this.getSlotCount()) + StringDecryptor.decrypt("", -2031703841) + (int)Client.instance.settings.getSetting(StringDecryptor.decrypt("", -1790988614)).getValue());
        }
        if (Client.instance.moduleManager.getModule(DataWatcher2.class).isEnabled() && !Client.instance.settings.getSetting(StringDecryptor.decrypt("", 630232709)).isEnabled() && Physics.isActive()) {
            return;
        }
        if (Minecraft.currentScreen == null && Client.instance.settings.getSetting(StringDecryptor.decrypt("", 1469705784)).isEnabled()) {
            this.timer.reset();
        }
        if (this.timer.hasElapsed((long)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 1143907643)).getValue()) && (Minecraft.currentScreen instanceof InventoryScreen || !Client.instance.settings.getSetting(StringDecryptor.decrypt("", 1358211978)).isEnabled())) {
            if (Minecraft.currentScreen instanceof ContainerScreen && Minecraft.Rendering.inventoryContainer != Minecraft.Rendering.container) {
                return;
            }
            this.active = true;
            int i = 0;
            while (i < Minecraft.Rendering.inventorySlots.size() - 4) {
                if (!this.isProtected(i)) {
                    this.active = false;
                    if (this.moveTimer.hasElapsed((long)((int)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 1323775409)).getValue() + new Random().nextInt(20))) || Client.instance.settings.getSetting(StringDecryptor.decrypt("", 2122398089)).isEnabled()) {
                        // hotbar slots 0-8 sit at 36-44 in the container
                        this.moveToSlot(i < 9 ? i + 36 : i);
                        this.moveTimer.reset();
                    }
                }
                ++i;
            }
            if (Client.instance.settings.getSetting(StringDecryptor.decrypt("", -465647280)).isEnabled() && (this.moveTimer.hasElapsed((long)((long)Client.instance.settings.getSetting(StringDecryptor.decrypt("", 787903464)).getValue() + new Random().nextInt(20))) || Client.instance.settings.getSetting(StringDecryptor.decrypt("", -579344280)).isEnabled())) {
                if (this.active) {
                    this.quickMoveAll();
                }
                this.moveTimer.reset();
            }
            super.onUpdate();
            return;
        }
    }

    private void moveToSlot(int slot) {
        Minecraft.playerController.windowClick(Minecraft.Rendering.container.windowId, slot, 1, 4, Minecraft.Rendering);
    }

    private boolean isProtected(int slot) {
        if (this.selector.getStackInSlot(slot) == null || this.selector.getStackInSlot(slot).getItem() == null) {
            return true;
        }
        ItemStack stack = this.selector.getStackInSlot(slot);
        Item item = stack.getItem();
        if (item == null) {
            return true;
        }
        if (item instanceof KeyToken && this.selector.findSlotOf(item) == slot) {
            return true;
        }
        if (item instanceof SweepAttackEffect && this.selector.findSlotOf(item) == slot) {
            return true;
        }
        if (this.keptItemIds.contains(Item.toIndex(item))) {
            return true;
        }
        if (item instanceof AbstractTargetTask) {
            return true;
        }
        if (item instanceof WorldEntity) {
            return true;
        }
        if (item instanceof ItemSword && this.selector.isSlotSelected(slot)) {
            return true;
        }
        if (Item.toIndex(item) == 262) {
            return true;
        }
        if (item instanceof TableCell2) {
            TableCell2 tiered = (TableCell2)item;
            if (tiered.getTier() == 0 && this.selector.shouldSwapTierZero(slot)) {
                return true;
            }
            if (tiered.getTier() == 1 && this.selector.shouldSwapTierOne(slot)) {
                return true;
            }
            if (tiered.getTier() == 2 && this.selector.shouldSwapTierTwo(slot)) {
                return true;
            }
            if (tiered.getTier() == 3 && this.selector.shouldSwapTierThree(slot)) {
                return true;
            }
        }
        if (stack.getItem() instanceof BaseItem && Client.instance.settings.getSetting(StringDecryptor.decrypt("", 485555681)).isEnabled() && this.selector.findSlotOf(stack.getItem()) == slot) {
            return true;
        }
        if (stack.getItem() instanceof StyledTextLayout) {
            return true;
        }
        if (stack.getItem() instanceof EntityFilter3 && Client.instance.settings.getSetting(StringDecryptor.decrypt("", -345153595)).isEnabled()) {
            return true;
        }
        if (stack.getItem() instanceof EntityBow) {
            return true;
        }
        return false;
    }

    private void quickMoveAll() {
        int index = 0;
        while (index < 36) {
            if (this.selector.getStackInSlot(index) != null && this.selector.getStackInSlot(index).getItem() != null) {
                int slot = index;
                if (this.selector.getStackInSlot(index).getItem() instanceof ItemSword && this.selector.isSlotSelected(slot)) {
                    Minecraft.playerController.windowClick(0, slot < 9 ? slot + 36 : slot, 0, 2, Minecraft.Rendering);
                }
            }
            ++index;
        }
    }
}
