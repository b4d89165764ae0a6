// Stand-in for Kawa's gnu.lists.FString, written from its callers in this project.
package gnu.lists;

/**
 * A Scheme string.
 */
public class FString implements CharSequence {
    /**
     * Immutable here, where Kawa's FString can change in place.
     */
    private final String value;

    public FString(String value) {
        this.value = value;
    }

    public int length() {
        return value.length();
    }

    public char charAt(int index) {
        return value.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public String toString() {
        return value;
    }
}
