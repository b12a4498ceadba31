// Stand-in for the Scheme runtime's gnu.expr.ModuleMethod: only the members this app calls.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module, run by the module's body under its selector number.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  /**
   * numArgs packs the arity: the minimum count in its low 12 bits, the maximum above them.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** Refuses a call with fewer arguments than the minimum or more than the maximum. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || args.length > max) {
      throw new IllegalArgumentException("call to '" + name + "' has wrong number of arguments ("
          + args.length + "; takes " + (min == max ? "" + min : min + " to " + max) + ")");
    }
    return module.applyN(this, args);
  }
}
