// Stand-in for the component runtime's Canvas (plain Java, no drawing), written from its callers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas keeps the texts drawn on it and the sprites on it.
 */
public class Canvas implements Component {
    /**
     * A text drawn at (x, y) in a font size, kept until the next Clear.
     */
    public record Text(String text, double x, double y, double fontSize) {
    }

    final Form form;
    public final List<ImageSprite> sprites = new ArrayList<>();
    public final List<Text> drawn = new ArrayList<>();
    private int width;
    private int height;
    private double fontSize = 14;

    public Canvas(Form form) {
        this.form = form;
    }

    /**
     * -2 fills the screen.
     */
    public void Width(int width) {
        // In this stub -2 gives the fixed 320-pixel screen width; App Inventor's Canvas fills
        // whatever width its container gives it.
        this.width = width == -2 ? Form.SCREEN_WIDTH : width;
    }

    public int Width() {
        return width;
    }

    public void Height(int height) {
        this.height = height == -2 ? Form.SCREEN_HEIGHT : height;
    }

    public int Height() {
        return height;
    }

    public void FontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    public void Clear() {
        drawn.clear();
    }

    public void DrawText(String text, double x, double y) {
        drawn.add(new Text(text, x, y, fontSize));
    }

    /**
     * A finger moved on the canvas; the last argument tells whether a sprite was under its start.
     */
    public void Dragged(double startX, double startY, double prevX, double prevY, double currentX, double currentY, boolean draggedAnySprite) {
        EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, currentX, currentY, draggedAnySprite);
    }
}
