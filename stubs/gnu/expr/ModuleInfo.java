// Stand-in for Kawa's gnu.expr.ModuleInfo, written from its callers in this project.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module instances in this program, by class name.
 */
public class ModuleInfo {
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
