/*
 * Keeps players who hold the registerbuild.guest permission and are not operators from building or
 * using things. Bukkit calls each annotated handler for its event type, and each handler either
 * cancels the event and sends a red "[Build]" notice or leaves it alone. Breaking, placing and
 * dropping are blocked only in the world named "world", while pickup and the right-click handlers
 * apply in every world. The handlers share no state and only ever set cancellation to true, so the
 * order they run in does not change the result. onEnable must register the class as a listener
 * before any of them fire.
 */
package main;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin is also its own listener, so the single instance the server creates owns every
 * handler below.
 */
public class mainclass
  extends JavaPlugin
  implements Listener
{
  public void onDisable()
  {
    // The plugin writes to the shared "Minecraft" logger, so the "[RegisterBuild]" tag is added by
    // hand to tell its lines apart.
    Logger.getLogger("Minecraft").info("[RegisterBuild] Disabling register build.");
  }
  
  public void onEnable()
  {
    // Passes this instance as both the listener and its owning plugin; without this call none of
    // the @EventHandler methods would ever be invoked.
    getServer().getPluginManager().registerEvents(this, this);
    Logger.getLogger("Minecraft").info("[RegisterBuild] Enabling register build.");
  }
  
  @org.bukkit.event.EventHandler
  public void onBlockBreak(BlockBreakEvent event)
  {
    Player plr = event.getPlayer();
    // All three conditions must hold, so a guest in any other world, or an operator who also has
    // the guest permission, breaks blocks normally. The world name is matched exactly and
    // case-sensitively, so "World" is not covered.
    if ((plr.getWorld().getName().equals("world")) && (plr.hasPermission("registerbuild.guest")) && (!plr.isOp()))
    {
      plr.sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to build here!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onPlayerDrop(PlayerDropItemEvent event)
  {
    Player plr = event.getPlayer();
    // Uses the same test as block breaking, so dropping items is restricted only in "world".
    if ((plr.getWorld().getName().equals("world")) && (plr.hasPermission("registerbuild.guest")) && (!plr.isOp()))
    {
      plr.sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to drop items!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onBlockPlace(BlockPlaceEvent event)
  {
    Player plr = event.getPlayer();
    if ((plr.getWorld().getName().equals("world")) && (plr.hasPermission("registerbuild.guest")) && (!plr.isOp()))
    {
      plr.sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to build here!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onPlayerPickup(PlayerPickupItemEvent event)
  {
    Player plr = event.getPlayer();
    // Unlike break, place and drop, this handler has no world check, so a guest cannot pick up
    // items in any world.
    if ((plr.hasPermission("registerbuild.guest")) && (!plr.isOp()))
    {
      plr.sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to pick items up!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onChestUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // The action test must stay ahead of getClickedBlock(), because the && chain stops there for
    // clicks on air, where no block is clicked. Each handler below that calls it relies on the same
    // ordering.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.CHEST) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use chests!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onFurnaceUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // Every interact handler receives each PlayerInteractEvent. Only the one whose material
    // matches the clicked block acts, and the boat one for a held boat.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.FURNACE) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use furnaces!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onAnvilUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // Matches the clicked block's type exactly, so a chipped or damaged anvil counts only if it
    // reports the same ANVIL material.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.ANVIL) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use anvils!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onBedUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // BED_BLOCK is the placed bed, which is a different material from the bed item held in the
    // hand, so only clicks on a bed in the world match.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.BED_BLOCK) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use beds! Sorry, no bedtime for you!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onBoatUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // This handler tests the item in hand, not the clicked block, so a guest holding a boat is
    // stopped when right-clicking any block. Right-clicking air with a boat fails the action test
    // and is not blocked.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getMaterial() == Material.BOAT) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use boats! Guess you aren't made for sailing!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onBeaconUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.BEACON) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use beacons!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onIronDoorUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // IRON_DOOR_BLOCK is the placed door, not the item. Cancelling also stops a door from being
    // opened by hand.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.IRON_DOOR_BLOCK) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use iron doors!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onWoodenDoorUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // WOODEN_DOOR is the material of a placed wooden door, so holding a door item and clicking
    // elsewhere does not match.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.WOODEN_DOOR) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use wooden doors!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onPlayerJoin(PlayerJoinEvent event)
  {
    Player plr = event.getPlayer();
    // Only a notice is sent here; nothing is cancelled, so a guest still joins normally.
    if ((!plr.isOp()) && (plr.hasPermission("registerbuild.guest"))) {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "The server has noticed you have not registered or been promoted please register to build.");
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onFenceGateUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.FENCE_GATE) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use fence gates!");
      event.setCancelled(true);
    }
  }
  
  @org.bukkit.event.EventHandler
  public void onEnchantmentTableUse(PlayerInteractEvent event)
  {
    Player plr = event.getPlayer();
    // Follows the same block-type pattern as the other container handlers, so the right click that
    // would open the enchanting screen is cancelled before it opens.
    if ((!plr.isOp()) && (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.ENCHANTMENT_TABLE) && (event.getPlayer().hasPermission("registerbuild.guest")))
    {
      event.getPlayer().sendMessage(ChatColor.AQUA + "[Build] " + ChatColor.RED + "You must register to use enchantment tables!");
      event.setCancelled(true);
    }
  }
}
