// Stand-in for the Scheme runtime's gnu.kawa.reflect.SlotGet: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public final class SlotGet {
  /** (field object name): the value of the object's public field of that name. */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };

  private SlotGet() {
  }
}
