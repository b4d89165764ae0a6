// Stand-in for Kawa's gnu.mapping.CallContext, written from its callers in this project.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The state of the calls on one thread: where results are written.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
