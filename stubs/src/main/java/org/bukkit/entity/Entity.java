// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

import standin.Server;

/** Something in a world, with a place, a velocity and perhaps a passenger. */
public class Entity {

    private static int lastId;

    private final int id = ++lastId;
    private final Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private Entity passenger;

    public Entity(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        Server.show(this + " velocity: " + velocity);
    }

    public Entity getPassenger() {
        return passenger;
    }

    public boolean setPassenger(Entity passenger) {
        this.passenger = passenger;
        Server.show(this + " passenger: " + passenger);
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + id;
    }
}
