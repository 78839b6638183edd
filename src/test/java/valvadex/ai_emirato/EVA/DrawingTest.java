/*
 * Drives Screen1's drawing canvas with synthetic touch events and checks both the recorded points
 * and the pixels painted. The static helpers are shared with ImageTest and SendTest. touch sends a
 * MotionEvent straight to the canvas view, global reads one of the screen's Kawa globals, and
 * drawing renders the canvas into a bitmap. NATIVE graphics mode makes Robolectric really
 * rasterise, so pixel reads reflect what was painted.
 */
package valvadex.ai_emirato.EVA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /**
     * setup() takes the activity through creation until it is resumed and visible, so the screen
     * is laid out before any test runs. JUnit builds a new test instance per test method, so each
     * test gets a fresh screen. The controller is kept so a test can call configurationChange.
     */
    private final ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    private final Screen1 screen = controller.get();

    static void touch(Screen1 screen, int action, float x, float y) {
        // Both times and metaState are 0. The coordinates are relative to the canvas view, because
        // the event goes to the view itself and not through the window.
        screen.DrawingCanvas.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static Object global(Screen1 screen, String name) {
        // Globals live under symbols prefixed with g$, so global(screen, "count") reads the symbol
        // g$count.
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$" + name));
    }

    static Bitmap drawing(Screen1 screen) {
        View view = screen.DrawingCanvas.getView();
        // The bitmap has the view's laid-out size and starts with every pixel 0. A pixel that is
        // still 0 after draw therefore had nothing painted on it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private String dotsText() {
        return ((TextView) screen.btn_Dots.getView()).getText().toString();
    }

    @Test
    public void touchingRecordsEveryPointAndDrawsLines() {
        touch(screen, MotionEvent.ACTION_DOWN, 10, 20);
        touch(screen, MotionEvent.ACTION_MOVE, 40, 20);
        touch(screen, MotionEvent.ACTION_MOVE, 40, 50);
        // After one down and two moves, three points are recorded, and the Dots button shows that
        // count.
        assertEquals("Dots 3", dotsText());
        touch(screen, MotionEvent.ACTION_UP, 40.5f, 50);

        // The lift adds a fourth point. Whole coordinates print without a decimal part, while 40.5
        // keeps its fraction.
        assertEquals("10 20\n40 20\n40 50\n40.5 50\n", global(screen, "EVAdata").toString());
        assertEquals(4, ((Number) global(screen, "count")).intValue());
        Bitmap drawing = drawing(screen);
        // (25, 20) lies on the segment from (10, 20) to (40, 20), and (40, 35) lies on the segment
        // from (40, 20) to (40, 50). (25, 35) is the midpoint of (10, 20) and (40, 50); it stays
        // 0, which shows that only consecutive points are joined.
        assertNotEquals(0, drawing.getPixel(25, 20));
        assertNotEquals(0, drawing.getPixel(40, 35));
        assertEquals(0, drawing.getPixel(25, 35));
    }

    @Test
    public void dotsDrawPointsAndLineDrawsLinesAgain() {
        screen.btn_Dots.getView().performClick();
        touch(screen, MotionEvent.ACTION_DOWN, 10, 20);
        touch(screen, MotionEvent.ACTION_MOVE, 40, 50);
        Bitmap drawing = drawing(screen);
        // In Dots mode the move paints (40, 50) itself but not (25, 35), the midpoint back to the
        // previous point.
        assertNotEquals(0, drawing.getPixel(40, 50));
        assertEquals(0, drawing.getPixel(25, 35));

        screen.btn_Line.getView().performClick();
        touch(screen, MotionEvent.ACTION_MOVE, 70, 80);
        // Back in Line mode, the move to (70, 80) is joined to the last point, (40, 50), so their
        // midpoint (55, 65) is painted. The label still counts all three points across both modes.
        assertNotEquals(0, drawing(screen).getPixel(55, 65));
        assertEquals("Dots 3", dotsText());
    }

    @Test
    public void clearWipesTheDrawingAndThePoints() {
        touch(screen, MotionEvent.ACTION_DOWN, 10, 20);
        touch(screen, MotionEvent.ACTION_MOVE, 40, 50);
        screen.btn_Clear.getView().performClick();

        Bitmap drawing = drawing(screen);
        // A fresh bitmap of the same size and config is all zeros, so sameAs proves Clear left
        // neither strokes nor a background.
        assertTrue(drawing.sameAs(Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), drawing.getConfig())));
        assertEquals("", global(screen, "EVAdata").toString());
        assertEquals(0, ((Number) global(screen, "count")).intValue());
        assertEquals("Dots 0", dotsText());
        // every button's Click reaches the form; only Clear's handler ran
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void turningThePhoneKeepsThePointsAndTheDrawing() {
        touch(screen, MotionEvent.ACTION_DOWN, 10, 20);
        // Robolectric recreates the activity on configurationChange unless the manifest lets the
        // activity handle the change itself. assertSame checks that the activity was not
        // recreated, so the points and the drawing must survive in the same object.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertSame(screen, controller.get());
        assertEquals("10 20\n", global(screen, "EVAdata").toString());
        assertNotEquals(0, drawing(screen).getPixel(10, 20));
    }
}
