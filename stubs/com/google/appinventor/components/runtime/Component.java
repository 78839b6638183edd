// Replacement for App Inventor's Component: what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
    // The form whose handlers receive this component's events
    HandlesEventDispatching getDispatchDelegate();
}
