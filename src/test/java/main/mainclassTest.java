/*
 * Loads the plug-in through the stub server and fires stub events at it to check which actions a
 * non-op player holding the guest node is refused, and with what message. It also checks that ops
 * and players without that node are left alone. Each test gets a fresh server and plug-in from
 * load, which first hooks a handler onto the "Minecraft" logger so the enable and disable lines
 * land in logged. Messages sent to players are caught in sent, and check compares both the
 * messages and the cancelled flag.
 */
package main;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class mainclassTest
{
  /**
   * A player holding this node who is not op is the guest in these tests.
   */
  private static final String GUEST = "registerbuild.guest";
  private final List<String> sent = new ArrayList<>();
  private final List<String> logged = new ArrayList<>();
  private final Server server = new Server();
  private JavaPlugin plugin;
  /**
   * Keeps only getMessage(), so the "[RegisterBuild]" prefix expected below must be part of the
   * plug-in's own message text.
   */
  private final StreamHandler log = new StreamHandler()
  {
    @Override
    public void publish(LogRecord record)
    {
      logged.add(record.getMessage());
    }
  };

  @Before
  public void load() throws Exception
  {
    // The handler is added before load because the enable line is logged during onEnable.
    Logger.getLogger("Minecraft").addHandler(log);
    plugin = server.load(getClass().getClassLoader());
  }

  @After
  public void unhook()
  {
    // The logger is shared across the JVM, so without this, handlers from earlier tests would stay
    // attached.
    Logger.getLogger("Minecraft").removeHandler(log);
  }

  /**
   * With no nodes the player is a member rather than a guest; sendMessage records into sent
   * instead of printing.
   */
  private Player player(String world, boolean op, String... nodes)
  {
    return new Player("p", new World(world), op, nodes)
    {
      @Override
      public void sendMessage(String message)
      {
        sent.add(message);
      }
    };
  }

  // Fires the event; a null message means the player is sent nothing and the event goes on.
  private void check(Event event, String message)
  {
    sent.clear();
    server.getPluginManager().callEvent(event);
    // The prefix holds the codes that the ChatColor stub gives AQUA and RED, and exactly one
    // message is expected, so a second message also fails.
    assertEquals(message == null ? Collections.emptyList() : Collections.singletonList("\u00a7b[Build] \u00a7c" + message), sent);
    if (event instanceof Cancellable)
    {
      // PlayerJoinEvent is not Cancellable, so for joins only the message is checked.
      assertEquals(message != null, ((Cancellable) event).isCancelled());
    }
  }

  @Test
  public void enablesThroughPluginYmlAndLogsEnableAndDisable()
  {
    assertEquals(Collections.singletonList("[RegisterBuild] Enabling register build."), logged);
    // A refusal here shows that the listener was registered during onEnable.
    check(new BlockBreakEvent(player("world", false, GUEST)), "You must register to build here!");
    plugin.onDisable();
    assertEquals("[RegisterBuild] Disabling register build.", logged.get(1));
  }

  @Test
  public void guestCannotBreakPlaceOrDropInWorld()
  {
    Player guest = player("world", false, GUEST);
    check(new BlockBreakEvent(guest), "You must register to build here!");
    check(new BlockPlaceEvent(guest), "You must register to build here!");
    check(new PlayerDropItemEvent(guest), "You must register to drop items!");
  }

  @Test
  public void guestCannotPickUpInAnyWorld()
  {
    // Pickup is refused even outside "world", unlike break, place and drop.
    check(new PlayerPickupItemEvent(player("nether", false, GUEST)), "You must register to pick items up!");
  }

  @Test
  public void guestCannotUseEachNamedBlock()
  {
    // These are parallel arrays: for example, i = 3 pairs BED_BLOCK with "You must register to use
    // beds! Sorry, no bedtime for you!". The player is in "nether", so these refusals hold in any
    // world.
    Material[] types = {CHEST, FURNACE, ANVIL, BED_BLOCK, BEACON, IRON_DOOR_BLOCK, WOODEN_DOOR, FENCE_GATE, ENCHANTMENT_TABLE};
    String[] uses = {"chests!", "furnaces!", "anvils!", "beds! Sorry, no bedtime for you!", "beacons!", "iron doors!", "wooden doors!", "fence gates!", "enchantment tables!"};
    for (int i = 0; i < types.length; i++)
    {
      check(new PlayerInteractEvent(player("nether", false, GUEST), Action.RIGHT_CLICK_BLOCK, new Block(types[i]), null), "You must register to use " + uses[i]);
    }
    // The clicked block is ordinary, so the refusal comes from the held item's type.
    check(new PlayerInteractEvent(player("world", false, GUEST), Action.RIGHT_CLICK_BLOCK, new Block(STONE), BOAT), "You must register to use boats! Guess you aren't made for sailing!");
  }

  @Test
  public void guestIsRemindedOnJoin()
  {
    check(new PlayerJoinEvent(player("nether", false, GUEST)), "The server has noticed you have not registered or been promoted please register to build.");
  }

  @Test
  public void opsAndMembersAreNeverStopped()
  {
    // An op who still holds the guest node, and a non-op with no nodes.
    for (Player player : new Player[] {player("world", true, GUEST), player("world", false)})
    {
      check(new BlockBreakEvent(player), null);
      check(new BlockPlaceEvent(player), null);
      check(new PlayerDropItemEvent(player), null);
      check(new PlayerPickupItemEvent(player), null);
      check(new PlayerJoinEvent(player), null);
      for (Material type : Material.values())
      {
        // Every material is used as both the clicked block and the held item.
        check(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(type), type), null);
      }
    }
  }

  @Test
  public void guestMayBuildAndDropInAnotherWorld()
  {
    Player guest = player("nether", false, GUEST);
    check(new BlockBreakEvent(guest), null);
    check(new BlockPlaceEvent(guest), null);
    check(new PlayerDropItemEvent(guest), null);
  }

  @Test
  public void guestMayClickAirLeftClickAndUseOrdinaryBlocks()
  {
    Player guest = player("world", false, GUEST);
    // The block and the item are null on an air click; the plug-in must neither throw nor refuse.
    check(new PlayerInteractEvent(guest, Action.RIGHT_CLICK_AIR, null, null), null);
    // Only right clicks on named blocks are refused.
    check(new PlayerInteractEvent(guest, Action.LEFT_CLICK_BLOCK, new Block(CHEST), null), null);
    check(new PlayerInteractEvent(guest, Action.RIGHT_CLICK_BLOCK, new Block(STONE), null), null);
  }
}
