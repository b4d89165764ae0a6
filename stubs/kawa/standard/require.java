// Stand-in for Kawa's kawa.standard.require, written from its callers in this project.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /**
     * The registered instance of the named module class, else a new one, registered from then on.
     */
    public static Object find(String className) {
        return ModuleInfo.instances.computeIfAbsent(className, name -> {
            try {
                return Class.forName(name).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make module " + name, e);
            }
        });
    }
}
