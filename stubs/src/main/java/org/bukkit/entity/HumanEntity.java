// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import standin.Server;

/** A named entity with an inventory, the permissions granted to it and the inventory it has open. */
public class HumanEntity extends Entity {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Set<String> permissions = new HashSet<>();
    private Inventory openInventory;

    public HumanEntity(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    /** Stand-in only: grants a node, as a server admin would. */
    public void addPermission(String node) {
        permissions.add(node);
    }

    /** Stand-in only: the inventory this entity has open, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Server.show(name + " opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                Server.show("  " + slot + " " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            Server.show(name + " closes " + openInventory.getTitle());
            openInventory = null;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
