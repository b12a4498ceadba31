// Stand-in for the Scheme runtime's gnu.mapping.Location: only the members this app calls.
package gnu.mapping;

/**
 * A named place that holds one value.
 */
public class Location {
  private final Symbol name;
  private Object value;

  protected Location(Symbol name) {
    this.name = name;
  }

  public static Location make(Symbol name) {
    return new Location(name);
  }

  public Object get() {
    return value;
  }

  public void set(Object value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "#<location " + name + ">";
  }
}
