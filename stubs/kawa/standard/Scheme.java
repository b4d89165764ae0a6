// Stand-in for Kawa's kawa.standard.Scheme, written from its callers in this project.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /**
     * (apply procedure list): applies the procedure to the items of the list.
     */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object apply2(Object procedure, Object list) throws Throwable {
            // Only the procedure and one list, where Kawa's apply also takes arguments before the
            // list.
            return ((Procedure) procedure).applyN(((LList) list).toArray());
        }
    };

    /**
     * (procedure arg ...): applies the first argument to the others.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /**
     * The numeric >, answering Boolean.TRUE or Boolean.FALSE.
     */
    public static final Procedure numGrt = new Procedure() {
        @Override
        public Object apply2(Object x, Object y) {
            // Compared as doubles, unlike Kawa's exact comparison.
            return ((Number) x).doubleValue() > ((Number) y).doubleValue() ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
