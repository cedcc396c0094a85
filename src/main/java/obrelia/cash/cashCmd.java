/*
 * Shows cash balances to in-game players only. Other senders get the in-game notice; exactly one
 * argument shows that named player's balance, and any other count shows the sender's own, each by
 * filling placeholders in a configured message with Cash.viewCash.
 */
package obrelia.cash;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cashCmd extends mtds implements CommandExecutor {

    private Cash cash;

    public cashCmd() {
        cash = LinkMain.getCash();
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(str.InGame);
            return true;
        }

        if (args.length == 1) {
            // The name is used as typed, both for the balance lookup and for the player
            // placeholder.
            sender.sendMessage(messages.getString("CashEco.otherPlayerCash").replace(str.PSimbol, args[0]).replace("{cash}", cash.viewCash(args[0]) + ""));
        } else {
            sender.sendMessage(messages.getString("CashEco.playerCash").replace("{cash}", cash.viewCash(sender.getName()) + ""));
        }
        return true;
    }
}
