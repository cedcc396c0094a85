/*
 * Names the three strike menus that StrikeInventory can open.
 */
package obrelia.LinkStrike;

public enum InventoryType {
DeleteStrike,PlayerInfo,PlayerStrikes;
}
