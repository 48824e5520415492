/*
 * Handles a set of player commands for a Bukkit server: feeding, healing, clearing the inventory,
 * switching game mode and listing the commands. The server calls onEnable once when the plugin
 * starts, which prints banner lines to the console. It then routes each registered command to
 * onCommand, which matches the command name case-insensitively and checks a matching justhelp.*
 * permission before acting. A static help string with a getter and setter sits alongside.
 */
package me.garvivel.justhelp;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
    /**
     * Static, so a value set through setHelp on any instance is seen by every instance of Main.
     */
    private static String help;
	
    public String getHelp(){
        return help;
    }
	
    public void setHelp(final String help){
        Main.help = help;
    }
		
    /**
     * Called by Bukkit when the plugin is enabled; it only writes three lines to the console
     * sender.
     */
    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage("[JustHelp] Plugin aktiviert!");
        Bukkit.getConsoleSender().sendMessage("[JustHelp]  Version: 1.3");
        Bukkit.getConsoleSender().sendMessage("[JustHelp]  Made by ExampleDev");

    }
    
    /**
     * Each branch needs both the command name, compared ignoring case, and the permission node
     * named after it. If either fails, control drops to the next branch, so a /heal from a player
     * without justhelp.heal ends in the final else and returns false, which makes Bukkit show the
     * command's usage text. A matched branch returns true.
     */
    public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdlabel, final String[] args){
        // The sender is cast to Player so the branches below can call player methods such as
        // setFoodLevel and playSound.
        Player p = (Player) sender;  	
        if (cmd.getName().equalsIgnoreCase("feed") && p.hasPermission("justhelp.feed")) {
            // The change itself is applied only when the player is an operator; the message and
            // sound below go to any player who passed the permission check.
            if(p.isOp()){
            // 20 is a full food bar in Minecraft.
            p.setFoodLevel(20);
            }
            p.sendMessage("§aErfolgreich gesaettigt!");
            p.playSound(p.getLocation(), Sound.EAT, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("heal") && p.hasPermission("justhelp.heal")) {
            if(p.isOp()){
            // 20.0 is the default maximum health, ten hearts.
            p.setHealth(20.0);
            }
            p.sendMessage("§aErfolgreich geheilt!");
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("clear") && p.hasPermission("justhelp.clear")) {
            if(p.isOp()){
            p.getInventory().clear();
            }
            p.sendMessage("§cInventar gecleart!");
            p.playSound(p.getLocation(), Sound.EXPLODE, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gm0") && p.hasPermission("justhelp.gm0")) {
            if(p.isOp()){
            p.setGameMode(GameMode.SURVIVAL);
            }
            p.sendMessage("§7Spielmodus §9> §cÜberleben");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gm1") && p.hasPermission("justhelp.gm1")) {
            if(p.isOp()){
            p.setGameMode(GameMode.CREATIVE);
            }
            p.sendMessage("§7Spielmodus §9> §cKreativ");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gm2") && p.hasPermission("justhelp.gm2")) {
            if(p.isOp()){
            p.setGameMode(GameMode.ADVENTURE);
            }
            p.sendMessage("§7Spielmodus §9> §cAbenteuer");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gm3") && p.hasPermission("justhelp.gm3")) {
            if(p.isOp()){
            p.setGameMode(GameMode.SPECTATOR);
            }
            p.sendMessage("§7Spielmodus §9> §cZuschauer");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        // gms, gmc, gma and spec set the same modes as gm0, gm1, gm2 and gm3, with the same
        // messages and sound, under their own permission nodes.
        if (cmd.getName().equalsIgnoreCase("gms") && p.hasPermission("justhelp.gms")) {
            if(p.isOp()){
            p.setGameMode(GameMode.SURVIVAL);
            }
            p.sendMessage("§7Spielmodus §9> §cÜberleben");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gmc") && p.hasPermission("justhelp.gmc")) {
            if(p.isOp()){
            p.setGameMode(GameMode.CREATIVE);
            }
            p.sendMessage("§7Spielmodus §9> §cKreativ");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("gma") && p.hasPermission("justhelp.gma")) {
            if(p.isOp()){
            p.setGameMode(GameMode.ADVENTURE);
            }
            p.sendMessage("§7Spielmodus §9> §cAbenteuer");
            p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("spec") && p.hasPermission("justhelp.spec")) {
            if(p.isOp()){
                p.setGameMode(GameMode.SPECTATOR);
                }
                p.sendMessage("§7Spielmodus §9> §cZuschauer");
                p.playSound(p.getLocation(), Sound.BURP, 2.5F, 2.5F);
                return true;
        }
        // Operators get an extra /team line before the list of the other commands that everyone
        // with the permission sees.
        if (cmd.getName().equalsIgnoreCase("helpme") && p.hasPermission("justhelp.helpme")) {
                if(p.isOp()){
                    p.sendMessage("§cNutze: §6/team");
                }
                p.sendMessage("§cNutze: §6/clear");
                p.sendMessage("§cNutze: §6/feed");
                p.sendMessage("§cNutze: §6/heal");
                p.sendMessage("§cNutze: §6/gm0");
                p.sendMessage("§cNutze: §6/gm1");
                p.sendMessage("§cNutze: §6/gm2");
                p.sendMessage("§cNutze: §6/gm3");
                p.sendMessage("§cNutze: §6/gms");
                p.sendMessage("§cNutze: §6/gmc");
                p.sendMessage("§cNutze: §6/gma");
                p.sendMessage("§cNutze: §6/spec");
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
                return true;
        }
        else {
            // Reached when no branch matched both name and permission.
            return false;
        }
    }
}
