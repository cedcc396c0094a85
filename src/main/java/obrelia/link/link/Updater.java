package obrelia.link.link;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * Reads the newest file of a CurseForge project and keeps its name, type, game version, file name
 * and URL.
 */
public class Updater {
	public enum ReleaseType {
		Release,Beta,Alpha,Unknow;		
		/**
		 * Matching ignores case, and anything unrecognised gives Unknow. A null value throws,
		 * which the caller below catches.
		 */
		public static final ReleaseType of(String value){
			if(value.equalsIgnoreCase("Release")){
				return Release;	
			}else if(value.equalsIgnoreCase("beta")){
				return Beta;
			}else if(value.equalsIgnoreCase("alpha")){
				return Alpha;
			}else{
				return Unknow;
			}
		}
	}
	
	private int ProjId=0;
	private String version = "";
	/**
	 * Every field keeps its default until readConnection finds an entry holding it.
	 */
	private ReleaseType type = ReleaseType.Release;
	private String gameVersion = "";
	private String fileName = "";
	private String url="";
	private Plugin plugin;
	private boolean showErrorLog=false;
	/**
	 * 
	 * @param plugin MAIN CLASS OF YOUR PLUGIN (EXAMPLE: MAIN,MYPLUGIN)
	 * @param projId Your id to project on curseforge.
	 */
	public Updater(Plugin plugin,int projId){
		this.plugin = plugin;
		this.ProjId = projId;
	}
	public void readConnection() throws Exception{
		// The base URL can be overridden with the system property criticallink.updater.url.
		// Project id 12345 gives "...files?projectIds=12345".
		URL url = new URL(System.getProperty("criticallink.updater.url", "https://api.curseforge.com/servermods/files") + "?projectIds=" + this.ProjId);
		URLConnection conn = url.openConnection();	
		// Ten-second limits make a stalled server end in an exception instead of blocking the
		// caller.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.addRequestProperty("User-Agent", "CriticalCheckerer");
		BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		// Only the first line is read, so the whole JSON array must arrive on one line.
		String response = reader.readLine();
		reader.close();
		JSONArray array = (JSONArray) JSONValue.parse(response);
		// An empty array leaves all fields unchanged.
		if (array.size() > 0) {
			// Takes the last element as the newest, which relies on the API listing files oldest
			// first.
			JSONObject latest = (JSONObject) array.get(array.size() - 1);
			// Each field is read in its own try block. A missing key makes get return null and
			// toString throw, which keeps only that field at its old value.
			try
            {
				this.version = latest.get("name").toString();
            }catch(Exception e){
            	if(this.showErrorLog){
            		System.err.println("= Updater: Error on get version");
            	}
            }
			try
            {
				this.type = ReleaseType.of(latest.get("releaseType").toString());
            }catch(Exception e){
            	if(this.showErrorLog){
            		System.err.println("= Updater: Error on get Release Type");
            	}
            }
			try
            {
				this.gameVersion = latest.get("gameVersion").toString();
            }catch(Exception e){
            	if(this.showErrorLog){
            		System.err.println("= Updater: Error on get game version");
            	}
            }
			try
            {
				this.fileName= latest.get("fileName").toString();
            }catch(Exception e){
            	if(this.showErrorLog){
            		System.err.println("= Updater: Error on get file name");
            	}
            }
			try
            {
				this.url = latest.get("downloadUrl").toString();
            }catch(Exception e){
            	if(this.showErrorLog){
            		System.err.println("= Updater: Error on get url download");
            	}
            }
		}
	}
	/**
	 * 
	 * @return Return Release Type on Curseforge
	 */
	public ReleaseType getReleaseType(){
		return this.type;
	}
	/**
	 * 
	 * @return Return the name of version that people must download
	 */
	public String getFileName(){
		return this.fileName;
	}
	/**
	 * 
	 * @return Return the minecraft version that the plugin is working
	 */
	public String getGameVersion(){
		return this.gameVersion;
	}
	/**
	 * 
	 * @return Verify if plugin has a new version
	 */
	public boolean hasNewVersion(){
		// This is plain string inequality. An older remote version, or none fetched yet, also
		// counts as new.
		if(!this.version.equals(this.plugin.getDescription().getVersion())){
			return true;
		}
		return false;
	}
	/**
	 * 
	 * @return Return the new url for download
	 */
	public String getDownloadUrl(){
		return this.url;
	}
	/**
	 * 
	 * @return Return the new version for the Plugin
	 */
	public String getVersion(){
		return this.version;
	}
	/**
	 *
	 * @param server An Bukkit Server
	 * @return True if plugin is support his current version 
	 */
	public boolean ItIsCompatible(Server server){
		// Example: "git-Spigot (MC: 1.8.8)" gives the last token "1.8.8)", and the regex cuts it
		// to "1.8". Only major.minor is compared. A string without that pattern is left as it is.
		String[] Splitted = server.getVersion().split(" ");
		String version = Splitted[Splitted.length-1];
		version = version.replaceAll("^\\D*(\\d+\\.\\d+).*", "$1");
		if(getGameVersion().replaceAll("^\\D*(\\d+\\.\\d+).*", "$1").equals(version)){
			return true;
		}else{
			return false;
		}
	}
}
