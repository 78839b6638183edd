// Replacement for App Inventor's AndroidViewComponent: a component shown as an Android view inside
// its container, with its Width, Height, Column and Row.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    static final int LENGTH_PREFERRED = -1;
    static final int LENGTH_FILL_PARENT = -2;
    protected final ComponentContainer container;
    int width = LENGTH_PREFERRED;
    int height = LENGTH_PREFERRED;
    int column = -1;
    int row = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Width(int width) {
        this.width = width;
        container.$add(this);
    }

    public void Height(int height) {
        this.height = height;
        container.$add(this);
    }

    public void Column(int column) {
        this.column = column;
        container.$add(this);
    }

    public void Row(int row) {
        this.row = row;
        container.$add(this);
    }

    // A Width or Height in layout terms: automatic, fill parent, or pixels
    int length(int length) {
        if (length == LENGTH_PREFERRED) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (length == LENGTH_FILL_PARENT) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return (int) (length * getView().getResources().getDisplayMetrics().density);
    }

    void place(ViewGroup parent, ViewGroup.LayoutParams params) {
        if (getView().getParent() == null) {
            parent.addView(getView(), params);
        } else {
            getView().setLayoutParams(params);
        }
    }
}
