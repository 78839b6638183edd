// Replacement for App Inventor's File: the app's file component, of which EVA calls no method.
package com.google.appinventor.components.runtime;

public class File extends AndroidNonvisibleComponent {
    public File(ComponentContainer container) {
        super(container.$form());
    }
}
