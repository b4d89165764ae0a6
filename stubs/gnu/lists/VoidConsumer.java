// Stand-in for Kawa's gnu.lists.VoidConsumer, written from its callers in this project.
package gnu.lists;

/**
 * A Consumer that drops what it is given.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    public void writeObject(Object value) {
    }
}
