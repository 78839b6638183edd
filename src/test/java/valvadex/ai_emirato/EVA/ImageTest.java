/*
 * Checks that an image picked through ImagePicker1 becomes the canvas background, and that the
 * Img_Background check box hides and shows it. pick writes a blue PNG into the app's files and
 * clicks the picker. It then checks the GET_CONTENT intent that the click starts and returns the
 * file's URI with the given result code through Robolectric's receiveResult, which reaches the
 * form's onActivityResult. The tests then inspect the canvas view's background drawable and its
 * rendered pixels.
 */
package valvadex.ai_emirato.EVA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    // Picks a blue PNG from the app's files, or cancels the pick
    private void pick(int resultCode) throws IOException {
        File png = new File(screen.getFilesDir(), "picked.png");
        // The image is 8 by 8, so assertShowsThePickedImage can tell it apart from other bitmaps
        // by its width of 8.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.ImagePicker1.getView().performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());
        // The URI comes back even with RESULT_CANCELED. The canceled case therefore tests that the
        // result code, and not the presence of data, decides whether the image is used.
        shadowOf(screen).receiveResult(intent, resultCode, new Intent().setData(Uri.fromFile(png)));
    }

    private View canvas() {
        return screen.DrawingCanvas.getView();
    }

    private void assertShowsThePickedImage() {
        Bitmap background = ((BitmapDrawable) canvas().getBackground()).getBitmap();
        assertEquals(8, background.getWidth());
        assertEquals(Color.BLUE, background.getPixel(4, 4));
    }

    @Test
    public void aPickedImageBecomesTheCanvasBackground() throws IOException {
        pick(Activity.RESULT_CANCELED);
        assertNull(canvas().getBackground());
        assertFalse(screen.Img_Background.Checked());

        // A point drawn before the pick must stay visible on top of the new background.
        DrawingTest.touch(screen, MotionEvent.ACTION_DOWN, 10, 20);
        pick(Activity.RESULT_OK);
        assertTrue(screen.Img_Background.Checked());
        assertShowsThePickedImage();
        assertEquals(Color.GREEN,
                ((GradientDrawable) screen.ImagePicker1.getView().getBackground()).getColor().getDefaultColor());
        Bitmap drawing = DrawingTest.drawing(screen);
        // (10, 20) is the earlier point, drawn in black. (100, 100) lies far outside the 8 by 8
        // image yet reads blue, because a view's background drawable is stretched over the whole
        // view.
        assertEquals(Color.BLACK, drawing.getPixel(10, 20));
        assertEquals(Color.BLUE, drawing.getPixel(100, 100));
    }

    @Test
    public void displayHidesAndShowsThePickedImageOnly() throws IOException {
        // Before any pick, checking Display sets the box but has no image to show. The next click
        // clears the box again, so the pick starts from unchecked.
        screen.Img_Background.getView().performClick();
        assertTrue(screen.Img_Background.Checked());
        assertNull(canvas().getBackground());
        screen.Img_Background.getView().performClick();

        pick(Activity.RESULT_OK);
        // Unchecking removes the background, and checking again restores the same picked image, so
        // the image is kept while hidden.
        screen.Img_Background.getView().performClick();
        assertFalse(screen.Img_Background.Checked());
        assertNull(canvas().getBackground());
        screen.Img_Background.getView().performClick();
        assertTrue(screen.Img_Background.Checked());
        assertShowsThePickedImage();
    }
}
