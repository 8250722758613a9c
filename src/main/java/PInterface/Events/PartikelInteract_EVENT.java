/*
 * Gives players a chest menu for picking a trail effect, then draws that effect wherever they
 * walk. Clicking any item named "§8» §aPartikel" fills the shared 54-slot inventory and opens it.
 * Clicking one of the four effect items there checks permissions, moves the player into that
 * effect's list and out of the other three, then closes the menu. The move handler reads those
 * four static lists on every step, and these lists are the only state that links the two handlers.
 */
package PInterface.Events;

import PInterface.Util.ItemStackManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;

public class PartikelInteract_EVENT implements Listener {

    /**
     * One inventory is shared by all players. It is empty until the first trigger click, and every
     * trigger click rewrites the same slots before opening it, so a layout change reaches everyone
     * who opens the menu next.
     */
    public static Inventory partikelGUI = Bukkit.createInventory(null, 54, "§3");
    /**
     * Holds the players whose trail is smoke. The click handler adds a player to one of these four
     * lists and removes them from the other three, so a player chosen through the menu is in at
     * most one list. The lists are public and static, so other code can change them too.
     */
    public static ArrayList<Player> rauch = new ArrayList<>();
    public static ArrayList<Player> herz = new ArrayList<>();
    public static ArrayList<Player> angry = new ArrayList<>();
    public static ArrayList<Player> color = new ArrayList<>();



    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (rauch.contains(p)) {
            p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 50, 10);
            return;
        }
        if (herz.contains(p)) {
            p.getWorld().playEffect(p.getLocation(), Effect.HEART, 30, 10);
            return;
        }
        if(color.contains(p)) {
            p.getWorld().playEffect(p.getLocation(), Effect.COLOURED_DUST, 30, 10);
            return;
        }
        if(angry.contains(p)) {
            p.getWorld().playEffect(p.getLocation(), Effect.VILLAGER_THUNDERCLOUD, 30, 10);
            return;
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Stays null unless the clicker is a Player, because only the instanceof branch assigns
        // it.
        Player p = null;
        // Clicks on empty slots have no item, and items without meta or a display name have no
        // name to compare; all are ignored.
        if (e.getCurrentItem() == null) {
            return;
        }
        else if (e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
            return;
        }
        else if (e.getWhoClicked() instanceof Player) {
            p = (Player) e.getWhoClicked();
            // The comparison ignores case, so an item with this name in any inventory opens the
            // menu. That includes the enchanted glowstone set at slot 14 below, which rebuilds and
            // reopens the menu when clicked.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aPartikel")) {
                // Slots 0 to 9 all get the same pane built with data 7 and the name "§c". The name
                // check further down makes every such pane unclickable.
                partikelGUI.setItem(0, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(1, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(2, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(3, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(4, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(5, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(6, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(7, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(8, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(9, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                // Carries Unbreaking level 1 (Enchantment.DURABILITY). It has exactly the
                // trigger's name, so clicking it inside the menu runs the trigger branch again.
                partikelGUI.setItem(14, ItemStackManager.itemCreateMaterialWithEnchant(Material.GLOWSTONE_DUST, 0, 1, Enchantment.DURABILITY, 1, "§8» §aPartikel", null));

                //PLATZHALTER
                partikelGUI.setItem(11, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(12, ItemStackManager.itemCreateMaterial(Material.HAY_BLOCK, 0, 1, "§8» §9Hüte", null));
                partikelGUI.setItem(13, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                // Slots 10, 12 and 16 hold the settings, hats and gadgets entries. None of the
                // name comparisons in this handler equals these names.
                partikelGUI.setItem(10, ItemStackManager.itemCreateMaterial(Material.COMMAND, 0, 1, "§8» §eEinstellungen", null));

                //PLATZHALTER - ITEM FÜR GADGETS
                partikelGUI.setItem(15, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(16, ItemStackManager.itemCreateMaterial(Material.EXP_BOTTLE, 0, 1, "§8» §cGadgets", null));
                partikelGUI.setItem(17, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));

                //PLATZHALTER
                partikelGUI.setItem(18, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(19, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(20, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(21, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(22, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(23, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(24, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(25, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(26, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));

                //PLATZHALTER
                partikelGUI.setItem(27, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(28, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(29, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                // The effect items sit at slots 30, 32, 37 and 43. Their names must equal,
                // ignoring case, the strings compared in the selection branches below.
                partikelGUI.setItem(30, ItemStackManager.itemCreateMaterial(Material.RED_MUSHROOM, 0, 1, "§aHerzen", null));
                partikelGUI.setItem(31, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                // The menu names this item "§aFarbenspektakel" and the branch compares against
                // "§aFarbenSpektakel". equalsIgnoreCase treats the two as equal.
                partikelGUI.setItem(32, ItemStackManager.itemCreateMaterial(Material.GOLD_NUGGET, 0, 1, "§aFarbenspektakel", null));
                partikelGUI.setItem(33, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(34, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(35, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));

                //PLATZHALTER
                partikelGUI.setItem(36, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(37, ItemStackManager.itemCreateMaterial(Material.FIREWORK_CHARGE, 0, 1, "§aRauch", null));
                partikelGUI.setItem(38, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(39, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(40, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(41, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(42, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(43, ItemStackManager.itemCreateMaterial(Material.MONSTER_EGG, 120, 1, "§aAngryVillager", null));
                partikelGUI.setItem(44, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));

                //PLATZHALTER
                partikelGUI.setItem(45, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(46, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(47, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(48, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(49, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(50, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(51, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(52, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                partikelGUI.setItem(53, ItemStackManager.itemCreateMaterial(Material.STAINED_GLASS_PANE, 7, 1, "§c", null));
                // Cancelling stops the trigger item from being picked up before the menu replaces
                // the clicker's open view.
                e.setCancelled(true);
                p.openInventory(partikelGUI);




            }

        }
        // Also reached after the trigger branch, since that branch has no return. Every filler
        // pane has the name "§c", so this one check locks all of them.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
            e.setCancelled(true);
            return;
        }
        // A case-sensitive substring match. It cancels clicks on the trigger and slot-14 items a
        // second time, and also on any other item whose name contains the word.
        if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Partikel")) {
            e.setCancelled(true);
        }

        // All four effect branches follow one pattern. With "pi.premium" or the branch's own
        // "pi.partikel.*" permission, the player is added once, dropped from the other three
        // lists, and the click is cancelled, the menu closed and a confirmation sent. Without
        // either permission, the click is cancelled, the menu closed and a premium-only message
        // sent. For example, a player holding only pi.partikel.herz who clicks Rauch keeps
        // whatever effect they had and gets the premium message.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aRauch")) {
            if (p.hasPermission("pi.premium") || p.hasPermission("pi.partikel.rauch")) {
                // The contains check stops the same player from being added twice on repeated
                // clicks.
                if (!rauch.contains(p)) {
                    rauch.add(p);
                }
                // These removals keep a player to one effect. Calling remove on a list that
                // doesn't hold the player changes nothing.
                angry.remove(p);
                color.remove(p);
                herz.remove(p);
                e.setCancelled(true);
                // The click is cancelled before closing, so the effect item stays in its menu
                // slot.
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Die Partikel wurden §aerfolgreich §7aktiviert.");
                return;
            }
            else {
                // A denied selection leaves all four lists unchanged.
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
                return;
            }
        }
        // Follows the smoke pattern, requiring pi.partikel.herz, and onMove plays it as HEART.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHerzen")) {
            if (p.hasPermission("pi.premium") || p.hasPermission("pi.partikel.herz")) {
                if (!herz.contains(p)) {
                    herz.add(p);
                }
                angry.remove(p);
                rauch.remove(p);
                color.remove(p);
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Die Partikel wurden §aerfolgreich §7aktiviert.");
                return;
            }
            else {
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
                return;
            }
        }
        // Requires pi.partikel.angry. onMove plays it as VILLAGER_THUNDERCLOUD and checks it last.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAngryVillager")) {
            if (p.hasPermission("pi.premium") || p.hasPermission("pi.partikel.angry")) {
                if (!angry.contains(p)) {
                    angry.add(p);
                }
                rauch.remove(p);
                color.remove(p);
                herz.remove(p);
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Die Partikel wurden §aerfolgreich §7aktiviert.");
                return;
            }
            else {
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
                return;
            }
        }
        // Requires pi.partikel.color. The menu item's lowercase "s" still matches here because the
        // comparison ignores case, and onMove plays this choice as COLOURED_DUST.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aFarbenSpektakel")) {
            if (p.hasPermission("pi.premium") || p.hasPermission("pi.partikel.color")) {
                if (!color.contains(p)) {
                    color.add(p);
                }
                angry.remove(p);
                herz.remove(p);
                rauch.remove(p);
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Die Partikel wurden §aerfolgreich §7aktiviert.");
                return;
            }
            else {
                e.setCancelled(true);
                p.closeInventory();
                p.sendMessage("§3PlayerInterface §8» §7Dies ist ein §6Premium-Feature.");
                return;
            }
        }

        }
    }
