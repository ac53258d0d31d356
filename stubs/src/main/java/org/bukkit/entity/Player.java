// Stand-in for the Bukkit API: a player in a world, op or not, holding permission nodes.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.World;

public class Player
{
  private final String name;
  private final World world;
  private final boolean op;
  private final List<String> nodes;

  public Player(String name, World world, boolean op, String... nodes)
  {
    this.name = name;
    this.world = world;
    this.op = op;
    this.nodes = Arrays.asList(nodes);
  }

  public World getWorld()
  {
    return world;
  }

  public boolean isOp()
  {
    return op;
  }

  // As on a server where no plug-in declares the node, ops pass every node.
  public boolean hasPermission(String node)
  {
    return op || nodes.contains(node);
  }

  public void sendMessage(String message)
  {
    System.out.println(name + ": " + message);
  }
}
