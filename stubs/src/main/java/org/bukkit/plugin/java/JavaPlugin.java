// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;

import standin.Server;

/** The main class of a plug-in, which the server creates from plugin.yml's main. */
public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command plugin.yml declares under this name, or null if it declares none. */
    public PluginCommand getCommand(String name) {
        return Server.commands.get(name);
    }
}
