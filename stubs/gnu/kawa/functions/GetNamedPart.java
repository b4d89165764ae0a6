// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from its callers in this project.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * (object name) gives a procedure that calls the public method of that name on the object,
     * the one that takes as many arguments as it is given, converting numbers and text to the
     * parameter types.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) {
            return new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // The first public method with this name and count is taken, whatever its
                    // parameter types, where Kawa picks among overloads by the arguments.
                    for (Method method : object.getClass().getMethods()) {
                        if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] converted = new Object[args.length];
                            for (int i = 0; i < args.length; i++) {
                                converted[i] = convert(args[i], types[i]);
                            }
                            try {
                                return method.invoke(object, converted);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException(object.getClass().getName() + " has no " + name + " taking " + args.length + " arguments");
                }
            };
        }
    };

    /**
     * Only int, double and String parameters are converted.
     */
    private static Object convert(Object value, Class<?> type) {
        if (type == int.class) {
            return ((Number) value).intValue();
        } else if (type == double.class) {
            return ((Number) value).doubleValue();
        } else if (type == String.class) {
            return value == null ? null : value.toString();
        }
        return value;
    }
}
