// Stand-in for Kawa's gnu.kawa.functions.AddOp, written from its callers in this project.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/**
 * + and - of two numbers: two exact integers give an exact integer, anything else a Double.
 */
public class AddOp {
    public static final Procedure $Pl = new AddOp.Op(1);
    public static final Procedure $Mn = new AddOp.Op(-1);

    private static final class Op extends Procedure {
        private final int sign;

        Op(int sign) {
            this.sign = sign;
        }

        @Override
        public Object apply2(Object x, Object y) {
            if (x instanceof IntNum && y instanceof IntNum) {
                // This wraps on long overflow, where Kawa's IntNum sums have no size limit.
                return IntNum.make(((IntNum) x).longValue() + sign * ((IntNum) y).longValue());
            }
            return ((Number) x).doubleValue() + sign * ((Number) y).doubleValue();
        }
    }
}
