// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from its callers in this project.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;

public class Invoke {
    /**
     * (class-name argument): a new object of the named class, made by its public constructor
     * that takes the argument.
     */
    public static final Procedure make = new Procedure() {
        @Override
        public Object apply2(Object className, Object arg) throws Throwable {
            // Only one-argument constructors are tried, and null fits none, where Kawa's make
            // takes any count.
            for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
                if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(arg)) {
                    return constructor.newInstance(arg);
                }
            }
            throw new IllegalArgumentException("no constructor of " + className + " takes " + arg);
        }
    };
}
