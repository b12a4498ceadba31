// Stand-in for the Scheme runtime's gnu.mapping.CallContext: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * Per-thread state of a running body: the consumer its results are written to.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;

  public static CallContext getInstance() {
    return current.get();
  }
}
