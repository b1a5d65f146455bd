/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit;

public enum Material {
	AIR, BARRIER, BED, BLAZE_ROD, CAKE, CHEST, COMPASS, DIAMOND, DIAMOND_SWORD, FEATHER, FISHING_ROD, GOLD_BLOCK,
	GOLD_CHESTPLATE, GRASS, INK_SACK, MONSTER_EGG, NETHER_STAR, SKULL_ITEM, STAINED_CLAY, STICK, TNT, WOOD_AXE
}
