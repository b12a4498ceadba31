// Stand-in for the Scheme runtime's gnu.kawa.functions.Format: only the members this app calls.
package gnu.kawa.functions;

import gnu.lists.FString;

public final class Format {
  private Format() {
  }

  /**
   * Formats to a new string, as a FALSE destination asks: each ~A takes the next argument as
   * display writes it.
   */
  public static Object format(Object destination, String control, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < control.length(); i++) {
      if (control.charAt(i) == '~' && i + 1 < control.length() && Character.toUpperCase(control.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(control.charAt(i));
      }
    }
    return new FString(out.toString());
  }
}
