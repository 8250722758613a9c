/*
 * Bootstraps the plugin: on enable it prints a banner to the console, registers seven event
 * listeners against this plugin instance and binds the abouts command to its executor. It also
 * holds four static 54-slot inventories. Each is created once when the class loads and shared by
 * every player, so a slot change made through one reference is seen by all viewers.
 */
package PInterface.Main;

import PInterface.Commands.abouts_COMMAND;
import PInterface.Events.CannonInteract_EVENT;
import PInterface.Events.EinstellungenInteract_EVENT;
import PInterface.Events.GadgetsInteract_EVENT;
import PInterface.Events.HueteInteract_EVENT;
import PInterface.Events.InterfaceInteract_EVENT;
import PInterface.Events.JetPackInteract;
import PInterface.Events.PartikelInteract_EVENT;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main pl;
    /**
     * Each inventory has six rows of nine slots, and the null holder means no block or entity owns
     * it.
     */
    public static Inventory mainGUI = Bukkit.createInventory(null, 54, "§e");
    public static Inventory hatGUI = Bukkit.createInventory(null, 54, "§4");
    public static Inventory partikelGUI = Bukkit.createInventory(null, 54, "§3");
    public static Inventory gadgetsGUI = Bukkit.createInventory(null, 54, "§2");

    @Override
    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage("§8-=-=-=-=-=-=-=o=-=-=-=-=-=-=-");
        Bukkit.getConsoleSender().sendMessage("§3       PlayerInterface       ");
        Bukkit.getConsoleSender().sendMessage("§eAuthor : §7pluginmaker  ");
        Bukkit.getConsoleSender().sendMessage("§eVersion : §7v.1.0            ");
        Bukkit.getConsoleSender().sendMessage("§8-=-=-=-=-=-=-=o=-=-=-=-=-=-=-");

        Bukkit.getPluginManager().registerEvents(new InterfaceInteract_EVENT(), this);
        Bukkit.getPluginManager().registerEvents(new HueteInteract_EVENT(), this);
        Bukkit.getPluginManager().registerEvents(new PartikelInteract_EVENT(), this);
        Bukkit.getPluginManager().registerEvents(new GadgetsInteract_EVENT(), this);
        Bukkit.getPluginManager().registerEvents(new EinstellungenInteract_EVENT(), this);
        Bukkit.getPluginManager().registerEvents(new JetPackInteract(), this);
        Bukkit.getPluginManager().registerEvents(new CannonInteract_EVENT(), this);

        // getCommand returns null when abouts is not declared in the plugin description, so
        // enabling would then fail here with an exception.
        getCommand("abouts").setExecutor(new abouts_COMMAND());
    }

    @Override
    public void onDisable(){

    }
}
