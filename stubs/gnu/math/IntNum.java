// Stand-in for Kawa's gnu.math.IntNum, written from its callers in this project.
package gnu.math;

/**
 * An exact integer.
 */
public class IntNum extends Number {
    /**
     * A long here, not Kawa's unbounded integer, and equals compares identity.
     */
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(long value) {
        return new IntNum(value);
    }

    public int intValue() {
        return (int) value;
    }

    public long longValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
