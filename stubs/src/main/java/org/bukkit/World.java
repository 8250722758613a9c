// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

import standin.Server;

public class World {

    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return entities;
    }

    public void playEffect(Location location, Effect effect, int data, int radius) {
        Server.show("effect " + effect + " at " + location + " (data " + data + ", radius " + radius + ")");
    }
}
