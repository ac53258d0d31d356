// Stand-in for the Bukkit API: an event that a handler can cancel.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Cancellable
  extends Event
{
  private boolean cancelled;

  protected Cancellable(Player player)
  {
    super(player);
  }

  public boolean isCancelled()
  {
    return cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    this.cancelled = cancelled;
  }
}
