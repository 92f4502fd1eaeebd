/*
 * Draws a six-cell numeric password box on top of an AppCompatEditText whose own text and cursor
 * are hidden, so the only visible feedback is one dot per entered digit. Input is limited to
 * digits and, by a length filter, to six characters. A TextWatcher forwards every change to the
 * PasswordChangedListener and also reports completion when the length reaches six. clearPassword
 * raises a flag around its setText so that clearing produces no callbacks.
 */
package com.lorriren.xaid.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 六位数字密码输入框：画出六个格子，每输入一位显示一个圆点；每次变化回调 onTextChanged，
 * 输满六位回调 onInputFinished；clearPassword 清空时不回调。
 */
public class XaidGridPasswordView extends AppCompatEditText {
    public static final int PASSWORD_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordChangedListener listener;
    /**
     * True only during clearPassword's setText, so afterTextChanged skips the listener for that
     * one change.
     */
    private boolean clearing;

    public XaidGridPasswordView(Context context) {
        this(context, null);
    }

    public XaidGridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // The digits are never shown; onDraw draws dots in their place.
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        // Turning off long click keeps the selection and paste menu from appearing over the grid.
        setLongClickable(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null || clearing) {
                    return;
                }
                String text = s.toString();
                listener.onTextChanged(text);
                // Completion fires on every change that leaves exactly six digits. Deleting the
                // last digit and typing it again fires it a second time.
                if (text.length() == PASSWORD_LENGTH) {
                    listener.onInputFinished(text);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(PasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        // An empty string stands in when getText() returns null, so callers and onDraw always get
        // a String.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        // The watcher runs synchronously inside setText, so clearing must already be true when
        // setText runs and must be reset right after it.
        clearing = true;
        setText("");
        clearing = false;
        invalidate();
    }

    public void showKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a non-explicit request, and the view has to
            // hold focus first, hence the requestFocus above.
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a view 300px wide and 50px high has 50px cells and a dot radius of min(50,50)/8
        // = 6.25. The 1px inset keeps the 2px stroke inside the view edges.
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float height = getHeight();
        int length = getPassWord().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, height - 1, borderPaint);
            // Dots fill the first cells in order, one per entered digit.
            if (i < length) {
                canvas.drawCircle(i * cell + cell / 2, height / 2, Math.min(cell, height) / 8, dotPaint);
            }
        }
    }

    public interface PasswordChangedListener {
        void onTextChanged(String password);

        void onInputFinished(String password);
    }
}
