/*
 * Checks Screen1 from launch onward: its manifest entry, title and full-screen window, the two
 * button tables around the canvas, the welcome dialog, closing by Exit or Back, and the alert
 * shown when an event handler fails. The helpers read the latest AlertDialog through Robolectric's
 * shadows, a cell's text and grid position, and a button's GradientDrawable fill.
 */
package valvadex.ai_emirato.EVA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static AlertDialog latestDialog() {
        // getLatestDialog gives the most recently shown dialog, so each assertion must follow the
        // action that raised the dialog it checks.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void assertDialog(String message, String title, String button) {
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    private static void assertCell(View view, String text, int column) {
        assertEquals(text, ((TextView) view).getText().toString());
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
        // Each cell must sit in row 0, with a single-cell spec at the given column.
        assertEquals(GridLayout.spec(0), params.rowSpec);
        assertEquals(GridLayout.spec(column), params.columnSpec);
    }

    private static int backgroundColor(View view) {
        // The fill is read as the default colour of the drawable's ColorStateList.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void startsAsTheLauncherActivityWithItsLayoutAndWelcome() {
        // Resolving the launch intent proves the manifest declares Screen1 as the package's
        // launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("valvadex.ai_emirato.EVA");
        assertEquals(Screen1.class.getName(), launch.getComponent().getClassName());
        Screen1 screen = Robolectric.buildActivity(Screen1.class, launch).setup().get();
        assertEquals("EVA - Marco Verdi", screen.getTitle().toString());
        assertEquals("EVA", screen.getPackageManager().getApplicationLabel(screen.getApplicationInfo()).toString());
        // FLAG_FULLSCREEN being set means the status bar is hidden.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // The top table's parent is the screen's root column, which must hold exactly the top
        // table, the canvas and the bottom table, in that order.
        LinearLayout layout = (LinearLayout) screen.TableArrangement1.getView().getParent();
        assertEquals(3, layout.getChildCount());
        assertSame(screen.DrawingCanvas.getView(), layout.getChildAt(1));
        assertSame(screen.TableArrangement2.getView(), layout.getChildAt(2));
        GridLayout table1 = (GridLayout) screen.TableArrangement1.getView();
        assertEquals(3, table1.getColumnCount());
        assertEquals(1, table1.getRowCount());
        assertEquals(layout.getWidth(), table1.getWidth());
        assertCell(screen.btn_Clear.getView(), "Clear", 0);
        assertCell(screen.btn_Send.getView(), "Send", 1);
        assertCell(screen.btn_End.getView(), "Exit", 2);
        assertEquals(Color.YELLOW, backgroundColor(screen.btn_Clear.getView()));
        assertEquals(Color.GREEN, backgroundColor(screen.btn_Send.getView()));
        assertEquals(Color.RED, backgroundColor(screen.btn_End.getView()));
        GridLayout table2 = (GridLayout) screen.TableArrangement2.getView();
        assertEquals(4, table2.getColumnCount());
        // At Robolectric's default density of 1, a height of 50 density-independent units is 50
        // pixels.
        assertEquals(50, table2.getHeight());
        assertCell(screen.btn_Line.getView(), "Line", 0);
        assertCell(screen.btn_Dots.getView(), "Dots", 1);
        assertEquals(Color.LTGRAY, backgroundColor(screen.btn_Line.getView()));
        assertEquals(Color.LTGRAY, backgroundColor(screen.btn_Dots.getView()));
        assertCell(screen.ImagePicker1.getView(), "Load Image", 2);
        assertCell(screen.Img_Background.getView(), "Display", 3);
        // The three heights add up to the root's height, so the canvas takes exactly the height
        // the two tables leave.
        assertEquals(layout.getHeight(), table1.getHeight() + screen.DrawingCanvas.getView().getHeight() + 50);
        assertTrue(screen.File1 != null && screen.ActivityStarter1 != null && screen.Notifier1 != null
                && screen.Clock1 != null);

        // The welcome dialog is already showing when setup() returns, so start-up raises it.
        assertDialog("Disegna un cerchio ed invialo a sender@mail.example successivamentericeverai l'elaborato.",
                "EVA", "Ok");
        assertFalse(screen.Img_Background.Checked());
    }

    @Test
    public void exitAndBackCloseTheApplication() {
        Screen1 screen = start();
        screen.btn_End.getView().performClick();
        assertTrue(screen.isFinishing());

        screen = start();
        // dispatchKeyEvent returns true only when the back key was consumed, here by the
        // BackPressed handler, which also finishes the screen.
        assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anErrorInAHandlerShowsTheRuntimeErrorAlert() {
        Screen1 screen = start();
        // Passing the text abc where DrawPoint needs numbers makes the TouchDown handler fail.
        // dispatchEvent then reports false, because no handler completed.
        assertFalse(EventDispatcher.dispatchEvent(screen.DrawingCanvas, "TouchDown", "abc", 5f));
        // The 5f argument prints as 5 in the message, the same way whole numbers print elsewhere.
        assertDialog("The operation DrawPoint cannot accept the arguments: [abc] [5]", "Bad arguments to DrawPoint",
                "End Application");
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Robolectric runs work posted to the main thread only when the looper is idled, and the
        // screen is expected to finish only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
