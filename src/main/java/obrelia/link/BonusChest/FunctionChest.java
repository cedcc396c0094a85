/*
 * Runs the bonus-chest feature: it builds holograms above the chest blocks listed in the
 * BonusChest config and handles clicks on those blocks. A valid click charges the player, starts a
 * per-player cooldown and a per-chest cooldown, and then plays an animated countdown before
 * handing out a random item list. Each cooldown lives in a static map of seconds left. A sync
 * repeating task counts it down once every 20 ticks and cancels itself through the task id it
 * stored. The countdown runs on an async task that calls sleepCommand between steps and posts each
 * visual step back to the main thread through onMain. All state is static, so every instance
 * shares it.
 */
package obrelia.link.BonusChest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obrelia.link.LinkMain;
import obrelia.link.link.str;
import obrelia.link.methodos.SettingsLocation;
import obrelia.link.methodos.VaultManager;
import obrelia.link.methodos.mtds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

public class FunctionChest extends mtds{
	
	/**
	 * Per-player cooldown in seconds, read from delayForPlayerUse with no lower bound; with 0 the
	 * entry lasts until the first tick one second later.
	 */
	private static int waitPlayerTime;
	
	private static BukkitScheduler sh = Bukkit.getScheduler();
	
	/**
	 * Chest location to seconds left on that chest's cooldown; while a key is present the chest
	 * refuses every player.
	 */
	private static HashMap<Location, Integer> isRecent = new HashMap<Location, Integer>();
	
	/**
	 * Chest location to the id of its countdown task, so the task can cancel itself.
	 */
	private static HashMap<Location, Integer> Schedulers = new HashMap<Location, Integer>();
	
	/**
	 * Player to where they stood when they opened a chest; the entry is dropped when their
	 * cooldown ends.
	 */
	public static Map<Player, Location> playerBchest = new HashMap<Player, Location>();
	
	/**
	 * Chest cooldown in seconds; the constructor forces it to at least 3.
	 */
	private static int DefaultWaitTime = 0; 
	
	/**
	 * Player to seconds left before they may open any chest again.
	 */
	private static  HashMap<Player, Integer> cdPlayer = new  HashMap<Player, Integer>();
	
	/**
	 * Player to the id of their cooldown task.
	 */
	private static  HashMap<Player, Integer> taskplayer = new  HashMap<Player, Integer>();

	/**
	 * Keyed by the SettingsLocation.locationToString form, the same key the BonusChest config
	 * uses.
	 */
	private static HashMap<String, Hologram> holograms = new HashMap<String, Hologram>();

	/**
	 * Overwrites the shared statics on every construction; a configured delayForUse of 1 is
	 * rewritten to 3 and saved to the file before it is read back.
	 */
	public FunctionChest(LinkMain plugin) {
		config.reloadConfig();
		DefaultWaitTime = config.getInt("BonusChest.delayForUse");
		if (DefaultWaitTime < 3) {
			config.set("BonusChest.delayForUse", 3);
			config.saveConfig();
			DefaultWaitTime = config.getInt("BonusChest.delayForUse");
		}
		waitPlayerTime = config.getInt("BonusChest.delayForPlayerUse");
		ifNotExist();
	}

	/**
	 * Setting the key to null drops the whole chest section from the config, and the save persists
	 * that before the hologram goes.
	 */
	public void removeHologram(Location location) {
		BonusChest.reloadConfig();
		BonusChest.set(SettingsLocation.locationToString(location),null);
		BonusChest.saveConfig();
		deleteHologram(SettingsLocation.locationToString(location));
	}

	/**
	 * Does nothing when no hologram is stored under the key.
	 */
	private static void deleteHologram(String location) {
		Hologram hologram = holograms.remove(location);
		if (hologram != null)
			hologram.delete();
	}

	public void start() {
		// Chests whose world is not loaded are reported on stderr and get no hologram.
		for (String st : BonusChest.getKeys()) {
			Location loc = SettingsLocation.BlockLocation(st);
			if (loc.getWorld() != null) {
				createHologram(loc, st);
			} else {
				System.err.println("The world '" + SettingsLocation.getLocationItem(st, SettingsLocation.World) + "' not exist");
			}
		}
	}

	public void messageStatus() {
		Plugin hd = Bukkit.getServer().getPluginManager().getPlugin("HolographicDisplays");
		if (hd != null) {
			LinkMain.GetLogger().info("= HolographicDisplays: Ok. Version " + hd.getDescription().getVersion());
		} else {
			LinkMain.GetLogger().info("= HolographicDisplays: Not found!");
			LinkMain.GetLogger().info("= HolographicDisplays: HolographicDisplays support!");
		}
	}

	/**
	 * Returns without effect when HolographicDisplays is not loaded; the existing hologram is
	 * deleted first, so repeat calls replace it instead of stacking a second one.
	 */
	public static void createHologram(Location loc, String location){
		if (Bukkit.getServer().getPluginManager().getPlugin("HolographicDisplays") == null)
			return;
		deleteHologram(location);
		// Centres the hologram on the block (+0.5 on x and z) and places it 2.5 above the block's
		// y.
		Hologram hologram = HologramsAPI.createHologram(LinkMain.getMain(), new Location(loc.getWorld(), loc.getX() + 0.5, loc.getY() + 2.5, loc.getZ() + 0.5));
		hologram.appendTextLine(messages.getString("ChestBonus.messagechest"));
		hologram.appendTextLine(messages.getString("ChestBonus.nameChest").replace("{chname}", BonusChest.getString(location + ".name")).replace("{cost}", BonusChest.getInt(location + ".cost") + ""));
		hologram.appendTextLine(messages.getString("ChestBonus.typemessageChest").replace("{avaliablefor}", messages.getString(BonusChest.getBoolean(location + ".isVip") ? "ChestBonus.vip" : "ChestBonus.members")));
		holograms.put(location, hologram);
	}

	/**
	 * Rebuilds the holograms from the config as it is now loaded; it does not reload the files.
	 */
	public void updateAll(){
		end();
		start();
	}

	public void updateChest(String location) {
		createHologram(SettingsLocation.BlockLocation(location), location);
	}

	/**
	 * Clears the player and chest cooldown maps; holograms are left in place.
	 */
	public void removeAll() {
		isRecent.clear();
		playerBchest.clear();
		cdPlayer.clear();
		taskplayer.clear();
	}

	@SuppressWarnings("deprecation")
	public void startChest(PlayerInteractEvent e) {
		Location bloc = e.getClickedBlock().getLocation();
		// Only clicks on a configured chest are handled, and the checks run in order: item list
		// present, empty inventory, then VIP permission.
		if (BonusChest.contains(SettingsLocation.locationToString(bloc))) {
			if(hasListItem(BonusChest, SettingsLocation.locationToString(bloc) + ".itens")){
				if (emptyIventory(e.getPlayer())) {
					if(BonusChest.getBoolean(SettingsLocation.locationToString(bloc) + ".isVip") && !e.getPlayer().hasPermission("link.bchest.vip")){
						e.getPlayer().sendMessage(messages.getString("ChestBonus.vipOnly"));
						return;
					}
					start(bloc,e.getPlayer(), BonusChest.getInt(SettingsLocation.locationToString(bloc) + ".cost"));
				} else {
					e.getPlayer().sendMessage(messages.getString("ChestBonus.emptyToUse"));
				}
			} else {
				e.getPlayer().sendMessage(messages.getString("ChestBonus.clearlist"));
			}
			e.setCancelled(true);
		}
	}
	
	/**
	 * Runs only when the item file is empty, then seeds two default lists, List1 and List2, of
	 * space-separated item strings that getStackList later parses.
	 */
	private void ifNotExist(){ 
		if (BonusChestItens.isEmpty()){
			List<String> BCItens1 = new ArrayList<String>();
			List<String> BCItens2 = new ArrayList<String>();
			BCItens1.add("260 1");
			BCItens1.add("297 1");
			BCItens1.add("320 1");
			BCItens1.add("364 1");
			BCItens2.add("322 64");
			BCItens2.add("322:1 64 1 &2Super Apple");
			BCItens2.add("57 32");
			BCItens2.add("41 50");
			BCItens2.add("133 50");
			BCItens2.add("42 50");
			SetConfigIfNotExist(BonusChestItens, "BonusChest.ItenList.List1", BCItens1);
			SetConfigIfNotExist(BonusChestItens, "BonusChest.ItenList.List2", BCItens2);
		}
	}
	
	private void start(final Location location , final Player player, int cost){
		
		// The chest cooldown is checked before the player cooldown, and both are checked before
		// any money is taken.
		if (!isRecent.containsKey(location)) {
			if(!cdPlayer.containsKey(player)){
				// If payment fails, nothing has been recorded, so the player can try again at
				// once.
				if(!VaultManager.moneyRemoveAndVaultChecker(player, cost)){
					player.sendMessage(messages.getString("Other.NoMoney"));
					return;
				}
				// Both cooldowns start before the animation is scheduled, so a second click during
				// the countdown is already refused.
				playerBchest.put(player, player.getLocation());
				verifyPlayer(player);
				UsageRecent(location);
				// particle countdown above the chest, then hand out a random item list
				sh.scheduleAsyncDelayedTask(LinkMain.getMain(), new Runnable() {
							@Override
							public void run() {
								// The particles step down from 4 to 1 block above the chest, with
								// a start sound at each step, before the end sound and the items.
								sleepCommand(200);
								onMain(new Runnable() { public void run() { ParticlePosition1(location); playStartSound(location); } });
								sleepCommand(650);
								onMain(new Runnable() { public void run() { ParticlePosition2(location); playStartSound(location); } });
								sleepCommand(650);
								onMain(new Runnable() { public void run() { ParticlePosition3(location); playStartSound(location); } });
								sleepCommand(650);
								onMain(new Runnable() { public void run() { ParticlePosition4(location); playStartSound(location); } });
								sleepCommand(300);
								onMain(new Runnable() {
									@Override
									public void run() {
										playEndSound(location);
										// Any exception from building or giving the items is
										// reported to the player as errorOnGetItem instead of
										// propagating.
										try {
											giveItems(SettingsLocation.locationToString(location) + ".itens", player, playerBchest);
										} catch (Exception e) {
											player.sendMessage(messages.getString("ChestBonus.errorOnGetItem"));
										}
									}
								});
							}
				}, 1L);
			} else {
				// {timesleep} becomes the player's remaining seconds and str.PSimbol becomes their
				// name.
				player.sendMessage(messages.getString("ChestBonus.pSleepToUse").replace("{timesleep}", cdPlayer.get(player) + "").replace(str.PSimbol, player.getName()));
			}
		}else {
			player.sendMessage( messages.getString("ChestBonus.sleppToUseChest").replace("{timesleep}", isRecent.get(location) + "").replace(str.PSimbol, player.getName()));
		}
	}

	private void giveItems(String path , Player player , Map<Player, Location> playerBchest) throws IllegalArgumentException, Exception{
		// randomStringList picks one list name from the chest's .itens entry, and that name
		// selects a list under BonusChest.ItenList in the item file.
		List<ItemStack> stack = getStackList(BonusChestItens,"BonusChest.ItenList." + randomStringList(BonusChest, path));
		for(ItemStack item : stack ){
			player.getInventory().addItem(item);
		}
	}
	
	private static void verifyPlayer(Player player) {
		// A player already cooling down keeps the running task, so no second task starts.
		if (cdPlayer.containsKey(player)) {
			return;
		}
		cdPlayer.put(player, waitPlayerTime);
		// The first run is 20 ticks after scheduling. With waitPlayerTime 5 the map reads 5, then
		// 4, 3, 2, 1, 0, and the run that reaches 0 cancels the task and removes the player from
		// all three maps.
		int taskId = sh.scheduleSyncRepeatingTask(LinkMain.getMain(), new Runnable() {
			int number = waitPlayerTime;
			
			@Override
			public void run() {
				if  (number > 0) 
					cdPlayer.put(player, --number);
				if (number == 0) {
					sh.cancelTask(taskplayer.get(player));
					cdPlayer.remove(player);
					taskplayer.remove(player);
					playerBchest.remove(player);
				}
			}
		}, 20L , 20L);
		// The id is stored before the first run 20 ticks later, so the lookup inside the task
		// finds it.
		taskplayer.put(player, taskId);
		
	}

	/**
	 * With DefaultWaitTime 3 the stored value goes 3, 2, 1, 0; the run that reaches 0 or below
	 * removes the key, so the chest is free again after about 3 seconds.
	 */
	private static void UsageRecent(final Location location) {
		if (!isRecent.containsKey(location)) {
			isRecent.put(location, DefaultWaitTime);
			int using = sh.scheduleSyncRepeatingTask(LinkMain.getMain(), new Runnable() {
				int i = DefaultWaitTime;

				@Override
				public void run() {
					i--;
					isRecent.put(location, i);
					if (i == 0 || i < 0) {
						isRecent.remove(location);
						sh.cancelTask(Schedulers.get(location));
						Schedulers.remove(location);
					}
				}
			}, 20L , 20L);
			// Stored before the task's first run, which the cancel lookup inside the task needs.
			Schedulers.put(location, using);
		}
	}
	
	// runs a step of the countdown on the main thread; the server API is not thread-safe
	private static void onMain(Runnable task){
		sh.scheduleSyncDelayedTask(LinkMain.getMain(), task, 0L);
	}
	
	private static void playStartSound(Location loc){
		loc.getWorld().playSound(loc, Sound.GHAST_FIREBALL, 2.0F, 5.0F);
		
	}
	
	private static void playEndSound(Location loc){
		loc.getWorld().playSound(loc, Sound.LEVEL_UP, 2.0F , 5.0F);
	}
	
	@SuppressWarnings("unused")
	private static void firework(Player pl){
		Fireworks.fireworkExplosion(new Location(pl.getWorld(), pl.getLocation().getX(), pl.getEyeLocation().getY(), pl.getLocation().getZ()));
	}
	
	/**
	 * All four positions use the block centre; only the height changes, from +4 down to +1.
	 */
	private static void ParticlePosition1(Location loc){
		sendparticle(new Location(loc.getWorld(), loc.getX() + 0.5,  loc.getY() + 4, loc.getZ() + 0.5));
	}
	
	private static void ParticlePosition2(Location loc){
		sendparticle(new Location(loc.getWorld(), loc.getX() + 0.5,  loc.getY() + 3, loc.getZ() + 0.5));
	}
	
	private static void ParticlePosition3(Location loc){
		sendparticle(new Location(loc.getWorld(), loc.getX() + 0.5,  loc.getY() + 2, loc.getZ() + 0.5));
	}
	
	private static void ParticlePosition4(Location loc){
		sendparticle(new Location(loc.getWorld(), loc.getX() + 0.5,  loc.getY() + 1, loc.getZ() + 0.5));
	}
	
	
	/**
	 * The display call takes no player argument, so it runs 15 times for each online player; with
	 * 3 players online it runs 45 times.
	 */
	private static void sendparticle(Location loc){
		for(Player player : Bukkit.getOnlinePlayers()){
			try {
				for(int i = 0; i < 15 ;i++)
					ParticleEffect.VILLAGER_ANGRY.display(0f, 0f, 0f, 2F, 50, loc, 15d);
			} catch (Exception ex) {
				// A failure is printed and the loop moves on to the next player.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Removes only the in-memory holograms; the config entries stay, so start can rebuild them.
	 */
	public void end() {
		for (Hologram hologram : holograms.values())
			hologram.delete();
		holograms.clear();
	}
}
