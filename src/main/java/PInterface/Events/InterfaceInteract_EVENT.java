/*
 * Gives each joining player a hotbar item that opens one shared 54-slot menu, then reacts to
 * clicks on that menu's entries by their display names. The hidden list links the click handler to
 * the join handler. Names added by the hide button make those players also hide each player who
 * joins later. Clicks toggle whether the clicker sees other players and switch a long-lasting
 * speed effect. Each click on a menu entry is cancelled, so the items stay where they are.
 */
package PInterface.Events;

import PInterface.Util.ItemStackManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class InterfaceInteract_EVENT implements Listener {

	/**
	 * Names of players who chose to hide others; onJoin reads it so these players also hide anyone
	 * who joins after their choice.
	 */
	ArrayList<String> hidden = new ArrayList<String>();

	/**
	 * One menu inventory with no holder, shared by every player and refilled each time it is
	 * opened.
	 */
	public static Inventory mainGUI = Bukkit.createInventory(null, 9*6, "§e");
	public static Inventory hatGUI = Bukkit.createInventory(null, 9*6, "§4");
	public static Inventory partikelGUI = Bukkit.createInventory(null, 9*6, "§3");
	public static Inventory gadgetsGUI = Bukkit.createInventory(null, 9*6, "§2");
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(p.getName().contains("ExampleDev")) {
			p.sendMessage("§8» §7Hey ExampleDev :) Wir nutzen dein Plugin §cPlayerInterface.");
		}
		// A joining player's name is dropped from the list, so any earlier hide choice no longer
		// hides later joiners from them until they press the hide button again.
		hidden.remove(p.getName());
		// Players who chose to hide others do not see the newcomer either.
		for(Player players : Bukkit.getOnlinePlayers()) {
			if(hidden.contains(players.getName())) {
				players.hidePlayer(p);
			}
		}
		// Slot 8 is the rightmost hotbar slot; the anvil's name contains "Interface", which is
		// what onItemInteract checks, so using it opens the menu.
		p.getInventory().setItem(8, ItemStackManager.itemCreateMaterial(Material.ANVIL, 0, 1, "§8» §c§lPlayerInterface", null));

	}

	@EventHandler
	public void onItemInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Any item whose display name contains "Interface" opens the menu, for every kind of
		// interact event; items without meta or a name are skipped before the name is read.
		if(p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().contains("Interface")) {
			p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
			// Rows are 9 slots wide, so slot = row*9 + column; gray panes named "§c" fill every
			// slot without an entry, and onClick cancels clicks on that name so the filler cannot
			// be taken.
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
		    // Row 1 holds the category entries at columns 1, 3, 5 and 7, which are slots 10, 12,
		    // 14 and 16.
		    mainGUI.setItem(10, ItemStackManager.itemCreateMaterialWithEnchant(Material.COMMAND, 0, 1, Enchantment.DURABILITY, 1, "§8» §eEinstellungen", null));
		    mainGUI.setItem(11, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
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
		    // Visibility header at 29 (3*9+2); its hide and show buttons sit diagonally below it
		    // at 37 (4*9+1) and 39 (4*9+3).
		    mainGUI.setItem(29, ItemStackManager.itemCreateMaterial(Material.EYE_OF_ENDER, 0, 1, "§eSichtbarkeit der Spieler", null));
		    mainGUI.setItem(30, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(31, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(32, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    // Speed header at 33 (3*9+6), with normal speed at 41 and double speed at 43
		    // diagonally below it.
		    mainGUI.setItem(33, ItemStackManager.itemCreateMaterial(Material.LEATHER_BOOTS, 0, 1, "§eLaufgeschwindigkeit", null));
		    mainGUI.setItem(34, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(35, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(36, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    // Slots 37 to 39 are set out of order, but every slot from 0 to 53 still receives an
		    // item.
		    mainGUI.setItem(39, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 10, 1, "§a» §7Aktivieren", null));
		    mainGUI.setItem(38, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(37, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 8, 1, "§c» §7Deaktivieren", null));
		    mainGUI.setItem(40, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(41, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 8, 1, "§b» §7Normale Geschwindgkeit", null));
		    mainGUI.setItem(42, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(43, ItemStackManager.itemCreateMaterial(Material.INK_SACK, 12, 1, "§b» §7Doppelte Geschwindigkeit", null));
		    mainGUI.setItem(44, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(45, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(46, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(47, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(48, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(49, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(50, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(51, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(52, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    mainGUI.setItem(53, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
		    // Every player opens this same inventory, so all of them see the layout that was just
		    // written.
		    p.openInventory(mainGUI);
		}
	}
	

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = null;
		// Only a player can receive the visibility and speed effects, so clicks from other
		// entities are ignored.
		if(!(e.getWhoClicked() instanceof Player)) {
			return;
		} else {
			p = (Player) e.getWhoClicked();
		}
		// empty slots and items without a display name are not part of the menu
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Entries are matched by exact display name, ignoring case, whatever inventory was
		// clicked; headers and filler are only cancelled, which makes them inert.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eEinstellungen")) {
			e.setCancelled(true);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSichtbarkeit der Spieler")) {
			e.setCancelled(true);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
			e.setCancelled(true);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eLaufgeschwindigkeit")) {
			e.setCancelled(true);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c» §7Deaktivieren")) {
			// Recording the name makes onJoin hide each later joiner from this player; the loop
			// covers only players who are online now.
			hidden.add(p.getName());
			// Only the hide/show runs once per online player; the rest answers the click once.
			for(Player players : Bukkit.getOnlinePlayers()) {
				p.hidePlayer(players);
			}
			// Cancelling keeps the button in the menu, and closing the inventory ends the menu
			// once a choice is made.
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			e.setCancelled(true);
			p.closeInventory();
			p.sendMessage("§3PlayerInterface §8» §7Die Spieler wurden §cdeaktiviert.");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a» §7Aktivieren")) {
			// Removing the name stops onJoin from hiding future joiners from this player;
			// showPlayer reverses the hiding of everyone online now.
			hidden.remove(p.getName());
			for(Player players : Bukkit.getOnlinePlayers()) {
				p.showPlayer(players);
			}
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			e.setCancelled(true);
			p.closeInventory();
			p.sendMessage("§3PlayerInterface §8» §7Die Spieler wurden §aaktiviert.");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b» §7Normale Geschwindgkeit")) {
			// Normal speed only removes the effect and, unlike the visibility buttons, sends no
			// chat message.
			p.removePotionEffect(PotionEffectType.SPEED);
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			e.setCancelled(true);
			p.closeInventory();
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b» §7Doppelte Geschwindigkeit")) {
			// Any current speed effect is cleared first, so the new effect starts fresh.
			p.removePotionEffect(PotionEffectType.SPEED);
			// Amplifier 1 is Speed II, one level above base amplifier 0. Integer.MAX_VALUE ticks
			// at 20 per second is about 107 million seconds, roughly 3.4 years.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
			e.setCancelled(true);
			p.closeInventory();
		}
	}	
}
