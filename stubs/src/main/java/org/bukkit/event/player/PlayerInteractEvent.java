// Stand-in for the Bukkit API: a click, the block clicked (null on air) and the held item's type.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent
  extends Cancellable
{
  private final Action action;
  private final Block clickedBlock;
  private final Material material;

  public PlayerInteractEvent(Player player, Action action, Block clickedBlock, Material material)
  {
    super(player);
    this.action = action;
    this.clickedBlock = clickedBlock;
    this.material = material;
  }

  public Action getAction()
  {
    return action;
  }

  public Block getClickedBlock()
  {
    return clickedBlock;
  }

  public Material getMaterial()
  {
    return material;
  }
}
