/*
 * Static and instance helpers for a Bukkit plugin. When the class is first loaded, it opens nine
 * YAML configs through the plugin's config manager. The other methods read, seed, edit and reload
 * those configs, turn item strings of the form "id:data amount name" into ItemStacks and back, and
 * place or drop items for players. They also send colored text to players or the console and
 * format the current time. Color codes are written with '&' and swapped for str.csimbol before
 * sending. reload re-reads all nine configs, cancels the plugin's scheduled tasks, clears
 * linkhelpcommand's collections and then rebuilds the bonus chests.
 */
package obrelia.link.methodos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import obrelia.link.LinkMain;
import obrelia.link.commands.linkhelpcommand;
import obrelia.link.link.SimpleConfig;
import obrelia.link.link.str;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Classe com metodos simples uteis para usar do projeto
 */
public class mtds {

	/**
	 * Picks which of the static configs SetMessageIfNotExist writes to; each constant maps to
	 * exactly one field.
	 */
	public enum ConfigType {
		CONFIG, LINKAREA, MESSAGES, STAFF, STRIKE, LBAN, UUIDCONFIG, BONUSCHEST, BONUSCHESTITENS
	}

	/**
	 * These fields are set while the class loads, so LinkMain's config manager must be ready
	 * before any member of mtds is first used; the two BonusChest files sit in a subfolder.
	 */
	public static final SimpleConfig config = LinkMain.getSconfigManager().getNewConfig("config.yml");
	public static final SimpleConfig messages = LinkMain.getSconfigManager().getNewConfig("messages.yml");
	public static final SimpleConfig staff = LinkMain.getSconfigManager().getNewConfig("staff.yml");
	public static final SimpleConfig linkarea = LinkMain.getSconfigManager().getNewConfig("linkarea.yml");
	public static final SimpleConfig StrikeC = LinkMain.getSconfigManager().getNewConfig("strike.yml");
	public static final SimpleConfig lban = LinkMain.getSconfigManager().getNewConfig("itensban.yml");
	public static final SimpleConfig UUIDconf = LinkMain.getSconfigManager().getNewConfig("UUIDFile.yml");
	public static final SimpleConfig BonusChest = LinkMain.getSconfigManager().getNewConfig("BonusChest/blocks.yml");
	public static final SimpleConfig BonusChestItens = LinkMain.getSconfigManager()
			.getNewConfig("BonusChest/BchestIList.yml");
	
	
	/**
	 * Every '&' is replaced, so "&aHi" becomes csimbol followed by "aHi"; a literal ampersand
	 * meant as text is converted too.
	 */
	public static String rpc(String text) {
		/**
		 * Esse metodo é usado para trocar o "&" para o simbolo verdadeiro de cores
		 */
		return text.replace('&', str.csimbol);
	}
	
	/**
	 * Moves a block coordinate half a block away from zero: 10 gives 10.5, -3 gives -3.5, and 0
	 * counts as positive and gives 0.5.
	 */
	public static double center(double number) {
		if (number >= 0) {
			return number + 0.5;
		}
		return number - 0.5;
	}
	
	

	/**
	 * An unknown name makes getWorld return null, which the list of loaded worlds does not
	 * contain, so the result is false.
	 */
	public static boolean existWorld(Server server, String string) {
		/**
		 * Esse metodo é usado para verificar se existe o mundo sendo citado
		 */
		if (server.getWorlds().contains(Bukkit.getServer().getWorld(string))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true as soon as any one permission matches; with no permissions passed, the loop
	 * never runs and the result is false.
	 */
	public boolean hasPermission(CommandSender sender, String... permissions) {
		/**
		 * Esse metodo é usado para verificar diversas permissões e verificar se tem ou
		 * não o mesmo
		 */
		for (String perm : permissions) {
			if (sender.hasPermission(perm)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Accepts "id" or "id:data" and counts it valid when both parts parse as ints and an ItemStack
	 * can be built; for example, "35:14" gives id 35 and data 14. Any exception, such as
	 * non-numeric text or "5:" (split yields only one part), returns false.
	 */
	public boolean isValidItem(String item, int quanty) {
		
		int itemId = 0;
		try {
			if (!item.contains(":")) {
				itemId = Integer.valueOf(item);
			} else {
				itemId = Integer.valueOf(item.split(":")[0]);
			}

			if (item.contains(":")) {
				final int itemMeta = Integer.valueOf(item.split(":")[1]);
				new ItemStack(itemId, quanty, (short) itemMeta);
			} else {
				new ItemStack(itemId, quanty);
			}
			return true;
		} catch (Exception e) {
			return false; // item invalido
		}
		
		
		
	}


	/**
	 * An empty list makes nextInt(0) throw IllegalArgumentException, which reaches the caller.
	 */
	public static String randomStringList(SimpleConfig config, String path) throws Exception {
		List<String> temp = config.getStringList(path);
		return temp.get(new Random().nextInt(temp.size()));

	}

	/**
	 * Any exception while reading the list, such as a null result, is treated the same as an empty
	 * list and yields false.
	 */
	public boolean hasListItem(SimpleConfig sconfig, String location) {
		try {
			if (sconfig.getList(location).isEmpty()) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Counts the non-air stacks the inventory iterator yields, then subtracts one for each armor
	 * slot that is not null; zero or less means empty.
	 */
	public boolean emptyIventory(Player player) {
		int quanty = 0;
		for (ItemStack item : player.getInventory()) {
			if (item != null && item.getType() != Material.AIR) {
				quanty++;
			}
		}
		if (player.getInventory().getHelmet() != null) {
			quanty--;
		}
		if (player.getInventory().getChestplate() != null) {
			quanty--;
		}
		if (player.getInventory().getLeggings() != null) {
			quanty--;
		}
		if (player.getInventory().getBoots() != null) {
			quanty--;
		}

		if (quanty <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Same parsing as the two-argument version, but builds a stack of one item.
	 */
	public boolean isValidItem(String itemIdstr) {
		int itemId = 0;
		try {
			if (itemIdstr.contains(":")) {
				itemId = Integer.valueOf(itemIdstr.split(":")[0]);
			} else {
				itemId = Integer.valueOf(itemIdstr);
			}
			if (itemIdstr.contains(":")) {
				final int itemMeta = Integer.valueOf(itemIdstr.split(":")[1]);
				new ItemStack(itemId, 1, (short) itemMeta);
				return true;
			} else {
				new ItemStack(itemId);
				return true;
			}

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Each stack becomes "id:data amount"; for example, 16 of id 35 with data 14 gives "35:14 16",
	 * the form getItemStack reads back.
	 */
	public static List<String> itensToConfig(List<ItemStack> stack) {
		List<String> item = new ArrayList<String>();
		for (ItemStack si : stack) {
			item.add(si.getType().getId() + ":" + si.getData().getData() + " " + si.getAmount());
		}
		return item;
	}

	
	
	/**
	 * Parses "id[:data] [amount] [name words...]". Parts that do not parse keep the defaults of id
	 * 0, data 0 and amount 1. For example, "35:14 16 Red Wool" gives id 35, data 14, amount 16 and
	 * display name "Red Wool", joined from token index 2 onward.
	 */
	@Deprecated
	public static ItemStack getItemStack(String material) {

		int id = 0;
		short data = 0;
		int amount = 1;
		String[] mtrl = material.split(" ");

		if (mtrl[0].contains(":")) {
			String[] mat = mtrl[0].split(":");
			if (isNumeric(mat[0])) {
				id = Integer.parseInt(mat[0]);
			}
			if (mtrl.length > 1 && isNumeric(mtrl[1])) {
				amount = Integer.parseInt(mtrl[1]);
			}
			if (isShort(mat[1])) {
				data = Short.valueOf(mat[1]);
			}

		} else {
			if (isNumeric(mtrl[0])) {
				id = Integer.parseInt(mtrl[0]);
			}
			if (mtrl.length > 1 && isNumeric(mtrl[1])) {
				amount = Integer.parseInt(mtrl[1]);
			}
		}

		ItemStack stack = new ItemStack(id, amount, data);
		// The name is set only when there are at least three tokens and the item type has meta.
		if (mtrl.length >= 3 && stack.getItemMeta() != null) {
			ItemMeta iMeta = stack.getItemMeta();
			iMeta.setDisplayName(arrayToString(mtrl, 2));
			stack.setItemMeta(iMeta);
		}
		return stack;
	}

	/**
	 * Converts each config string through getItemStack and keeps the list order.
	 */
	public static List<ItemStack> getStackList(SimpleConfig config, String path) {
		List<String> StringList = config.getStringList(path);
		List<ItemStack> StackList = new ArrayList<ItemStack>();
		for (String i : StringList) {
			StackList.add(getItemStack(i));
		}
		return StackList;
	}

	/**
	 * True for any integer text from -32768 to 32767.
	 */
	public static boolean isShort(String val) {
		try {
			Short.parseShort(val);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public static boolean isNumeric(String val) {
		try {
			Integer.parseInt(val);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Like randomStringList, an empty list throws from nextInt(0).
	 */
	public static int randomIntList(SimpleConfig config, String path) throws Exception {
		List<Integer> temp = config.getIntegerList(path);
		return temp.get(new Random().nextInt(temp.size()));

	}

	/**
	 * Joins the parts with single spaces; for example, {"a","b"} gives "a b".
	 */
	public static String arrayToString(String[] array) {
		String Array = "";
		for (String part : array) {
			if (Array != "") {
				Array += " ";
			}
			Array += part;
		}
		return Array;
	}

	/**
	 * Joins from the given index onward and trims the trailing space; Math.max keeps substring
	 * valid when index is past the end, which returns "". For example, {"x","y","z"} with index 1
	 * gives "y z".
	 */
	public static String arrayToString(String[] array, Integer index) {
		String myString = "";
		for (int i = index; i < array.length; i++) {
			String arg = array[i] + " ";
			myString += arg;
		}
		myString = myString.substring(0, Math.max(0, myString.length() - 1));
		return myString;
	}

	/**
	 * Places the item in the first empty slot; a full inventory instead drops it at the player's
	 * position.
	 */
	public static void itemLastedSlot(Player player, ItemStack item) {
		if (iventoryIsFull(player)) {
			player.getWorld().dropItemNaturally(player.getLocation(), item);
			return;
		}
		player.getInventory().setItem(player.getInventory().firstEmpty(), item);
	}

	/**
	 * Advances the held hotbar slot within 0 to 8, wrapping from 8 back to 0.
	 */
	public static void moveNext(Player player) {
		int itemslot = player.getInventory().getHeldItemSlot();
		if (itemslot == 8) {
			player.getInventory().setHeldItemSlot(0);
		} else {
			player.getPlayer().getInventory().setHeldItemSlot(itemslot + 1);
		}
	}

	/**
	 * Strips every '/' from the typed message and compares it to each entry ignoring case, so
	 * "/Spawn" matches "spawn"; arguments stay in the message, so "/spawn x" does not match.
	 */
	public Boolean contaisCommands(SimpleConfig config, String path, PlayerCommandPreprocessEvent event) {
		if (config.getStringList(path).stream().anyMatch(event.getMessage().replace("/", "")::equalsIgnoreCase)) {
			return true;
		}
		return false;
	}

	/**
	 * Exact, case-sensitive match against the list.
	 */
	public Boolean contaisCommands(SimpleConfig config, String path, String command) {
		if (config.getStringList(path).contains(command)) {
			return true;
		}
		return false;
	}

	/**
	 * Appends even when the text is already present, then writes the file.
	 */
	public void addList(SimpleConfig config, String path, String text) {
		List<String> temp = config.getStringList(path);
		temp.add(text);
		config.set(path, temp);
		config.saveConfig();
	}

	/**
	 * Removes only the first occurrence, and saves even when the text was absent.
	 */
	public void removeList(SimpleConfig config, String path, String text) {
		List<String> temp = config.getStringList(path);
		temp.remove(text);
		config.set(path, temp);
		config.saveConfig();
	}

	public Boolean containsList(SimpleConfig config_, String path, String text) {
		List<String> temp = config_.getStringList(path);
		if (temp.contains(text)) {
			return true;
		} else {
			return false;
		}
	}

	public int getInt(String value) {
		return Integer.valueOf(value);
	}

	/**
	 * True when the value is either boolean word, in any case; it reports whether the value
	 * parses, not its value.
	 */
	public boolean isBolean(String value) {
		if (value.equalsIgnoreCase("true")) {
			return true;
		} else if (value.equalsIgnoreCase("false")) {
			return true;
		}
		return false;

	}

	/**
	 * Anything other than "true", in any case, gives false.
	 */
	public boolean getBooean(String value) {
		if (value.equalsIgnoreCase("true")) {
			return true;
		}
		return false;

	}

	/**
	 * True until 24 hours after the given time; the exact instant of the deadline still counts as
	 * in time.
	 */
	public Boolean hasInTime(OffsetDateTime time) {
		return !OffsetDateTime.now().isAfter(time.plusDays(1));

	}

	/**
	 * Starts from config as the default target. It reloads first so the check sees the file on
	 * disk, and treats an empty string or a failed read (for example, a null value) as missing
	 * before writing and saving.
	 */
	public void SetMessageIfNotExist(ConfigType type, String path, Object value) {
		SimpleConfig configsave = config;
		if (type == ConfigType.BONUSCHEST) {
			configsave = BonusChest;
		} else if (type == ConfigType.BONUSCHESTITENS) {
			configsave = BonusChestItens;
		} else if (type == ConfigType.CONFIG) {
			configsave = config;
		} else if (type == ConfigType.LBAN) {
			configsave = lban;
		} else if (type == ConfigType.LINKAREA) {
			configsave = linkarea;
		} else if (type == ConfigType.MESSAGES) {
			configsave = messages;
		} else if (type == ConfigType.STAFF) {
			configsave = staff;
		} else if (type == ConfigType.STRIKE) {
			configsave = StrikeC;
		} else if (type == ConfigType.UUIDCONFIG) {
			configsave = UUIDconf;
		}

		configsave.reloadConfig();
		boolean isEmpty = false;

		try {
			isEmpty = configsave.getString(path).isEmpty();
		} catch (Exception e) {
			isEmpty = true;
		}
		if (isEmpty) {
			configsave.set(path, value);
			configsave.saveConfig();
		}
	}

	/**
	 * Only a null value counts as missing here, so an existing empty string is kept, unlike in
	 * SetMessageIfNotExist.
	 */
	public static void SetConfigIfNotExist(SimpleConfig config, String path, Object value) {
		config.reloadConfig();
		try {
			if (config.getString(path) == null) {
				config.set(path, value);
				config.saveConfig();
			}
		} catch (Exception e) {
			config.set(path, value);
			config.saveConfig();
		}
	}

	/**
	 * Non-numeric text throws NumberFormatException to the caller.
	 */
	public static int getInteger(String arg) {
		return Integer.valueOf(arg);
	}

	public static int getMaxPlayers() {
		return Bukkit.getServer().getMaxPlayers();
	}

	public static void broadcast(String message) {
		Bukkit.broadcastMessage(message.replace('&', str.csimbol));
	}

	/**
	 * Drops at the location stored for this player in the map, not at the player's position, so
	 * the map needs an entry for the player when the inventory is full.
	 */
	public static void DropIfIventoryFull(Player player, ItemStack itemstack, Map<Player, Location> playerBchest) {
		if (iventoryIsFull(player)) {
			// inventário cheio, dropar no chão
			playerBchest.get(player).getWorld().dropItemNaturally(playerBchest.get(player), itemstack);
		} else {
			// inventário não está cheio
			player.getInventory().addItem(itemstack);
		}
	}

	/**
	 * firstEmpty returns -1 when no slot is free.
	 */
	public static boolean iventoryIsFull(Player player) {
		if (player.getInventory().firstEmpty() == -1) {
			return true;
		}
		return false;
	}

	/**
	 * A null join message makes Bukkit broadcast nothing; otherwise {player} is replaced by the
	 * joining player's name.
	 */
	public static void joinMessage(final PlayerJoinEvent e) {
		if (config.getBoolean("Playerjoin.enable-message")) {
			e.setJoinMessage(config.getString("Playerjoin.message").replace('&', str.csimbol).replace("{player}", e.getPlayer().getName()));
		} else {
			e.setJoinMessage(null);
		}

	}

	/**
	 * Overwrites whatever is in the slot; damage is passed as the stack's data value.
	 */
	public static void setIventory(Inventory inv, Material type, int slot, int amount, short damage,
			String itemName) {
		/**
		 * Colocar em algum slot do inventario um novo item com prop. personalizadas
		 */
		ItemStack item;
		ItemMeta meta;
		item = new ItemStack(type, amount, damage);
		meta = item.getItemMeta();
		meta.setDisplayName(itemName);
		item.setItemMeta(meta);
		inv.setItem(slot, item);
	}

	/**
	 * Same as the version above, without a damage value.
	 */
	public static void setIventory(Inventory inv, Material type, int slot, int amount, String itemName) {
		/**
		 * Colocar em algum slot do inventario um novo item com prop. personalizadas
		 */
		ItemStack item;
		ItemMeta meta;
		item = new ItemStack(type, amount);
		meta = item.getItemMeta();
		meta.setDisplayName(itemName);
		item.setItemMeta(meta);
		inv.setItem(slot, item);
	}

	public Calendar getTime() {
		return Calendar.getInstance();
	}

	/**
	 * The path is the data folder plus datafolder and filename concatenated with no separator, so
	 * datafolder must end with one, as in "help/" + "rules.txt". Each line is sent as its own
	 * color-converted message, and any IOException, including a missing file, sends failedtoread.
	 */
	public void ReadFile(CommandSender sender, String datafolder, String filename, String failedtoread) {
		File file = new File(LinkMain.getMain().getDataFolder(), datafolder + filename);
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			String str1;
			while ((str1 = in.readLine()) != null) {
				sender.sendMessage(str1.replace('&', str.csimbol));
			}
		} catch (IOException e) {
			sender.sendMessage(failedtoread);
		}
	}

	/**
	 * Same as above, but the lines are sent without color conversion.
	 */
	public void ReadFile(CommandSender sender, String filename, String failedtoread) {
		File file = new File(LinkMain.getMain().getDataFolder(), filename);
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			String str1;
			while ((str1 = in.readLine()) != null) {
				sender.sendMessage(str1);
			}
		} catch (IOException e) {
			sender.sendMessage(failedtoread);
		}
	}

	public void SetGM(Player player, String msg) {
	}

	/**
	 * Sends the configured number of blank lines to push old chat out of view; zero or a negative
	 * count sends none. {player} becomes the recipient's own name.
	 */
	public void localChat(CommandSender player, String Chatmsg) {
		// limpar chat local
		int i = config.getInt("link-chat.clearchatlocal-lines");
		while (i > 0) {
			player.sendMessage("");
			i--;
		}
		player.sendMessage(Chatmsg.replace('&', str.csimbol).replace("{player}", player.getName()));
	}

	/**
	 * The line count is read again for each online player, and {player} becomes the sender's name,
	 * unlike localChat.
	 */
	public void globalChat(CommandSender sender, String Chatmsg) {
		for (Player Players : Bukkit.getOnlinePlayers()) {
			int i = config.getInt("link-chat.clearchatglobal-lines");
			while (i > 0) {
				Players.sendMessage("");
				i--;
			}
			Players.sendMessage(Chatmsg.replace('&', str.csimbol).replace("{player}", sender.getName()));
		}

	}

	/**
	 * Existence is tested by opening the file for reading; any IOException gives false.
	 */
	public Boolean ExistPConfig(String name) {
		File file = new File(LinkMain.getMain().getDataFolder(), "/userdat/" + name + ".yml");
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Reloads staff.yml and lists the names under div beneath the staffName header. Each line is
	 * numbered from 1 through {count}, and a non-null Bukkit.getPlayer result marks the name as
	 * online. Any exception only logs to the console.
	 */
	public void StaffGroup(CommandSender sender, String div, String AntStaff, String color, String staffName, String StaffOn, String StaffOff) {
		try {

			staff.reloadConfig();
			List<String> staffgroup = staff.getStringList(div);
			String colorf = "";
			// color is a single code character placed after csimbol, such as "c"; an empty string
			// leaves names uncolored.
			if (!color.isEmpty()) {
				colorf += str.csimbol + color;
			}

			sender.sendMessage(staffName);
			int count = 0;
			for (String staffn : staffgroup) {
				count++;
				Player pl = Bukkit.getPlayer(staffn);
				if (pl != null) {
					sender.sendMessage(AntStaff.replace("{count}", count + "") + " " + StaffOn + " "+ colorf + staffn);
				} else {
					sender.sendMessage(AntStaff.replace("{count}", count + "") + " " + StaffOff + " "+ colorf + staffn);
				}
			}
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("Error on load config");
		}

	}// staffGroup

	/**
	 * Returns only the day/month/year text with a two-digit day and month; the hour formatted next
	 * is not returned.
	 */
	public String getDate() {

		String dateFormat = "dd/MM/yyyy"; // dd(dia), MM(mes), yyyy(ano)
		String hourFormat = "H:mm:ss"; // H(hora 0-23) mm(min) ss(seg)

		Date now = new Date(); // Captura o horario e a data atual do sistema

		SimpleDateFormat formata = new SimpleDateFormat(dateFormat); // define o formato da data
		String date = formata.format(now); // data formatada no formato definido acima

		formata = new SimpleDateFormat(hourFormat); // define o formato da hora
		formata.format(now);
		return date;

	}// getDate

	/**
	 * Returns a 0 to 23 hour without padding, such as "9:05:07".
	 */
	public String getHour24h() {

		String dateFormat = "dd/MM/yyyy"; // dd(dia), MM(mes), yyyy(ano)
		String hourFormat = "H:mm:ss"; // H(hora 0-23) mm(min) ss(seg)

		Date now = new Date(); // Captura o horario e a data atual do sistema

		SimpleDateFormat formata = new SimpleDateFormat(dateFormat); // define o formato da data
		formata.format(now);

		formata = new SimpleDateFormat(hourFormat); // define o formato da hora
		String hour = formata.format(now); // hora formatada no formato definido acima
		return hour;

	}// getHour

	public Player getPlayer(String name) {
		return Bukkit.getPlayer(name);
	}

	/**
	 * Returns a 1 to 12 hour with a marker, such as "9:05:07 - PM"; the marker text follows the
	 * default locale.
	 */
	public String getHour12h() {

		String dateFormat = "dd/MM/yyyy"; // dd(dia), MM(mes), yyyy(ano)
		// h(hora 1-12) mm(min) ss(seg) - a (AM, PM)
		String hourFormat = "h:mm:ss - a";

		Date now = new Date(); // Captura o horario e a data atual do sistema

		SimpleDateFormat formata = new SimpleDateFormat(dateFormat); // define o formato da data
		formata.format(now);

		formata = new SimpleDateFormat(hourFormat); // define o formato da hora
		String hour = formata.format(now); // hora formatada no formato definido acima
		return hour;

	}// getHour

	/**
	 * Hours 7 to 12 get the morning text, 13 to 17 the afternoon text, and all others, including
	 * 18 to 6, the night text; for example, hour 6 counts as night.
	 */
	public static void Educationmsg(Player sender) {
		Calendar c1 = Calendar.getInstance();
		int hora = c1.get(Calendar.HOUR_OF_DAY);

		if (hora > 6 && hora < 13) {// manha

			sender.sendMessage(config
					.getString("education-message.morning").replace("{player}", sender.getName()));

		} else if (hora > 12 && hora < 18) {// tarde

			sender.sendMessage(config
					.getString("education-message.afternoon").replace("{player}", sender.getName()));

		} else { // noite

			sender.sendMessage(config
					.getString("education-message.night").replace("{player}", sender.getName()));
		}

	}

	@SuppressWarnings("unused")
	private void storedCode() {
		Calendar c1 = Calendar.getInstance();
		int hora = c1.get(Calendar.HOUR_OF_DAY);
		int min = c1.get(Calendar.MINUTE);

		System.out.println("" + hora + ":" + min);

	}

	public static void consoleMessage(final String text) {
		Bukkit.getServer().getConsoleSender().sendMessage(text.replace('&', str.csimbol));

	}

	public static void consoleCMD(String command) {
		LinkMain.getMain().getServer().dispatchCommand(LinkMain.getMain().getServer().getConsoleSender(), command);
	}

	/**
	 * Replaces every occurrence of str.PSimbol with the player name before running the command as
	 * the console.
	 */
	public static void consoleCMD(String command, String playerName) {
		LinkMain.getMain().getServer().dispatchCommand(LinkMain.getMain().getServer().getConsoleSender(),
				command.replace(str.PSimbol, playerName));
	}

	/**
	 * Blocks the calling thread for the given milliseconds; if interrupted, it prints the stack
	 * trace and returns early.
	 */
	public static void sleepCommand(int Sleep) {
		try {
			Thread.sleep(Sleep);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static void reload() {

		// reload config
		config.reloadConfig();
		// reload linkarea
		linkarea.reloadConfig();
		// reload messages
		messages.reloadConfig();
		// reload staff
		staff.reloadConfig();
		// reload strike
		StrikeC.reloadConfig();
		// reload UUID file
		UUIDconf.reloadConfig();
		// reload lban
		lban.reloadConfig();
		// reload Bchest
		BonusChest.reloadConfig();
		// reload Bchest Intens
        BonusChestItens.reloadConfig();
		
		
		
		
		// Lcmds rl
		Bukkit.getScheduler().cancelTasks(LinkMain.getMain());
		// Runs after every task this plugin scheduled has been cancelled. The bonus chests are
		// removed and the per-player collections cleared before updateAll rebuilds the chests from
		// the configs re-read above.
		LinkMain.getFunctionChest().removeAll();
		linkhelpcommand.cdPlayer.clear();
		linkhelpcommand.tsk.clear();
		linkhelpcommand.isOk.clear();
		
		//Recria o bonus Chest
		LinkMain.getFunctionChest().updateAll();
		
		
	}

}
