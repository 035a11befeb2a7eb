package ui.dialog.input;

import android.app.Activity;

/**
 * Wraps a DialogBuilder holding one edit field and two buttons; a click on the positive button
 * reads the field's text and passes it to the registered listener.
 */
public class InputDialog {
    public static interface OnInputListener {
        /**
         * Receives the entered text together with the tag given to setListener; notifyInput
         * returns whatever this returns.
         */
        public int dispatch(InputDialog dialog, int listenerTag, String input);
    }

    private OnInputListener listener;
    private int listenerTag;

    protected DialogBuilder dialog;

    /**
     * The dialog is built and shown at once, so a listener set afterwards only has to be in place
     * before the positive button is clicked.
     */
    public static InputDialog create(Activity activity, int inputType, String title) {
        InputDialog ret = new InputDialog();
        ret.setup(activity, inputType, title);
        return ret;
    }
    protected void setup(Activity activity, int inputType, String title) {
        EditFieldView editField;

        editField = EditFieldView.newInstance(activity, null);
        // The id is used later to find the edit field inside the dialog
        editField.setViewId(1000);
        editField.setInputType(inputType);
        dialog = DialogBuilder.create(activity);
        dialog.setTitle(title);
        dialog.addButton("\u6715\u786e\u8ba4", DialogBuilder.BUTTON_POSITIVE);  // 朕确认
        dialog.addButton("\u53d6\u6d88", DialogBuilder.BUTTON_NEGATIVE);  // 取消
        dialog.setContentView(editField, 20, 50, 20, 20);
        dialog.setOnButtonClickListener(new DialogBuilder.ButtonListener() {
            @Override
            public int dispatch(DialogBuilder dialog, int buttonId, int buttonTag) {
                return onButtonClicked(dialog, buttonId, buttonTag);
            }
        }, 0);
        dialog.show();
    }

    public int notifyInput(String input) {
        OnInputListener listener;
        int listenerTag;
        // Listener and tag are copied under the lock so they stay a matching pair if setListener
        // runs on another thread; the callback itself runs outside the lock.
        synchronized (this) {
            listener = this.listener;
            listenerTag = this.listenerTag;
        }
        // Without a listener, the input is dropped and 0 is returned.
        return listener != null ? listener.dispatch(this, listenerTag, input) : 0;
    }

    protected int onButtonClicked(DialogBuilder dialog, int buttonId, int buttonTag) {
        if (buttonTag == DialogBuilder.BUTTON_POSITIVE) {
            EditFieldView editField;

            // If no component has this id, nothing is reported.
            editField = (EditFieldView) dialog.findComponentById(1000);
            if (editField != null) {
                String value;

                value = String.valueOf(editField.getTextView().getText());
                notifyInput(value);
            }
        }
        return 0;
    }

    /**
     * Both values change together under the same lock that notifyInput reads them with.
     */
    public void setListener(OnInputListener listener, int listenerTag) {
        synchronized (this) {
            this.listener = listener;
            this.listenerTag = listenerTag;
        }
    }
}
