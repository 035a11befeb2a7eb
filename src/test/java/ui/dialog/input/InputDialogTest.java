/*
 * Drives InputDialog through a cancel and then a confirm, checking that only confirming calls the
 * listener, with its tag followed by the typed text.
 */
package ui.dialog.input;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.InputType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {
    @Test
    public void confirmGivesTagAndTextCancelGivesNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        InputDialog input = InputDialog.create(activity, InputType.TYPE_CLASS_NUMBER, "Age");
        // Expects 0 when no listener is set yet.
        assertEquals(0, input.notifyInput("early"));
        StringBuilder got = new StringBuilder();
        input.setListener((dialog, tag, text) -> got.append(tag + text).length(), 7);
        // The test expects InputDialog to give its edit field the id 1000.
        EditFieldView field = (EditFieldView) input.dialog.findComponentById(1000);
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        field.setText("42");
        input.dialog.getButton(DialogBuilder.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(input.dialog.isShowing());
        // Cancel closes the dialog without calling the listener.
        assertEquals("", got.toString());
        input.dialog.getButton(DialogBuilder.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Tag 7 followed by text "42".
        assertEquals("742", got.toString());
        // The listener appends "7" plus "" to "742", giving "7427", and returns its length, 4.
        assertEquals(4, input.notifyInput(""));
    }
}
