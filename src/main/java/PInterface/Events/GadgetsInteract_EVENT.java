/*
 * Builds and handles a 54-slot gadget selection menu, driven entirely by inventory clicks. onClick
 * first drops clicks on items without a display name, then tests the clicked item's name in a
 * fixed sequence. A name containing "Gadgets" fills the shared static menu and opens it. The
 * JetPack, Cannon and remove entries instead edit slot 4 of the player's own inventory and close
 * the menu. The tests are separate ifs, not an else chain, so one click can match several of them
 * in turn.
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

public class GadgetsInteract_EVENT implements Listener {

	/**
	 * One inventory object is shared by every player who opens the menu, and its contents are
	 * rewritten on each open, so all viewers see the same items. A size of 54 gives six rows of
	 * nine, slots 0 to 53.
	 */
	public static Inventory gadgetsGUI = Bukkit.createInventory(null, 54, "§2");
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = null;
		// These three guards stop on empty slots, items without meta and items without a custom
		// display name, so every check below can read the display name directly.
		if(e.getCurrentItem() == null) {
			return;
		}
		
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		
		if(e.getWhoClicked() instanceof Player) {
			p = (Player) e.getWhoClicked();
			
			// This is a substring match, and the source inventory is not checked. Any named item
			// containing "Gadgets" opens the menu, including the menu's own slot-16 item and the
			// remove item at slot 49.
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Gadgets")) {
				
				// Every slot from 0 to 53 is written. Filler panes with data value 7 fill all but
				// seven slots, and the feature items sit at 10, 12, 14, 16, 38, 42 and 49. The
				// calls are partly out of slot order, so moving an item means changing its slot
				// and also the filler call for the slot it frees.
				gadgetsGUI.setItem(0, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(1, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(2, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(3, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(4, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(5, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(6, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(7, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(8, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(9, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				// The enchanted item at slot 16 has a name containing "Gadgets", so clicking it
				// rebuilds and reopens this same menu.
				gadgetsGUI.setItem(16, ItemStackManager.itemCreateMaterialWithEnchant(Material.EXP_BOTTLE, 0, 1, Enchantment.DURABILITY, 1, "§8» §cGadgets", null));
				gadgetsGUI.setItem(11, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(10, ItemStackManager.itemCreateMaterial(Material.COMMAND, 0, 1, "§8» §eEinstellungen", null));
				gadgetsGUI.setItem(13, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(14, ItemStackManager.itemCreateMaterial(Material.GLOWSTONE_DUST, 0, 1, "§8» §aPartikel", null));
				gadgetsGUI.setItem(15, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(12, ItemStackManager.itemCreateMaterial(Material.HAY_BLOCK, 0, 1, "§8» §9Hüte", null));
				gadgetsGUI.setItem(17, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(18, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(19, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(20, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(21, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(22, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(23, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(24, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(25, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(26, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(27, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(28, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(29, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(30, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(31, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(32, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(33, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(34, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(35, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(36, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(37, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(38, ItemStackManager.itemCreateMaterial(Material.FEATHER, 0, 1, "§cJetPack", null));
				gadgetsGUI.setItem(39, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(40, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(41, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(42, ItemStackManager.itemCreateMaterial(Material.BLAZE_ROD, 0, 1, "§cCannon", null));
				gadgetsGUI.setItem(43, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(44, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(45, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(46, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(47, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(48, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(49, ItemStackManager.itemCreateMaterial(Material.BARRIER, 0, 1, "§cEntferne alle Gadgets", null));
				gadgetsGUI.setItem(50, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(51, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(52, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				gadgetsGUI.setItem(53, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
				
				// Cancelling keeps the clicked item in its slot instead of moving it onto the
				// cursor before the menu opens.
				e.setCancelled(true);
				p.openInventory(gadgetsGUI);
			}
		}
		// This is an exact, case-insensitive name match. The copy placed in the hotbar has a
		// different prefix, so clicking that copy later does not match here. Either permission is
		// enough.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cJetPack")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.gadgets.jetpack")) {
				// Player inventory slot 4 holds the one active gadget. JetPack and Cannon both
				// write there, so choosing one replaces the other, and the remove branch clears
				// it.
				p.getInventory().setItem(4, ItemStackManager.itemCreateMaterial(Material.FEATHER, 0, 1, "§7» §cJetPack", null));
				e.setCancelled(true);
				p.closeInventory();
			}else{
				// Without permission the click is still cancelled and the menu closed, and then
				// the notice is sent.
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}
		// The remove item's name also contains "Gadgets", so this click first passes the branch
		// above, which reopens the menu. It then reaches this branch, which empties slot 4 and
		// closes the menu again. No permission is checked here.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Entferne")) {
			p.getInventory().clear(4);
			e.setCancelled(true);
			p.closeInventory();
		}
		// This follows the same flow as JetPack, with its own permission node and a blaze rod
		// placed in slot 4.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cCannon")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.gadgets.cannon")) {
				p.getInventory().setItem(4, ItemStackManager.itemCreateMaterial(Material.BLAZE_ROD, 0, 1, "§7» §cCannon", null));
				e.setCancelled(true);
				p.closeInventory();
			}else{
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}
	}
	
	
}
