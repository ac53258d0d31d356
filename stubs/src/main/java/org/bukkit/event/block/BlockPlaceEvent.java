// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockPlaceEvent
  extends Cancellable
{
  public BlockPlaceEvent(Player player)
  {
    super(player);
  }
}
