// Stand-in for the phone: starts a screen as the device's host does, takes the user's touches and
// the passing of time as commands on standard input, and prints what the screen shows after each.
package phone;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike a device, where the host delivers touches as a stream of events to whatever was hit, each
 * command here makes one call: a click always goes to the first button by field name, and a drag
 * always goes to the first canvas.
 */
public class Phone {
    private static final String COMMANDS = "commands: click | drag X1 Y1 X2 Y2 | wait MS | quit";

    /**
     * Starts the form class named by the first argument: a new instance, then onCreate.
     */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
        form.onCreate();
        show(form, out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("click")) {
                    Button button = components(form, Button.class).values().iterator().next();
                    if (button.Visible()) {
                        button.Click();
                    } else {
                        out.println("the button is hidden: it cannot be clicked");
                    }
                } else if (words[0].equals("drag") && words.length == 5) {
                    drag(components(form, Canvas.class).values().iterator().next(), Double.parseDouble(words[1]),
                            Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                } else if (words[0].equals("wait") && words.length == 2) {
                    form.runFor(Long.parseLong(words[1]));
                } else {
                    out.println(COMMANDS);
                    continue;
                }
            } catch (NumberFormatException e) {
                out.println(COMMANDS);
                continue;
            }
            show(form, out);
        }
    }

    /**
     * A finger goes down at (x1, y1) on the canvas and moves to (x2, y2).
     */
    private static void drag(Canvas canvas, double x1, double y1, double x2, double y2) {
        boolean onSprite = false;
        for (ImageSprite sprite : canvas.sprites) {
            onSprite |= sprite.Visible() && x1 >= sprite.X() && x1 < sprite.X() + sprite.Width() && y1 >= sprite.Y() && y1 < sprite.Y() + sprite.Height();
        }
        // A device reports a drag as many Dragged events along the finger's path; here one event
        // jumps from the start straight to the end, with the start point also given as the
        // previous point.
        canvas.Dragged(x1, y1, x1, y1, x2, y2, onSprite);
    }

    /**
     * The form's components of a type, by the names of the public fields that hold them.
     */
    private static <T> Map<String, T> components(Form form, Class<T> type) throws IllegalAccessException {
        Map<String, T> found = new TreeMap<>();
        for (Field field : form.getClass().getFields()) {
            if (type.isInstance(field.get(form))) {
                found.put(field.getName(), type.cast(field.get(form)));
            }
        }
        return found;
    }

    /**
     * The button, the texts drawn on the canvas and each visible sprite's place.
     */
    private static void show(Form form, PrintStream out) throws IllegalAccessException {
        for (Map.Entry<String, Button> button : components(form, Button.class).entrySet()) {
            out.println("button " + button.getKey() + ": " + button.getValue().Text() + (button.getValue().Visible() ? " (shown)" : " (hidden)"));
        }
        for (Canvas canvas : components(form, Canvas.class).values()) {
            if (canvas.drawn.isEmpty()) {
                out.println("canvas: nothing drawn");
            }
            for (Canvas.Text text : canvas.drawn) {
                out.printf("canvas: %s at (%.0f, %.0f), size %.0f%n", text.text(), text.x(), text.y(), text.fontSize());
            }
        }
        for (Map.Entry<String, ImageSprite> sprite : components(form, ImageSprite.class).entrySet()) {
            if (sprite.getValue().Visible()) {
                out.printf("sprite %s at (%.0f, %.0f)%n", sprite.getKey(), sprite.getValue().X(), sprite.getValue().Y());
            }
        }
        out.println();
    }
}
