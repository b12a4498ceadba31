// Stand-in for the Scheme runtime's gnu.mapping.ThreadLocation: only the members this app calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A location whose value each thread binds for itself; a new thread starts with its parent's
 * binding. There is one ThreadLocation per name.
 */
public class ThreadLocation extends Location {
  private static final ConcurrentMap<Symbol, ThreadLocation> byName = new ConcurrentHashMap<>();
  private final InheritableThreadLocal<Object> value = new InheritableThreadLocal<>();

  private ThreadLocation(Symbol name) {
    super(name);
  }

  /** The location of this name; the property selects nothing here. */
  public static ThreadLocation getInstance(Symbol name, Object property) {
    return byName.computeIfAbsent(name, ThreadLocation::new);
  }

  @Override
  public Object get() {
    return value.get();
  }

  @Override
  public void set(Object newValue) {
    value.set(newValue);
  }
}
