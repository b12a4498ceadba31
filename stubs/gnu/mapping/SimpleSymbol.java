// Stand-in for the Scheme runtime's gnu.mapping.SimpleSymbol: only the members this app calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  private SimpleSymbol(String name) {
    super(name);
  }

  /** Gives the one symbol of this name, making it on first use. */
  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }
}
