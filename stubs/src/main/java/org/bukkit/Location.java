// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit;

import org.bukkit.util.Vector;

/** A point in a world and the direction looked along from it. */
public class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private Vector direction = new Vector(0, 0, 1);

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    /** A new unit vector along the look direction. */
    public Vector getDirection() {
        double length = Math.sqrt(direction.getX() * direction.getX() + direction.getY() * direction.getY()
                + direction.getZ() * direction.getZ());
        return new Vector(direction.getX() / length, direction.getY() / length, direction.getZ() / length);
    }

    public Location setDirection(Vector direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
