// Stand-in for the component runtime's HorizontalArrangement (plain Java, no layout), written from its callers.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement implements Component {
    private int alignHorizontal;
    private int width;

    /**
     * The form is ignored; App Inventor's arrangement adds itself to its container.
     */
    public HorizontalArrangement(Form form) {
    }

    public void AlignHorizontal(int alignHorizontal) {
        this.alignHorizontal = alignHorizontal;
    }

    public void Width(int width) {
        this.width = width;
    }
}
