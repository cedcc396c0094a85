// Stand-in for Bukkit's console sender: has every permission, its messages are printed as they are.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

import standin.Out;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) {
        Out.line(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }
}
