// Stand-in for Kawa's gnu.kawa.functions.Format, written from its callers in this project.
package gnu.kawa.functions;

public class Format {
    /**
     * Each ~A in the format takes the display form of the next argument.
     */
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is read, and other Kawa directives stay as text.
        String[] parts = format.split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i - 1]).append(parts[i]);
        }
        return text.toString();
    }
}
