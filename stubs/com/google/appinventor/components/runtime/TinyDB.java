// Stand-in for the component runtime's TinyDB, kept in a file instead of the phone's storage, written
// from its callers.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Tagged values of the namespace TinyDB1, in TinyDB1.properties of the folder named by the system
 * property tinydb.dir (target/tinydb by default), so that they outlive the program.
 */
public class TinyDB implements Component {
    private final Path file = Paths.get(System.getProperty("tinydb.dir", "target/tinydb"), "TinyDB1.properties");
    private final Properties values = new Properties();

    public TinyDB(Form form) throws IOException {
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                values.load(in);
            }
        }
    }

    public void StoreValue(String tag, Object value) throws IOException {
        // Every value is kept as its text, so anything that is not a number comes back as a
        // string. App Inventor's TinyDB stores values JSON-encoded, so lists and booleans come
        // back as themselves.
        values.setProperty(tag, String.valueOf(value));
        Files.createDirectories(file.getParent());
        try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            values.store(out, null);
        }
    }

    /**
     * The value stored under the tag, numbers as numbers, else the given default.
     */
    public Object GetValue(String tag, Object valueIfTagNotThere) {
        String text = values.getProperty(tag);
        if (text == null) {
            return valueIfTagNotThere;
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException notWhole) {
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException notNumber) {
                return text;
            }
        }
    }
}
