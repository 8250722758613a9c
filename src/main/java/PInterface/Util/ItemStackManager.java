/*
 * Builds named item stacks with lore through three static factories. Each one creates the stack,
 * edits a copy of its metadata and writes that copy back. They differ only in how the item is
 * looked up and whether attributes and enchantments are hidden.
 */
package PInterface.Util;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackManager {

    public static ItemStack itemCreateID(int material,int subid,int amount,String dpname,ArrayList<String>lore){
        // The subid is narrowed to a short data value, so 70000 wraps to 4464.
        ItemStack item = new ItemStack(material, amount, (short)subid);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dpname);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack itemCreateMaterial(Material material, int subid, int amount, String dpname, ArrayList<String>lore){
        ItemStack item = new ItemStack(material,amount,(short)subid);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dpname);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
    public static ItemStack itemCreateMaterialWithEnchant(Material material, int subid, int amount,Enchantment verzauberung,int level, String dpname, ArrayList<String>lore){
        ItemStack item = new ItemStack(material,amount,(short)subid);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(dpname);
        // The true flag lifts the normal level cap, so level 10 of an enchantment whose maximum is
        // 5 is kept. HIDE_ENCHANTS below keeps the glint but hides the enchantment line.
        meta.addEnchant(verzauberung,level,true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
