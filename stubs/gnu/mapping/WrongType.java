// Stand-in for Kawa's gnu.mapping.WrongType, written from its callers in this project.
package gnu.mapping;

/**
 * An argument of the wrong type: which procedure, which argument (1 for the first), and the value.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("Argument " + argument + " to " + procedure + " has the wrong type: " + value, cause);
    }
}
