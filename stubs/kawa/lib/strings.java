// Stand-in for Kawa's kawa.lib.strings, written from its callers in this project.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    /**
     * string-append as a procedure, for apply and the YAIL primitives.
     */
    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return stringAppend(args);
        }
    };

    public static FString stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // Any value appends as its toString, where Kawa's takes only strings.
            text.append(part);
        }
        return new FString(text.toString());
    }
}
