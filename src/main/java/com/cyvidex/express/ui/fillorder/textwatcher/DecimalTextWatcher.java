/*
 * Cleans up a decimal amount as it is typed into an EditText: a leading zero may only be followed
 * by a point, a leading point becomes "0.", and at most two fractional digits are kept.
 * setEditText must be called before any text change, because every correction writes through the
 * stored field.
 */
package com.cyvidex.express.ui.fillorder.textwatcher;

import android.text.TextWatcher;
import android.widget.EditText;

public abstract class DecimalTextWatcher implements TextWatcher {

    private EditText et;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing 5 after 0 gives "05", which is reset to "0"; "0.5" passes unchanged.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et.setText(s.subSequence(0, 1));
                et.setSelection(1);
                return;
            }
        }
        if (s.toString().startsWith(".")) {
            et.setText("0.");
            et.setSelection(2);
            return;
        }
        if (s.toString().contains(".")) {
            // Keep at most two digits after the decimal point
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                // For "1.234", the point sits at index 1, leaving three fractional digits, so the
                // text is cut to indices 0–3, giving "1.23".
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                et.setText(s);
                et.setSelection(s.length());
            }
        }
    }

    public void setEditText(EditText et) {
        this.et = et;
    }
}
