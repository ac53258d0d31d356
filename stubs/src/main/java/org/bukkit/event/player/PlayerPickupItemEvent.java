// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerPickupItemEvent
  extends Cancellable
{
  public PlayerPickupItemEvent(Player player)
  {
    super(player);
  }
}
