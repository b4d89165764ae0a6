// Stand-in for the component runtime's ImageSprite (plain Java, no drawing), written from its callers.
package com.google.appinventor.components.runtime;

/**
 * A sprite on a canvas. Once initialized it moves every Interval ms by Speed pixels along Heading
 * (degrees, 0 east, 90 north), held inside the canvas: a move past an edge leaves it touching that
 * edge and fires EdgeReached with the edge's code (north 1, northeast 2, east 3, southeast 4,
 * south -1, southwest -2, west -3, northwest -4). After any change of place of a visible sprite,
 * it and each other visible sprite whose box overlaps it get CollidedWith.
 */
public class ImageSprite implements Component {
    private final Canvas canvas;
    private final Form.Ticker ticker;
    private int height;
    private int width;
    private String picture;
    private boolean visible = true;
    private boolean rotates = true;
    private double x;
    private double y;
    private double heading;
    private double speed;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
        ticker = canvas.form.new Ticker(100, this::move);
    }

    public void Height(int height) {
        this.height = height;
    }

    public int Height() {
        return height;
    }

    public void Width(int width) {
        this.width = width;
    }

    public int Width() {
        return width;
    }

    public void Interval(int interval) {
        ticker.interval = interval;
    }

    public void Picture(String picture) {
        this.picture = picture;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    public boolean Visible() {
        return visible;
    }

    public void Rotates(boolean rotates) {
        this.rotates = rotates;
    }

    public void X(double x) {
        MoveTo(x, y);
    }

    public double X() {
        return x;
    }

    public void Y(double y) {
        MoveTo(x, y);
    }

    public double Y() {
        return y;
    }

    public void Heading(double heading) {
        this.heading = (heading % 360 + 360) % 360;
    }

    public double Heading() {
        return heading;
    }

    public void Speed(double speed) {
        this.speed = speed;
    }

    public double Speed() {
        return speed;
    }

    public void MoveTo(double x, double y) {
        this.x = x;
        this.y = y;
        for (ImageSprite other : canvas.sprites) {
            // Here CollidedWith fires on every change of place while the boxes overlap. App
            // Inventor's sprites fire it only when a collision begins, and fire
            // NoLongerCollidingWith when it ends.
            if (visible && other != this && other.visible && overlaps(other)) {
                CollidedWith(other);
                other.CollidedWith(this);
            }
        }
    }

    /**
     * Reflects the heading off the edge: east or west 180 - h, north or south -h, a corner h + 180.
     */
    public void Bounce(int edge) {
        Heading(Math.abs(edge) == 3 ? 180 - heading : Math.abs(edge) == 1 ? -heading : heading + 180);
    }

    public void Initialize() {
        ticker.start(true);
    }

    public void EdgeReached(int edge) {
        EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }

    public void CollidedWith(ImageSprite other) {
        EventDispatcher.dispatchEvent(this, "CollidedWith", other);
    }

    private boolean overlaps(ImageSprite other) {
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    private void move() {
        double radians = Math.toRadians(heading);
        double newX = x + speed * Math.cos(radians);
        double newY = y - speed * Math.sin(radians);
        double maxX = canvas.Width() - width;
        double maxY = canvas.Height() - height;
        int northSouth = newY < 0 ? 1 : newY > maxY ? -1 : 0;
        int eastWest = newX < 0 ? -3 : newX > maxX ? 3 : 0;
        MoveTo(Math.max(0, Math.min(newX, maxX)), Math.max(0, Math.min(newY, maxY)));
        // A corner's code is east's 3 or west's -3, moved one toward 0 for the south, away for the north.
        int edge = eastWest == 0 ? northSouth : northSouth == 0 ? eastWest : eastWest - northSouth;
        if (edge != 0) {
            EdgeReached(edge);
        }
    }
}
