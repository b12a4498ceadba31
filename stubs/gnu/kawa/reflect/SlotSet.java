// Stand-in for the Scheme runtime's gnu.kawa.reflect.SlotSet: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Field;

public final class SlotSet {
  /** (set-field! object name value): stores the value, converted, in the object's public field. */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Field field = args[0].getClass().getField(args[1].toString());
      field.set(args[0], Invoke.convert(args[2], field.getType()));
      return Values.empty;
    }
  };

  private SlotSet() {
  }
}
