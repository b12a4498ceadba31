// Stand-in for the Scheme runtime's kawa.lang.Promise: only the members this app calls.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs on the first force, and later forces give its result again.
 */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
