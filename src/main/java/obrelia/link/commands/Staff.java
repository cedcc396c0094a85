/*
 * Lists the staff groups in the staff configuration to anyone holding link.staff or link.*,
 * rereading that file on every call. The Online, Offline and AntNameStaff texts are read once. The
 * inherited StaffGroup is then called once for each key under Staff, with that group's items path,
 * color and sep values.
 */
package obrelia.link.commands;

import java.util.Set;

import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Staff extends mtds implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!sender.hasPermission("link.staff") && !sender.hasPermission("link.*")){
			sender.sendMessage(str.NoPermission);
			return true;
		}else{

			staff.reloadConfig();
			// The leading ChatColor.RESET makes each status marker start unformatted, whatever
			// colour the group text before it used.
			String Online = "" + ChatColor.RESET + staff.getString("Messages.Online");
			String Offline = "" + ChatColor.RESET + staff.getString("Messages.Offline");
			String AntStaff = staff.getString("Messages.AntNameStaff");

			sender.sendMessage(staff.getString("Messages.Inicial"));
			Set<String> items = staff.getConfigurationSection("Staff").getKeys(false);

			for(String item : items){
				// Each group has its own try, so a broken group entry is reported to the sender
				// and the loop goes on to the remaining groups.
				try{
					StaffGroup(sender, "Staff." + item + ".items", AntStaff, staff.getString("Staff."+item+".color"), staff.getString("Staff."+item+".sep"), Online, Offline);

				}catch(Exception e){
					sender.sendMessage("Error on get item in config, cause: " + e.getMessage());
				}

			}

		}
		return true;
	}

}
