/*
 * Extends EditText with a static factory, an id setter and an accessor that gives back the field
 * itself as a TextView.
 */
package ui.dialog.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

public class EditFieldView extends EditText {
    public EditFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static EditFieldView newInstance(Context context, AttributeSet attrs) {
        return new EditFieldView(context, attrs);
    }

    public void setViewId(int id) {
        setId(id);
    }

    /**
     * Returns this same instance, so text set through it changes the field.
     */
    public TextView getTextView() {
        return this;
    }
}
