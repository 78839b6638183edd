// Replacement for App Inventor's Button: an Android button that fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {
    private static final int SHAPE_ROUNDED = 1;
    private final android.widget.Button view;
    private int backgroundColor;
    private int shape;

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$form());
        view.setOnClickListener(clicked -> click());
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    public void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateAppearance();
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void Shape(int shape) {
        this.shape = shape;
        updateAppearance();
    }

    private void updateAppearance() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // Only the rounded shape changes the background here; App Inventor's Button also draws
        // rectangular and oval shapes, which in this stub get square corners.
        if (shape == SHAPE_ROUNDED) {
            background.setCornerRadius(10 * view.getResources().getDisplayMetrics().density);
        }
        view.setBackground(background);
    }
}
