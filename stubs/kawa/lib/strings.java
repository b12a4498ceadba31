// Stand-in for the Scheme runtime's kawa.lib.strings: only the members this app calls.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public final class strings {
  /** (string-append str ...) as a procedure. */
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return stringAppend(args);
    }
  };

  private strings() {
  }

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      joined.append(part);
    }
    return new FString(joined.toString());
  }
}
