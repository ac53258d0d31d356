// Stand-in for the Bukkit API: registers a listener's @EventHandler methods and calls them for each event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
  private final List<Entry<Method, Listener>> handlers = new ArrayList<>();

  public void registerEvents(Listener listener, Plugin plugin)
  {
    for (Method method : listener.getClass().getMethods())
    {
      if (method.isAnnotationPresent(EventHandler.class))
      {
        handlers.add(new SimpleEntry<>(method, listener));
      }
    }
  }

  public void callEvent(Event event)
  {
    for (Entry<Method, Listener> handler : handlers)
    {
      if (handler.getKey().getParameterTypes()[0].isInstance(event))
      {
        try
        {
          handler.getKey().invoke(handler.getValue(), event);
        }
        catch (ReflectiveOperationException e)
        {
          // Bukkit logs a handler's exception and goes on; this stub throws it to the caller.
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
