// Stand-in for the Scheme runtime's gnu.kawa.reflect.Invoke: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Calls Java constructors and methods by name, converting each argument to its parameter's type.
 */
public final class Invoke {
  private static final Object NO_MATCH = new Object();

  /** (make type arg ...): a new instance of the type, named by its class or its class name. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type(args[0]).getConstructors()) {
        Object[] converted = convertAll(constructor.getParameterTypes(), rest);
        if (converted != null) {
          try {
            return constructor.newInstance(converted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + args[0] + " for " + Arrays.toString(rest));
    }
  };

  /** (invoke-static type name arg ...). */
  public static final Procedure invokeStatic = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return invokeMethod(type(args[0]), null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  private Invoke() {
  }

  /**
   * Calls the first public method of that name whose parameters take the arguments: a static one
   * when target is null. A void method gives Values.empty; the method's own failure is thrown as
   * it is.
   */
  public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args) throws Throwable {
    for (Method method : type.getMethods()) {
      if (method.getName().equals(name) && (target != null || Modifier.isStatic(method.getModifiers()))) {
        Object[] converted = convertAll(method.getParameterTypes(), args);
        if (converted != null) {
          try {
            Object result = method.invoke(target, converted);
            return method.getReturnType() == void.class ? Values.empty : result;
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
    }
    throw new NoSuchMethodException("no method " + name + " of " + type.getName() + " for " + Arrays.toString(args));
  }

  /** The value as the given type, or the value unchanged when it can't be. */
  public static Object convert(Object value, Class<?> type) {
    Object converted = convertOrFail(value, type);
    return converted == NO_MATCH ? value : converted;
  }

  private static Class<?> type(Object type) throws ClassNotFoundException {
    return type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
  }

  private static Object[] convertAll(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convertOrFail(args[i], types[i]);
      if (converted[i] == NO_MATCH) {
        return null;
      }
    }
    return converted;
  }

  private static Object convertOrFail(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) {
        return number.intValue();
      } else if (type == long.class || type == Long.class) {
        return number.longValue();
      } else if (type == float.class || type == Float.class) {
        return number.floatValue();
      } else if (type == double.class || type == Double.class) {
        return number.doubleValue();
      }
    }
    if (type == boolean.class) {
      return value instanceof Boolean ? value : NO_MATCH;
    }
    if (type == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    return value == null ? (type.isPrimitive() ? NO_MATCH : null) : type.isInstance(value) ? value : NO_MATCH;
  }
}
