// Stand-in for the app runtime module com.google.youngandroid.runtime: only the members this app
// calls. Its module body runs once, on the first require.find(...).run().
package com.google.youngandroid;

import android.app.Activity;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Not FALSE while a live-development host runs the screen's body against its running form. */
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
  /** The running form, whose form environment names the components. */
  public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
  /** Holds the procedure that makes a list of its arguments. */
  public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make(SimpleSymbol.valueOf("*list-for-runtime*"));
  /** Closes the app: the running form's activity finishes. */
  public static final Procedure close$Mnapplication = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Activity) $Stthis$Mnform$St.get()).finish();
      return Values.empty;
    }
  };

  private static final String COERCION_ERROR = "Coercion Error";
  private boolean defined;

  /** The module body: makes the runtime's definitions, once. */
  @Override
  public synchronized void run() {
    if (defined) {
      return;
    }
    defined = true;
    $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    $Stlist$Mnfor$Mnruntime$St.set(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return LList.makeList(args, 0);
      }
    });
    // The markers of a tagged report, each held by a location whose get() answers it.
    defineMarker("*open-bracket*", "<");
    defineMarker("*block-id-indicator*", " block=");
    defineMarker("*return-tag-ender*", ">");
    defineMarker("*failure*", "failure");
    defineMarker("*result-indicator*", ": ");
    defineMarker("*close-bracket*", "</>");
  }

  private static void defineMarker(String name, String marker) {
    Location holder = Location.make(SimpleSymbol.valueOf(name));
    holder.set(marker);
    ThreadLocation.getInstance(SimpleSymbol.valueOf(name), null).set(holder);
  }

  /** Points *this-form* at the running screen; the argument is not used here. */
  public static void initRuntime(Object unused) {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St.set(Form.getActiveForm());
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St.get(), "form$Mnenvironment");
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /**
   * Makes a component of the named type within the named container of the running form, stores it
   * in the form's field of its name, binds it, runs its init thunk and gives it back.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object initThunk) throws Throwable {
    Object form = $Stthis$Mnform$St.get();
    Object component = Invoke.make.apply2(typeName, formEnvironment().get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  /** Sets the named component's property to the value, coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type)
      throws Throwable {
    return Scheme.applyToArgs.apply2(componentPart(componentName, property),
        coerce(value, type, componentName + "." + property));
  }

  /** Calls the named component's method with the arguments, each coerced to its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    return Scheme.apply.apply2(componentPart(componentName, methodName),
        coerceArgs(args, types, componentName + "." + methodName));
  }

  /** The procedure that calls the named component's setter or method of that name. */
  private static Object componentPart(Object componentName, Object partName) throws Throwable {
    return GetNamedPart.getNamedPart.apply2(formEnvironment().get((Symbol) componentName), partName);
  }

  /** Applies the procedure to the arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(procedure, coerceArgs(args, types, name));
  }

  /** An event's value as the runtime's data: numbers, booleans and text are used as they are. */
  public static Object sanitizeComponentData(Object value) {
    return value;
  }

  private static LList coerceArgs(Object args, Object types, Object caller) {
    Object[] values = ((LList) args).toArray();
    Object[] wanted = ((LList) types).toArray();
    if (values.length != wanted.length) {
      throw new YailRuntimeError(caller + " takes " + wanted.length + " arguments, not " + values.length,
          COERCION_ERROR);
    }
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], wanted[i], caller);
    }
    return LList.makeList(values, 0);
  }

  /** The value as a number, boolean or text; a YailRuntimeError when it can't be one. */
  private static Object coerce(Object value, Object type, Object caller) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        } else if (value instanceof CharSequence) {
          try {
            return Double.valueOf(value.toString().trim());
          } catch (NumberFormatException notNumber) {
            // not a number: reported below
          }
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "text":
        if (value instanceof CharSequence || value instanceof Number) {
          return value.toString();
        }
        break;
      default:
        break;
    }
    throw new YailRuntimeError(caller + " can't take " + value + " as " + type, COERCION_ERROR);
  }
}
