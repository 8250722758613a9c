/*
 * Answers a command by sending the player who ran it four lines: a credit line and a link line,
 * framed above and below by the same escaped string. Other senders get no output.
 */
package PInterface.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class abouts_COMMAND implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players receive the text; for any other sender this block is skipped and nothing is
		// sent.
		if (sender instanceof Player) {
			final Player p = (Player) sender;
			// Both branches send identical lines, so the message is the same whether or not
			// arguments were given.
			if (args.length == 0) {
				p.sendMessage("\u00a78\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c");
				p.sendMessage("§3PlayerInterface §8||» §7Writen by sampleauthor");
				p.sendMessage("§3PlayerInterface §8||» §7https://www.twitter.com/sampleauthor");
				p.sendMessage("\u00a78\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c");
			} else {
				p.sendMessage("\u00a78\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c");
				p.sendMessage("§3PlayerInterface §8||» §7Writen by sampleauthor");
				p.sendMessage("§3PlayerInterface §8||» §7https://www.twitter.com/sampleauthor");
				p.sendMessage("\u00a78\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c\u268c");
			}
		}
		// Returning true in every case tells Bukkit the command was handled, so it never prints
		// the usage text registered for the command.
		return true;
	}
}
