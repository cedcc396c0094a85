/*
 * Finds the economy that Vault provides and charges players through it. Start must run first.
 * Until then, or when Vault or an economy is missing, the shared field stays null and every charge
 * above zero fails.
 */
package obrelia.link.methodos;

import net.milkbowl.vault.economy.Economy;

import obrelia.link.LinkMain;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultManager {
	private static Economy economy = null;

	public static void Start() {
		economy = null;
		Plugin vault = LinkMain.getMain().getServer().getPluginManager().getPlugin("Vault");
		if (vault != null) {
			RegisteredServiceProvider<Economy> rsp = LinkMain.getMain().getServer().getServicesManager().getRegistration(Economy.class);
			if (rsp != null) {
				economy = rsp.getProvider();
			}
		}
		if (economy != null) {
			LinkMain.GetLogger().info("= Vault: Ok. Version " + vault.getDescription().getVersion());
		} else {
			LinkMain.GetLogger().info("= Vault: Not found!");
			LinkMain.GetLogger().info("= Vault: Vault support!");
		}
	}

	public static boolean moneyRemoveAndVaultChecker(Player player, int cost) {
		if (cost == 0) {
			return true;
		}
		if (economy == null || !economy.has(player.getName(), cost)) {
			return false;
		}
		// The balance check above means a withdrawal is only tried when funds cover the cost; the
		// response's success flag becomes the result.
		return economy.withdrawPlayer(player.getName(), cost).transactionSuccess();
	}
}
