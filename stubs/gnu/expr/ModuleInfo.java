// Stand-in for the Scheme runtime's gnu.expr.ModuleInfo: only the members this app calls.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The running instance of each module, by class name.
 */
public class ModuleInfo {
  private static final ConcurrentMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
