/*
 * Lets a permitted player who right-clicks while holding a blaze rod with a specific display name
 * ride a launched ender pearl.
 */
package PInterface.Events;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class CannonInteract_EVENT implements Listener {

	public static ArrayList<Player> cooldown = new ArrayList<Player>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if (p.getItemInHand().getType() == Material.BLAZE_ROD) {
			// Either permission is enough; a player holding neither is ignored.
			if (p.hasPermission("pi.premium") || p.hasPermission("pi.gadgets.cannon")) {
				if (p.getInventory().getItemInHand().getType() == Material.BLAZE_ROD) {
					if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
						if ("§7» §cCannon".equals(e.getItem().getItemMeta().getDisplayName())) {

							EnderPearl ep = p.launchProjectile(EnderPearl.class);
							ep.setBounce(false);
							// Setting the player as passenger makes the pearl carry them along its
							// flight. Bounce is turned off just before, and the player's entity
							// collision is disabled just after.
							ep.setPassenger(p.getPlayer());
							p.spigot().setCollidesWithEntities(false);
							p.launchProjectile(EnderPearl.class);
						}
					}
				}
			}
		}
	}
}
