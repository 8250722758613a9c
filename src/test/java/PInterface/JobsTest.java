/*
 * Tests drive the whole plug-in through text command lines passed to Server.handle, then check the
 * Server.seen output log, player state and open inventories. Before each test Server.enable()
 * runs. The run helper returns only the lines that its own commands printed. alexWithMenu builds
 * the usual starting point: Alex has joined, any permission nodes are granted, and the main menu
 * is open. Tests then click menu slots by number, so they depend on the exact slot layouts that
 * the listeners fill.
 */
package PInterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import PInterface.Commands.abouts_COMMAND;
import PInterface.Events.EinstellungenInteract_EVENT;
import PInterface.Events.GadgetsInteract_EVENT;
import PInterface.Events.HueteInteract_EVENT;
import PInterface.Events.InterfaceInteract_EVENT;
import PInterface.Events.PartikelInteract_EVENT;
import standin.Server;

/** Each test enables the plug-in from plugin.yml and drives it with the stand-in server's input lines. */
class JobsTest {

    /**
     * The exact log line for the refusal message a listener sends Alex; the other assertions show
     * the same "<name> message: <text>" form.
     */
    private static final String PREMIUM = "Alex message: §3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.";

    @BeforeEach
    void enable() throws Exception {
        Server.enable();
    }

    /** Carries out the lines and returns what they printed. */
    private static List<String> run(String... lines) {
        // Recording the log size first lets the method return only what these lines printed. For
        // example, if seen already holds 5 lines and the commands add 2, subList(5, 7) returns
        // just those 2. Copying into a new ArrayList detaches the result from later growth of
        // seen.
        int from = Server.seen.size();
        for (String line : lines) {
            Server.handle(line);
        }
        return new ArrayList<>(Server.seen.subList(from, Server.seen.size()));
    }

    /** Alex joins, gets the nodes and opens the main menu with the join item. */
    private static Player alexWithMenu(String... nodes) {
        // Slot 8 holds the anvil menu item given on join, so holding it and then right-clicking
        // air opens the main menu. The nodes are granted before any menu click, which is when the
        // listeners check them.
        run("join Alex", "hold Alex 8");
        for (String node : nodes) {
            run("perm Alex " + node);
        }
        run("interact Alex RIGHT_CLICK_AIR");
        return Server.players.get("Alex");
    }

    private static String name(ItemStack item) {
        return item.getItemMeta().getDisplayName();
    }

    /**
     * Keeps the ender pearls in the order getEntities returns them; the cannon test relies on that
     * order to find the pearl with the passenger.
     */
    private static List<EnderPearl> pearls() {
        return Server.world.getEntities().stream().filter(e -> e instanceof EnderPearl).map(e -> (EnderPearl) e)
                .collect(Collectors.toList());
    }

    @Test
    void enableShowsBannerRegistersSevenListenersAndBindsAbouts() {
        // The five console lines are the enable banner. Collecting the listener classes into a
        // HashSet counts distinct classes, so a class registered twice still counts once.
        assertEquals(5, Server.seen.stream().filter(line -> line.startsWith("console: ")).count());
        assertTrue(Server.seen.contains("console: §3       PlayerInterface       "));
        assertEquals(7, new HashSet<>(Server.pluginManager.getListeners().stream().map(Object::getClass)
                .collect(Collectors.toList())).size());
        assertTrue(Server.commands.get("abouts").getExecutor() instanceof abouts_COMMAND);
    }

    @Test
    void aboutsGivesPlayersTheBlockWithOrWithoutArgumentsAndTheConsoleNothing() {
        run("join Alex");
        for (String line : new String[] {"cmd Alex abouts", "cmd Alex abouts me"}) {
            List<String> out = run(line);
            // Both forms, with and without an argument, print four lines each, and the author line
            // is the second. The console gets no output at all.
            assertEquals(4, out.size());
            assertEquals("Alex message: §3PlayerInterface §8||» §7Writen by sampleauthor", out.get(1));
        }
        assertEquals(Collections.emptyList(), run("cmd console abouts"));
    }

    @Test
    void joinGivesMenuItemInSlot8AndGreetsOnlyExampleDev() {
        List<String> out = run("join Alex", "join ExampleDev2");
        ItemStack item = Server.players.get("Alex").getInventory().getItem(8);
        assertEquals(Material.ANVIL, item.getType());
        assertEquals("§8» §c§lPlayerInterface", name(item));
        // Only ExampleDev2 is greeted; Alex's join adds no greeting line.
        List<String> greetings = out.stream().filter(line -> line.contains("Hey ExampleDev")).collect(Collectors.toList());
        assertEquals(Collections.singletonList(
                "ExampleDev2 message: §8» §7Hey ExampleDev :) Wir nutzen dein Plugin §cPlayerInterface."), greetings);
    }

    @Test
    void menuItemOpensMainMenuWithClickSound() {
        run("join Alex");
        assertTrue(run("hold Alex 8", "interact Alex LEFT_CLICK_BLOCK").contains("Alex sound: CLICK"));
        Inventory menu = Server.players.get("Alex").getOpenInventory();
        assertSame(InterfaceInteract_EVENT.mainGUI, menu);
        assertEquals("§e", menu.getTitle());
        Map<Integer, String> buttons = new HashMap<>();
        String[] names = {"§8» §eEinstellungen", "§8» §9Hüte", "§8» §aPartikel", "§8» §cGadgets", "§eSichtbarkeit der Spieler",
                "§eLaufgeschwindigkeit", "§c» §7Deaktivieren", "§a» §7Aktivieren", "§b» §7Normale Geschwindgkeit",
                "§b» §7Doppelte Geschwindigkeit"};
        // names and slots pair by index. Every slot missing from the map must hold a "§c" pane, so
        // all 54 slots are checked.
        int[] slots = {10, 12, 14, 16, 29, 33, 37, 39, 41, 43};
        for (int i = 0; i < slots.length; i++) {
            buttons.put(slots[i], names[i]);
        }
        for (int slot = 0; slot < 54; slot++) {
            assertEquals(buttons.getOrDefault(slot, "§c"), name(menu.getItem(slot)), "slot " + slot);
        }
        assertTrue(menu.getItem(10).getItemMeta().hasEnchants());
    }

    @Test
    void clicksOnPanesAndLabelsAreCancelledAndKeepTheMenuOpen() {
        Player alex = alexWithMenu();
        for (int slot : new int[] {0, 29, 33}) {
            // A click on a pane or on a label such as slot 29 or 33 logs only the cancel notice,
            // and the menu stays open.
            assertEquals(Collections.singletonList("Alex click on slot " + slot + " cancelled"), run("click Alex " + slot));
        }
        assertSame(InterfaceInteract_EVENT.mainGUI, alex.getOpenInventory());
    }

    @Test
    void visibilityButtonsHideAndShowEveryOnlinePlayer() {
        run("join Bob");
        Player alex = alexWithMenu();
        Player bob = Server.players.get("Bob");
        // Slot 37 is "§c» §7Deaktivieren" in the main menu layout checked above.
        List<String> out = run("click Alex 37");
        assertFalse(alex.canSee(bob));
        assertNull(alex.getOpenInventory());
        assertEquals(1, Collections.frequency(out, "Alex sound: NOTE_PLING"));
        assertEquals(1, Collections.frequency(out, "Alex message: §3PlayerInterface §8» §7Die Spieler wurden §cdeaktiviert."));
        run("join Carl");
        Player carl = Server.players.get("Carl");
        // Carl joins after the hide and is still hidden from Alex, while Carl can see Alex, so
        // only Alex's view changes.
        assertFalse(alex.canSee(carl));
        assertTrue(carl.canSee(alex));
        out = run("interact Alex RIGHT_CLICK_AIR", "click Alex 39");
        assertTrue(alex.canSee(bob));
        assertTrue(alex.canSee(carl));
        assertTrue(out.contains("Alex message: §3PlayerInterface §8» §7Die Spieler wurden §aaktiviert."));
    }

    @Test
    void speedButtonsGiveAndRemoveSpeed() {
        Player alex = alexWithMenu();
        // Slot 43 gives speed with amplifier 1, the second level, for Integer.MAX_VALUE ticks.
        // Clicking slot 41 after reopening the menu removes it.
        assertTrue(run("click Alex 43").contains("Alex sound: NOTE_PLING"));
        PotionEffect speed = alex.getActivePotionEffects().iterator().next();
        assertEquals(PotionEffectType.SPEED, speed.getType());
        assertEquals(1, speed.getAmplifier());
        assertEquals(Integer.MAX_VALUE, speed.getDuration());
        assertNull(alex.getOpenInventory());
        run("interact Alex RIGHT_CLICK_AIR", "click Alex 41");
        assertTrue(alex.getActivePotionEffects().isEmpty());
    }

    @Test
    void settingsEntryOpensTheSettingsMenu() {
        Player alex = alexWithMenu();
        run("click Alex 10");
        Inventory settings = alex.getOpenInventory();
        assertSame(EinstellungenInteract_EVENT.mainGUI, settings);
        assertEquals("§e", settings.getTitle());
        assertEquals("§c» §7Deaktivieren", name(settings.getItem(37)));
        assertEquals("§b» §7Doppelte Geschwindigkeit", name(settings.getItem(43)));
    }

    @Test
    void hatGoesOnTheHeadWithItsOwnPermission() {
        Player alex = alexWithMenu("pi.hat.hay");
        // Slot 12 of the main menu is the "§8» §9Hüte" opener. Slot 29 of hatGUI is the
        // "§9Heuballen" entry, which pi.hat.hay unlocks.
        run("click Alex 12");
        assertSame(HueteInteract_EVENT.hatGUI, alex.getOpenInventory());
        List<String> out = run("click Alex 29");
        assertEquals(Material.HAY_BLOCK, alex.getInventory().getHelmet().getType());
        assertEquals("§8» §9Heuballen", name(alex.getInventory().getHelmet()));
        assertTrue(out.contains("Alex message: §3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt."));
        // Choosing the hat closes the menu, so this click lands on slot 39 of Alex's own
        // inventory, where Bukkit keeps the helmet. The worn name starts with "§8» §9", so the
        // click is only cancelled.
        assertEquals(Collections.singletonList("Alex click on slot 39 cancelled"), run("click Alex 39"));
    }

    @Test
    void chosenParticlePlaysAtThePlayerOnEveryMove() {
        Player alex = alexWithMenu("pi.partikel.rauch");
        run("click Alex 14");
        assertSame(PartikelInteract_EVENT.partikelGUI, alex.getOpenInventory());
        run("click Alex 37");
        // Each move logs exactly one smoke effect at Alex's location, so the effect repeats on
        // every move, not just once.
        String smoke = "effect SMOKE at " + alex.getLocation() + " (data 50, radius 10)";
        assertEquals(Collections.singletonList(smoke), run("move Alex"));
        assertEquals(Collections.singletonList(smoke), run("move Alex"));
        alex.getInventory().setItem(0, new ItemStack(Material.CHEST, 1, (short) 0));
        // A chest with no display name is stopped by the display-name guards in the listeners
        // shown, so the click prints nothing, not even a cancel notice.
        assertEquals(Collections.emptyList(), run("click Alex 0"));
    }

    @Test
    void secondParticleChoiceReplacesTheFirst() {
        alexWithMenu("pi.premium");
        // pi.premium unlocks both choices. Alex picks slot 37, reopens the menu and picks slot 30.
        // One move then logs a single HEART effect, so the second choice replaced the first
        // instead of adding to it.
        run("click Alex 14", "click Alex 37", "interact Alex RIGHT_CLICK_AIR", "click Alex 14", "click Alex 30");
        List<String> out = run("move Alex");
        assertEquals(1, out.size());
        assertTrue(out.get(0).startsWith("effect HEART at "));
    }

    @Test
    void gadgetMenuGivesJetPackInSlot4AndRemovesIt() {
        Player alex = alexWithMenu("pi.gadgets.jetpack");
        run("click Alex 16");
        assertSame(GadgetsInteract_EVENT.gadgetsGUI, alex.getOpenInventory());
        run("click Alex 38");
        assertEquals(Material.FEATHER, alex.getInventory().getItem(4).getType());
        assertEquals("§7» §cJetPack", name(alex.getInventory().getItem(4)));
        // After reopening, slot 16 opens the gadget menu, and slot 49, the barrier, clears player
        // slot 4.
        run("interact Alex RIGHT_CLICK_AIR", "click Alex 16", "click Alex 49");
        assertNull(alex.getInventory().getItem(4));
    }

    @Test
    void choicesWithoutPermissionGiveOnlyThePremiumMessage() {
        Player alex = alexWithMenu();
        // Without any node, the hat at 29, the particle at 37 and the cannon at 42 each give only
        // the premium message. No helmet, no move effect and no slot-4 item result.
        assertTrue(run("click Alex 12", "click Alex 29").contains(PREMIUM));
        assertNull(alex.getInventory().getHelmet());
        assertTrue(run("interact Alex RIGHT_CLICK_AIR", "click Alex 14", "click Alex 37").contains(PREMIUM));
        assertEquals(Collections.emptyList(), run("move Alex"));
        assertTrue(run("interact Alex RIGHT_CLICK_AIR", "click Alex 16", "click Alex 42").contains(PREMIUM));
        assertNull(alex.getInventory().getItem(4));
    }

    @Test
    void jetPackSendsThePlayerAlongTheLookDirection() {
        Player alex = alexWithMenu("pi.gadgets.jetpack");
        // Slot 4 holds the JetPack, and the look vector is (0, 3, 4), which has length 5. The
        // expected velocity (0, 1.2, 1.6) is that vector times 0.4, the same as its unit direction
        // (0, 0.6, 0.8) times 2.
        run("click Alex 16", "click Alex 38", "hold Alex 4", "look Alex 0 3 4");
        assertTrue(run("interact Alex LEFT_CLICK_AIR").contains("Alex sound: FIRE"));
        assertEquals(0.0, alex.getVelocity().getX(), 1e-9);
        assertEquals(1.2, alex.getVelocity().getY(), 1e-9);
        assertEquals(1.6, alex.getVelocity().getZ(), 1e-9);
    }

    @Test
    void cannonRightClickLaunchesAPearlCarryingThePlayerAndASecondOne() {
        Player alex = alexWithMenu("pi.gadgets.cannon");
        // Holding slot 4 selects the cannon. A single right click on a block must spawn two
        // pearls: the first carries Alex and does not bounce, the second has no passenger, and
        // Alex stops colliding with entities.
        run("click Alex 16", "click Alex 42", "hold Alex 4", "interact Alex RIGHT_CLICK_BLOCK");
        List<EnderPearl> pearls = pearls();
        assertEquals(2, pearls.size());
        assertSame(alex, pearls.get(0).getPassenger());
        assertFalse(pearls.get(0).doesBounce());
        assertNull(pearls.get(1).getPassenger());
        assertFalse(alex.spigot().getCollidesWithEntities());
    }

    @Test
    void cannonLeftClickAndEmptySlotClickDoNothing() {
        alexWithMenu("pi.gadgets.cannon");
        run("click Alex 16", "click Alex 42", "hold Alex 4");
        // A left click with the cannon and a click on empty slot 0 both print nothing and spawn no
        // pearl. In the listeners shown, an empty slot returns at the null-item guard.
        assertEquals(Collections.emptyList(), run("interact Alex LEFT_CLICK_AIR", "click Alex 0"));
        assertEquals(Collections.emptyList(), pearls());
    }
}
