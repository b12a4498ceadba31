// Stand-in for the Scheme runtime's gnu.expr.Language: only the members this app calls.
package gnu.expr;

/** A language the runtime evaluates; one of them is the default. */
public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaultLanguage(Language language) {
    defaultLanguage = language;
  }
}
