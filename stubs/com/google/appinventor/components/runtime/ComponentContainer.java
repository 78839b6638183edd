// Replacement for App Inventor's ComponentContainer: a form or arrangement that holds components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    // Adds the component's view, or places it anew after its Width, Height, Column or Row changed
    void $add(AndroidViewComponent component);
}
