// Stand-in for the Scheme runtime's gnu.kawa.functions.GetNamedPart: only the members this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public final class GetNamedPart {
  /** (get-named-part object name): a procedure that calls the object's method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return Invoke.invokeMethod(target.getClass(), target, name, methodArgs);
        }
      };
    }
  };

  private GetNamedPart() {
  }
}
