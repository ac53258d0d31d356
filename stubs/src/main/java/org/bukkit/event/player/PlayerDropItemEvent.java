// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent
  extends Cancellable
{
  public PlayerDropItemEvent(Player player)
  {
    super(player);
  }
}
