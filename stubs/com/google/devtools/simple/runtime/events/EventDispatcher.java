// Stand-in for the component runtime's EventDispatcher: only the members this app calls.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes component events to the screens that asked for them, by event name and component name.
 */
public final class EventDispatcher {
  /** Event name, then component name, then the screens it is delegated to. */
  private static final Map<String, Map<String, Set<HandlesEventDispatching>>> delegates = new LinkedHashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    delegates.computeIfAbsent(eventName, name -> new LinkedHashMap<>())
        .computeIfAbsent(componentName, name -> new LinkedHashSet<>()).add(screen);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    Set<HandlesEventDispatching> screens = delegates.getOrDefault(eventName, Map.of()).get(componentName);
    if (screens != null) {
      screens.remove(screen);
    }
  }

  /** Drops every delegation to the screen, so a destroyed screen is no longer kept or called. */
  public static void removeDispatchDelegate(HandlesEventDispatching screen) {
    for (Map<String, Set<HandlesEventDispatching>> byComponent : delegates.values()) {
      byComponent.values().forEach(screens -> screens.remove(screen));
    }
  }

  /**
   * Offers the component's event to every screen registered for that event under any component
   * name: each screen runs a handler only for the component it binds under that name. True when
   * a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<String, Set<HandlesEventDispatching>> entry
        : new ArrayList<>(delegates.getOrDefault(eventName, Map.of()).entrySet())) {
      List<HandlesEventDispatching> screens = new ArrayList<>(entry.getValue());
      for (HandlesEventDispatching screen : screens) {
        handled |= screen.dispatchEvent(component, entry.getKey(), eventName, args);
      }
    }
    return handled;
  }

  /** The name a handler is bound under, such as Button3$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
