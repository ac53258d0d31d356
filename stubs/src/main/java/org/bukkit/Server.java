// Stand-in for the server: loads a plug-in through its plugin.yml, then fires an event for each
// line of standard input (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this stub is a class that can be built with new.
 */
public class Server
{
  private final PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager()
  {
    return pluginManager;
  }

  // Creates the class that plugin.yml names as main, hands it this server and enables it.
  public JavaPlugin load(ClassLoader loader) throws Exception
  {
    Properties description = new Properties();
    // Parses plugin.yml as Java properties, not YAML as Bukkit does, so only flat "key: value"
    // lines are read.
    description.load(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getConstructor().newInstance();
    plugin.setServer(this);
    plugin.onEnable();
    return plugin;
  }

  public static void main(String[] args) throws Exception
  {
    Server server = new Server();
    JavaPlugin plugin = server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine())
    {
      String[] word = line.trim().split(" +");
      if (word.length < 5)
      {
        continue;
      }
      Player player = new Player(word[1], new World(word[2]), word[3].equals("op"), word[4].split(","));
      Event event;
      switch (word[0])
      {
        case "join": event = new PlayerJoinEvent(player); break;
        case "break": event = new BlockBreakEvent(player); break;
        case "place": event = new BlockPlaceEvent(player); break;
        case "drop": event = new PlayerDropItemEvent(player); break;
        case "pickup": event = new PlayerPickupItemEvent(player); break;
        case "interact":
          event = new PlayerInteractEvent(player, Action.valueOf(word[5]), word.length > 6 ? new Block(Material.valueOf(word[6])) : null, word.length > 7 ? Material.valueOf(word[7]) : null);
          break;
        default: throw new IllegalArgumentException("Unknown event: " + word[0]);
      }
      server.getPluginManager().callEvent(event);
      if (event instanceof Cancellable)
      {
        System.out.println(word[0] + ": " + (((Cancellable) event).isCancelled() ? "cancelled" : "allowed"));
      }
    }
    plugin.onDisable();
  }
}
