/*
 * Handles the bonus-chest command for players who hold the base permission. The first argument
 * either reloads the chest files and holograms or places the player in one of four pending modes:
 * create, setmoney, setname or setvip. The modes are stored in public static collections keyed by
 * player. Entering one mode clears the other three, so a player has at most one pending, and
 * repeating the pending command cancels it. Any other argument shape shows the menu.
 */
package obrelia.link.BonusChest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obrelia.link.LinkMain;
import obrelia.link.link.MessageManager;
import obrelia.link.link.str;
import obrelia.link.methodos.mtds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command extends mtds implements CommandExecutor{
	
	public static List<Player> createChest = new ArrayList<Player>();
	public static Map<Player, Boolean> setvip = new HashMap<Player, Boolean>();
	public static Map<Player, Integer> setMoney = new HashMap<Player, Integer>();
	public static Map<Player, String> setname = new HashMap<Player, String>();
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,String[] args) {
		
		// Returns true after the refusal so Bukkit does not also print the usage text.
		if(!sender.hasPermission("link.bchest") && !sender.hasPermission("link.*")){
			sender.sendMessage(str.NoPermission);
			return true;
		}
		// Returning false here makes Bukkit show the command's usage message to the console.
		if (!(sender instanceof Player)) {
			sender.sendMessage(str.InGame);
			return false;
		}
		
		Player player = (Player) sender;
		if(args.length == 1 && args[0].equalsIgnoreCase("create")){
			if(!sender.hasPermission("link.bchest.create") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if (setvip.containsKey(player)) setvip.remove(player);
			if (setname.containsKey(player)) setname.remove(player);
			if (setMoney.containsKey(player)) setMoney.remove(player);
			// A second "create" acts as a cancel toggle and starts nothing new.
			if(createChest.contains(player)){
				createChest.remove(player);
				player.sendMessage(messages.getString("ChestBonus.OperationCanceled"));
				return true;
			}
			createChest.add(player);
			player.sendMessage(messages.getString("ChestBonus.toCreate"));
			player.sendMessage(messages.getString("ChestBonus.toCancel"));
			
		}else if(args.length == 2 && args[0].equalsIgnoreCase("setmoney")){
			if(!sender.hasPermission("link.bchest.setmoney") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if (createChest.contains(player)) createChest.remove(player); 
			if (setvip.containsKey(player)) setvip.remove(player);
			if (setname.containsKey(player)) setname.remove(player);
			// A repeat such as "setmoney 50" while a cost is pending cancels instead of replacing
			// the value, even when the number differs.
			if (setMoney.containsKey(player)){
				setMoney.remove(player);
				player.sendMessage(messages.getString("ChestBonus.OperationCanceled"));
				return true;
			}
			
			try{
				// Non-integers such as "10.5" throw and produce Other.Number; negative values are
				// accepted.
				int i = Integer.valueOf(args[1]);
				setMoney.put(player, i);
				player.sendMessage(messages.getString("ChestBonus.toSetMoney"));
				player.sendMessage(messages.getString("ChestBonus.toCancel"));
			} catch(Exception e){
				player.sendMessage(messages.getString("Other.Number"));
			}
			
		}else if(args.length > 1 && args[0].equalsIgnoreCase("setname")){
			if(!sender.hasPermission("link.bchest.setmoney") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if (setvip.containsKey(player)) setvip.remove(player);
			if (createChest.contains(player)) createChest.remove(player); 
			if (setMoney.containsKey(player)) setMoney.remove(player);
			
			if (setname.containsKey(player)){
				setname.remove(player);
				player.sendMessage(messages.getString("ChestBonus.OperationCanceled"));
				return true;
			}
			// Joins every word after "setname" with single spaces; args.length > 1 guarantees at
			// least one word.
			setname.put(player, argsToString(args,1));
			player.sendMessage(messages.getString("ChestBonus.setname"));
			player.sendMessage(messages.getString("ChestBonus.toCancel"));
			
		}else if(args.length == 2 && args[0].equalsIgnoreCase("setvip")){
			if(!sender.hasPermission("link.bchest.setvip") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			if (createChest.contains(player)) createChest.remove(player);
			if (setMoney.containsKey(player)) setMoney.remove(player); 
			if (setname.containsKey(player)) setname.remove(player);
			
			if (setvip.containsKey(player)){
				setvip.remove(player);
				player.sendMessage(messages.getString("ChestBonus.OperationCanceled"));
				return true;
			}
			try{
				List<String> Accept = new ArrayList<String>();
				Accept.add("true");
				Accept.add("false");
				// Only "true" or "false" in any letter case pass; Boolean.valueOf is also
				// case-insensitive, so "TRUE" stores true.
				if(Accept.contains(args[1].toLowerCase())){
					boolean i = Boolean.valueOf(args[1]);
					setvip.put(player,i); 
					player.sendMessage(messages.getString("ChestBonus.toSetVip"));
					player.sendMessage(messages.getString("ChestBonus.toCancel"));
				} else {
					sender.sendMessage(messages.getString("Other.errorBolean"));
				}
			} catch(Exception e){
				player.sendMessage(messages.getString("Other.errorBolean"));
				return true;
			}
			
		}else if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
			if(!sender.hasPermission("link.bchest.reload") && !sender.hasPermission("link.*")){
				sender.sendMessage(str.NoPermission);
				return true;
			}
			// Holograms are removed before both files reload and rebuilt afterwards, so they match
			// the new config.
			LinkMain.getFunctionChest().end();
			BonusChest.reloadConfig();
			BonusChestItens.reloadConfig();
			LinkMain.getFunctionChest().start();
			sender.sendMessage(str.reloaded);
		}else {
			
			MessageManager.ChestBonusMenu(sender);
		}
		return true;

	}
	
	/**
	 * Appends each argument from index onward with a trailing space, then strips the last space:
	 * ["setname", "Gold", "Chest"] from 1 gives "Gold Chest". An index at or past the end would
	 * make substring fail.
	 */
	private String argsToString(String[] args,Integer index) {
		String myString = "";
		for (int i = index; i < args.length; i++) {
			String arg = args[i] + " ";
			myString += arg;
		}
		myString = myString.substring(0, myString.length() - 1);
		return myString;
	}	
}
