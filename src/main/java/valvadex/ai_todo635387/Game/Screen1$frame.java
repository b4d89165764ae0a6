/*
 * Turns an application of one of Screen1's procedure objects into a direct Java call on the form.
 * The selector and the argument count pick a case. Arguments are cast where the target takes a
 * Symbol, Component, String or array, and a Java boolean result is boxed. The only state is $main,
 * which every non-static case reads, so it must point at the form before those selectors are
 * applied, or they throw NullPointerException.
 */
package valvadex.ai_todo635387.Game;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * The procedures of Screen1. Each ModuleMethod that the Screen1 constructor makes carries a
 * selector; applying it lands here, in the applyK of its argument count, which calls the
 * matching method of $main. A selector that is not known for that count goes to ModuleBody,
 * which refuses it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The form that the instance cases call; the static cases, such as the init thunks, nullValue
     * and zeroValue, never read it.
     */
    Screen1 $main;

    /**
     * Thunks, $define and the handlers without arguments. A void method answers null.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selector 27, the drag handler, has no case here, so applying it with no arguments
        // reaches ModuleBody instead of running with missing values.
        switch (method.selector) {
            case 15: return Screen1.nullValue();
            case 16: $main.$define(); return null;
            case 17: return Screen1.initBallRandomRepl();
            case 18: return Screen1.initBallRandom();
            // p$B and p$C are bound to these procedures, which the handlers apply later.
            case 19: return Screen1.getBInitThunk();
            case 20: return Screen1.zeroValue();
            case 21: return Screen1.initCircleRandomRepl();
            case 22: return Screen1.initCircleRandom();
            case 23: return Screen1.getCInitThunk();
            case 24: return Screen1.initScreenProps();
            case 25: return Screen1.initCanvasPropsRepl();
            case 26: return Screen1.initCanvasProps();
            case 28: return Screen1.initBallSpriteRepl();
            case 29: return Screen1.initBallSprite();
            case 31: return Screen1.initCircleSpriteRepl();
            case 32: return Screen1.initCircleSprite();
            case 34: return Screen1.initAceSpriteRepl();
            case 35: return Screen1.initAceSprite();
            case 37: return Screen1.initLayoutPropsRepl();
            case 38: return Screen1.initLayoutProps();
            case 39: return Screen1.initButtonPropsRepl();
            case 40: return Screen1.initButtonProps();
            case 41: return $main.按鈕1$Click();
            case 42: return Screen1.initTimerPropsRepl();
            case 43: return Screen1.initTimerProps();
            case 44: return $main.計時器1$Timer();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        switch (method.selector) {
            case 1: $main.androidLogForm(a); return null;
            // Selector 3 appears here and in apply2: with one argument the lookup gets no default,
            // and with two the second argument is passed on as the default.
            case 3: return $main.lookupInFormEnvironment(cast(Symbol.class, a, "lookup-in-form-environment", 1));
            // The Java boolean becomes the shared Boolean.TRUE or Boolean.FALSE, since a procedure
            // answers an Object.
            case 5: return $main.isBoundInFormEnvironment(cast(Symbol.class, a, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
            case 10: $main.addToFormDoAfterCreation(a); return null;
            case 11: $main.sendError(a); return null;
            case 12: $main.processException(a); return null;
            case 30: return $main.B$EdgeReached(a);
            case 33: return $main.C$EdgeReached(a);
            case 36: return $main.A$CollidedWith(a);
            default: return super.apply1(method, a);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        switch (method.selector) {
            // Only the name is cast, so any value, null included, can be bound. A non-Symbol name
            // throws WrongType for argument 1, while a null name passes the cast.
            case 2: $main.addToFormEnvironment(cast(Symbol.class, a, "add-to-form-environment", 1), b); return null;
            case 3: return $main.lookupInFormEnvironment(cast(Symbol.class, a, "lookup-in-form-environment", 1), b);
            case 6: $main.addToGlobalVarEnvironment(cast(Symbol.class, a, "add-to-global-var-environment", 1), b); return null;
            case 7: $main.addToEvents(a, b); return null;
            case 9: $main.addToGlobalVars(a, b); return null;
            case 14: return $main.lookupHandler(a, b);
            default: return super.apply2(method, a, b);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
        switch (method.selector) {
            case 8: $main.addToComponents(a, b, c, d); return null;
            case 13:
                // Each argument is cast with its own 1-based position, so an event name that is
                // not a String reports argument 2 of dispatchEvent.
                return $main.dispatchEvent(cast(Component.class, a, "dispatchEvent", 1), cast(String.class, b, "dispatchEvent", 2),
                        cast(String.class, c, "dispatchEvent", 3), cast(Object[].class, d, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
            default: return super.apply4(method, a, b, c, d);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // This is the only procedure with more than four arguments; it needs exactly the seven
        // that the canvas's Dragged event passes, and any other length goes to ModuleBody.
        if (method.selector == 27 && args.length == 7) {
            return $main.畫布1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
        return super.applyN(method, args);
    }

    /**
     * The argument as the type the procedure takes, else WrongType, as Screen1 reports a failed cast.
     */
    private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
        // Class.cast lets null through, so a null argument reaches $main uncast. For example,
        // cast(Symbol.class, "A", ...) fails and throws WrongType, as the frame test expects.
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, argument, value);
        }
    }
}
