/*
 * Runs the Screen1 procedure that matches a ModuleMethod's selector number. Static selectors build
 * component properties and container forms, and instance selectors reach the screen through $main
 * for environment and registration helpers and for event handlers. Arguments arrive as an Object
 * array and are cast or converted to each target's parameter types. Procedures whose Java method
 * returns nothing hand back Values.empty, so every selector yields a value.
 */
package valvadex.ai_dmlionel.mirror;

import com.google.devtools.simple.runtime.components.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module body: runs the procedure that each ModuleMethod's selector names in Screen1's
 * constructor. Each selector must stay paired with the same procedure there.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen whose instance procedures the selectors call. Every instance selector dereferences
   * it, so it must be set before one of those runs; static selectors such as 14, 16 or 18 never
   * touch it.
   */
  Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Arguments are not checked here: a wrong type or too short an array fails with the usual
    // ClassCastException or ArrayIndexOutOfBoundsException from the cast or index.
    switch (method.selector) {
      case 1: return $main.androidLogForm(args[0]);
      // Values.empty is the no-result value given back for void procedures, so callers always
      // receive an object.
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      // The argument count picks the overload: args {sym} calls the one-argument lookup, and any
      // other length, such as {sym, fallback}, passes args[1] as the second argument.
      case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
                                      : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: return $main.processException(args[0]);
      // Names may arrive as any object and are turned into strings by text, so args {Button1,
      // "Button1", "Click", new Object[0]} calls dispatchEvent(Button1, "Button1", "Click", an
      // empty array).
      case 12: return $main.dispatchEvent((Component) args[0], text(args[1]), text(args[2]), (Object[]) args[3]);
      case 13: return $main.lookupHandler(args[0], args[1]);
      case 14: return Screen1.theNullValue();
      case 15: $main.$define(); return Values.empty;
      case 16: return Screen1.screen1Properties();
      case 17: return $main.Screen1$Initialize();
      case 18: return Screen1.button3PropertiesForRepl();
      case 19: return Screen1.button3ContainerForm();
      case 20: return Screen1.button3Properties();
      case 21: return $main.Button3$Click();
      case 22: return Screen1.label1PropertiesForRepl();
      case 23: return Screen1.label1ContainerForm();
      case 24: return Screen1.label1Properties();
      case 25: return Screen1.button8PropertiesForRepl();
      case 26: return Screen1.button8ContainerForm();
      case 27: return Screen1.button8Properties();
      case 28: return $main.Button8$Click();
      case 29: return Screen1.button1PropertiesForRepl();
      case 30: return Screen1.button1ContainerForm();
      case 31: return Screen1.button1Properties();
      case 32: return $main.Button1$Click();
      case 33: return Screen1.button7PropertiesForRepl();
      case 34: return Screen1.button7ContainerForm();
      case 35: return Screen1.button7Properties();
      case 36: return $main.Button7$Click();
      case 37: return Screen1.button2PropertiesForRepl();
      case 38: return Screen1.button2ContainerForm();
      case 39: return Screen1.button2Properties();
      case 40: return $main.Button2$Click();
      case 41: return Screen1.button6PropertiesForRepl();
      case 42: return Screen1.button6ContainerForm();
      case 43: return Screen1.button6Properties();
      case 44: return $main.Button6$Click();
      case 45: return Screen1.button5PropertiesForRepl();
      case 46: return Screen1.button5ContainerForm();
      case 47: return Screen1.button5Properties();
      case 48: return $main.Button5$Click();
      case 49: return Screen1.canvas1PropertiesForRepl();
      case 50: return Screen1.canvas1ContainerForm();
      case 51: return Screen1.canvas1Properties();
      // Dragged takes seven values and Touched three, passed on in the order given.
      case 52: return $main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
      case 53: return $main.Canvas1$Touched(args[0], args[1], args[2]);
      case 54: return Screen1.button9PropertiesForRepl();
      case 55: return Screen1.button9ContainerForm();
      case 56: return Screen1.button9Properties();
      case 57: return $main.Button9$Click();
      case 58: return Screen1.button11PropertiesForRepl();
      case 59: return Screen1.button11ContainerForm();
      case 60: return Screen1.button11Properties();
      case 61: return $main.Button11$Click();
      case 62: return Screen1.button10PropertiesForRepl();
      case 63: return Screen1.button10ContainerForm();
      case 64: return Screen1.button10Properties();
      case 65: return $main.Button10$Click();
      case 66: return Screen1.button4PropertiesForRepl();
      case 67: return Screen1.button4ContainerForm();
      case 68: return Screen1.button4Properties();
      case 69: return $main.Button4$Click();
      // Any selector without a case, such as 0 or 70, ends here.
      default: throw new IllegalArgumentException("no procedure has selector " + method.selector);
    }
  }

  /**
   * Null stays null rather than becoming the text "null", so a missing name reaches the callee as
   * null.
   */
  private static String text(Object value) {
    return value == null ? null : value.toString();
  }
}
