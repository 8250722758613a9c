// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {

    private Bukkit() {
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static CommandSender getConsoleSender() {
        return Server.console;
    }

    public static PluginManager getPluginManager() {
        return Server.pluginManager;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return Server.players.values();
    }
}
