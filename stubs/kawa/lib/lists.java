// Stand-in for the Scheme runtime's kawa.lib.lists: only the members this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public final class lists {
  public static final Procedure car = new Part(0, true);
  public static final Procedure cdr = new Part(1, false);
  public static final Procedure cadr = new Part(1, true);
  public static final Procedure caddr = new Part(2, true);
  public static final Procedure cadddr = new Part(3, true);

  private lists() {
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of the same elements in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Skips some pairs, then gives the element there (car) or the rest of the list (cdr). */
  private static final class Part extends Procedure {
    private final int skip;
    private final boolean element;

    Part(int skip, boolean element) {
      this.skip = skip;
      this.element = element;
    }

    @Override
    public Object applyN(Object[] args) {
      Object rest = element ? args[0] : ((Pair) args[0]).getCdr();
      for (int i = element ? 0 : 1; i < skip; i++) {
        rest = ((Pair) rest).getCdr();
      }
      return element ? ((Pair) rest).getCar() : rest;
    }
  }
}
