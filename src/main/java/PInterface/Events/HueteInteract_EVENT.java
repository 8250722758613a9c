/*
 * Builds and runs a hat-selection chest menu on a Bukkit server, with one click handler that both
 * opens the menu and acts on picks inside it. A click on an item named "§8» §9Hüte" fills the
 * shared 54-slot inventory hatGUI and opens it. A click on one of the seven hat names checks
 * permissions, then either puts a matching named block on the player's head or refuses with a
 * premium notice. The last checks cancel clicks on filler panes, on items named with "Hüte" and on
 * worn hats, so none of them can be moved out. Matching goes by display name alone, not by which
 * inventory was clicked.
 */
package PInterface.Events;

import PInterface.Util.ItemStackManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Bukkit only calls onClick once an instance is registered with the plugin manager as a listener.
 */
public class HueteInteract_EVENT implements Listener {

	/**
	 * Created once when the class loads and shared by every player who opens the menu, so any slot
	 * written here shows for all viewers; 54 slots is six rows of nine.
	 */
	public static Inventory hatGUI = Bukkit.createInventory(null, 54, "§4");
	ArrayList<String> hay = new ArrayList<>();

	/**
	 * Runs for every inventory click on the server; the three guards below return early unless the
	 * clicked slot holds an item whose meta has a display name, since every later check reads that
	 * name.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = null;

		if(e.getCurrentItem() == null){return;}
		if(e.getCurrentItem().getItemMeta() == null){return;}
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()){return;}

		if (e.getWhoClicked() instanceof Player) {
			p = (Player) e.getWhoClicked();
			// The match ignores case, and the menu is refilled on every open, rewriting the same
			// items each time.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9Hüte")) {
				// Slots 0 to 9 are filler panes built with data value 7 and the name "§c"; that
				// name is what the check near the end uses to lock them.
				hatGUI.setItem(0, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(1, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(2, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(3, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(4, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(5, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(6, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(7, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(8, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(9, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));

				// Slot 12, row 1 column 3, holds an enchanted hay block whose name contains
				// "Hüte"; it differs from the opener's name in one colour code, so clicking it
				// does not reopen the menu, and the check near the end cancels it.
				hatGUI.setItem(12, ItemStackManager.itemCreateMaterialWithEnchant(Material.HAY_BLOCK,0,1, Enchantment.DURABILITY,1, "§8» §3Hüte",null));

				hatGUI.setItem(11, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));

				// Slots 10, 14 and 16 have no branch in this method, so clicks on them are neither
				// cancelled nor acted on here.
				hatGUI.setItem(10, ItemStackManager.itemCreateMaterial(Material.COMMAND,0,1, "§8» §eEinstellungen", null));

				hatGUI.setItem(13, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));

				hatGUI.setItem(14, ItemStackManager.itemCreateMaterial(Material.GLOWSTONE_DUST,0,1, "§8» §aPartikel", null));

				hatGUI.setItem(15, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));

				hatGUI.setItem(16, ItemStackManager.itemCreateMaterial(Material.EXP_BOTTLE,0,1, "§8» §cGadgets", null));

				hatGUI.setItem(17, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));

				hatGUI.setItem(18, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(19, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(20, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(21, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(22, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(23, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(24, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(25, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(26, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(27, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(28, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				// Hat choices sit on every other slot: 29, 31 and 33 are row 3 (29 = 3*9 + 2)
				// columns 2, 4 and 6, and 37, 39, 41 and 43 are row 4 columns 1, 3, 5 and 7; the
				// branches below compare against these names, so renaming one here needs the same
				// change there.
				hatGUI.setItem(29, ItemStackManager.itemCreateMaterial(Material.HAY_BLOCK,7,1,"§9Heuballen",null));
				hatGUI.setItem(30, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(31, ItemStackManager.itemCreateMaterial(Material.WORKBENCH,7,1,"§9Werkbank",null));
				hatGUI.setItem(32, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(33, ItemStackManager.itemCreateMaterial(Material.JUKEBOX,7,1,"§9Plattenspieler",null));
				hatGUI.setItem(34, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(35, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(36, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(37, ItemStackManager.itemCreateMaterial(Material.CHEST,7,1,"§9Kiste",null));
				hatGUI.setItem(38, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(39, ItemStackManager.itemCreateMaterial(Material.BEACON,7,1,"§9Leuchtfeuer",null));
				hatGUI.setItem(40, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(41, ItemStackManager.itemCreateMaterial(Material.MELON_BLOCK,7,1,"§9Melone",null));
				hatGUI.setItem(42, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(43, ItemStackManager.itemCreateMaterial(Material.REDSTONE_LAMP_OFF,7,1,"§9RedstoneLampe",null));
				hatGUI.setItem(44, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(45, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(46, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(47, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(48, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(49, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(50, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(51, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(52, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));
				hatGUI.setItem(53, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE,7,1,"§c",null));


				// Cancelling keeps the opener item in place before the new inventory replaces the
				// view.
				e.setCancelled(true);
				p.openInventory(hatGUI);

			}
		}
		// Each hat branch is decided by the display name alone. The worn copy gets a "» " prefix,
		// so it never equals the menu name and cannot select itself again.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Heuballen")) {
			// pi.premium unlocks every hat; each hat also has its own node, here pi.hat.hay.
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.hay")) {
				// setHelmet replaces whatever was in the helmet slot. The worn block is built
				// fresh with data 0 rather than taken from the clicked item.
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.HAY_BLOCK, 0, 1, "§8» §9Heuballen", null));
				// Cancelled in both branches so the menu item never reaches the cursor; only then
				// is the inventory closed.
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Werkbank")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.workbench")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.WORKBENCH, 0, 1, "§8» §9Werkbank", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Plattenspieler")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.jukebox")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.JUKEBOX, 0, 1, "§8» §9Plattenspieler", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Kiste")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.chest")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.CHEST, 0, 1, "§8» §9Kiste", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Leuchtfeuer")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.beacon")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.BEACON, 0, 1, "§8» §9Leuchtfeuer", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		// Melon and redstone lamp are worn with the "§9» §e" prefix instead of "§8» §9"; the lock
		// check at the end tests both prefixes, so a new hat must use one of them.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Melone")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.melon")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.MELON_BLOCK, 0, 1, "§9» §eMelone", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9RedstoneLampe")) {
			if(p.hasPermission("pi.premium") || p.hasPermission("pi.hat.redstonelamp")) {
				p.getInventory().setHelmet(ItemStackManager.itemCreateMaterial(Material.REDSTONE_LAMP_OFF, 0, 1, "§9» §eRedstoneLampe", null));
				e.setCancelled(true);
				p.sendMessage("§3PlayerInterface §8» §7Du hast deinen Hut §aerfolgreich §7augesetzt.");
				p.closeInventory();
			} else {
				e.setCancelled(true);
				p.closeInventory();
				p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
			}
		}

		// Every filler pane carries the name "§c"; cancelling stops it being taken from the menu.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
			e.setCancelled(true);
		}
		// Catches the opener, the slot-12 item and any other item whose name contains "Hüte", in
		// whatever inventory it sits.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Hüte")) {
			e.setCancelled(true);
		}
		// Worn hats are named "§8» §9..." or "§9» §e...", so the hat on the head cannot be taken
		// off and kept as a real block.
		if(e.getCurrentItem().getItemMeta().getDisplayName().startsWith("§8» §9") || e.getCurrentItem().getItemMeta().getDisplayName().startsWith("§9» §e")) {
			e.setCancelled(true);
		}


	}
}
