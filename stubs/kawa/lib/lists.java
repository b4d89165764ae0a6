// Stand-in for Kawa's kawa.lib.lists, written from its callers in this project.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = nth(0);
    public static final Procedure cadr = nth(1);
    public static final Procedure caddr = nth(2);
    public static final Procedure cadddr = nth(3);
    public static final Procedure cdr = new Procedure() {
        @Override
        public Object apply1(Object pair) {
            return ((Pair) pair).getCdr();
        }
    };

    /**
     * The procedure that answers the item at the index of its list argument.
     */
    private static Procedure nth(int index) {
        return new Procedure() {
            @Override
            public Object apply1(Object list) {
                for (int i = 0; i < index; i++) {
                    list = ((Pair) list).getCdr();
                }
                // A non-pair throws ClassCastException here, not Kawa's WrongType.
                return ((Pair) list).getCar();
            }
        };
    }

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object item : list.toArray()) {
            reversed = cons(item, reversed);
        }
        return reversed;
    }
}
