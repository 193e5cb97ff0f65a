/*
 * Builds a bordered text input from an inflated layout. XML attributes pick the keyboard type,
 * length cap and hint, and a list of validators decides whether the current text passes.
 * updateStroke draws the border from two flags: hasError wins with red, otherwise focused picks
 * gold or neutral. validate runs the validators in order and, on the first failure, calls
 * setError, which shows the label and enlarges the view. While an error shows, each text change
 * re-runs validate, and clearError restores the normal size once it passes. Focus changes on the
 * inner edit text update the border and clear button before any listener set through
 * setOnFocusChangeListener hears of them.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvivik.acctmgt.R;

import e.k.a.h0.k.FieldValidator;

import java.util.ArrayList;
import java.util.List;

public class CricketFloatingLabelInputField extends LinearLayout {

    /**
     * Refreshed from the container on every updateStroke call; it must be a GradientDrawable or
     * the cast there fails.
     */
    public Drawable background;
    public CricketInputLabel label;
    public TextInputLayout inputLayout;
    public CricketEditText editText;
    public LinearLayout container;
    /**
     * Kept in step with the border: updateStroke stores its argument here, so clearError resets it
     * and setError sets it.
     */
    public boolean hasError = false;
    public ImageView clearButton;
    /**
     * Caller's listener; the edit text's focus callback calls it after the field has updated
     * itself, and it is never registered on this container.
     */
    public View.OnFocusChangeListener focusChangeListener;

    /**
     * Checked in list order by validate; it starts empty, and with no entries validate passes.
     */
    public List<FieldValidator> validators;

    /**
     * Zero until the first setError records this view's layout height here; later error heights
     * are scaled from it.
     */
    public int defaultHeight = 0;

    /**
     * Written by the edit text's focus callback, by this container's own onFocusChanged and by
     * setHasFocus; read by updateStroke.
     */
    public boolean focused;

    public CricketFloatingLabelInputField(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Absent flags default to false, maxLength to 0 and hint to null; the array is recycled
        // once these values are copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CricketInputField, 0, 0);
        Boolean isPassword = array.getBoolean(R.styleable.CricketInputField_passwordInput, false);
        Boolean isPhone = array.getBoolean(R.styleable.CricketInputField_phoneInput, false);
        Boolean isNumber = array.getBoolean(R.styleable.CricketInputField_numberInput, false);
        Integer maxLength = array.getInt(R.styleable.CricketInputField_maxLength, 0);
        Boolean isDecimal = array.getBoolean(R.styleable.CricketInputField_decimalInput, false);
        Boolean hideHint = array.getBoolean(R.styleable.CricketInputField_hideHint, false);
        String hint = array.getString(R.styleable.CricketInputField_hint);
        array.recycle();

        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaches the inflated children to this view so the findViewById calls below can resolve
        // them.
        inflater.inflate(R.layout.floating_label_input_field, this, true);

        container = findViewById(R.id.numberField);
        background = container.getBackground();
        inputLayout =  findViewById(R.id.inputLayout);
        editText =  findViewById(R.id.textInput);
        label =  findViewById(R.id.label);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                handleFocus(CricketFloatingLabelInputField.this, view, hasFocus);
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus);
                }
            }
        });

        clearButton = findViewById(R.id.clearButton);
        clearButton.setContentDescription("");
        // Clearing the text fires the text watcher, so an error that is showing is re-validated
        // against the empty text.
        clearButton.setOnClickListener(v -> editText.setText(""));

        // Each setInputType call replaces the whole type, so the checks below override this one,
        // with phone ahead of decimal and decimal ahead of number; the password transformation set
        // here stays on the edit text either way.
        if (isPassword) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (isDecimal) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        //Check if the attribute had been set
        if (maxLength > 0) {
            // setFilters replaces all existing filters, so only the length cap remains, and a
            // later setTextFilters call drops it. For example, maxLength 10 stops input at ten
            // characters.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(FilterArray);
        }

        if (hideHint) {
            // Paints the edit text's own hint transparent; a hint given to the input layout below
            // is still applied.
            editText.setHintTextColor(getResources().getColor(android.R.color.transparent));
        }

        if (hint != null) {
            // The same hint also becomes the edit text's content description for screen readers.
            inputLayout.setHint(hint);
            editText.setContentDescription(hint);
        }

        validators = new ArrayList<>();

        //Clear errors when they type and it passes
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-validates only while an error shows, so typing never raises a first error; a
                // failing run can still replace the message with the newest failure.
                if (hasError) {
                    if (validate()) {
                        clearError();
                    }
                }
            }
        });

        // Starts with the label hidden, a neutral border and hasError false; clearError also sets
        // this view's layout params from the edit text's width and height.
        clearError();
        updateStroke(hasError);
    }

    /**
     * Static entry used by the focus callback; it only forwards to updateFocus.
     */
    public static void handleFocus(CricketFloatingLabelInputField field, View view, boolean hasFocus) {
        field.updateFocus(hasFocus);
    }

    public final void updateFocus(boolean hasFocus) {

        // The flag must be set before updateStroke, which reads it to choose gold or neutral.
        focused = hasFocus;
        updateStroke(hasError);

        if (hasFocus) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Error is checked first, then focus: a 3 px red stroke on error, otherwise 3 px gold when
     * focused and 2 px neutral when not. Passing hasError just repaints the border, while a new
     * value also changes hasError.
     */
    public void updateStroke(Boolean error) {
        background = container.getBackground();

        GradientDrawable gradientDrawable = (GradientDrawable) background;

        if (error) {
            gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.cricket_primary_red));
        } else {
            if (!focused) {
                gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.cricket_white_neutral));
            } else {
                gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.cricket_primary_gold));
            }
        }

        hasError = error;

    }


    /**
     * Reverts setError: hasError becomes false, the label is hidden and this view's params are
     * rebuilt from the edit text's size, which setError fixed at defaultHeight.
     */
    public void clearError() {
        updateStroke(false);

        //Keep the same height
        ViewGroup.LayoutParams editTextParams = editText.getLayoutParams();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                editTextParams.width,
                editTextParams.height);

        label.setVisibility(View.GONE);
        setLayoutParams(params);
    }

    /**
     * Resets the stroke and hides the error label without touching the layout size.
     */
    public void hideError() {
        // Unlike clearError, this keeps any enlarged height that setError applied.
        updateStroke(false);
        label.setVisibility(View.GONE);
    }

    /**
     * Shows the message and turns the border red. It grows the view by about 0.4 default heights
     * for each full line of text and keeps the edit text at defaultHeight, so the label gets the
     * extra room. It then announces the message to accessibility services.
     */
    public void setError(String error) {

        label.setText(error);
        label.setVisibility(View.VISIBLE);

        // Line capacity scales with width: 30 characters per line at 600 px wide. For example, at
        // width 600 a 65-character message gives 65 / 30 = 2.17, so multiplier is 2.
        float scale = getWidth() / 600.0f;
        float oneline = 30f * scale;

        int multiplier = (int) Math.floor(error.length() / oneline);

        updateStroke(true);

        // Requires this view to hold LinearLayout params, as clearError installs.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
        // save the height the first time an error is shown and use it as the default
        if (defaultHeight == 0) {
            defaultHeight = params.height;
        }
        // update the input height to be taller to contain the extra line, and enforce the
        // height of the input itself so the label remains correct after updating
        params.height = (int)Math.floor(defaultHeight * (multiplier * 0.4) + defaultHeight * 1.9);
        this.setLayoutParams(params);
        ViewGroup.LayoutParams editTextParams = editText.getLayoutParams();
        editTextParams.height = defaultHeight;
        editTextParams.width = this.getWidth();
        editText.setLayoutParams(editTextParams);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        labelParams.height = (int)((multiplier * 0.4) * defaultHeight + defaultHeight * 0.9);
        label.setLayoutParams(labelParams);

        hasError = true;

        label.announceForAccessibility("Input Error: " + error);
    }

    /**
     * Sets only the label text and visibility, leaving the border, hasError and sizes unchanged,
     * so the text watcher never clears this message.
     */
    public void setSimpleError(String error) {
        label.setText(error);
        label.setVisibility(View.VISIBLE);
    }

    public Editable getText() {
        return editText.getText();
    }

    public CricketEditText getEditTextView() {
        return editText;
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Tracks focus on the container itself; the edit text's callback writes the same flag.
        focused = gainFocus;
        updateStroke(hasError);
    }

    /**
     *  Adds custom text to click accessibility events
     */
    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Adds a fixed string to the text of click events only; every other event type passes
        // through unchanged.
        super.onPopulateAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            event.getText().add("Custom text from onPopulateAccessibilityEvent");
        }
    }

    /**
     * Appends "Label" to content description
     * @param contentDescription content description to place before "Label"
     */
    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // String concatenation turns a null description into the word null followed by Label.
        String newDescription = contentDescription + " Label";
        super.setContentDescription(newDescription);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Only the inner edit text changes focusability; this call leaves the container's own
        // focusable state as it was.
        editText.setFocusable(focusable);
    }

    /**
     * Lets callers set the focused look without moving real focus.
     */
    public void setHasFocus(boolean hasFocus) {
        focused = hasFocus;
        updateStroke(hasError);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        // Stored here instead of passed to the superclass, so it hears only the edit text's focus
        // changes, forwarded by that callback.
        this.focusChangeListener = focusChangeListener;
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * This triggers all the validators. If at any point a validation error occurs,
     * the function returns and does not move forward.
     */
    public Boolean validate() {
        // hasError is cleared first so that a pass leaves it false. On the first failure setError
        // sets it and the loop stops, so later validators never run.
        boolean passed = false;
        hasError = false;

        for (FieldValidator newValidator : validators) {
            // Each validator receives the whole current text as a String.
            passed = newValidator.validator.call(getText().toString());

            if (!passed) {
                setError(newValidator.message);
                hasError = true;
                break;
            }
        }

        return !hasError;
    }

    /**
     * Replaces every filter on the edit text, including any length filter from maxLength.
     */
    public void setTextFilters(InputFilter[] textFilters){
        editText.setFilters(textFilters);
    }

}
