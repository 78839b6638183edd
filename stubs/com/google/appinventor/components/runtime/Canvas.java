// Replacement for App Inventor's Canvas: a view that keeps what is drawn on it in its own bitmap,
// shows an image behind it, and fires TouchDown, Dragged and TouchUp.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Canvas extends AndroidViewComponent {
    private final CanvasView view;
    private final Paint paint = new Paint();
    private float startX;
    private float startY;
    private float prevX;
    private float prevY;

    public Canvas(ComponentContainer container) {
        super(container);
        view = new CanvasView(container.$form());
        paint.setStrokeWidth(2);
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    // 0 left, 1 center, 2 right
    public void TextAlignment(int alignment) {
        paint.setTextAlign(Paint.Align.values()[alignment]);
    }

    // A file path, or a file: or content: URI; a location with no image leaves no background image
    public void BackgroundImage(String path) {
        Bitmap image = null;
        try (InputStream in = path.startsWith("file:") || path.startsWith("content:")
                ? view.getContext().getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("Canvas", "No background image at " + path, e);
        }
        view.setBackground(image == null ? null : new BitmapDrawable(view.getResources(), image));
    }

    public void Clear() {
        view.bitmap.eraseColor(Color.TRANSPARENT);
        view.invalidate();
    }

    public void DrawPoint(int x, int y) {
        view.drawing.drawPoint(x, y, paint);
        view.invalidate();
    }

    public void DrawLine(int x1, int y1, int x2, int y2) {
        view.drawing.drawLine(x1, y1, x2, y2, paint);
        view.invalidate();
    }

    private class CanvasView extends View {
        private Bitmap bitmap;
        private android.graphics.Canvas drawing;

        CanvasView(Context context) {
            super(context);
        }

        // Keeps what was drawn when the view gets a new size
        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawing = new android.graphics.Canvas(resized);
            if (bitmap != null) {
                drawing.drawBitmap(bitmap, 0, 0, null);
            }
            bitmap = resized;
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = x;
                    startY = y;
                    EventDispatcher.dispatchEvent(Canvas.this, "TouchDown", x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The last argument is always false because this stub has no sprites, unlike
                    // App Inventor, where it reports whether a sprite was dragged.
                    EventDispatcher.dispatchEvent(Canvas.this, "Dragged", startX, startY, prevX, prevY, x, y, false);
                    break;
                case MotionEvent.ACTION_UP:
                    // App Inventor's Canvas also fires Touched after a tap that was not a drag,
                    // but this stub never fires Touched.
                    EventDispatcher.dispatchEvent(Canvas.this, "TouchUp", x, y);
                    break;
                default:
                    return false;
            }
            prevX = x;
            prevY = y;
            return true;
        }
    }
}
