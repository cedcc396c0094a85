/*
 * Reads and writes one player's YAML file, userdat/<name>.yml, through a SimpleConfig. Each
 * ConfigType maps to a fixed top-level key through getPath. Setters change only the loaded config,
 * so savePlayerConfig must be called to persist them; createDefaultConfig is the one method that
 * saves by itself. Values of other features live under "External." and are read by the getEx
 * methods. The vote time is kept as seven separate integer fields under "vote".
 */
package obrelia.link.methodos;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import obrelia.LinkStrike.Strikes;
import obrelia.link.LinkMain;
import obrelia.link.link.SimpleConfig;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerReader implements PlayerConfig {

	/**
	 * The config loaded for this player; every getter and setter works on it.
	 */
	private SimpleConfig pConfig=null;
	/**
	 * Opens the file by player name without first checking that it exists.
	 */
	public PlayerReader(Player player) {
		pConfig = LinkMain.getSconfigManager().getNewConfig("userdat/"+player.getName()+".yml");
	}
	/**
	 * Refuses a name with no existing file under the data folder, throwing a RuntimeException.
	 */
	public PlayerReader(String player) {
		if(!new File(getAbsoluteDataFolder(),"userdat/"+player+".yml").exists())
			throw new RuntimeException("Invalid Player '"+player+"'");
		pConfig = LinkMain.getSconfigManager().getNewConfig("userdat/"+player+".yml");
	}
	@Override
	public int getCash() {
		return pConfig.getInt(getPath(ConfigType.Cash));
	}
	@Override
	public boolean AcceptedRules() {
		return pConfig.getBoolean(getPath(ConfigType.AcceptedRules));
	}
	@Override
	public Strikes getStrikes() {
		return new Strikes().setFromSConfig(pConfig);
	}
	@Override
	public List<String> usedNames() {
		if(pConfig.contains(getPath(ConfigType.UseNames)))
			return pConfig.getStringList(getPath(ConfigType.UseNames));
		return new ArrayList<String>();
	}
	@Override
	public PlayerType getType() {
		// Enum valueOf throws if the stored name is not a PlayerType constant, or is missing, so
		// createDefaultConfig should run first.
		return PlayerType.valueOf(pConfig.getString(getPath(ConfigType.PlayerType)));
	}

	@Override
	public void addCash(int quanty) {
		// There is no upper bound, so a large sum wraps around as int arithmetic.
		setCash(getCash()+quanty);
	}
	@Override
	public void takeCash(int quanty) {
		// The result is clamped at zero, for example cash 30 minus 50 gives -20, so 0 is stored.
		int c2 = (getCash()-quanty);
		if(c2<0)
			setCash(0);
		else setCash(c2);
	}
	@Override
	public void setCash(int quanty) {
		pConfig.set(getPath(ConfigType.Cash), quanty);
	}
	@Override
	public void setAcceptedRules(boolean value) {
		pConfig.set(getPath(ConfigType.AcceptedRules), value);
	}
	@Override
	public void setExConfig(String path, Object value) {}
	@Override
	public Object getExConfig(String path) {
		return pConfig.get("External."+path);
	}
	@Override
	public String getExString(String path) {
		// The check compares the relative path with the top-level keys by prefix, so for example
		// "cashBonus" is rejected because it starts with "cash".
		if(isReserved(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getString("External."+path);
	}
	@Override
	public int getExInt(String path) {
		if(isReserved(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getInt("External."+path);
	}
	@Override
	public List<?> getExList(String path) {
		if(isReserved(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getList("External."+path);
	}
	@Override
	public Location getExLocation(String path, boolean getYP) {
		if(isReserved(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getLocation("External."+path, getYP);
	}
	@Override
	public ItemStack getExItemStack(String path) {
		if(isReserved(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getItemStack("External."+path);
	}
	@Override
	public void setusedNames(List<String> itens) {
		pConfig.set(getPath(ConfigType.UseNames), itens);

	}
	@Override
	public void setType(PlayerType type) {
		pConfig.set(getPath(ConfigType.PlayerType), type.name());
	}
	@Override
	public void createDefaultConfig() {
		// Only missing keys are filled, so existing values survive, and the result is saved at the
		// end.
		if(!contains(ConfigType.AcceptedRules)){
			setAcceptedRules(false);
		}
		if(!contains(ConfigType.PlayerType)){
			setType(PlayerType.Default);
		}
		if(!contains(ConfigType.Strikes)){
			getStrikes().saveStrikes();
		}
		if(!contains(ConfigType.Cash))
			setCash(0);
		if(!contains(ConfigType.Vote)){
			// A default of year 0, January 1 at midnight, makes the vote time lie far in the past.
			pConfig.set("vote.year", 0);
			pConfig.set("vote.month", 1);
			pConfig.set("vote.day", 1);
			pConfig.set("vote.hour", 0);
			pConfig.set("vote.minute", 0);
			pConfig.set("vote.second", 0);
			pConfig.set("vote.nanoOfSecond", 0);
		}
		savePlayerConfig();
	}
	@Override
	public boolean contains(ConfigType ctype) {
		return pConfig.contains(getPath(ctype));
	}
	/**
	 * Five keys are reserved: RulesAcptd, cash, PType, Strike and UseNames. The keys vote and
	 * VipType are not among them.
	 */
	private boolean isReserved(String text)
	{
		if(text.startsWith(getPath(ConfigType.AcceptedRules))){
			return true;
		}else if(text.startsWith(getPath(ConfigType.Cash))){
			return true;
		}else if(text.startsWith(getPath(ConfigType.PlayerType))){
			return true;
		}else if(text.startsWith(getPath(ConfigType.Strikes))){
			return true;
		}else if(text.startsWith(getPath(ConfigType.UseNames))){
			return true;
		}else return false;
	}
	/**
	 * Any type not matched above, which leaves only Strikes, maps to "Strike".
	 */
	private String getPath(ConfigType type)
	{
		if(type==ConfigType.AcceptedRules)
			return "RulesAcptd";
		else if(type==ConfigType.PlayerType)
			return "PType";
		else if(type==ConfigType.UseNames)
			return "UseNames";
		else if(type==ConfigType.Cash)
			return "cash";
		else if(type==ConfigType.Vote)
			return "vote";
		else
			return "Strike";
	}
	private File getAbsoluteDataFolder()
	{
		// Joins the absolute working directory with the plugin's data folder path.
		String fileToPath = new File("").getAbsolutePath();
		String DataFolder = LinkMain.getMain().getDataFolder().toString();
		return new File(fileToPath+File.separator+DataFolder);
	}
	@Override
	public void setStrikes(Strikes strikes) {
		getStrikes().setFromStrikes(pConfig, strikes).saveStrikes();
	}
	@Override
	public OffsetDateTime getVoteTime() {
		// getDtime turns any read error into 0 for that field.
		int year = this.getDtime("vote.year");
		int month = this.getDtime("vote.month");
		int dayOfMonth = this.getDtime("vote.day");
		int hour = this.getDtime("vote.hour");
		int minute = this.getDtime("vote.minute");
		int second = this.getDtime("vote.second");
		int nanoOfSecond = this.getDtime("vote.nanoOfSecond");
		// No offset is stored, so the current system offset is applied when the time is read back.
		return OffsetDateTime.of(year, month, dayOfMonth, hour, minute, second, nanoOfSecond, OffsetDateTime.now().getOffset());
	}
	private int getDtime(String path){
		try{
			return pConfig.getInt(path);
		}catch(Exception e){
			return 0;
		}
	}
	@Override
	public void reloadPlayerConfig() {
		pConfig.reloadConfig();
	}
	@Override
	public void savePlayerConfig() {
		pConfig.saveConfig();
	}
	@Override
	public String getVipType() {
		try{
			// Returns "None" when the key is absent or reading it fails.
			if(pConfig.getString("VipType") == null) return "None";
			return pConfig.getString("VipType");
		}catch(Exception e){
			return "None";
		}
	}
	@Override
	public void setVipType(String vipType) {
		pConfig.set("VipType",vipType);
	}
	@Override
	public void updateVoteTime() {
		setVoteTime(OffsetDateTime.now());
	}
	@Override
	public void setVoteTime(OffsetDateTime voteTime) {
		pConfig.set("vote.year", voteTime.getYear());
		pConfig.set("vote.month", voteTime.getMonth().getValue());
		pConfig.set("vote.day", voteTime.getDayOfMonth());
		pConfig.set("vote.hour", voteTime.getHour());
		pConfig.set("vote.minute", voteTime.getMinute());
		pConfig.set("vote.second", voteTime.getSecond());
		pConfig.set("vote.nanoOfSecond", voteTime.getNano());
	}
}
