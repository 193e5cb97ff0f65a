/*
 * A labelled text input made of a TextInputLayout, a CricketEditText, an action icon and an error
 * label, configured from CricketInputField XML attributes. The constructor reads the flags,
 * inflates the layout, and then picks one input type and one text watcher from those flags in
 * priority order. Validators added through addValidator are run by getErrors against the current
 * text, and validateField reports the result to the InputValidListener. setError enlarges the
 * field to fit the error label and clearError restores its height. updateBorderState recolours the
 * stroke and hint from the shared hasFocus, isValidating and errorState flags.
 */
package com.cyvivik.acctmgt.design.edittext;

import app.focus.FocusChangeDispatcher;

import app.ui.input.InputFormattingWatcher;
import app.ui.input.InputTextWatcher;
import app.ui.input.InputValidListener;

import app.ui.validation.InputValidator;

import app.clicks.ClickActionListener;


import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvivik.acctmgt.R;

import java.util.ArrayList;
import java.util.Iterator;

public class CricketFloatingLabelInputField extends LinearLayoutCompat {
    public final Context context;
    public final TextInputLayout inputLayout;
    public final CricketEditText editText;
    public final ImageView actionIcon;
    public final CricketInputErrorLabel errorLabel;
    public final LinearLayoutCompat inputContainer;
    /**
     * Holds InputValidator rules, which getErrors runs in insertion order, so the first failing
     * rule added supplies the first message.
     */
    public final ArrayList validators;
    public boolean isPassword;
    public boolean isPhone;
    public boolean isEmail;
    public boolean isRequired;
    public boolean isCapitalized;
    public boolean isCapitalizedWords;
    public boolean isNumberOnly;
    public boolean isValidating;
    /**
     * This is the last error state applied. onFocusChanged and setHasFocus pass it back to
     * updateBorderState, so a focus change keeps the red stroke.
     */
    public boolean errorState = false;
    public boolean hideHintText;
    /**
     * Stays 0 until the first setError records the laid-out height. clearError restores the height
     * only once this is non-zero.
     */
    public int defaultHeight = 0;
    public String hintText;
    public int maxLength;
    public InputFormattingWatcher textWatcher;
    public boolean useFormatWatcher;
    public boolean hasIcon;
    /**
     * Tracked apart from the View's own focus, and updated by onFocusChanged and setHasFocus.
     */
    public boolean hasFocus;
    public InputValidListener validListener;
    /**
     * Only stored here, never registered as this view's focus listener.
     */
    public View.OnFocusChangeListener focusListener;

    public CricketFloatingLabelInputField(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.context = ctx;
        this.setOrientation(VERTICAL);

        // With null attrs every flag stays false, including isValidating, maxLength stays 0 and
        // hintText stays null.
        if (attrs != null) {

            // Attributes are read by index into the CricketInputField styleable, and the array is
            // recycled once all are read.
            TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CricketInputField, 0, 0);
            this.isPassword = typedArray.getBoolean(10, false);
            this.isPhone = typedArray.getBoolean(11, false);
            this.isEmail = typedArray.getBoolean(6, false);
            this.isRequired = typedArray.getBoolean(3, false);
            this.hasIcon = typedArray.getBoolean(4, false);
            this.isCapitalizedWords = typedArray.getBoolean(8, false);
            this.useFormatWatcher = typedArray.getBoolean(7, false);
            this.isNumberOnly = typedArray.getBoolean(9, false);
            this.maxLength = typedArray.getInt(12, 0);
            this.isCapitalized = typedArray.getBoolean(5, false);
            this.hideHintText = typedArray.getBoolean(1, false);
            this.hintText = typedArray.getString(2);
            // This is the only flag that defaults to true when the attribute is absent.
            this.isValidating = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot true, so the findViewById lookups below search this view's
        // new children.
        inflater.inflate(R.layout.cricket_floating_label_input_field, this, true);
        this.inputContainer = (LinearLayoutCompat) this.findViewById(R.id.inputContainer);
        this.inputContainer.getBackground();
        this.inputLayout = (TextInputLayout) this.findViewById(R.id.floatingLabel);
        this.editText = (CricketEditText) this.findViewById(R.id.floatingEditText);
        this.errorLabel = (CricketInputErrorLabel) this.findViewById(R.id.errorLabel);
        this.actionIcon = (ImageView) this.findViewById(R.id.actionIcon);
        this.validators = new ArrayList();
        this.editText.setOnFocusChangeListener(new FocusChangeDispatcher(this, 2));
        if (this.isPassword) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Starts as plain text, and the first matching flag below overrides it. For example,
        // isEmail together with isNumberOnly gives the email type. hasIcon also selects the
        // numeric class.
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        if (this.isPhone) {
            this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (this.isEmail) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (this.isCapitalized) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else if (this.isNumberOnly) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (this.hasIcon) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (this.isCapitalizedWords) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        this.actionIcon.setVisibility(View.VISIBLE);
        // The icon is made visible unconditionally and its clicks go through ClickActionListener
        // bound to this field.
        this.actionIcon.setOnClickListener(new ClickActionListener(this, 12));
        // Sets the initial unfocused grey stroke. Because defaultHeight is still 0, the height is
        // left alone.
        this.clearError();
        if (this.hintText != null) {
            this.inputLayout.setHint(this.hintText);
            this.inputLayout.setHintAnimationEnabled(true);
            this.editText.setContentDescription(this.hintText);
            // hideHintText only takes effect when a hint string was given.
            if (this.hideHintText) {
                this.editText.setHintTextColor(getResources().getColor(android.R.color.transparent));
            }
        }

        // Any maxLength of 0 or less leaves the edit text's filters untouched. A positive value
        // replaces every filter with a single length filter.
        if (this.maxLength > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)};
            this.editText.setFilters(filters);
        }

        this.inputLayout.setHintTextAppearance(R.style.FloatingLabelHintText);
        // Only one watcher is attached, chosen in this priority. Only the phone and required cases
        // keep it in textWatcher.
        if (this.isPhone) {
            this.textWatcher = new InputFormattingWatcher(this, 2);
            this.editText.addTextChangedListener(this.textWatcher);
        } else if (this.isRequired) {
            this.textWatcher = new InputFormattingWatcher(this, 2);
            this.editText.addTextChangedListener(this.textWatcher);
        } else if (this.hasIcon) {
            this.editText.addTextChangedListener(new InputFormattingWatcher(this, 0));
        } else if (this.useFormatWatcher) {
            this.editText.addTextChangedListener(new InputFormattingWatcher(this, 1));
        } else {
            this.editText.addTextChangedListener(new InputTextWatcher(this, 0));
        }
    }

    /**
     * With no errors, the field's error is cleared and onInputValid fires. If there are errors
     * while isValidating is false, nothing happens and no callback fires. If there are errors
     * while validating, the displayed error is cleared only when the first message is empty, and
     * onInputInvalid fires. This method never calls setError, so callers show messages themselves.
     */
    public static void validateField(CricketFloatingLabelInputField field) {
        ArrayList errors = field.getErrors();
        if (errors.size() == 0) {
            field.clearError();
            if (field.validListener != null) {
                field.validListener.onInputValid();
            }
        } else if (field.isValidating) {
            if (((String) errors.get(0)).isEmpty()) {
                field.clearError();
            }
            if (field.validListener != null) {
                field.validListener.onInputInvalid();
            }
        }
    }

    /**
     * Turns validation on, as the XML default does; fields built without that attribute start with
     * it off.
     */
    public final void enableValidation() {
        this.isValidating = true;
    }

    public final void addValidator(InputValidator rule) {
        this.validators.add(rule);
    }

    /**
     * Each rule is called on the current text, and a rule returning false adds its customMessage,
     * or its message when there is none. No validators, or all passing, gives an empty list. A
     * rule returning null or a non-Boolean fails at the cast or unboxing.
     */
    public final ArrayList getErrors() {
        ArrayList errorList = new ArrayList();
        Iterator iterator = this.validators.iterator();
        InputValidator rules;
        while (iterator.hasNext()) {
            rules = (InputValidator) iterator.next();
            Object value = rules.rule.call(this.getText().toString());
            if (!(Boolean) value) {
                if (rules.customMessage != null) {
                    errorList.add(rules.customMessage);
                } else {
                    errorList.add(rules.message);
                }
            }
        }
        return errorList;
    }

    public final void clearError() {
        // Passing false means the stroke follows focus: primary colour when focused, grey
        // otherwise.
        updateBorderState(false);
        errorLabel.setVisibility(GONE);
        if (this.defaultHeight != 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.height = this.defaultHeight;
            setLayoutParams(params);
        }
    }

    public final void updateIcon() {
        actionIcon.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.floating_input_action_icon));
    }

    public Editable getText() {
        return editText.getText();
    }

    public final void updateBorderState(Boolean isError) {

        // With an icon, focus shows the leading icon and an unfocused empty field removes it. An
        // unfocused field with text keeps whatever icon it had.
        if (this.hasIcon) {
            if (this.hasFocus) {
                this.editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.floating_input_leading_icon, 0, 0, 0);
            } else if (this.editText.getText().toString().isEmpty()) {
                this.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // mutate() keeps the stroke change from reaching other views that share this drawable. The
        // container's background must be a GradientDrawable or the cast fails.
        GradientDrawable background = (GradientDrawable) inputContainer.getBackground().mutate();
        Context context = this.context;
        int stroke = Math.round(context.getResources().getDimension(R.dimen.input_stroke_width));
        // Priority is error, then focus, then idle. An error while isValidating is false leaves
        // the colours unchanged, yet errorState is still recorded as true below.
        if (isError) {
            if (this.isValidating) {
                background.setStroke(stroke, ContextCompat.getColor(context, R.color.error));
                ColorStateList colorList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.error));
                inputLayout.setDefaultHintTextColor(colorList);
            }
        } else if (this.hasFocus) {
            background.setStroke(stroke, ContextCompat.getColor(context, R.color.colorPrimary));
            ColorStateList colorList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary));
            inputLayout.setDefaultHintTextColor(colorList);
        } else {
            background.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.disabled_grey));
            ColorStateList colorList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.disabled_grey));
            inputLayout.setDefaultHintTextColor(colorList);
        }

        this.errorState = isError;
    }

    @Override
    public final void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // Stores the container's focus and redraws with the current error state, so focus
        // colouring never hides an error.
        this.hasFocus = hasFocus;
        this.updateBorderState(this.errorState);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // On click events in the error state, the error text is appended so accessibility services
        // read it with the field.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED && this.errorState) {
            event.getText().add(this.errorLabel.messageText.getText());
        }
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // Every description gets " Label" appended, including the one the constructor sets from
        // the hint. A null argument becomes "null Label".
        super.setContentDescription(contentDescription + " Label");
    }

    public void setEditTextEnabled(boolean enabled) {
        this.editText.setEnabled(enabled);
    }

    public void setError(String error) {
        errorLabel.setText(error);
        errorLabel.setVisibility(VISIBLE);
        // Width scale against 600 px: at width 600, X is 1 and about 30 characters fit a line, so
        // a 75-character error gives length 2. Before layout the width is 0 and no extra lines
        // are counted.
        float X = getWidth() / 600.0F;
        // Approximate number of extra lines the error text wraps onto
        int length = X > 0 ? (int) Math.floor(((float) error.length() / (30 * X))) : 0;

        // Red stroke and hint colour apply only when isValidating is true. The height change below
        // happens either way.
        updateBorderState(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        // The height is captured only on the first call, so repeated errors scale from the
        // original height rather than compounding.
        if (this.defaultHeight == 0) {
            this.defaultHeight = params.height;
        }

        // With defaultHeight 100 and length 2, the field becomes 190 + 80 = 270 and the label
        // below gets 90 + 80 = 170.
        params.height = (int) Math.floor((this.defaultHeight * 1.9) + (this.defaultHeight * (length * 0.4)));
        setLayoutParams(params);
        LayoutParams errorParams = (LayoutParams) errorLabel.getLayoutParams();
        errorParams.height = (int) ((this.defaultHeight * 0.9) + (this.defaultHeight * (length * 0.4)));
        errorLabel.setLayoutParams(errorParams);
        this.errorState = true;
        // Announces the message so screen-reader users hear the error without moving focus.
        errorLabel.announceForAccessibility("Input Error: " + error);
    }

    public void setFilters(InputFilter[] filter) {
        editText.setFilters(filter);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Forwards only to the edit text. The container's own focusability stays unchanged.
        editText.setFocusable(focusable);
    }

    /**
     * Lets code outside the view hierarchy drive the focus colouring, with the same
     * error-preserving redraw as onFocusChanged.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        this.updateBorderState(this.errorState);
    }

    public void setHint(String hint) {
        inputLayout.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputValidListener(InputValidListener listener) {
        this.validListener = listener;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // A value of 0 or less is stored but leaves the current filters in place.
        if (this.maxLength > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)};
            editText.setFilters(filters);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Overridden so the listener is kept in focusListener instead of being installed on this
        // container.
        this.focusListener = listener;
    }

    public void setSelection(int start) {
        editText.setSelection(start);
    }

    public void setSimpleError(String error) {
        // Shows the text without touching the border, the height or errorState, so clearError's
        // height restore and the accessibility error readout don't apply.
        this.errorLabel.setText(error);
        this.errorLabel.setVisibility(View.VISIBLE);
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
