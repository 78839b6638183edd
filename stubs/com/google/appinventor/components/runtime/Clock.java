// Replacement for App Inventor's Clock: the time of day.
package com.google.appinventor.components.runtime;

public class Clock extends AndroidNonvisibleComponent {
    public Clock(ComponentContainer container) {
        super(container.$form());
    }

    // Milliseconds since 1970
    public long SystemTime() {
        return System.currentTimeMillis();
    }
}
