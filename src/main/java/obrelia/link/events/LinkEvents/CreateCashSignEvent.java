/*
 * Bukkit event raised when a player creates a cash sign, carrying the player and offered item so
 * listeners can cancel it, change the item or set a price. The price starts at 0 until a listener
 * sets it. Both handler getters return the one static HandlerList, as Bukkit's event registration
 * expects.
 */
package obrelia.link.events.LinkEvents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class CreateCashSignEvent extends Event 
{
	private static final HandlerList handlers = new HandlerList();
	private boolean isCancelled=false;
	private ItemStack stack;
	private int Price=0;
	private Player pl;
	/**
	 * @param player Player that creates the sign
	 * @param item ItemStack offered on the sign
	 */
	public CreateCashSignEvent(Player player,ItemStack item){
		this.stack=item;
		this.pl=player;
	}
	public void setCancelled(boolean value){
		this.isCancelled=value;
	}
	public Player getPlayer(){	return pl; }
	public boolean isCancelled(){ return isCancelled; }
	public void setPrice(int value){ Price = value; }
	public int getPrice(){ return Price; }
	public void setItemStack(ItemStack stack){ this.stack=stack; }
	public ItemStack getItemStack(){ return stack; }
	public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
}
