// Stand-in for the Bukkit API: a click, with the block clicked, or null for a click on air.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent
  extends Cancellable
{
  private final Action action;
  private final Block clickedBlock;

  public PlayerInteractEvent(Player player, Action action, Block clickedBlock)
  {
    super(player);
    this.action = action;
    this.clickedBlock = clickedBlock;
  }

  public Action getAction()
  {
    return action;
  }

  public Block getClickedBlock()
  {
    return clickedBlock;
  }
}
