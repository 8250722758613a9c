// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** An item of a material; amount and damage value are taken but kept by nothing here. */
public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
    }

    @Deprecated
    public ItemStack(int type, int amount, short damage) {
        this(Material.getMaterial(type), amount, damage);
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy of the item's meta, a new empty one if it has none, and null for AIR. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new ItemMeta() : meta.clone();
    }

    /** Keeps a copy of the meta, so later changes to the caller's object do not reach the item. */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }

    @Override
    public String toString() {
        if (meta == null) {
            return type.toString();
        }
        return type + (meta.hasDisplayName() ? " " + meta.getDisplayName() : "") + (meta.hasEnchants() ? " (enchanted)" : "");
    }
}
