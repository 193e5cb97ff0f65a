/*
 * A labelled text field built from an inflated layout. The constructor wires its child views and
 * reads options from the CricketEditText styled attributes, and applyAttributes turns them into
 * input type, masking, length limit and accessibility text. After that, the view listens to the
 * inner EditText's text and focus and to its clear and show/hide controls. It restyles background,
 * title, clear button and error line by fieldType, and each value from 1 to 4 takes its own
 * branches. The toggle's tag holds a Boolean that is false while the text is masked. setErrorState
 * and setIsDisabled let callers force an error or disabled look.
 */
package com.cyvivik.acctmgt.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;

public class CustomEditableTextField extends androidx.constraintlayout.widget.ConstraintLayout implements
        TextWatcher, View.OnClickListener, View.OnFocusChangeListener{

    /**
     * A value of -1 means no limit; applyAttributes only adds a length filter when this is above
     * zero.
     */
    public int maxLength = -1;

    public ImageView visibilityIcon, icon;

    public TextView visibilityText, titleView, errorText;
    public EditText editText;
    public ConstraintLayout editTextContainer, toggleContainer;
    public View clearButton, background;
    /**
     * These boxed values are unboxed in applyAttributes and onFocusChange, so they must be set
     * before those run.
     */
    public Boolean isPassword, showErrorIcon;
    public boolean isPasswordField, isPhoneNumber, isNumeric, isCapWords, isNoSuggestions, isDisabled;
    public String hint, description, initialText, contentDescription, errorMessage;
    public int fieldType;

    public CustomEditableTextField(Context context, AttributeSet attrs){
        super(context, attrs);

        // The child views exist only after this inflate, so every findViewById below depends on it
        // running first.
        inflate(getContext(), R.layout.custom_edit_text_field_layout,this);

        background = findViewById(R.id.custom_edit_text_field_background);
        visibilityIcon = (ImageView) findViewById(R.id.custom_edit_text_field_eye);
        visibilityText = (TextView) findViewById(R.id.custom_edit_text_field_show_text);
        editText = (EditText) findViewById(R.id.custom_edit_text_field);
        editTextContainer = (ConstraintLayout) findViewById(R.id.edit_text_container);
        toggleContainer = (ConstraintLayout) findViewById(R.id.custom_edit_text_field_toggle);
        clearButton = findViewById(R.id.custom_edit_text_field_clear);
        titleView = (TextView) findViewById(R.id.custom_edit_text_field_hint);
        errorText = (TextView) findViewById(R.id.tv_responsive_message);
        icon = (ImageView) findViewById(R.id.responsive_message_icon);

        // Registered before applyAttributes, so setting the initial text there already runs
        // afterTextChanged.
        editText.addTextChangedListener(this);

        clearButton.setOnClickListener(this);
        toggleContainer.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);

        // False marks the text as masked; onClick reads and flips this tag on each toggle press.
        toggleContainer.setTag(false);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CricketEditText,
                0, 0);

        // Values are read by index into the CricketEditText array, so each number must match that
        // array's order.
        try {
            isPassword = a.getBoolean(9, false);
            isPasswordField = a.getBoolean(11, false);
            isPhoneNumber = a.getBoolean(10, false);
            isNumeric = a.getBoolean(8, false);
            isCapWords = a.getBoolean(7, false);
            isNoSuggestions = a.getBoolean(12, false);
            maxLength = a.getInt(13, -1);
            a.getBoolean(5, false);
            hint = a.getString(2);
            description = a.getString(15);
            initialText = a.getString(4);
            contentDescription = a.getString(0);
            isDisabled = a.getBoolean(6, false);
            showErrorIcon = a.getBoolean(14, false);
            fieldType = a.getInteger(17, -1);
            errorMessage = a.getString(3);
        } finally {
            // Placed in finally so the views are configured and the TypedArray is recycled even if
            // a read throws.
            applyAttributes();

            a.recycle();

            invalidate();
            requestLayout();
        }

    }

    /**
     * Shows an error line with the given icon, text and color on the given background drawable,
     * then picks a mode from which drawable was passed. The disabled drawable disables the field,
     * the error drawable reddens the title and re-enables input, and any other drawable goes
     * through setIsDisabled(false).
     */
    public void setErrorState(int errorIcon, int backgroundBackground, String errorMessage, int errorColor) {
        background.setBackgroundResource(backgroundBackground);
        InstrumentInjector.Resources_setImageResource(icon, errorIcon);
        errorText.setText(errorMessage);
        errorText.setTextColor(getResources().getColor(errorColor));

        // Only turns the line on; an error line that is already visible is left as it is.
        if (errorText.getVisibility() == GONE) {
            setErrorVisible(true);
        }

        // If you disable the field, do this
        if (backgroundBackground == R.drawable.background_cricket_edit_text_disabled) {
            setIsDisabled(true);
        // If you error the field do this
        } else if (backgroundBackground == R.drawable.background_cricket_edit_text_error) {
            titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.cricketRed)));
            editText.setTextColor(Color.parseColor("#303133"));
            editText.setEnabled(true);
            editText.setClickable(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            clearButton.setClickable(true);

            // Focus is requested half a second later, on a Handler bound to the calling thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    editText.requestFocusFromTouch();
                }
            }, 500);
        } else {
            setIsDisabled(false);
        }

        invalidate();
        requestLayout();
    }

    /**
     * Each setInputType call below replaces the one before it, so when several flags are set the
     * last matching block wins. isNoSuggestions only adds TYPE_TEXT_FLAG_NO_SUGGESTIONS to the
     * type already set.
     */
    public final void applyAttributes(){

        // Password input types can change the typeface, so the current one is saved here and put
        // back near the end.
        Typeface currentTypeface = editText.getTypeface();

        editText.setHint(hint);
        titleView.setText(description);
        errorText.setText(errorMessage);

        if(isPassword) {
            // A fieldType 2 field starts with the toggle hidden; onFocusChange shows it when the
            // field gains focus.
            toggleContainer.setVisibility(fieldType == 2 ? View.GONE : View.VISIBLE );
            setClearButtonVisible(false);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            toggleContainer.setVisibility(View.GONE);
        }

        // setFilters replaces the whole filter array, so a later setMaxLength call drops this
        // limit.
        if(maxLength > 0)
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});

        if(isNumeric){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if(isPasswordField){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if(isPasswordField && isNumeric){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if(isPhoneNumber) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Each applyAttributes call adds one more formatter next to this view's own watcher.
            editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }

        if(isCapWords) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        if(isNoSuggestions) {
            editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }


        // setText here fires the text watchers, including this view's afterTextChanged.
        if(initialText != null && initialText.length() > 0) {
            editText.setText(initialText);
            titleView.setVisibility(VISIBLE);
        }

        // With a description, the container becomes focusable and speaks the description, followed
        // by any initial text after a space. Without one, accessibility focus goes to the EditText
        // and the container is left out.
        if(contentDescription != null && contentDescription.length() > 0){
            editTextContainer.setFocusable(true);
            if(editText.getText().toString().isEmpty()) {
                editTextContainer.setContentDescription(contentDescription);
            }else {
                editTextContainer.setContentDescription(contentDescription + " " + editText.getText().toString());
            }
        }else {
            editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            editTextContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        editText.setTypeface(currentTypeface);


        if(isDisabled) {
            setIsDisabled(true);
        }

        if(fieldType == 3) {
            titleView.setVisibility(View.VISIBLE);
            setTitleDisabled(true);
        }

        // Unboxes showErrorIcon, which the constructor reads with a false default.
        setErrorVisible(showErrorIcon);
    }

    public void setErrorVisible(boolean show) {
        int visibility = show? View.VISIBLE : View.GONE;
        icon.setVisibility(visibility);
        errorText.setVisibility(visibility);
    }

    public void setTitleVisible(boolean show) {
        if(show) {
            // A fieldType 3 field labels the title with description; the others use hint.
            titleView.setHint(fieldType == 3 ? description : hint );
            titleView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the title's space in the layout, so the text does not shift when the
            // title appears.
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    public void setClearButtonVisible(boolean show) {
        if(show){
            clearButton.setVisibility(VISIBLE);
            // Focusability follows visibility, so a hidden button is not reached by keyboard or
            // accessibility focus.
            clearButton.setFocusable(true);
        } else {
            clearButton.setVisibility(INVISIBLE);
            clearButton.setFocusable(false);
        }

    }

    public EditText getmEditText() {
        return editText;
    }

    public ConstraintLayout getmEditTextCatoLayout() {
        return editTextContainer;
    }

    public void setTitleDisabled(boolean isDisabled) {
        titleView.setTextColor(isDisabled ? getResources().getColor(R.color.CricketGray) : getResources().getColor(R.color.CricketDarkGray));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.custom_edit_text_field_clear:
                editText.setText("");
                editText.setFocusableInTouchMode(true);
                // The description is prefixed for screen readers; a null description adds nothing
                // after the prefix.
                editTextContainer.setContentDescription(new StringBuilder("Currently Editing ").append(description == null ? "" : description).toString());
                break;
            case R.id.custom_edit_text_field_toggle:
                Typeface currentTypeface = editText.getTypeface();

                // Announces the label the button is about to show. From the masked state (tag
                // false) it says Hide, and the branch below then unmasks the text and sets the
                // label to Hide.
                toggleContainer.announceForAccessibility( (Boolean) toggleContainer.getTag() ? "Show" : "Hide");

                if(!(Boolean) toggleContainer.getTag()) {
                    visibilityIcon.setBackgroundResource(R.drawable.hide_eye);
                    toggleContainer.setTag(!(Boolean) toggleContainer.getTag());
                    visibilityText.setText("Hide");
                    // Numeric password fields stay numeric when shown; all other fields become
                    // multi-line text.
                    editText.setInputType((isNumeric && isPasswordField ?
                            InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            : InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_FLAG_MULTI_LINE));
                    editText.setTransformationMethod(null);
                } else {
                    toggleContainer.setTag(!(Boolean) toggleContainer.getTag());
                    visibilityIcon.setBackgroundResource(R.drawable.show_eye);
                    visibilityText.setText("Show");
                    // Restores the masked type that applyAttributes uses: numeric password or text
                    // password.
                    editText.setInputType((isNumeric && isPasswordField ?
                            InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                            : InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }

                // Puts the cursor at the end of the text after the type and transformation change.
                editText.setSelection(editText.getText().length());
                editText.setTypeface(currentTypeface);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            setTitleVisible(true);
            // The hint is cleared while focused, because the title made visible just above shows
            // the label.
            editText.setHint("");

            if(fieldType == 3) {
                setClearButtonVisible(false);
                editText.setSelection(editText.getText().length());
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_active);
                setTitleDisabled(false);
                if (errorText.getVisibility() == VISIBLE) {
                    setErrorVisible(false);
                }

                editTextContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                // A title of CVV, in any case, is read out as Security Code; other titles are read
                // as they are.
                String desc =  titleView.getText().toString().equalsIgnoreCase("CVV")? "Security Code" : titleView.getText().toString();

                editTextContainer.setContentDescription(new StringBuilder("Currently Editing ").append(desc).append(" ").append(editText.getText().toString()).toString());
                editText.setTextColor(Color.parseColor("#303133"));

            }else if (fieldType == 4) {
                // A fieldType 4 field shows the clear button only when it is not a password field.
                setClearButtonVisible(!isPassword);
                editText.setSelection(editText.getText().length());
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_pressed);
                titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.CricketDarkGray)));
                if (errorText.getVisibility() == VISIBLE) {
                    setErrorVisible(false);
                }
            }else {
                setClearButtonVisible(true);
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_pressed);
            }

            // Runs after the branches above, so fieldType 4 also gets this description. Disabled
            // fields drop the Currently Editing prefix, and an IMEI description in any case is
            // read as uppercase IMEI.
            if (fieldType == 4 || fieldType == 1){
                editTextContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                String current = isDisabled ? "" : "Currently Editing ";
                editTextContainer.setContentDescription(new StringBuilder(current).append(description.equalsIgnoreCase("IMEI") ? "IMEI" :description).append(", ")
                        .append(editText.getText().toString()).toString());
            }

            // Comes last so that, for a password field of type 2, it overrides the clear button
            // shown by the else branch above and shows the toggle.
            if(fieldType == 2){
                if(isPassword) {
                    toggleContainer.setVisibility(View.VISIBLE);
                    setClearButtonVisible(false);
                }
            }

        }else {
            // On losing focus, a non-empty field keeps its title and, except for fieldType 3, its
            // clear button. An empty field shows the title only for fieldType 3.
            if(editText.getText().toString().length() > 0) {
                setTitleVisible(true);
                setClearButtonVisible(fieldType!=3);

            } else {
                setTitleVisible(fieldType==3? true : false);
                setClearButtonVisible(false);
            }

            // Restores the hint that was cleared when focus was gained.
            editText.setHint(hint);

            if(fieldType == 2) {
                if (isPassword) {
                    setClearButtonVisible(false);
                }

            }

            // A fieldType 3 field greys its title and text but keeps its current background; other
            // types return to the default background.
            if(fieldType == 3) {
                setTitleDisabled(true);
                editText.setTextColor(Color.parseColor("#8D8D8F"));
            } else {
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_default);
            }

        }
    }

    public void setDefaultBackground(int defaultBackground) {
        background.setBackgroundResource(defaultBackground);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here s is still the text before this edit, so the fieldType 4 description lags one
        // change behind.
        if(fieldType == 3) {
            editTextContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }else if(fieldType == 4) {
            editTextContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

            editTextContainer.setContentDescription(description + ", "
                    + s.toString() + " Double tap to Edit");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();



        // For fieldType 2, the default background marks a complete entry: 5 characters when the
        // hint starts with ZIP Code, or 4 when it starts with PIN Code. Any other length shows the
        // pressed background.
        if (fieldType == 2) {
            if ((length == 5 && hint.startsWith("ZIP Code")) || (length == 4 && hint.startsWith("PIN Code"))) {
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_default);
            } else {
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_pressed);
            }
        } else if (fieldType == 1) {
            // A fieldType 1 field treats 15 characters or an empty field as acceptable; for
            // example, 14 characters switch to the validate_grey icon and red message text.
            if (length == 15 || length == 0) {
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_default);
                editText.setSelection(editText.getText().length());
                InstrumentInjector.Resources_setImageResource(icon, R.drawable.ic_validate_60_px);
                errorText.setTextColor(getResources().getColor(R.color.CricketGray));
            } else {
                background.setBackgroundResource(R.drawable.background_cricket_edit_text_pressed);
                InstrumentInjector.Resources_setImageResource(icon, R.drawable.validate_grey);
                errorText.setTextColor(getResources().getColor(R.color.cricketRed));
            }

        } else if (fieldType == 4) {
            titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.CricketDarkGray)));
            setTitleVisible(true);
        } else {
            // Other types skip the redraw and relayout below.
            return;
        }

        invalidate();
        requestLayout();
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    /**
     * A value of 0 selects number input; any other value selects visible-password text without
     * suggestions. setRawInputType changes only the type reported to the keyboard and leaves
     * masking and key handling as they are.
     */
    public void setInputType(int type) {
        if(type == 0) {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the flag that onFocusChange reads and applies the matching look. Enabling also resets
     * the background to the default drawable and makes the text focusable by touch.
     */
    public void setIsDisabled(boolean disabled) {
        isDisabled = disabled;

        if(isDisabled) {
            titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.CricketGray)));
            editText.setTextColor(Color.parseColor("#8D8D8F"));
            background.setBackgroundResource(R.drawable.background_cricket_edit_text_disabled);
            editText.setEnabled(false);
            editText.setClickable(false);
            editText.setFocusable(false);
            clearButton.setClickable(false);
            // A disabled field keeps its title shown even when empty.
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.CricketDarkGray)));
            editText.setTextColor(Color.parseColor("#303133"));
            background.setBackgroundResource(R.drawable.background_cricket_edit_text_default);
            editText.setEnabled(true);
            editText.setClickable(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            clearButton.setClickable(true);
        }
    }

    /**
     * Replaces every filter on editText, including the one applyAttributes set from maxLength.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    public TextView getErrorText() {
        return errorText;
    }

    public void setEditText(String text) {
        // Fires the text watchers, so the afterTextChanged styling runs for the new text.
        editText.setText(text);
        setTitleVisible(true);
    }

    public String getEditText() {
        return editText.getText().toString();
    }
}
