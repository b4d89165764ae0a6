// Stand-in for Kawa's gnu.lists.PairWithPosition, written from its callers in this project.
package gnu.lists;

/**
 * A pair read from a source file. Nothing here reads the position, so it is not kept.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
