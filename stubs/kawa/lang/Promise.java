// Stand-in for Kawa's kawa.lang.Promise, written from its callers in this project.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A thunk that runs when first forced; later forces answer the same value.
 */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
