// Stand-in for the Bukkit API: a plug-in's main class, handed the server that loads it.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin
  implements Plugin
{
  private Server server;

  public Server getServer()
  {
    return server;
  }

  public void setServer(Server server)
  {
    this.server = server;
  }
}
