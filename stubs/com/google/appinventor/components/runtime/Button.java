// Stand-in for the component runtime's Button (plain Java, no drawing), written from its callers.
package com.google.appinventor.components.runtime;

public class Button implements Component {
    private boolean fontBold;
    private double fontSize = 14;
    private int shape;
    private String text = "";
    private boolean visible = true;

    /**
     * The container is ignored here, while App Inventor's Button adds itself to its container.
     */
    public Button(HorizontalArrangement container) {
    }

    public void FontBold(boolean fontBold) {
        this.fontBold = fontBold;
    }

    public void FontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    public void Shape(int shape) {
        this.shape = shape;
    }

    public void Text(String text) {
        this.text = text;
    }

    public String Text() {
        return text;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    public boolean Visible() {
        return visible;
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
