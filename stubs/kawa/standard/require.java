// Stand-in for the Scheme runtime's kawa.standard.require: only the members this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public final class require {
  private require() {
  }

  /**
   * The module's one instance: the registered one, or a new one, which registers itself as it is
   * made.
   */
  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
