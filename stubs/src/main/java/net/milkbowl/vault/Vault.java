// Stand-in for the Vault plug-in: registers an Economy with in-memory balances (set by the server's money line).
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy {
    private final Map<String, Double> balances = new HashMap<String, Double>();

    @Override
    public void onEnable() {
        // Registers itself as the economy; the real Vault registers adapters for separate economy
        // plug-ins instead.
        getServer().getServicesManager().register(Economy.class, this, this, ServicePriority.Normal);
    }

    public synchronized void setBalance(String playerName, double amount) {
        balances.put(playerName.toLowerCase(), amount);
    }

    public synchronized double getBalance(String playerName) {
        Double balance = balances.get(playerName.toLowerCase());
        return balance == null ? 0 : balance;
    }

    @Override
    public synchronized boolean has(String playerName, double amount) {
        return getBalance(playerName) >= amount;
    }

    @Override
    public synchronized EconomyResponse withdrawPlayer(String playerName, double amount) {
        if (amount < 0 || !has(playerName, amount)) {
            return new EconomyResponse(0, getBalance(playerName), "Insufficient funds");
        }
        setBalance(playerName, getBalance(playerName) - amount);
        return new EconomyResponse(amount, getBalance(playerName), null);
    }
}
