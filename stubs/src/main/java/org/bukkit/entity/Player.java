// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final List<String> inventory = new ArrayList<>(Arrays.asList("STONE"));
    public int food = 5;
    public double health = 5;
    public GameMode mode = GameMode.SURVIVAL;
    public Sound sound;
    private final boolean op;
    private final List<String> nodes;

    public Player(boolean op, String... nodes) {
        this.op = op;
        this.nodes = Arrays.asList(nodes);
    }

    public boolean hasPermission(String name) {
        return op || nodes.contains(name);
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Unlike Bukkit, this stub also echoes the message to standard output.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    public void setFoodLevel(int value) {
        food = value;
    }

    /**
     * Unlike Bukkit, which throws for health below zero or above the maximum, this stub stores any
     * value.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setGameMode(GameMode mode) {
        this.mode = mode;
    }

    public List<String> getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        this.sound = sound;
    }

    public String toString() {
        return "food " + food + ", health " + health + ", mode " + mode + ", inventory " + inventory + ", sound " + sound;
    }
}
