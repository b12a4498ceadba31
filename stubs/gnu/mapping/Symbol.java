// Stand-in for the Scheme runtime's gnu.mapping.Symbol: only the members this app calls.
package gnu.mapping;

/**
 * A name. Symbols are interned by SimpleSymbol.valueOf, so equal names are the same object.
 */
public class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
