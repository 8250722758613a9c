// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.entity;

import org.bukkit.Location;

import standin.Server;

public class Projectile extends Entity {

    private boolean bounce = true;

    public Projectile(Location location) {
        super(location);
    }

    public boolean doesBounce() {
        return bounce;
    }

    public void setBounce(boolean bounce) {
        this.bounce = bounce;
        Server.show(this + " bounce: " + bounce);
    }
}
