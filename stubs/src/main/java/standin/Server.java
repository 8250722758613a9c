// Stand-in for the Minecraft server that loads this plug-in, which can't be had here: it reads
// plugin.yml, enables the plug-in, then turns each line of standard input into a player's join,
// click, move or command and prints what a player or the console would see.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Keeps one set of static state, shared by every method: players in join order, commands bound
 * from plugin.yml, and the log of shown lines. enable() resets that state, so it must run before
 * handle(), and disable() comes last. handle() splits a line into words and looks up the named
 * player. It then passes events to the PluginManager, or a command to its PluginCommand. Bad input
 * becomes one shown line rather than an exception.
 */
public final class Server {

    public static final Map<String, Player> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    /** Every line shown since the plug-in was enabled. */
    public static final List<String> seen = new ArrayList<>();
    public static final CommandSender console = message -> show("console: " + message);
    public static PluginManager pluginManager;
    public static World world;
    private static JavaPlugin plugin;
    private static String pluginName;

    private Server() {
    }

    public static void show(String line) {
        seen.add(line);
        System.out.println(line);
    }

    /** Starts afresh: reads plugin.yml, binds its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin enable() throws Exception {
        players.clear();
        commands.clear();
        seen.clear();
        pluginManager = new PluginManager();
        world = new World();
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            for (String name : declared.keySet()) {
                // Only the names under commands are bound; aliases declared in plugin.yml are
                // ignored here, unlike Bukkit, which registers them too.
                commands.put(name, new PluginCommand());
            }
        }
        pluginName = description.get("name") + " v" + description.get("version");
        show("Enabling " + pluginName);
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void disable() {
        plugin.onDisable();
        show("Disabling " + pluginName);
    }

    /** Carries out one input line; a line it cannot read gets a one-line answer. */
    public static void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
            case "":
                break;
            case "join":
                join(words[1]);
                break;
            case "perm":
                player(words[1]).addPermission(words[2]);
                break;
            case "hold":
                player(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
                break;
            case "look":
                player(words[1]).getLocation().setDirection(new Vector(Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                break;
            case "interact":
                Player player = player(words[1]);
                Action action = Action.valueOf(words[2]);
                ItemStack hand = player.getItemInHand();
                pluginManager.callEvent(new PlayerInteractEvent(player, action, hand.getType() == Material.AIR ? null : hand));
                break;
            case "click":
                click(player(words[1]), Integer.parseInt(words[2]));
                break;
            case "move":
                pluginManager.callEvent(new PlayerMoveEvent(player(words[1])));
                break;
            case "cmd":
                command(words);
                break;
            default:
                throw new IllegalArgumentException("unknown word " + words[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            show("cannot read \"" + line + "\": words are missing");
        } catch (IllegalArgumentException e) {
            show("cannot read \"" + line + "\": " + e.getMessage());
        }
    }

    private static Player player(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " has not joined");
        }
        return player;
    }

    private static void join(String name) {
        if (players.containsKey(name)) {
            throw new IllegalArgumentException(name + " is already online");
        }
        // Every joining player appears at the same fixed spot, unlike a real server, which uses
        // the world spawn or the player's saved position.
        Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
        players.put(name, player);
        world.getEntities().add(player);
        show(name + " joined");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** Clicks a slot of the inventory the player has open, else of their own. */
    private static void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        if (slot < 0 || slot >= inventory.getSize()) {
            throw new IllegalArgumentException("slot " + slot + " is not in " + inventory.getTitle());
        }
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            show(player.getName() + " click on slot " + slot + " cancelled");
        }
    }

    private static void command(String[] words) {
        CommandSender sender = words[1].equals("console") ? console : player(words[1]);
        PluginCommand command = commands.get(words[2].toLowerCase());
        if (command == null) {
            throw new IllegalArgumentException("unknown command " + words[2]);
        }
        command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            handle(line);
        }
        disable();
    }
}
