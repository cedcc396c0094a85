/*
 * Sets up the program's default settings and player-facing texts by passing one key and one
 * default value per call to SetMessageIfNotExist, which is inherited from mtds. The constructor
 * runs config() and then messages(), so building an instance sends every entry in both groups.
 * Keys are dotted paths such as "server_motd.line1", tagged with ConfigType.CONFIG or
 * ConfigType.MESSAGES. Values are strings, booleans, ints, or List<String> instances built locally
 * just before their call. Text values keep their &-codes and {name} placeholders as literal
 * characters, since nothing in this class substitutes them.
 */
package obrelia.link.methodos;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own, so the only effect of any method here is the sequence of
 * SetMessageIfNotExist calls it makes.
 */
public class createConfig extends mtds
{

	/**
	 * Runs both passes in a fixed order: every CONFIG entry is sent before any MESSAGES entry. A
	 * default added to either method is sent on construction with no extra call needed. Both
	 * methods are public, so calling one again later sends the same defaults a second time.
	 */
	public createConfig()
	{
		config();
		messages();
	}
	/**
	 * Every call here uses ConfigType.CONFIG. The text before the first dot groups related
	 * settings, for example Playerjoin, votfier, Strikes, AntVoid, Rules. Keys are passed exactly
	 * as written, so their case and spelling are part of the key. For example, "Strikes.enable"
	 * here and "strikes.strike1" in messages() begin with different strings.
	 */
	public void config()
	{
		SetMessageIfNotExist(ConfigType.CONFIG, "server_name", "CriticalLink"); // The server name
		SetMessageIfNotExist(ConfigType.CONFIG, "no_permission", "&cYou are not allowed to use this command"); // No Permission message
		SetMessageIfNotExist(ConfigType.CONFIG, "default_message_teleport_vipshop", "You entered the store of {shop}"); // Default message of the vip store warp
		SetMessageIfNotExist(ConfigType.CONFIG, "updater", true);
		SetMessageIfNotExist(ConfigType.CONFIG, "editDropBlocks", true); // Edit the block drops?
		// The two motd line entries below are sent whatever this flag's value is, so changing the
		// default to true needs no other edit here.
		SetMessageIfNotExist(ConfigType.CONFIG, "server_motd.link_motd", false); // Enable/Disable server motd!
		SetMessageIfNotExist(ConfigType.CONFIG, "server_motd.line1", "Critical"); //First line of the server motd.
		SetMessageIfNotExist(ConfigType.CONFIG, "server_motd.line2", "Link"); //The second line  of the server motd.
		// Each list default is a fresh ArrayList filled just before its call and not touched
		// afterwards. The {player} inside the command text stays as literal text in the stored
		// value.
		List<String> joincmd = new ArrayList<String>();
		joincmd.add("spawn {player}");
		SetMessageIfNotExist(ConfigType.CONFIG, "Playerjoin.Command", joincmd);
		// The enable flag and its message text are separate keys; Playerleave below uses the same
		// two-key layout.
		SetMessageIfNotExist(ConfigType.CONFIG, "Playerjoin.enable-message", true);
		SetMessageIfNotExist(ConfigType.CONFIG, "Playerjoin.message", "&a[+] {player}!");
		// This settings group is spelled "votfier" in lowercase, while the matching text group in
		// messages() is "Votfier". As strings these are different prefixes, so each must keep its
		// own spelling.
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.enable", false); // Enable / disable vote.
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.forcevipvote", true); // VIPs must vote too
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.sound", true);
		// Both of these votfier values are passed as int 1, not as strings. Keeping them numeric
		// keeps the stored type the same.
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.verifvotedelay", 1);
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.blockYraise", 1);
		// A single-entry command list for the vote group. It is built the same way as joincmd,
		// with {player} left in the text.
		List<String> votecmd = new ArrayList<String>();
		votecmd.add("serverm {player} votou no server");
		SetMessageIfNotExist(ConfigType.CONFIG, "votfier.command", votecmd);
		SetMessageIfNotExist(ConfigType.CONFIG, "Chat.FirstCharUpper", true); // First upper message?
		SetMessageIfNotExist(ConfigType.CONFIG, "Chat.ClanTagToUpper", true); // the tag of clan to uppercase?
		SetMessageIfNotExist(ConfigType.CONFIG, "Playerleave.enable-message", true);
		SetMessageIfNotExist(ConfigType.CONFIG, "Playerleave.message", "&c[-] {player}!"); // The message to be sent when leaving the server
		// Both clear-chat line counts are ints with the same default of 100. The local and global
		// counts are independent keys.
		SetMessageIfNotExist(ConfigType.CONFIG, "link-chat.clearchatlocal-lines", 100); // Lines used to clear the local chat
		SetMessageIfNotExist(ConfigType.CONFIG, "link-chat.clearchatglobal-lines", 100); // Lines used to clear the chat for everyone
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.enable", true); // enable strikes?
		// The three command strings line up with the three strike steps. First is "kick", while
		// second and third are both "ban", each matched by a Time-ban entry below.
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.first-command", "kick"); // command 1o strike
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.second-command", "ban"); // command 2o strike
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.third-command", "ban"); // command 3o strike
		// Ban lengths are strings holding a number and a unit word, such as "15 hour" or "5 day",
		// not ints. Replacing one with a bare number would change the stored type from text to
		// int.
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.Time-ban.first-ban", "15 hour"); // first strike ban time
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.Time-ban.second-ban", "30 hour"); // second strike ban time
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.Time-ban.third-ban", "50 hour"); // third strike ban time
		// The VIP ban length sits beside the three numbered ones under the same Time-ban parent.
		// Its unit is "day" where the others use "hour".
		SetMessageIfNotExist(ConfigType.CONFIG, "Strikes.Time-ban.vip-ban", "5 day"); // vip strike ban time
		// AntVoid starts disabled. Its particle flag, particle count (int 50) and range (int 10)
		// are sent anyway, so all four keys exist together.
		SetMessageIfNotExist(ConfigType.CONFIG, "AntVoid.enable", false);
		SetMessageIfNotExist(ConfigType.CONFIG, "AntVoid.particle", false); //enable/disable particle effect?
		SetMessageIfNotExist(ConfigType.CONFIG, "AntVoid.particleNumbers", 50); // number of particles
		SetMessageIfNotExist(ConfigType.CONFIG, "AntVoid.range", 10); //the range of the effect of particles
		// A top-level key with no dot, unlike most entries in this method.
		SetMessageIfNotExist(ConfigType.CONFIG, "DisableExplosion", false);// Disable explosions from the server
		// An int with no unit in the key. The existing comment calls it a time, and the unit is
		// decided wherever the value is read.
		SetMessageIfNotExist(ConfigType.CONFIG, "HelpCommand.delayForUse", 30); // The time for the player to be able to use the help again
		// Default list for HelpCommand.bannedUsers with one entry, the literal string
		// "PlayerName".
		List<String> hlpbnu = new ArrayList<String>();
		hlpbnu.add("PlayerName");
		SetMessageIfNotExist(ConfigType.CONFIG, "HelpCommand.bannedUsers", hlpbnu); // List of players banned from using /shelp
		// Two BonusChest delays as ints, 3 and 60. One is keyed for general use and one per
		// player, and they are stored under separate keys.
		SetMessageIfNotExist(ConfigType.CONFIG, "BonusChest.delayForUse", 3);
		SetMessageIfNotExist(ConfigType.CONFIG, "BonusChest.delayForPlayerUse", 60);
		// This list is filled here but only passed two calls later, at Rules.acceptcommands. The
		// Rules.enable call between them does not use it. Its three entries are "login",
		// "register" and "rules".
		List<String> rlsaccept = new ArrayList<String>();
		rlsaccept.add("login");
		rlsaccept.add("register");
		rlsaccept.add("rules");
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.enable", false); // Enable Rules/disable rules
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.acceptcommands", rlsaccept); // Commands allowed before accepting the rules
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.invisibleNoaccept", true); // Hide players who have not accepted the rules?
		// The accept command word is stored as plain text without a leading slash, like the
		// entries in the lists above.
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.commandAccept", "accept");
		// Two command templates. The group one uses {player}, and the VIP one adds {vipname}, so
		// each placeholder set belongs to its own key.
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.command_move_group", "YouCmd {player}");
		SetMessageIfNotExist(ConfigType.CONFIG, "Rules.command_move_vip", "YouCmd {player} {vipname}");
		// Blocked command names are stored without a leading slash. The list has two entries, "pl"
		// and "plugin".
		List<String> bannedcmd = new ArrayList<String>();
		bannedcmd.add("pl");
		bannedcmd.add("plugin");
		SetMessageIfNotExist(ConfigType.CONFIG, "BlockCmd", bannedcmd); //Banned commands
	}
	
	/**
	 * Every call here uses ConfigType.MESSAGES and passes a String. Each text carries its own
	 * placeholder names in braces, which differ from key to key, so an edit must keep the exact
	 * names a key already uses.
	 */
	public void messages()
	{
		// Skype.base uses two placeholders, {player} and {skype}, while the error and end texts
		// use none.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Skype.error", "&6Use &c/Skype <Skype>"); // Message error skype
		SetMessageIfNotExist(ConfigType.MESSAGES, "Skype.end", "&aYour Skype was sent!"); // Message End skype.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Skype.base", "&a{player} &It's spreading your skype:&e {skype}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkChat.base-local", "&6Your Chat was cleaned"); // Message Chat clear.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkChat.base-global", "&6{player} Cleared the chat!"); // message of clearing the chat for all
		// The Other group holds shared short texts that are not tied to one feature. These include
		// errors, confirmations, and the paging words previous and next.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.invalidPlayer", "&cOops, it looks like this player never logged in");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.lowargs", "&cType something!");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.teleporterror", "&cTeleport error");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.fullIventory", "&cYour inventory should have at least 1 empty slot to do this");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.setarea", "&cLocation set");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.failsetarea", "&cFailed to definit area");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.noCommand", "&cYou can not use this command");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.invalidWorld", "&cInvalid world, to see the worlds of the server type /link sworlds");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.InvalidValue", "&cInvalid value");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.OnlyVip", "&cOnly VIP can do this");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.NoMoney", "&cYou do not have the money to do this."); 
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.ChangedValue", "&aAmount changed");	
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.errorBolean", "&cEnter only <True/False>");	
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.Number", "&cPlease enter a valid number");	
		// The only placeholder in this group is {clanTagLabel}, wrapped in a literal pair of
		// square brackets.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.SChatClans", "&f[{clanTagLabel} &f]");	
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.InvalidItem", "&cInvalid item");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.All", "&cAll");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.previous", "&aPrevious");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Other.next", "&aNext");
		// Both position texts use the same {position} placeholder and differ only in ordinal
		// wording.
		SetMessageIfNotExist(ConfigType.MESSAGES, "SetLocation.position1", "&eFirst defined position ({position})");
		SetMessageIfNotExist(ConfigType.MESSAGES, "SetLocation.position2", "&eSecond defined position ({position})");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.NoList", "&cThis player does not ask for help");
		// GoToPlayer uses {player}. MessageToOtherP below uses both {pteleported} and {player}, so
		// the two people named there are filled separately.
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.GoToPlayer", "&aBeaming up to the {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.MessageToOtherP", "&e{pteleported} came up to you {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.offlinePlayer", "&cThis player this offline");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.sendHelp", "&aOrder help request");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.offlineStaff", "&cNo staff online");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.invalidargs", "&cEnter some text for help");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.broadcastPBanned", "&c{player} Is banned from using the command /shelp, By abusing the use of the command");
		// TimeToUse takes {time} and {player}, as two separate placeholders.
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.TimeToUse", "&cWait {time} To use this command again {player}");
		// {player} appears twice in this text, before and after {helptext}. Both places carry the
		// same placeholder name.
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.StaffMessage", "&4The Player {player} Is asking for help: &6{helptext}. &5Type /shelp {player}");
		// This text uses {phelp} instead of the {player} name used by the other HelpCommand
		// entries.
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.PlayerIsOk", "&cThe player {phelp} Already Answered!");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.banPlayer", "&aThe player {player} Was banned from using the command");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.unBanPlayer", "&aThe command has been released to the player {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.isBanned", "&cThe player {player} Is already banned from using the command");
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.isNotBanned", "&cThe player {player} Is not prohibited from using the command");
		// The reply text uses {sender} and {text}, not {player}.
		SetMessageIfNotExist(ConfigType.MESSAGES, "HelpCommand.respond", "&c{sender} Say: {text}");
		// The ItenBan group keeps this spelling in every key below, and keys are matched as
		// written.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.BennedWarning", "&cItem banned, Reason:");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.BannedRason", "&cBanned in this world");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.bannedUndefined", "&cItem banned");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.banadd", "&cItem added to list of banned items");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.banremove", "&cItem removed from banned items list");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.isBanned", "&cThis item is banned");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.noBanned", "&aThis item is not banned");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.noSelectedItem", "&cTo use this command you have to be holding some item");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.invalidWorldSelection", "&cEnter the name of the world that this item was blocked");
		// Unlike most texts in this group, this one and showFor, Reasons and BanOrder carry no
		// trailing punctuation. bannedWorlds also starts with no & code.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.bannedWorlds", "Banned in the world:");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.showFor", "&aShow by");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.Reasons", "&eReasons");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ItenBan.BanOrder", "&eOrder of banishment");
		// These keys nest three levels deep under LinkDefine.Shop_Messages. Shop_Deleted also
		// appears under Shop_vip_Messages further down, and the two full paths are distinct keys.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Not_Available_Shop", "&cThe Store has not been defined");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Not_Available_Shop_vip", "&cVIP area not defined");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Defined_Shop", "&2AThe Store has been defined");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Defined_Shop_vip", "&2The VIP Area has been defined!");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Shop_Deleted", "&cThe store has been deleted.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Shop_vip_Deleted", "&cVIP area has been deleted");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Join_shop", "&aWelcome to the store");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_Messages.Join_shop_vip", "&aWelcome to VIP area");
		
		// A second subgroup under LinkDefine, for per-player stores. Only Shop_Created uses a
		// placeholder, {player}.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.Modify_Messages_error", "&6Use &c/shopv <You message>");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.New_message", "&9The new message from your store is:");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.Shop_Created", "&6Your store was created &aTo go to your store type /shopv {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.Shop_Deleted", "&4Your store has been deleted.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.Player_no_shop", "&cYou do not have a store.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.Not_Available", "&cThis player does not have a store.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.error", "&6Use &c/shopv <Player>");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkDefine.Shop_vip_Messages.AvaliableShop", "&aStores Available");
		// The self-head text has no placeholder, while the other-player text uses
		// {otherplayer_skull}.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkSkull.skullplayer", "&aYou took your head.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkSkull.skullotherplayer", "&aYou got the head of: {otherplayer_skull}");
		// The ChestBonus group follows. Its wait texts use {timesleep} and its target texts use
		// {avaliablefor}, with those exact spellings.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.Disabled", "&cThis feature is disabled.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.OperationCanceled", "&cOperation canceled.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.InvalidChestBonus", "&cInvalid ChestBonus.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.RemovedChestBonus", "&cRemoved ChestBonus.");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.toSetMoney", "&aTo change the money click on the ChestBonus you want to change");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.toCreate", "&aTo create a ChestBonus right click on any block");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.toSetVip", "&aTo set just for vip click on the ChestBonus What do you want to leave just for VIP?");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.toCancel", "&cPara cancelar digite o comando novamente");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.errorOnGetItem", "&cFailed to receive item, report this error to an administrator");
		// pSleepToUse and sleppToUseChest are separate keys with the same {timesleep} placeholder.
		// One is a per-player wait and the other a per-chest wait.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.pSleepToUse", "&cWait {timesleep} Seconds to use again");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.sleppToUseChest", "&cWait {timesleep} Seconds to use this chest");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.created", "&aBonus chest Created");
		// {avaliablefor} is shared by vipSetted, typemessageChest and Alreadydefined. The vip and
		// members entries below hold the words that are likely put into it.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.vipSetted", "&aBonus chest set to {avaliablefor}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.typemessageChest", "&eAvailable to: {avaliablefor}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.messagechest", "&aTest your luck at");
		// The chest title uses two placeholders, {chname} and {cost}, with the cost inside literal
		// parentheses.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.nameChest", "{chname}&a, &4Cost ({cost} coins)");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.emptyToUse", "&cClear your inventory to be able to item");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.clearlist", "&cNo items have been set for this Bonus Chest, Contact an administrator");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.setname", "&aTo define the name click with the right button");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.changed", "&aChanged name!");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.vipOnly", "&cOnly VIPs can use this BonusChest");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.Alreadydefined", "&cThis BonusChest is already set to {avaliablefor}");
		// Two short label texts, "&aVips" and "&eMembers", each with its own & code.
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.vip", "&aVips");
		SetMessageIfNotExist(ConfigType.MESSAGES, "ChestBonus.members", "&eMembers");
		// The CashEco group follows. playerCash uses only {cash}, while otherPlayerCash and set
		// add {player}.
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.playerCash", "&aYou cash: {cash}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.otherPlayerCash", "&aCash of {player}: {cash}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.set", "&aCash of {player} set for {cash}");
		// {player} appears twice here, together with {newcash} and {gencash}. The remove text
		// below uses {remcash} and {gencash}.
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.add", "&aCash added to {player}: {newcash} New cash from {player}: {gencash}"); 
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.remove", "&aRemoved {remcash} of {player}, Current cash {gencash}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.reset", "&aCash of {player} reseted");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.cShopCreated", "&aCreated cash store");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.invalidItem", "&cInvalid item {item}");
		// The \n escapes split this text into separate lines. After the explanation come four
		// layout lines: "[Cash]", "Price", "item:id" and "Amount".
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.invalidShop", "&cStore cash invalid, to create a cash place store: Create a valid cash store, Place\n[Cash]\nPrice\nitem:id\nAmount");
		// The spend text uses {cashleave}, the only CashEco placeholder with that name.
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.buy", "&aYou spent {cashleave}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "CashEco.noCash", "&cYou do not have the cash to buy this item");
		// The Rules message group follows, separate from the Rules settings in config() even
		// though the prefix matches. Keys under the same prefix in the two ConfigType groups do
		// not share values.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.join-area", "&6Type /rules To see the rules /rules accept To accept the rules");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.area-defined", "&6The area of the rules was set");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.area-nodefined", "&cThe area of the rules was not set");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.accepted", "&cYou agreed to the rules, now you know what you can't do");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.already-accepted", "&cYou've accepted the rules");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.ignored", "&cSee the rules first to accept");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.unknown_command", "&cUnknown command");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.disabled", "&cThis command this disabled");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.JoinMessage", "&cRegister/login then enter/rules to view the rules and follow the instructions");
		// {commands} is the only placeholder in the Rules message group.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.lockedCommands", "&cLocked commands: {commands}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.errorsetarea", "&cFailed to set the area of the rules");
		// Rules.modfymodestart and Rules.modfymodestop share their values with
		// Votfier.modfymodestart and Votfier.modfymodestop below. Each pair is stored under its
		// own key, so editing one does not change the other.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.modfymodestart", "&aEditing mode enabled");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.modfymodestop", "&aEditing mode disabled");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.nobloaceblock", "&cYou can't do that!");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.nocommand", "&cThis command is not active in this area");
		
		// The command-ban texts sit under Rules, while the matching ban list is the top-level
		// BlockCmd setting in config().
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.commandBanned", "&cThis command is already banned");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Rules.commandNotBanned", "&cThis command is not banned");
		
		// This text group is spelled "Votfier" with a capital V, unlike the lowercase "votfier"
		// settings prefix.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.noVote", "&cVote on the server with '/vote' to do this");
		// Two broadcast variants: one uses {player} and the other {voter}, so each fills a
		// different placeholder.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.broadcast", "&b {player} &avoted on the server. To vote type /vote");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.broadcast_nojoinedp", "&b {voter} &avoted on the server");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.VoteTrue", "&aThis player voted");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.VoteFalse", "&cThis player not voted");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.setpressureplate", "&aPressure plate set");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.setteleport", "&aArea of the teleport set");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.failsetpressureplate", "&cThe pressure plate was not set/changed");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.failsetteleport", "&cThe area of the beam was not defined/changed");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.vipnovote", "&aVIP detected Vote not necessary");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.modfymodestart", "&aEditing mode enabled");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.modfymodestop", "&aEditing mode disabled");
		// The checking, acceptedVote and invalidVote texts are three separate keys, each with its
		// own & code.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.checking", "&eVerifying your vote");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.acceptedVote", "&aVote valid, authorized to enter the store");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.invalidVote", "&cOops, it looks like you haven't voted, to vote type /vote");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.alreadyVoted", "&cYou already voted today to give this command again wait until the vote is over");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Votfier.voteCommand", "&aWebsite link to vote: http://yoursite.com");
		// LinkColor holds two header lines, each keyed with a Message_ prefix, followed by one
		// display name per color. The sixteen color keys run from Black to White.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Message_text_color", "&6================= colors =================");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Black", "Black");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Blue", "Dark Blue");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Green", "Dark Green");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Aqua", "Dark Aqua");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Red", "Dark Red");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Purple", "Dark Purple");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Gold", "Gold");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Gray", "Gray");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Dark_Gray", "Dark Gray");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Blue", "Blue");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Green", "Green");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Aqua", "Aqua");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Red", "Red");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Light_Purple", "Light Purple");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Yellow", "Yellow");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.White", "White");
		// The second header opens the formatting part. It is followed by five style names and then
		// a Reset example.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Message_text_formatting", "&6================= Text formatting =================");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Obfuscated", "Obfuscated");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Bold", "Bold");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Strikethrough", "Strikethrough");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Underline", "Underline");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Italic", "Italic");
		// This example value mixes &k and &r codes inside the text itself, unlike the plain color
		// names above.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Reset", "&kExemple&r Use the reset method &kexemple&r");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.WarningCMD", "&kExemple&r Use the reset method &kexemple&r");
		// The [n] in this text uses square brackets, not the {name} form used by placeholders
		// elsewhere.
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Page", "&6Use &f/colors [n] to go to the next page");
		SetMessageIfNotExist(ConfigType.MESSAGES, "LinkColor.Page_limit", "&cPage not available");
		
		// The strike texts come in numbered pairs for 1 to 3: an "empty" text using {player} and a
		// strike text using {strike}. The lowercase "strikes" prefix differs from "Strikes" in
		// config().
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikeempty1", "&rThe player &5{player} &edo not have the 1o Strike");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strike1", "&r&c 1o Strike: {strike}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikeempty2", "&rThe player &5{player} &edo not have the 2o Strike");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strike2", "&r&c 2o Strike: {strike}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikeempty3", "&rThe player &5{player} &edo not have the 3o Strike");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strike3", "&r&c 3o Strike: {strike}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikecleared", "&cThe strikes of {player} have been reset");
		// Uses both {sender} and {player}. errorsender below uses {sender} alone.
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikedeleted", "&c{sender} Removed the strikes of {player} And takes responsibility for the player");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.errorsender", "&cAn error was encountered ERROR: can't found the player &6 {sender}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.offlinePlayer", "&cThe player {player} Not is on the server but he received the warning and was added to his historic");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.cancel", "&r&aCancel");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.back", "&rBack");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.delete", "&r&cRemove");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.initialremov", "&r&e Remove strikes of: &c {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.initialtrikes", "&r&eStrikes of {player}");
		// Two placeholders, {player} and {number}, inside the same line.
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.strikeofplayer", "&r&eStrikes of Player &c {player}: &e {number}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.permissionsTab", "&r&cThe permissions {player}");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.enabled", "&aActivated");
		SetMessageIfNotExist(ConfigType.MESSAGES, "strikes.Disabled", "&cDisabled");
		// Both values end with a space, which is part of the stored text. Removing it changes what
		// the key holds, and the vipcolor value has no & sign.
		SetMessageIfNotExist(ConfigType.MESSAGES, "Color.Shop_vip", "&2- ");
		SetMessageIfNotExist(ConfigType.MESSAGES, "Color.vipcolor", "a "); }

}
