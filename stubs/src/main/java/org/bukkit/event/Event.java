// Stand-in for the Bukkit API: what every event here has, the player behind it.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event
{
  private final Player player;

  protected Event(Player player)
  {
    this.player = player;
  }

  public Player getPlayer()
  {
    return player;
  }
}
