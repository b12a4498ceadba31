// Stand-in for the Scheme runtime's gnu.lists.LList: only the members this app calls.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A linked list: either LList.Empty or a Pair.
 */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list2(Object first, Object second) {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
  }

  /** The list of args from index start on. */
  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length - 1; i >= start; i--) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  /** Reverses the list by relinking its pairs, and gives the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /** The elements of a proper list, in order. */
  public Object[] toArray() {
    List<Object> elements = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
      elements.add(((Pair) rest).car);
    }
    return elements.toArray();
  }
}
