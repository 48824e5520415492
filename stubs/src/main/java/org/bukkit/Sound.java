// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound { EAT, LEVEL_UP, EXPLODE, BURP }
