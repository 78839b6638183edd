/*
 * Checks the mail that the Send button starts and what happens around it. send clicks Send and
 * requires an ACTION_VIEW intent whose mailto URI matches MAIL. It checks that the subject's
 * number lies inside the click's millisecond window and returns the body. The tests cover the
 * body's format, the reset of the points after sending, and the thanks shown when the mail app
 * returns.
 */
package valvadex.ai_emirato.EVA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SendTest {
    private static final Pattern MAIL = Pattern.compile(
            "mailto:sender@mail\\.example \\?subject=Invio dati per elaborazione EVA - (\\d+) &body=(.*)", Pattern.DOTALL);
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    // The body of the mail that Send starts, after checking the rest of the intent
    private String send() {
        long before = System.currentTimeMillis();
        screen.btn_Send.getView().performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Matcher mail = MAIL.matcher(intent.getDataString());
        assertTrue(intent.getDataString(), mail.matches());
        long time = Long.parseLong(mail.group(1));
        // The number must fall between the times read before and after the click, so it is taken
        // when the mail is sent.
        assertTrue(before <= time && time <= System.currentTimeMillis());
        return mail.group(2);
    }

    @Test
    public void sendMailsThePointsWithDecimalCommasAndStartsAgain() {
        // With no points recorded, the body is empty.
        assertEquals("", send());

        DrawingTest.touch(screen, MotionEvent.ACTION_DOWN, 10.5f, 20);
        DrawingTest.touch(screen, MotionEvent.ACTION_UP, 30, 40.25f);
        // (10.5, 20) and (30, 40.25) become 10,5 20 and 30 40,25: a comma replaces each decimal
        // point, and each point ends with a newline.
        assertEquals("10,5 20\n30 40,25\n", send());
        // Sending clears the recorded points and resets the count to 0.
        assertEquals("", DrawingTest.global(screen, "EVAdata").toString());
        assertEquals(0, ((Number) DrawingTest.global(screen, "count")).intValue());
    }

    @Test
    public void theReturnFromTheMailAppThanksTheUser() {
        screen.btn_Send.getView().performClick();
        Intent mail = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Even a canceled return carrying no data brings the thanks, so the message does not
        // depend on the result.
        shadowOf(screen).receiveResult(mail, Activity.RESULT_CANCELED, null);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Grazie!\n", shadowOf(dialog).getMessage().toString());
        assertEquals("EVA", shadowOf(dialog).getTitle().toString());
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
