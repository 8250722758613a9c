/*
 * Builds and opens a 54-slot menu when a player clicks an inventory item whose display name
 * matches the trigger text checked below. The handler skips clicks on empty slots and on items
 * without metadata. It then writes every slot of one static inventory and opens it for the
 * clicker. All players therefore share the same inventory object, and each trigger click refills
 * it.
 */
package PInterface.Events;

import PInterface.Util.ItemStackManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class EinstellungenInteract_EVENT implements Listener {

	/**
	 * Created once, when the class loads, with size 9 * 6 = 54: six rows of nine slots numbered 0
	 * to 53. It is static and public, so every opening shows this same instance and other classes
	 * can reach it.
	 */
	public static Inventory mainGUI = Bukkit.createInventory(null, 9 * 6, "§e");

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Stays null unless the clicker is a Player; it is only used inside that branch.
		Player p = null;
		// When the clicked slot holds nothing, the handler returns here, so the getItemMeta calls
		// below never run on a missing item.
		if (e.getCurrentItem() == null) {
			return;
		}
		// Items without metadata have no display name to compare, so they are ignored as well.
		if (e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		if (e.getWhoClicked() instanceof Player) {
			p = (Player) e.getWhoClicked();

			// The match ignores case but still includes the formatting codes, so an item whose
			// name has different color codes does not open the menu.
			if ("§8» §eEinstellungen".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// Slots 0 to 8 form the top row. Every pane uses the same arguments and a name
				// made only of a formatting code, so the border shows no readable text.
				mainGUI.setItem(0, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(1, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(2, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(3, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(4, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(5, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(6, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(7, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(8, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(9, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// Slot 10 is row two, column two. Its name equals the trigger string above, so
				// clicking it inside the open menu runs this handler again, which rebuilds and
				// reopens the menu.
				mainGUI.setItem(10, ItemStackManager.itemCreateMaterialWithEnchant(Material.COMMAND, 0, 1, Enchantment.DURABILITY, 1, "§8» §eEinstellungen", null));
				mainGUI.setItem(11, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// Menu entries sit at slots 12, 14 and 16 with panes between them, filling every
				// second column of row two.
				mainGUI.setItem(12, ItemStackManager.itemCreateMaterial(Material.HAY_BLOCK, 0, 1, "§8» §9Hüte", null));
				mainGUI.setItem(13, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(14, ItemStackManager.itemCreateMaterial(Material.GLOWSTONE_DUST, 0, 1, "§8» §aPartikel", null));
				mainGUI.setItem(15, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(16, ItemStackManager.itemCreateMaterial(Material.EXP_BOTTLE, 0, 1, "§8» §cGadgets", null));
				mainGUI.setItem(17, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(18, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(19, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(20, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(21, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(22, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(23, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(24, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(25, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(26, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(27, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(28, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// Slot 29 is row four, column index 2 (29 - 27 = 2). Its two controls sit one row
				// lower at 37 and 39, on either side of pane 38, which lies directly beneath it
				// (38 - 36 = 2).
				mainGUI.setItem(29, ItemStackManager.itemCreateMaterial(Material.EYE_OF_ENDER, 0, 1, "§eSichtbarkeit der Spieler", null));
				mainGUI.setItem(30, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(31, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(32, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// Slot 33 is column index 6 of row four (33 - 27 = 6). Its controls at 41 and 43
				// flank pane 42, which sits directly below it (42 - 36 = 6).
				mainGUI.setItem(33, ItemStackManager.itemCreateMaterial(Material.LEATHER_BOOTS, 0, 1, "§eLaufgeschwindigkeit", null));
				mainGUI.setItem(34, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(35, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(36, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// These three calls write slots 39, 38 and 37 in descending order. Each targets a
				// different slot, so the order has no effect on the result.
				mainGUI.setItem(39, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 10, 1, "§a» §7Aktivieren", null));
				mainGUI.setItem(38, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(37, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 8, 1, "§c» §7Deaktivieren", null));
				mainGUI.setItem(40, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(41, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 8, 1, "§b» §7Normale Geschwindgkeit", null));
				mainGUI.setItem(42, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(43, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 12, 1, "§b» §7Doppelte Geschwindigkeit", null));
				mainGUI.setItem(44, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// Slots 45 to 53 fill the bottom row with panes.
				mainGUI.setItem(45, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(46, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(47, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(48, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(49, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(50, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(51, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(52, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				mainGUI.setItem(53, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));

				// The inventory is opened only after all 54 slots, 0 through 53, have been
				// written, so the player sees the complete layout.
				p.openInventory(mainGUI);

			}
		}
	}
}
