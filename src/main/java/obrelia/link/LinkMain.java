/*
 * Main plugin class that sets up the plugin on enable and tears it down on disable. `onEnable`
 * copies the bundled YAML resources into the data folder when they are missing. It then builds the
 * shared singletons (config manager, bonus-chest logic, cash, strike inventory), which other
 * classes reach through static getters. After that it logs a status banner, binds command
 * executors and registers event listeners. Listeners for Votifier and Legendchat are registered
 * only when those plugins are installed. `onDisable` stops the chest logic and closes the open
 * strike inventories.
 */
package obrelia.link;

import java.io.File;
import java.util.logging.Logger;

import obrelia.LinkStrike.Comandos.ClearStrike;
import obrelia.LinkStrike.Comandos.Strike;
import obrelia.LinkStrike.Comandos.StrikeMSG;
import obrelia.LinkStrike.GuiFunc.DelStrikeFunc;
import obrelia.LinkStrike.GuiFunc.PInfofunc;
import obrelia.LinkStrike.GuiFunc.PStrikeFunc;
import obrelia.LinkStrike.StrikeInventory;
import obrelia.cash.Cash;
import obrelia.cash.cashCmd;
import obrelia.cash.cashEco;
import obrelia.cash.events;
import obrelia.link.BonusChest.FunctionChest;
import obrelia.link.LinkBan.EventListener;
import obrelia.link.LinkBan.command;
import obrelia.link.commands.Staff;
import obrelia.link.commands.TP;
import obrelia.link.commands.color;
import obrelia.link.commands.dskype;
import obrelia.link.commands.linkMenu;
import obrelia.link.commands.linkchat;
import obrelia.link.commands.linkhelpcommand;
import obrelia.link.commands.ramdomteleport;
import obrelia.link.commands.servermessage;
import obrelia.link.commands.skull;
import obrelia.link.events.legendChat;
import obrelia.link.events.otrs;
import obrelia.link.events.playerjoin;
import obrelia.link.events.playerleave;
import obrelia.link.events.setLocation;
import obrelia.link.link.SimpleConfigManager;
import obrelia.link.link.Updater;
import obrelia.link.linkdefine.ldefine;
import obrelia.link.linkdefine.ldefinedelShop;
import obrelia.link.linkdefine.ldefinedelvip;
import obrelia.link.linkdefine.ldefinesetShop;
import obrelia.link.linkdefine.ldefinesetviparea;
import obrelia.link.linkdefine.ldefineusageShop;
import obrelia.link.linkdefine.ldefineusagevip;
import obrelia.link.linkdefine.vipshop.deleteshopvip;
import obrelia.link.linkdefine.vipshop.modifyshopvipmessage;
import obrelia.link.linkdefine.vipshop.setvipshop;
import obrelia.link.linkdefine.vipshop.usageshopvip;
import obrelia.link.methodos.PlayerConfig;
import obrelia.link.methodos.PlayerReader;
import obrelia.link.methodos.VaultManager;
import obrelia.link.methodos.createConfig;
import obrelia.link.rules.event;
import obrelia.link.rules.rules;
import obrelia.link.rules.rulesconfig;
import obrelia.link.rules.setvipclass;
import obrelia.linkVotfier.onVote;
import obrelia.linkVotfier.plateEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LinkMain extends JavaPlugin implements Listener{
/**
 * These statics are assigned only in `onEnable`; their getters return null before the plugin is
 * enabled.
 */
private static SimpleConfigManager manager; 
private static FunctionChest chestf;
private static Cash cash;
private static Logger log = Logger.getLogger("Minecraft");
private static StrikeInventory sinvs;
public static final LinkMain getMain(){
    // Looks the instance up by the registered plugin name "CriticalLink", so the cast only works
    // while this class is enabled under that name.
    return (LinkMain) Bukkit.getServer().getPluginManager().getPlugin("CriticalLink");
}
	@Override
	public void onEnable(){
		// Files are copied before the managers are built, so those constructors can find them on
		// disk.
		fileCreation();
		manager = new SimpleConfigManager(this);
		// `chestf` must be assigned before `OnEnableMSG` runs, because that method calls
		// `chestf.messageStatus()`.
		chestf = new FunctionChest(this);
		cash = new Cash(this);
		sinvs = new StrikeInventory();
		OnEnableMSG();
		Commands();
		Funcoes();
		new createConfig();
		// The chest logic is started only after its listener and commands are registered.
		chestf.start();
	}
	private void fileCreation(){
	// A null created-message means these files are copied silently; only a failure is reported.
	CreateExternalConfig("strike",".yml", null, "Failed to create file strike.yml");
	CreateExternalConfig("messages",".yml", null, "Failed to create file messages.yml");
	CreateExternalConfig("staff",".yml", null,"Failed to create file staff.yml");
	// This writes the bundled config.yml only when it is absent, as `JavaPlugin` does.
	saveDefaultConfig();
	}
	private void OnEnableMSG(){
		log.info("=-=-=-=-=-=-=-=-=-= Critical Link =-=-=-=-=-=-=-=-=-=-=");
		CreateExternalConfig("rules",".yml", "= Rules: Creating file Rules.yml","= Could not create file rules.yml, You will have to create it manually");
		VaultManager.Start();
		chestf.messageStatus();
		// A null lookup means the plugin is not installed. The same checks decide listener
		// registration in `Funcoes`.
		Plugin legendc = getServer().getPluginManager().getPlugin("Legendchat");
		Plugin votepl = getServer().getPluginManager().getPlugin("Votifier");
		if (legendc != null) {
		log.info("= LegendChat: Ok. Version " + legendc.getDescription().getVersion());
		}
		else{
		log.info("= LegendChat: Not found!");
		log.info("= LegendChat: LegendChat support!");
		}
		if(votepl != null){
		log.info("= Votifier: Ok. Version " + votepl.getDescription().getVersion());	
		}else{
		log.info("= Votifier: Not found!");
		log.info("= Votifier: Votifier support!");	
		}
		log.info("= Version: " + this.getDescription().getVersion());
		log.info("= Author: " + getDescription().getAuthors());
		// Checks for a newer release. Any exception is caught and logged with its message, so
		// enabling continues without the result.
		Updater upd = new Updater(this, 262339);
		try {
			upd.readConnection();
			if(upd.hasNewVersion()){
				log.info("= Updater: A new update has been detected");
				log.info("= Updater: Version '" + upd.getVersion() + "'");
				log.info("= Updater: Release type '" + upd.getReleaseType().name() + "'");
			}
		} catch (Exception e) {
			log.info("= Updater: Error on check, reason: " + e.getMessage());
		}	
		log.info("= Status: Enabled");
		log.info("=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
	}	
	@Override
	public void onDisable()
	{
		// The chest logic is stopped before the banner, and open strike inventories are closed
		// last.
		chestf.end();
		log.info("=-=-=-=-=-=-=-=-=-=-=-Link-=-=-=-=-=-=-=-=-=-=-=-=");
		log.info("= Version: "+ this.getDescription().getVersion());
		log.info("= Authors: "+getDescription().getAuthors());
		log.info("= Status: Disabled");
		log.info("=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
        sinvs.CloseAll();
	}
	private void Commands()
	{
		// Each name must be declared in the plugin's command list. `getCommand` returns null for
		// an undeclared name, and `setExecutor` would then throw.
		getCommand("shelp").setExecutor(new linkhelpcommand());
		getCommand("random").setExecutor(new ramdomteleport());
		getCommand("tpc").setExecutor(new TP());
		getCommand("lban").setExecutor(new command());
		getCommand("delstrike").setExecutor(new ClearStrike());
		getCommand("colors").setExecutor(new color());
		getCommand("staff").setExecutor(new Staff());
		getCommand("rulesvip").setExecutor(new setvipclass());
		getCommand("strike").setExecutor(new StrikeMSG());
		getCommand("strikes").setExecutor(new Strike());
		getCommand("link").setExecutor(new linkMenu());
		getCommand("serverm").setExecutor(new servermessage());
		getCommand("skype").setExecutor(new dskype());
		getCommand("lchat").setExecutor(new linkchat());
		getCommand("setshop").setExecutor(new ldefinesetShop());
		getCommand("setshopv").setExecutor(new setvipshop());
		getCommand("delshopv").setExecutor(new deleteshopvip());
		getCommand("shopv").setExecutor(new usageshopvip());
		getCommand("delshop").setExecutor(new ldefinedelShop());
		getCommand("shop").setExecutor(new ldefineusageShop());
		getCommand("setvip").setExecutor(new ldefinesetviparea());
		getCommand("shopveditm").setExecutor(new modifyshopvipmessage());
		getCommand("rules").setExecutor(new rules());
		getCommand("ldefine").setExecutor(new ldefine());
		getCommand("vip").setExecutor(new ldefineusagevip());
		getCommand("delvip").setExecutor(new ldefinedelvip());
		getCommand("skull").setExecutor(new skull());
		getCommand("rulesconfig").setExecutor(new rulesconfig());
		// These are written fully qualified because the imported `command` is the LinkBan one.
		getCommand("chbonus").setExecutor(new obrelia.link.BonusChest.command());
		getCommand("cash").setExecutor(new cashCmd());
		getCommand("casheco").setExecutor(new cashEco());
		getCommand("vote").setExecutor(new obrelia.linkVotfier.command());
	}
	private void Funcoes()
	{
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new playerjoin(), this);
		pm.registerEvents(new playerleave(), this);
		pm.registerEvents(new otrs(), this);
		// Vote listeners are registered only when Votifier is present.
		if(getServer().getPluginManager().getPlugin("Votifier") != null){
			pm.registerEvents(new onVote(), this);
			pm.registerEvents(new plateEvent(), this);
		}
		pm.registerEvents(new setLocation(), this);
		pm.registerEvents(new event() , this);
        // This is the LinkBan listener from the imports. The bonus-chest listener with the same
        // simple name is written fully qualified on the next line.
        pm.registerEvents(new EventListener() , this);
        pm.registerEvents(new obrelia.link.BonusChest.EventListener() , this);
        pm.registerEvents(new DelStrikeFunc(), this);
        pm.registerEvents(new PInfofunc(), this);
        pm.registerEvents(new PStrikeFunc(), this);
        pm.registerEvents(new events(), this);
        if(getMain().getServer().getPluginManager().getPlugin("Legendchat") != null){
		    pm.registerEvents(new legendChat(), this);
        }
	}

    /**
     * Copies a bundled resource when the target file is missing. For example, ("strike", ".yml")
     * checks strike.yml in the data folder. If that file is absent, it copies the resource, then
     * tries to rename strike2.yml onto it; `renameTo` returns false rather than throwing when the
     * source is absent.
     */
    private static void CreateExternalConfig(String filename, String fileformat,String filecreated,String fileerror){
        try{
            File f = new File(getMain().getDataFolder(), filename + fileformat);
            if(!f.exists())
            {
            	if(filecreated != null){
                Bukkit.getServer().getConsoleSender().sendMessage(filecreated);
            	}
                File tempFile = new File(getMain().getDataFolder(), filename + "2"+ fileformat);
                // Passing false keeps any existing file. A resource missing from the jar throws,
                // which the catch below reports in red when `fileerror` is given.
                getMain().saveResource(filename + fileformat, false);
                tempFile.renameTo(new File(getMain().getDataFolder(), filename + fileformat));
            }
        }catch(Exception e){
        	
        	if(fileerror != null){
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + fileerror);
        	}
        }
    }
    public static SimpleConfigManager getSconfigManager(){
        return manager;
    }
    public static FunctionChest getFunctionChest(){
        return chestf;
    }
	public static Cash getCash(){
		return cash;
	}
    public static Logger GetLogger(){
        return log;
    }

    public static StrikeInventory getStrikeIventory(){
        return sinvs;
    }
    
    /**
     * Returns null when `PlayerReader` throws, so callers must check for null; the `Player`
     * overload behaves the same.
     */
    public static PlayerConfig getPlayerConfig(String player) {
		try {
			return new PlayerReader(player);
		} catch (Exception e) {
			return null;
		}
    }
    public static PlayerConfig getPlayerConfig(Player player) {
		try {
			return new PlayerReader(player);
		} catch (Exception e) {
			return null;
		}
    }
}
