/*
 * Handles the cash admin command with set, add, remove and reset subcommands. Each needs link.cash
 * plus its own subcommand node, or link.* for both. It then checks that the target's userdat file
 * exists through Cash.existPlayer, changes the balance through Cash and reports the result in a
 * configured message. Any other shape of arguments prints the usage list.
 */
package obrelia.cash;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cashEco extends mtds implements CommandExecutor {

    private Cash cash;

    public cashEco() {
        cash = LinkMain.getCash();
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args) {
        // This general node is checked before the arguments are read, so without it even the usage
        // list is withheld.
        if (!sender.hasPermission("link.cash") && !sender.hasPermission("link.*")) {
            sender.sendMessage(str.NoPermission);
            return true;
        }
        if (args.length == 3 && args[0].equalsIgnoreCase("set")) {
            if (!sender.hasPermission("link.cash.set") && !sender.hasPermission("link.*")) {
                sender.sendMessage(str.NoPermission);
                return true;
            }
            try {
                int value = Integer.valueOf(args[2]);
                // Throwing here sends a negative amount to the same catch and Other.Number message
                // as non-numeric text.
                if (value < 0) {
                    throw new NumberFormatException();
                }
                // A name without a saved userdat file gets Other.invalidPlayer, and no balance is
                // written.
                if (cash.existPlayer(args[1])) {
                    cash.setCash(args[1], value);
                    sender.sendMessage(messages.getString("CashEco.set").replace(str.PSimbol, args[1]).replace("{cash}", value + ""));
                } else {
                    sender.sendMessage(messages.getString("Other.invalidPlayer"));
                }
            } catch (Exception e) {
                // The catch takes any Exception, so a failure inside setCash or the message lookup
                // is also reported as a bad number.
                sender.sendMessage(messages.getString("Other.Number"));
            }
        } else if (args.length == 3 && args[0].equalsIgnoreCase("add")) {
            if (!sender.hasPermission("link.cash.add") && !sender.hasPermission("link.*")) {
                sender.sendMessage(str.NoPermission);
                return true;
            }
            try {
                int value = Integer.valueOf(args[2]);
                if (value < 0) {
                    throw new NumberFormatException();
                }
                if (cash.existPlayer(args[1])) {
                    cash.addCash(args[1], value);
                    // {gencash} is read after addCash has saved, so it shows the new total: 30
                    // plus 20 gives 50.
                    sender.sendMessage(messages.getString("CashEco.add").replace(str.PSimbol, args[1]).replace("{newcash}", value + "").replace("{gencash}", cash.viewCash(args[1]) + ""));
                } else {
                    sender.sendMessage(messages.getString("Other.invalidPlayer"));
                }
            } catch (Exception e) {
                sender.sendMessage(messages.getString("Other.Number"));
            }
        } else if (args.length == 3 && args[0].equalsIgnoreCase("remove")) {
            if (!sender.hasPermission("link.cash.remove") && !sender.hasPermission("link.*")) {
                sender.sendMessage(str.NoPermission);
                return true;
            }
            try {
                int value = Integer.valueOf(args[2]);
                if (value < 0) {
                    throw new NumberFormatException();
                }
                if (cash.existPlayer(args[1])) {
                    // Unlike the sign purchase, this path does not call hasCash first; {gencash}
                    // is read after the save and shows the stored total.
                    cash.removeCash(args[1], value);
                    sender.sendMessage(messages.getString("CashEco.remove").replace(str.PSimbol, args[1]).replace("{remcash}", value + "").replace("{gencash}", cash.viewCash(args[1]) + ""));
                } else {
                    sender.sendMessage(messages.getString("Other.invalidPlayer"));
                }
            } catch (Exception e) {
                sender.sendMessage(messages.getString("Other.Number"));
            }
        } else if (args.length == 2 && args[0].equalsIgnoreCase("reset")) {
            if (!sender.hasPermission("link.cash.reset") && !sender.hasPermission("link.*")) {
                sender.sendMessage(str.NoPermission);
                return true;
            }
            if (cash.existPlayer(args[1])) {
                cash.setCash(args[1], 0);
                sender.sendMessage(messages.getString("CashEco.reset").replace(str.PSimbol, args[1]).replace("{cash}", cash.viewCash(args[1]) + ""));
            } else {
                sender.sendMessage(messages.getString("Other.invalidPlayer"));
            }
        } else {
            // Reached for any unmatched subcommand or argument count, such as add with only two
            // arguments; each line has '&' replaced with str.csimbol before sending.
            sender.sendMessage("&6================= Cash =================".replace('&', str.csimbol));
            sender.sendMessage("&6/casheco add <player> <amount> &f- &aAAdd cash to a player".replace('&', str.csimbol));
            sender.sendMessage("&6/casheco remove <player> <amount> &f- &aRemoves cash from a player".replace('&', str.csimbol));
            sender.sendMessage("&6/casheco set <player> <amount> &f- &aDefines the cash of a player".replace('&', str.csimbol));
            sender.sendMessage("&6/casheco reset <player> &f- &a Resets a player's cash".replace('&', str.csimbol));
        }
        return true;
    }
}
