// Stand-in for Kawa's gnu.expr.ModuleBody, written from its callers in this project.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Holds the procedures of a compiled module. A ModuleMethod applied to K arguments calls applyK
 * here with itself first; a module overrides the ones it has procedures for and switches on the
 * method's selector. What it does not know comes back here and is refused.
 */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw refuse(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw refuse(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw refuse(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw refuse(method, 4);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw refuse(method, args.length);
    }

    private static IllegalArgumentException refuse(ModuleMethod method, int count) {
        return new IllegalArgumentException("procedure " + method.selector + " (" + method.name + ") does not take " + count + " arguments");
    }

    /**
     * Ends a module body's run: the caller's consumer comes back, and what the body threw goes on.
     */
    public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
        context.consumer = saved;
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        if (thrown != null) {
            // A checked throwable becomes a plain RuntimeException here, where Kawa wraps it in
            // WrappedException.
            throw new RuntimeException(thrown);
        }
    }
}
