// Stand-in for the component runtime's Form (plain Java, no Android), written from its callers.
package com.google.appinventor.components.runtime;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen, on a device of 320 x 500 pixels whose clock moves only in runFor.
 */
public abstract class Form implements HandlesEventDispatching {
    static final int SCREEN_WIDTH = 320;
    static final int SCREEN_HEIGHT = 500;

    private static Form activeForm;

    private final List<Ticker> tickers = new ArrayList<>();
    private long now;
    private String appName;
    private String icon;
    private String screenOrientation;
    private boolean showStatusBar = true;
    private String title;
    private boolean titleVisible = true;
    private int versionCode;
    private String versionName;

    public abstract void $define();

    /**
     * The host's start: this form becomes the active one, and its definitions run.
     */
    public void onCreate() {
        // Takes no Bundle and does only these two steps, unlike the Android activity's onCreate in
        // App Inventor's Form.
        activeForm = this;
        $define();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * Calls the component's public Initialize() where it has one.
     */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    /**
     * Lets the milliseconds pass on the device clock, running each task as it falls due, in time
     * order (the first made first at the same time), on the calling thread.
     */
    public void runFor(long millis) {
        // Time here stands still between calls and moves only through runFor; App Inventor's
        // timers and sprites run on the device's real time.
        long end = now + millis;
        for (Ticker next = nextDue(end); next != null; next = nextDue(end)) {
            now = next.due;
            next.due += next.interval;
            next.action.run();
        }
        now = end;
    }

    private Ticker nextDue(long end) {
        Ticker next = null;
        for (Ticker ticker : tickers) {
            if (ticker.due >= 0 && ticker.due <= end && (next == null || ticker.due < next.due)) {
                next = ticker;
            }
        }
        return next;
    }

    /**
     * A task that repeats every interval milliseconds on this form's clock while started.
     */
    final class Ticker {
        final Runnable action;
        long interval;
        long due = -1;

        Ticker(long interval, Runnable action) {
            this.interval = interval;
            this.action = action;
            tickers.add(this);
        }

        void start(boolean running) {
            due = running ? now + interval : -1;
        }
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public String AppName() {
        return appName;
    }

    public void Icon(String icon) {
        this.icon = icon;
    }

    public void ScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void ShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void Title(String title) {
        this.title = title;
    }

    public void TitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public void VersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void VersionName(String versionName) {
        this.versionName = versionName;
    }
}
