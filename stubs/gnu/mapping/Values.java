// Stand-in for the Scheme runtime's gnu.mapping.Values: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Several values returned at once. Values.empty is what a procedure without a result returns.
 */
public class Values {
  public static final Values empty = new Values();
  private final Object[] values;

  private Values(Object... values) {
    this.values = values;
  }

  /** Writes each of several values, or a single value, to the consumer. */
  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object each : ((Values) value).values) {
        out.writeObject(each);
      }
    } else {
      out.writeObject(value);
    }
  }
}
