// Stand-in for the Scheme runtime's kawa.lib.ports: only the members this app calls.
package kawa.lib;

/** The current output port is the process's standard output. */
public final class ports {
  private ports() {
  }

  public static void display(Object value) {
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
