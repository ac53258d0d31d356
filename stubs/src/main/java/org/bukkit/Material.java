// Stand-in for the Bukkit API: the types the plug-in names, and one ordinary block.
package org.bukkit;

public enum Material
{
  STONE, CHEST, FURNACE, ANVIL, BED_BLOCK, BOAT, BEACON, IRON_DOOR_BLOCK, WOODEN_DOOR, FENCE_GATE, ENCHANTMENT_TABLE
}
