// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

import standin.Server;

/** A player's 36 slots, hotbar 0-8 among them, then the armour slots 36-39 (39 the helmet), and the held slot. */
public class PlayerInventory extends Inventory {

    private final HumanEntity holder;
    private int heldItemSlot;

    public PlayerInventory(HumanEntity holder) {
        super(40, "container.inventory");
        this.holder = holder;
    }

    @Override
    public void setItem(int slot, ItemStack item) {
        super.setItem(slot, item);
        Server.show(holder.getName() + " inventory slot " + slot + ": " + (item == null ? "empty" : item));
    }

    public ItemStack getHelmet() {
        return getItem(39);
    }

    public void setHelmet(ItemStack helmet) {
        super.setItem(39, helmet);
        Server.show(holder.getName() + " helmet: " + (helmet == null ? "empty" : helmet));
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("slot " + slot + " is not between 0 and 8");
        }
        heldItemSlot = slot;
    }

    /** The held item; an empty hand holds AIR, never null. */
    public ItemStack getItemInHand() {
        ItemStack item = getItem(heldItemSlot);
        return item == null ? new ItemStack(Material.AIR, 0, (short) 0) : item;
    }
}
