// Stand-in for the Scheme runtime's kawa.lib.misc: only the members this app calls.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public final class misc {
  private misc() {
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return SimpleSymbol.valueOf(name.toString());
  }

  /** A promise's value; any other value is its own. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
