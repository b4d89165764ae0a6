// Stand-in for the component runtime's Clock, on the form's device clock, written from its callers.
package com.google.appinventor.components.runtime;

/**
 * Fires Timer every TimerInterval milliseconds while TimerEnabled.
 */
public class Clock implements Component {
    private final Form.Ticker ticker;

    public Clock(Form form) {
        // Starts stopped here (due -1), while App Inventor's Clock starts with its timer enabled.
        ticker = form.new Ticker(1000, this::Timer);
    }

    public void TimerEnabled(boolean enabled) {
        ticker.start(enabled);
    }

    public boolean TimerEnabled() {
        return ticker.due >= 0;
    }

    public void TimerInterval(int interval) {
        ticker.interval = interval;
    }

    public int TimerInterval() {
        return (int) ticker.interval;
    }

    public void Timer() {
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
