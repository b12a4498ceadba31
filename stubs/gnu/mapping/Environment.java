// Stand-in for the Scheme runtime's gnu.mapping.Environment: only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A named table of bindings from symbols to values.
 */
public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  /** Binds the symbol, replacing any earlier binding. */
  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  public Object get(Symbol symbol) {
    if (!isBound(symbol)) {
      throw new IllegalStateException("unbound variable " + symbol + " in " + this);
    }
    return bindings.get(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
