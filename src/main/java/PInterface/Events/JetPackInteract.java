/*
 * Launches a player along their view direction, with a fire sound, when they use an item whose
 * display name contains "JetPack".
 */
package PInterface.Events;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class JetPackInteract implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onItemInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().contains("JetPack")) {
			// The direction is a unit vector, so doubling it gives a speed of 2 at any angle;
			// looking straight up, (0,1,0) becomes (0,2,0).
			Vector v = p.getLocation().getDirection().multiply(2.0);
			p.setVelocity(v);
			p.playSound(p.getLocation(), Sound.FIRE, 1, 1);
		}
	}
}
