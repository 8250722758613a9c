// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import standin.Server;

/** An online player: messages, sounds, potion effects and the players it hides; its projectiles go into its world. */
public class Player extends HumanEntity implements CommandSender {

    private final Set<Player> hidden = new HashSet<>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Spigot spigot = new Spigot();
    private boolean collidesWithEntities = true;

    public Player(String name, Location location) {
        super(name, location);
    }

    public Player getPlayer() {
        return this;
    }

    public void sendMessage(String message) {
        Server.show(getName() + " message: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Server.show(getName() + " sound: " + sound);
    }

    /** Hides the other player from this one; a player is never hidden from itself. */
    public void hidePlayer(Player player) {
        if (player != this) {
            hidden.add(player);
            Server.show(getName() + " hides " + player.getName());
        }
    }

    public void showPlayer(Player player) {
        if (player != this) {
            hidden.remove(player);
            Server.show(getName() + " shows " + player.getName());
        }
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    /** Refused (false) while an effect of the same type is active. */
    public boolean addPotionEffect(PotionEffect effect) {
        if (effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        Server.show(getName() + " effect: " + effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            Server.show(getName() + " effect removed: " + type);
        }
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    /** Launches a projectile of the given class from this player's location into its world. */
    public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
        T projectile;
        try {
            projectile = type.getConstructor(Location.class).newInstance(getLocation());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot launch " + type.getSimpleName(), e);
        }
        getWorld().getEntities().add(projectile);
        Server.show(getName() + " launches " + projectile);
        return projectile;
    }

    public Spigot spigot() {
        return spigot;
    }

    public class Spigot {

        public boolean getCollidesWithEntities() {
            return collidesWithEntities;
        }

        public void setCollidesWithEntities(boolean collides) {
            collidesWithEntities = collides;
            Server.show(getName() + " collides with entities: " + collides);
        }
    }
}
