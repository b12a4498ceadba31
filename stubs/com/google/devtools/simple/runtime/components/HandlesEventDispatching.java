// Stand-in for the component runtime's HandlesEventDispatching: only the members this app calls.
package com.google.devtools.simple.runtime.components;

/** A screen that runs the handlers of the component events delegated to it. */
public interface HandlesEventDispatching {
  /** Runs the handler of componentName's event; true when one ran without failing. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
