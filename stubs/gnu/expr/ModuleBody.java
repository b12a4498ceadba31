// Stand-in for the Scheme runtime's gnu.expr.ModuleBody: only the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The compiled body of a module. It runs the procedure that a ModuleMethod's selector names.
 */
public abstract class ModuleBody {
  public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

  /**
   * Ends a run: puts the saved consumer back, then rethrows the body's failure, if any, as it
   * was thrown.
   */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
    ctx.consumer = saved;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
