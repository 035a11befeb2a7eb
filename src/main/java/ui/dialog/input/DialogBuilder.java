/*
 * Extends AlertDialog so callers add buttons by tag and get every click through one
 * ButtonListener, given this dialog, the clicked button's view id and that tag.
 */
package ui.dialog.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class DialogBuilder extends AlertDialog {
    public static interface ButtonListener {
        public int dispatch(DialogBuilder dialog, int buttonId, int buttonTag);
    }

    /**
     * Read only when a button is clicked, so it must be set before the first click.
     */
    private ButtonListener listener;

    protected DialogBuilder(Activity activity) {
        super(activity);
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    /**
     * buttonTag is also the button slot given to setButton, so it must be BUTTON_POSITIVE,
     * BUTTON_NEGATIVE or BUTTON_NEUTRAL.
     */
    public void addButton(String text, int buttonTag) {
        setButton(buttonTag, text, (dialog, which) ->
                listener.dispatch(this, getButton(which).getId(), buttonTag));
    }

    public void setContentView(View view, int left, int top, int right, int bottom) {
        setView(view, left, top, right, bottom);
    }

    public View findComponentById(int id) {
        return findViewById(id);
    }

    public void setOnButtonClickListener(ButtonListener listener, int listenerTag) {
        this.listener = listener;
    }
}
