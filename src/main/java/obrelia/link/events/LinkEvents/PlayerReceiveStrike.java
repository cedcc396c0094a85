package obrelia.link.events.LinkEvents;

import obrelia.LinkStrike.ActionStrike;
import obrelia.LinkStrike.Strikes;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired before a strike is applied. The victim is named by a string, so that player may be
 * offline.
 */
public class PlayerReceiveStrike extends Event 
{
	private static final HandlerList handlers = new HandlerList();
	private String Message;
	private Strikes.StrikeType type;	
	private ActionStrike atype;
	private String player;
	private CommandSender sender;
	private boolean isCancelled=false;
	private boolean CancelBroadcast=false;
	/**
	 * There is no direct setter, so this only changes through setStrikeType.
	 */
	private int strikeSize=0;
	/**
	 * @param player Player that receive strike
	 * @param sender CommandSender (Player/Console)
	 * @param Message The Message what victim going receive
	 * @param type Type of a Strike
	 * @param atype Action of the Strike
	 */
	public PlayerReceiveStrike(String player,CommandSender sender,String Message,Strikes.StrikeType type,ActionStrike atype){		
		this.Message=Message;
		// Goes through setStrikeType so strikeSize is derived from the type at construction.
		setStrikeType(type);
		this.atype=atype;
		this.player = player;
		this.sender = sender;
	}
	/**
	 * 
	 * This method return name of player that going receive a Strike
	 * 
	 * @return String player name
	 */
	public String getVictim(){
		return this.player;
	}
	public CommandSender getCommandSender(){
		return this.sender;
	}
	/**
	 * 
	 * Verify if the expectant victim is online in a server
	 * 
	 * @return boolean if victim is online or not
	 */
	public boolean victimIsOnline(){
		// getPlayer only finds online players, so this is false for offline victims.
		if(Bukkit.getServer().getPlayer(player)!=null){
			return true;
		}
		return false;
	}
	/**
	 * Only records the choice; whoever fires the event decides whether to broadcast.
	 */
	public void cancelBroadcast(boolean value){ this.CancelBroadcast=value;}
	public int getStrikeSize(){ return this.strikeSize; }
	public boolean BroadcastIsCancelled(){
		return this.CancelBroadcast;	
	}
	public String getMessage(){	return this.Message; }
	public void setMessage(String message){ this.Message=message; }
	public Strikes.StrikeType getStrikeType(){ return this.type; }
	/**
	 * Maps STRIKE1, STRIKE2 and STRIKE3 to 1, 2 and 3. Any other type, or null, leaves strikeSize
	 * at its previous value, which is 0 on a new event.
	 */
	public void setStrikeType(Strikes.StrikeType type){ 
		if(type==Strikes.StrikeType.STRIKE1){
			this.strikeSize=1;
		}else if(type==Strikes.StrikeType.STRIKE2){
			this.strikeSize=2;
		}else if(type==Strikes.StrikeType.STRIKE3){
			this.strikeSize=3;
		}
		this.type = type;
	}
	public ActionStrike getAction(){ return this.atype; }
	public void setActionStrike(ActionStrike action){ this.atype=action; }
	public boolean isCancelled(){ return this.isCancelled;}
	public void setCancelled(boolean value){ this.isCancelled = value;}
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
}
