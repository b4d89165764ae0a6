// Stand-in for the YAIL runtime (com.google.youngandroid.runtime), written from its callers in this
// project: the calls that a compiled screen makes to reach its form, components and globals.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The runtime module. Components are named by their symbols and found in the current form's
 * form$Mnenvironment; global variables live in its global$Mnvar$Mnenvironment.
 */
public class runtime implements Runnable {
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /**
     * Boolean.FALSE, unless the companion loads a screen into the running form (the REPL).
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /**
     * (random integer low high): an exact integer from low to high, both included.
     */
    public static final Procedure random$Mninteger = new Procedure() {
        @Override
        public Object apply2(Object low, Object high) {
            // Here a low bound above the high bound makes nextLong throw, where the runtime's
            // random-integer swaps the two bounds.
            return IntNum.make(ThreadLocalRandom.current().nextLong(((Number) low).longValue(), ((Number) high).longValue() + 1));
        }
    };

    public static final Procedure get$Mndisplay$Mnrepresentation = new Procedure() {
        @Override
        public Object apply1(Object value) {
            // Here any value shows as its Java toString, so null shows as the word null, where the
            // runtime's version formats numbers, lists and the null value its own way.
            return String.valueOf(value);
        }
    };

    /** Marks a value that a type cannot take. */
    private static final Object NOT_COERCIBLE = new Object();

    /**
     * The module's body: the definitions above are all it has.
     */
    public void run() {
    }

    /**
     * The active form becomes *this-form*.
     */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component, property, coerce(LList.list1(value), LList.list1(type), property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component, property);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return invoke(component, method, coerce(args, types, method));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerce(args, types, name));
    }

    /**
     * Calls the named method of the named component of the current form.
     */
    private static Object invoke(Object component, Object method, Object... args) throws Throwable {
        // Only a symbol names the component here, where the runtime's component calls also take
        // the component object itself.
        Object found = environment("form$Mnenvironment").get((Symbol) component);
        return sanitizeComponentData(((Procedure) GetNamedPart.getNamedPart.apply2(found, method)).applyN(args));
    }

    /**
     * Each argument as its type symbol asks: number (numbers, and text that reads as one), text
     * (numbers and text, as a String), boolean, or anything else unchanged.
     */
    private static Object[] coerce(Object args, Object types, Object operation) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        Object[] coerced = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            coerced[i] = coerce(values[i], i < typeNames.length ? typeNames[i].toString() : "any");
            if (coerced[i] == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + Arrays.toString(values), "Bad arguments to " + operation);
            }
        }
        return coerced;
    }

    private static Object coerce(Object value, String type) {
        // Types other than number, text and boolean pass unchanged here, where the runtime also
        // coerces to lists, components and other types, and its text coercion also takes booleans
        // and lists.
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    BigDecimal number = new BigDecimal(String.valueOf(value).trim());
                    return number.scale() <= 0 ? IntNum.make(number.longValueExact()) : (Object) number.doubleValue();
                } catch (ArithmeticException | NumberFormatException e) {
                    return NOT_COERCIBLE;
                }
            case "text":
                return value instanceof Number || value instanceof CharSequence ? value.toString() : NOT_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            default:
                return value;
        }
    }

    /**
     * Java integers become exact integers, float and double become Double.
     */
    public static Object sanitizeComponentData(Object data) {
        // Only numbers change here, where the runtime's sanitize-component-data also turns Java
        // collections into YAIL lists.
        if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).longValue());
        }
        return data instanceof Float ? (Object) ((Float) data).doubleValue() : data;
    }

    private static Environment environment(String name) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /**
     * The companion's live load of one component: made in its container of the current form,
     * bound there under its name, its properties set by the thunk (unless #f), then initialized.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, environment("form$Mnenvironment").get((Symbol) containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return null;
    }
}
