// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.command;

/** A command that plugin.yml declares, run by the executor the plug-in sets. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
