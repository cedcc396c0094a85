/*
 * Keeps player cash balances: existPlayer checks for a YAML file named after the player under the
 * plugin data folder's userdat directory. Every read and write goes through the PlayerConfig that
 * LinkMain.getPlayerConfig returns, and each method that changes a balance saves that config
 * straight after the change.
 */
package obrelia.cash;

import java.io.File;

import obrelia.link.LinkMain;
import obrelia.link.methodos.PlayerConfig;

import org.bukkit.plugin.java.JavaPlugin;

public class Cash {
    private JavaPlugin plugin;

    public Cash(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public boolean existPlayer(String player) {
        File playerc = new File(plugin.getDataFolder(), "userdat/" + player + ".yml");
        return playerc.exists();
    }

    /**
     * An exact balance is enough: a balance of 50 with quanty 50 returns true.
     */
    public boolean hasCash(String player, int quanty) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        if (pconfig.getCash() >= quanty) {
            return true;
        }
        return false;
    }

    /**
     * No balance check is made here; the sign purchase calls hasCash before this.
     */
    public void removeCash(String player, int quanty) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        pconfig.takeCash(quanty);
        pconfig.savePlayerConfig();
    }

    public void addCash(String player, int quanty) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        pconfig.addCash(quanty);
        pconfig.savePlayerConfig();
    }

    public void setCash(String player, int quanty) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        pconfig.setCash(quanty);
        pconfig.savePlayerConfig();
    }

    public int viewCash(String player) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        return pconfig.getCash();
    }

    public void InitialCash(String player, int quanty) {
        PlayerConfig pconfig = LinkMain.getPlayerConfig(player);
        pconfig.setCash(quanty);
        pconfig.savePlayerConfig();
    }
}
