// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit;

/** The materials the plug-in names, each with its numeric item id. */
public enum Material {
    AIR(0), RED_MUSHROOM(40), CHEST(54), WORKBENCH(58), JUKEBOX(84), MELON_BLOCK(103), REDSTONE_LAMP_OFF(123),
    COMMAND(137), BEACON(138), ANVIL(145), STAINED_GLASS_PANE(160), BARRIER(166), HAY_BLOCK(170), FEATHER(288),
    LEATHER_BOOTS(301), GLOWSTONE_DUST(348), INK_SACK(351), BLAZE_ROD(369), GOLD_NUGGET(371), EYE_OF_ENDER(381),
    MONSTER_EGG(383), EXP_BOTTLE(384), FIREWORK_CHARGE(402);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with this item id, or null if there is none. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
