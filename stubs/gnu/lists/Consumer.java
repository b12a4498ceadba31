// Stand-in for the Scheme runtime's gnu.lists.Consumer: only the members this app calls.
package gnu.lists;

/** Receives the values a body writes out. */
public interface Consumer {
  void writeObject(Object value);
}
