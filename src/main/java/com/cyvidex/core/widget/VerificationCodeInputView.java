/*
 * Builds a horizontal row of EditText boxes from XML attributes and tracks focus and the typed
 * code across them. The constructor gives each box a focus listener that swaps its background, a
 * text watcher, and a delete-key listener, each tied to that box's index. The watchers and fill
 * share the filling flag, so text that fill writes box by box does not start further focus moves
 * or nested fills. Every change ends in notifyInputChanged, which builds the code with getCode and
 * reports it to the listener, if one is set.
 */
package com.cyvidex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyvidex.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of one-character boxes for an SMS code. Typing moves to the next box, delete on an empty
 * box moves back, and pasted text is spread over the boxes. The listener hears every change
 * with the code so far and whether every box is filled.
 */
public class VerificationCodeInputView extends LinearLayout {

    /**
     * isComplete is true when the joined code has as many characters as there are boxes.
     */
    public interface OnInputListener {
        void onInputChanged(String code, boolean isComplete);
    }

    // vciv_et_inputType: number, numberPassword, text, textPassword
    private static final int[] INPUT_TYPES = {
            InputType.TYPE_CLASS_NUMBER,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
    };

    private final List<EditText> editTexts = new ArrayList<>();
    private OnInputListener onInputListener;
    /**
     * Drawable resource ids read once in the constructor; the focus listener and enabledViewIfNeed
     * reuse them.
     */
    private int background;
    private int focusBackground;
    /**
     * Starts true because new boxes are enabled, so the first call with true changes nothing.
     */
    private boolean enabledView = true;
    // set while text is spread over the boxes, so the watchers do not move focus meanwhile
    private boolean filling = false;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        // Defaults: six boxes, each 40 by 48 dp with 8 dp between them, 20 dp text in opaque
        // black.
        int count = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_count, 6);
        int width = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, (int) (40 * density));
        int height = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, (int) (48 * density));
        int spacing = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, (int) (8 * density));
        float textSize = a.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size, 20 * density);
        int textColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, 0xFF000000);
        background = a.getResourceId(R.styleable.VerificationCodeInputView_vciv_et_background, R.drawable.bg_vciv_et);
        focusBackground = a.getResourceId(R.styleable.VerificationCodeInputView_vciv_et_foucs_background, R.drawable.bg_vciv_et_focus);
        // Index into INPUT_TYPES, clamped further down: 7 becomes 3 (text password) and -1 becomes
        // 0 (number).
        int inputType = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, 0);
        a.recycle();

        for (int i = 0; i < count; i++) {
            EditText editText = new EditText(context);
            LayoutParams params = new LayoutParams(width, height);
            // The spacing goes only between boxes, never before the first one.
            if (i > 0) {
                params.leftMargin = spacing;
            }
            editText.setLayoutParams(params);
            editText.setGravity(Gravity.CENTER);
            editText.setPadding(0, 0, 0, 0);
            // getDimension already returned pixels, so the size is set in PX to avoid scaling it a
            // second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.setTextColor(textColor);
            editText.setInputType(INPUT_TYPES[Math.max(0, Math.min(inputType, INPUT_TYPES.length - 1))]);
            editText.setBackgroundResource(background);
            // setFilters replaces any existing filters and sets no length limit, so a box can
            // briefly hold several characters, which the watcher then spreads over the boxes.
            editText.setFilters(new InputFilter[]{new EmojiInputFilter()});
            final int index = i;
            editText.setOnFocusChangeListener((v, hasFocus) ->
                    v.setBackgroundResource(hasFocus ? focusBackground : background));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each setText in fill fires this watcher; returning here keeps those writes
                    // from moving focus or calling fill again.
                    if (filling) {
                        return;
                    }
                    if (s.length() > 1) {
                        // pasted or typed over: spread the text from this box on
                        fill(index, s.toString());
                        return;
                    }
                    // A filled last box keeps focus, because there is no next box to move to.
                    if (s.length() == 1 && index < editTexts.size() - 1) {
                        editTexts.get(index + 1).requestFocus();
                    }
                    // Also reached when a box is emptied, so the listener hears deletions as well.
                    notifyInputChanged();
                }
            });
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Acting only on ACTION_DOWN makes one press act once. Clearing the previous box
                // fires its watcher, which reports the shorter code; returning true consumes the
                // key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editTexts.get(index).length() == 0 && index > 0) {
                    EditText previous = editTexts.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            editTexts.add(editText);
            addView(editText);
        }
    }

    /**
     * Writes one character per box starting at from and drops what does not fit. Pasting "1234"
     * into box 1 of 6 fills boxes 1 to 4 and focuses box 5; eight characters from box 2 fill boxes
     * 2 to 5, and box then reaches 6, which is clamped to focus box 5.
     */
    private void fill(int from, String text) {
        filling = true;
        int box = from;
        for (int i = 0; i < text.length() && box < editTexts.size(); i++, box++) {
            editTexts.get(box).setText(String.valueOf(text.charAt(i)));
        }
        // The flag is reset before focus moves and the single notification below, so the code is
        // reported once for the whole fill rather than once per box.
        filling = false;
        editTexts.get(Math.min(box, editTexts.size() - 1)).requestFocus();
        notifyInputChanged();
    }

    private void notifyInputChanged() {
        if (onInputListener != null) {
            String code = getCode();
            onInputListener.onInputChanged(code, code.length() == editTexts.size());
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * The characters typed so far, in box order.
     */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : editTexts) {
            // Empty boxes add nothing, so a gap closes up: boxes "1", "" and "3" give "13".
            code.append(editText.getText());
        }
        return code.toString();
    }

    /**
     * Enables or disables every box; a disabled row shows the disabled background and takes no
     * input. Nothing changes when the state is already the one asked for.
     */
    public void enabledViewIfNeed(boolean enabled) {
        if (enabledView == enabled) {
            return;
        }
        enabledView = enabled;
        for (EditText editText : editTexts) {
            editText.setEnabled(enabled);
            // Both states set a fixed background; when enabled, the focus listener only applies
            // the focus background if the request below actually changes focus.
            editText.setBackgroundResource(enabled ? background : R.drawable.bg_vciv_et_focus_disabled);
        }
        if (enabled && !editTexts.isEmpty()) {
            // Focus goes to the box at the code's length: with 3 of 6 characters typed it is box
            // 3, and a full code focuses the last box.
            editTexts.get(Math.min(getCode().length(), editTexts.size() - 1)).requestFocus();
        }
    }
}
