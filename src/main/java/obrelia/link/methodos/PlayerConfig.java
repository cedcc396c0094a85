package obrelia.link.methodos;

import java.time.OffsetDateTime;
import java.util.List;

import obrelia.LinkStrike.Strikes;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * A class that serves as a manager of Configs of each player,
 * with this it is possible to store data from the player to
 * the server side.
 */
public interface PlayerConfig {
	/**
	 * This enumerator stores the constants accepted
	 * in interation with player configuration.
	 */
	public enum ConfigType {
		/**
		 * Each constant stands for one field of the player file; Vote covers the whole group of
		 * last-vote date fields.
		 */
		Strikes, PlayerType, AcceptedRules, UseNames,Cash,Vote;
	}
	/**
	 * When called this method returns if
	 * the field <code>AcceptedRules</code> is true.
	 * In case if returning <code>true</code> this 
	 * means that the player already has agreed 
	 * to the rules of the server.
	 * However if returning <code>false</code> 
	 * this means that the player does
	 * not have agreed to the rule or has not yet 
	 * been implemented in the <code>.yml</code> file.
	 * 
	 * @return if true, it means that the player has
	 *  already agreed to the terms. 
	 */
	boolean AcceptedRules();
	/**
	 * When called performs the getting of the player's
	 * <code>Strikes</code>.
	 * @return the object <code>Strikes</code> related to the player.
	 */
	Strikes getStrikes();
	/**
	 * When called this method returns a <code>List</code> of
	 * all nicknames of the player has already had.
	 * @return the <code>List</code> of Strings with all 
	 * nicknames of the player.
	 */
	List<String> usedNames();
	/**
	 * When called this method returns one object of the 
	 * enumerator <code>@link PlayerType</code>, with the method
	 * is possible to know the player classification the player 
	 * is in the server.
	 * @return one object of the enumerator PlayerType <code>{@link PlayerType}</code>.
	 */
	PlayerType getType();
	/**
	 * When called this method returns an int with 
	 * the Cash of the player.
	 * @return the value of the cash of the player.
	 */
	int getCash();
	/**
	 * When called this method perform the addition 
	 * of the value of the current cash of the player
	 * with another value indicated, this new 
	 * value it is also saved in the memory.
	 * @param quanty is the value that will be added.
	 */
	void addCash(int quanty);
	/**
	 * When called this method perform the subtraction 
	 * of the value of the current cash of the player
	 * with another value indicated, this new 
	 * value it is also saved in the memory.
	 * @param quanty is the value that will be taked.
	 */
	void takeCash(int quanty);
	/**
	 * When called this method creates a new value of the
	 * cash attributed to the player, this value it is also saved in the memory.
	 * @param quanty is the value that will be setted.
	 */
	void setCash(int quanty);
	/**
	 * Method responsible for predefining the rules 
	 * agreed to the player.
	 * @param value boolean what will considerate.
	 */
	void setAcceptedRules(boolean value);
	/**
	 * Method responsible for setting flaws in a
	 * pre-defined player.
	 * @param strikes object Strikes to be saved.
	 */
	void setStrikes(Strikes strikes);
	public void setExConfig(String path,Object value);
	/**
	 * Used to return the object located in the config file, if it
	 * does not exist this method returns a null value.
	 * @param path of the object.
	 * @return the object specified in the declared path.
	 */
	public Object getExConfig(String path) throws RuntimeException;
	/**
	 * Returns the string in the declared path, if it does not exist
	 * or is not a String, this method returns a null value.
	 * @param path of the object.
	 * @return the string of the path.
	 */
	public String getExString(String path) throws RuntimeException;
	/**
	 * Returns the int in the declared path.
	 * @param path of the object.
	 * @return the int of the path.
	 */
	public int getExInt(String path) throws RuntimeException;
	/**
	 * Returns the List in the declared path, if it does not exist
	 * or is not a List, this method returns a null value.
	 * @param path of the object.
	 * @return the List of the path.
	 */
	public List<?> getExList(String path) throws RuntimeException;
	/**
	 * Returns the Location in the declared path.
	 * @param path of the object.
	 * @param getYP if will get the Yaw and Pitch of the value of
	 *  the location.
	 * @return the Location of the path.
	 */
	public Location getExLocation(String path,boolean getYP) throws RuntimeException;
	/**
	 * Returns the ItemStack in the declared path.
	 * @param path of the object.
	 * @return the ItemStack of the path.
	 */
	public ItemStack getExItemStack(String path) throws RuntimeException;
	/**
	 * Salva um objeto, com todos os nomes já utilizados pelo membro.
	 * @param itens
	 */
	void setusedNames(List<String> itens);
	/**
	 * When called this method assigns the type parameter to the internal 
	 * memory of the server.
	 * @param type the value <code>@link PlayerType</code> to witch will change.
	 */
	void setType(PlayerType type);
	/**
	 * When called in this class it defines the standard values for the player
	 * where they are missing: the rules are not accepted, the
	 * <code>PlayerType</code> is <code>Default</code>, the <code>Strikes</code>
	 * are saved, the <code>Cash</code> is 0 and the vote time is one long past.
	 */
	void createDefaultConfig();
	/**
	 * When called this method reloads the player's file.
	 */
	void reloadPlayerConfig();
	/**
	 * When called, this method is responsible for saving the changes made
	 * in the individual file of the players.
	 */
	void savePlayerConfig();
	/**
	 * Used to get the last OffsetDateTime of when the player has voted last
	 * @return the OffsetDateTime of when voted last.
	 */
	public OffsetDateTime getVoteTime();
	/**
	 * Method with which it is possible to verify if a field exists in the 
	 * player file.
	 * The possible constants to be used are described in the enumerator 
	 * <code>@link ConfigType </code>.
	 * @param ctype the constant to be confronted, if it exists.
	 * @return <code>True</code> if the field exists or <code>False</code>
	 *  if the field does not exist in the config file.
	 */
	boolean contains(ConfigType ctype);
	/**
	 * Get the type of vip of a player
	 * @return the vip type of the Player
	 */
	String getVipType();
	/**
	 * Sets the player's viptype.
	 * @param vipType in string the type of vip. 
	 */
	public void setVipType(String vipType);
	/**
	 * Updates the last time of the player's vote.
	 */
	public void updateVoteTime();
	/**
	 * Used to set the OffsetDateTime of when the player has voted last
	 * @param voteTime of when the player voted.
	 */
	void setVoteTime(OffsetDateTime voteTime);
}
