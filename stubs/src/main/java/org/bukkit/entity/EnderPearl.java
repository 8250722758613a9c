// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderPearl extends Projectile {

    public EnderPearl(Location location) {
        super(location);
    }
}
