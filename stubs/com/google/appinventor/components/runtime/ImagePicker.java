// Replacement for App Inventor's ImagePicker: a button that asks Android for an image and fires
// AfterPicking with its location as Selection.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker extends Button implements ActivityResultListener {
    private final int requestCode;
    private String selection = "";

    public ImagePicker(ComponentContainer container) {
        super(container);
        requestCode = container.$form().registerForActivityResult(this);
    }

    @Override
    public void click() {
        container.$form().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                requestCode);
    }

    public String Selection() {
        return selection;
    }

    public void resultReturned(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selection = data.getDataString();
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }
    }
}
