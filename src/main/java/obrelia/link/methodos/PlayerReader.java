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

	private SimpleConfig pConfig=null;
	public PlayerReader(Player player) {
		pConfig = LinkMain.getSconfigManager().getNewConfig("userdat/"+player.getName()+".yml");
	}
	public PlayerReader(String player) {
		if(!new File(getToThis(),"userdat/"+player+".yml").exists())
			throw new RuntimeException("Invalid Player '"+player+"'");
		pConfig = LinkMain.getSconfigManager().getNewConfig("userdat/"+player+".yml");
	}
	@Override
	public int getCash() {
		return pConfig.getInt(GCT(ConfigType.Cash));
	}
	@Override
	public boolean AcceptedRules() {
		return pConfig.getBoolean(GCT(ConfigType.AcceptedRules));
	}
	@Override
	public Strikes getStrikes() {
		return new Strikes().setFromSConfig(pConfig);
	}
	@Override
	public List<String> usedNames() {
		if(pConfig.contains(GCT(ConfigType.UseNames)))
			return pConfig.getStringList(GCT(ConfigType.UseNames));
		return new ArrayList<String>();
	}
	@Override
	public PlayerType getType() {
		return PlayerType.valueOf(pConfig.getString(GCT(ConfigType.PlayerType)));
	}

	@Override
	public void addCash(int quanty) {
		setCash(getCash()+quanty);
	}
	@Override
	public void takeCash(int quanty) {
		int c2 = (getCash()-quanty);
		if(c2<0)
			setCash(0);
		else setCash(c2);
	}
	@Override
	public void setCash(int quanty) {
		pConfig.set(GCT(ConfigType.Cash), quanty);
	}
	@Override
	public void setAcceptedRules(boolean value) {
		pConfig.set(GCT(ConfigType.AcceptedRules), value);
	}
	@Override
	public void setExConfig(String path, Object value) {}
	@Override
	public Object getExConfig(String path) {
		return pConfig.get("External."+path);
	}
	@Override
	public String getExString(String path) {
		if(isBanned(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getString("External."+path);
	}
	@Override
	public int getExInt(String path) {
		if(isBanned(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getInt("External."+path);
	}
	@Override
	public List<?> getExList(String path) {
		if(isBanned(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getList("External."+path);
	}
	@Override
	public Location getExLocation(String path, boolean getYP) {
		if(isBanned(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getLocation("External."+path, getYP);
	}
	@Override
	public ItemStack getExItemStack(String path) {
		if(isBanned(path))
			throw new RuntimeException("The path field can not start with default arguments of the PlayerConfig class.");
		return pConfig.getItemStack("External."+path);
	}
	@Override
	public void setusedNames(List<String> itens) {
		pConfig.set(GCT(ConfigType.UseNames), itens);

	}
	@Override
	public void setType(PlayerType type) {
		pConfig.set(GCT(ConfigType.PlayerType), type.name());
	}
	@Override
	public void createDefaultConfig() {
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
		return pConfig.contains(GCT(ctype));
	}
	private boolean isBanned(String text)
	{
		if(text.startsWith(GCT(ConfigType.AcceptedRules))){
			return true;
		}else if(text.startsWith(GCT(ConfigType.Cash))){
			return true;
		}else if(text.startsWith(GCT(ConfigType.PlayerType))){
			return true;
		}else if(text.startsWith(GCT(ConfigType.Strikes))){
			return true;
		}else if(text.startsWith(GCT(ConfigType.UseNames))){
			return true;
		}else return false;
	}
	private String GCT(ConfigType type)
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
	private File getToThis()
	{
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
		int year = this.getDtime("vote.year");
		int month = this.getDtime("vote.month");
		int dayOfMonth = this.getDtime("vote.day");
		int hour = this.getDtime("vote.hour");
		int minute = this.getDtime("vote.minute");
		int second = this.getDtime("vote.second");
		int nanoOfSecond = this.getDtime("vote.nanoOfSecond");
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
