/*
 * Compound form field that inflates custom_editable_text_field. The constructor reads its
 * CricketEditText attributes once and applyAttributes then sets the hint, labels, input type,
 * length limit, accessibility and disabled state from them. The view registers itself as the
 * EditText's text watcher and focus listener, and as the click listener for the clear button and
 * the password toggle. Through afterTextChanged, onFocusChange and onClick it restyles the
 * background, title, error row and content descriptions as the user types and moves focus.
 * fieldType selects which validation and focus styling apply. The toggle container's tag holds a
 * Boolean recording whether the password is currently revealed.
 */
package com.cyvivik.acctmgt.design.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

public class CustomEditableTextField extends ConstraintLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Views
     */
    public final View background;
    public final ImageView toggleIcon;
    public final TextView toggleText;
    public final EditText editText;
    public final View clearButton;
    public final TextView titleText;
    public final TextView errorText;
    public final ConstraintLayout toggleContainer;
    public final ImageView errorIcon;
    public final ConstraintLayout editLayout;

    /**
     * Attributes
     **/
    public final String hint; // forms hint ex(Email Address)
    public final String fieldName; // title label text
    public final boolean isPassword; // are we a password type - inputtype 129
    public final boolean isEmail; // are we an email type - inputtype TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    public final boolean isPhone; // are we a tel type 3
    public final boolean isNumeric; // inputtype = 8194
    public final boolean noSuggestions; // are we no suggestions type
    /**
     * Read with default false and unboxed in applyAttributes and onFocusChange.
     */
    public final Boolean showToggle; //Show or hide the showOrHide toggle?
    public final String value; // starting value for field
    /**
     * Selects per-type behavior (1 to 4) in the watcher and focus callbacks. It is -1 when the
     * attribute is absent, so only the generic paths apply.
     */
    public final int fieldType;
    public final String errorMessage; // text of the error label
    public int maxLength = -1; // what is our length if allowed
    /**
     * Not final: setIsDisabled updates it. onFocusChange reads it to drop the "Currently Editing "
     * prefix for disabled fields.
     */
    public boolean disabled; //Is the Edittext disabled
    /**
     * Used once, as the error row's initial visibility at the end of applyAttributes.
     */
    public final Boolean showErrorOnFocus;
    /**
     * When non-empty, applyAttributes makes it editLayout's content description, with the starting
     * text appended.
     */
    public final String description;

    public CustomEditableTextField(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(getContext(), R.layout.custom_editable_text_field, this);

        background = findViewById(R.id.bg_constraint_layout);
        toggleIcon = findViewById(R.id.toggle_password_button);
        toggleText = findViewById(R.id.toggle_password_label);
        editText = findViewById(R.id.edittext_editable_field);
        editLayout = findViewById(R.id.top_layout);
        toggleContainer = findViewById(R.id.toggle_container);
        clearButton = findViewById(R.id.clear_button);
        titleText = findViewById(R.id.titleText);
        errorText = findViewById(R.id.error_label);
        errorIcon = findViewById(R.id.edittext_icon);

        // The field registers itself before applyAttributes runs, so setting the starting value
        // there already triggers afterTextChanged validation.
        editText.addTextChangedListener(this);
        clearButton.setOnClickListener(this);
        toggleContainer.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);

        // false means the password is masked. onClick flips the tag on each toggle tap and casts
        // it back to boolean.
        toggleContainer.setTag(false);

        Resources.Theme theme = context.getTheme();
        TypedArray attributes = theme.obtainStyledAttributes(
                                                    attrs,
                                                    R.styleable.CricketEditText,
                                                    0, 0);

        try {
            // These raw indices are positions in the CricketEditText styleable array, so changing
            // that attribute set can shift which attribute each index reads. Booleans default to
            // false, maxLength and fieldType default to -1, and absent strings come back null.
            showToggle = attributes.getBoolean(9, false);
            isPassword = attributes.getBoolean(11, false);
            isPhone = attributes.getBoolean(10, false);
            isNumeric = attributes.getBoolean(8, false);
            isEmail = attributes.getBoolean(7, false);
            noSuggestions = attributes.getBoolean(12,false);
            maxLength = attributes.getInt(13, -1);
            boolean disableAutoCapital = attributes.getBoolean(5, false);
            hint = attributes.getString(2);
            fieldName = attributes.getString(15);
            value = attributes.getString(4);
            description = attributes.getString(0);
            disabled = attributes.getBoolean(6,false);
            showErrorOnFocus = attributes.getBoolean(14, false);
            fieldType = attributes.getInteger(17,-1);
            errorMessage = attributes.getString(3);

        }
        finally {
            // Runs in finally, so the views are configured from the fields just read, and the
            // TypedArray is recycled before a redraw and relayout are requested.
            applyAttributes();
            attributes.recycle();
            invalidate();
            requestLayout();
        }
    }

    /**
     * Adds a watcher alongside this view's own, so both run on every edit.
     */
    public void addTextWatcher(final TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void afterTextChanged(Editable s) {
        int textLength = s.length();
        // Type 1 accepts exactly 15 characters or an empty field. With 15 characters it gets the
        // default background, the valid icon and grey error text, and the cursor moves to the end.
        // With 14 it gets the error background, the error icon and error-colored text.
        if (fieldType == 1) {
            if ((textLength == 15) || (textLength == 0)) {
                background.setBackgroundResource(R.drawable.editable_field_background_default);
                editText.setSelection(editText.getText().length());
                FS.Resources_setImageResource(errorIcon, R.drawable.editable_field_valid_icon);
                errorText.setTextColor(getResources().getColor(R.color.disabled_grey));
            }
            else {
                background.setBackgroundResource(R.drawable.editable_field_background_error);
                FS.Resources_setImageResource( errorIcon, R.drawable.editable_field_error_icon);
                errorText.setTextColor(getResources().getColor(R.color.error));

            }
            invalidate();
            requestLayout();
        }
        else if (fieldType == 2) {
            // Type 2 checks length against the hint prefix. A hint starting "ZIP Code" accepts
            // "12345", and one starting "PIN Code" needs 4 characters. Any other hint always gets
            // the error background. Only the background changes here.
            if ((textLength == 5 && hint.startsWith("ZIP Code")) || (textLength == 4 && hint.startsWith("PIN Code"))){
                background.setBackgroundResource(R.drawable.editable_field_background_default);
            } else {
                background.setBackgroundResource(R.drawable.editable_field_background_error);
            }
            invalidate();
            requestLayout();
        }
        else if (fieldType == 4) {
            // Type 4 does no validation: any edit colors the title primary and shows it.
            ColorStateList colorStateList= ColorStateList.valueOf(getResources().getColor ( R.color.colorPrimary ));
            titleText.setTextColor(colorStateList);
            setTitleVisible(true);
            invalidate();
            requestLayout();
        }
    }

    /**
     * Show or hide the clear button
     * @param isVisible button visibility
     */
    public void setClearButtonVisible(boolean isVisible) {
        // INVISIBLE keeps the button's layout space, and dropping focusability keeps a hidden
        // button out of the focus order.
        if (isVisible) {
            clearButton.setVisibility(VISIBLE);
            clearButton.setFocusable(true);
        } else {
            clearButton.setVisibility(INVISIBLE);
            clearButton.setFocusable(false);
        }
    }

    /**
     * Implementation of TextWatcher interface.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here s is the text before this edit is applied, so the type 4 description carries the
        // value as it was before the change.
        if (fieldType == 3) {
            editLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED );
        }
        else if (fieldType == 4) {
            editLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED );
            editLayout.setContentDescription(fieldName + ", " + s.toString() + " Double tap to Edit");
        }
    }

    public void setDefaultBackground(int id) {
        background.setBackgroundResource(id);
    }
    /**
     * Show or hide the Error Label and ErrorIcon
     * @param isVisible label visibility
     */
    public void setErrorVisible(boolean isVisible) {
            // GONE removes the icon and label from layout, unlike the title and clear button,
            // which use INVISIBLE.
            if (isVisible) {
                errorIcon.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
            } else {
                errorIcon.setVisibility(GONE);
                errorText.setVisibility(GONE);
            }
    }

    /** Shows the given message in the error label, with its icon. */
    public void showError(String message) {
        errorText.setText(message);
        setErrorVisible(true);
    }

    /**
     * Set the Title Visible, regardless of value, as it retains the Label text
     * @param isVisible label visibility
     */
    public void setTitleVisible(boolean isVisible) {
        // Type 3 labels the title with fieldName and all other types use the hint. This sets the
        // title's hint, not its text.
        if (isVisible) {
            if (fieldType == 3) {
                titleText.setHint(fieldName);
            } else {
                titleText.setHint(hint);
            }

            titleText.setVisibility(VISIBLE);
        } else {
            titleText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Once the custom view attributes are declared, we assign them to the actual
     * views in the layout.
     */
    public void applyAttributes() {
        // Captured first and restored near the end, because the password input types set below
        // make TextView switch to a monospace typeface.
        Typeface currentTypeface = editText.getTypeface();

        editText.setHint(hint);
        titleText.setText(fieldName);
        errorText.setText(errorMessage);
        if (showToggle) {
            // Type 2 keeps the toggle hidden here, and onFocusChange shows it when the field gains
            // focus.
            toggleContainer.setVisibility(fieldType == 2 ? GONE :VISIBLE);
            setClearButtonVisible(false);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            toggleContainer.setVisibility(GONE);
        }

        // The default of -1 leaves the EditText's filters as they are. A positive value replaces
        // them with a single length filter.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }


        // Each setInputType call replaces the previous one, so the last matching attribute wins;
        // noSuggestions only adds its flag. Precedence, highest first: email, phone, password with
        // numeric, password, numeric, toggle.
        if (isNumeric) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (isPassword) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if (isPassword && isNumeric) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Formats the digits as a phone number while typing. Each applyAttributes call adds
            // another such watcher.
            editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
        if (isEmail) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        if (noSuggestions) {
            // ORs the flag onto whichever input type won above instead of replacing it.
            editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        // Setting the text fires afterTextChanged, so a starting value is validated at once for
        // types 1 and 2. The title is shown so the label stays visible above the value.
        if (value != null && value.length() > 0) {
            editText.setText(value);
            titleText.setVisibility(VISIBLE);
        }

        if (description != null && description.length() > 0) {
            editLayout.setFocusable(true);
            String contentDescription = description;

            // The starting value is appended so the label and value are read together, e.g.
            // description "Amount" with text "25" gives "Amount 25".
            if (!editText.getText().toString().isEmpty()) {
                contentDescription = contentDescription + " " + editText.getText().toString();
            }
            editLayout.setContentDescription(contentDescription);
        }
        else {
            // Without a description, the EditText itself is the accessibility target and the
            // container is skipped.
            editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            editLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        editText.setTypeface(currentTypeface);
        if(disabled) {
            setIsDisabled(true);
        }
        // Type 3 always shows its title, greyed until the field gains focus.
        if(fieldType == 3) {
            titleText.setVisibility(VISIBLE);
            setTitleDisabled(true);
        }
        setErrorVisible(showErrorOnFocus);

    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public TextView getErrorText() {
        return errorText;
    }

    public EditText getmEditText()
    {
        return editText;
    }


    public ConstraintLayout getmEditTextCatoLayout()
    {
        return editLayout;
    }


    /**
     * Implementation of OnClickListener interface.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toggle_container:
                Typeface currTypeface = editText.getTypeface();
                // The announcement names the toggle's label after the tap. Tag false (masked)
                // announces "Hide" and then reveals the text, while tag true announces "Show" and
                // masks it.
                if(!(boolean)toggleContainer.getTag()) {
                    toggleContainer.announceForAccessibility("Hide");
                } else {
                    toggleContainer.announceForAccessibility("Show");
                }
                if ((boolean) toggleContainer.getTag()) {
                    // Masking path: flips the tag to false and restores a password input type, a
                    // numeric password when both numeric and password are set. It then reapplies
                    // the password transformation.
                    toggleIcon.setBackgroundResource(R.drawable.password_toggle_show_icon);
                    toggleContainer.setTag(!(boolean) toggleContainer.getTag());
                    toggleText.setText("Show");
                    if(isNumeric && isPassword) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // Reveal path: flips the tag to true and drops the transformation so the
                    // characters show. A numeric password keeps the number class without the
                    // password variation.
                    toggleContainer.setTag(!(boolean) toggleContainer.getTag());
                    toggleIcon.setBackgroundResource(R.drawable.password_toggle_hide_icon);
                    toggleText.setText("Hide");
                    if(isNumeric && isPassword) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    editText.setTransformationMethod(null);
                }
                // Keeps the cursor at the end and restores the typeface, which the password input
                // types would otherwise turn monospace.
                editText.setSelection(editText.getText().length());
                editText.setTypeface(currTypeface);
                break;

            case R.id.clear_button:
                // Clearing fires afterTextChanged with length 0, which type 1 accepts. The
                // description falls back to the bare prefix when fieldName is null.
                editText.setText("");
                editText.setFocusableInTouchMode (true);
                String contentDescription =  "Currently Editing ";
                contentDescription += fieldName != null ? fieldName : "";
                editLayout.setContentDescription(contentDescription);
                break;
        }
    }

    /**
     * Implementation of OnFocusChangeListener interface.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String contentDescription = "";

        if (hasFocus) {
            setTitleVisible(true);
            // The hint is cleared because the title now shows the label above the text.
            editText.setHint("");
            if(fieldType == 3) {
                // Type 3 on focus: no clear button, the focused background, a colored title, any
                // error hidden and dark text. A title of "cvv" in any case is read as "Security
                // Code", giving e.g. "Currently Editing Security Code 123".
                setClearButtonVisible(false);
                editText.setSelection(editText.getText().length());
                background.setBackgroundResource(R.drawable.editable_field_background_focused);
                String fieldNameStr;
                setTitleDisabled(false);
                if(errorText.getVisibility() == VISIBLE){
                    setErrorVisible(false);
                }
                editLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                String tempFieldName = titleText.getText().toString();
                if(tempFieldName.equalsIgnoreCase("CVV")){
                    fieldNameStr = "Security Code";
                } else {
                    fieldNameStr = titleText.getText().toString();
                }
                contentDescription = "Currently Editing ";
                contentDescription += fieldNameStr;
                contentDescription += " ";
                contentDescription += editText.getText().toString();
                editLayout.setContentDescription(contentDescription);
                editText.setTextColor(Color.parseColor("#303133"));
            }else if(fieldType == 4) {
                // Type 4 uses the error background as its focused look, and shows the clear button
                // only when there is no password toggle.
                setClearButtonVisible(!showToggle);
                editText.setSelection(editText.getText().length());
                background.setBackgroundResource(R.drawable.editable_field_background_error);
                titleText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                if(errorText.getVisibility() == VISIBLE){
                    setErrorVisible(false);
                }
            } else {
                // All other types, including -1, show the clear button and the error background.
                setClearButtonVisible(true);
                background.setBackgroundResource(R.drawable.editable_field_background_error);
            }
            // For types 1 and 4 this overwrites the description. An enabled type 1 field named
            // "imei" with text "123" gets "Currently Editing IMEI, 123", and a disabled one gets
            // "IMEI, 123".
            if(fieldType == 4 || fieldType == 1) {
                editLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                contentDescription = !disabled ? "Currently Editing " : "";
                if (fieldName.equalsIgnoreCase("IMEI")) {
                    contentDescription += "IMEI";
                } else {
                    contentDescription += fieldName;
                }
                contentDescription += ", ";
                contentDescription += editText.getText().toString();
                editLayout.setContentDescription(contentDescription);
            }
            // Type 2 shows its toggle on focus, since applyAttributes hid it, and keeps the clear
            // button hidden.
            if(fieldType == 2 && showToggle) {
                toggleContainer.setVisibility(VISIBLE);
                setClearButtonVisible(false);
            }
        } else {
            // On blur, a field with text keeps its title and shows the clear button, except for
            // type 3. An empty field shows the title only for type 3.
            if (editText.getText().toString().length() > 0) {
                setTitleVisible(true);
                setClearButtonVisible(fieldType != 3);
            } else {
                setTitleVisible(fieldType == 3);
                setClearButtonVisible(false);
            }
            editText.setHint(hint);
            // Type 2 with a toggle never shows the clear button after blur, overriding the choice
            // above.
            if(fieldType == 2 && showToggle) {
                setClearButtonVisible(false);
            }
            // Type 3 greys its title and text when unfocused. Other types return to the default
            // background.
            if(fieldType == 3) {
                setTitleDisabled(true);
                editText.setTextColor(Color.parseColor("#8D8D8F"));
            } else {
                background.setBackgroundResource(R.drawable.editable_field_background_default);
            }

        }

    }

    /**
     * The parameter shadows the disabled field and leaves that field unchanged.
     */
    public void setTitleDisabled(boolean disabled) {
        int color = disabled ?  getResources().getColor(R.color.disabled_grey): getResources().getColor(R.color.colorPrimary);
        titleText.setTextColor(color);

    }

    /**
     * Implementation of TextWatcher interface.
     * Not required, but included to match the default android implementation.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setInputType (int inputType) {
        // setRawInputType changes only the input type and leaves the key listener and
        // transformation in place. Values other than 0, 1 and 2 are ignored.
        if (inputType == 0) {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else if (inputType == 1) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        else if (inputType == 2) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    public void setEditText(String s) {
        // Also fires afterTextChanged through this view's watcher, and shows the title as a
        // starting value does.
        editText.setText(s);
        setTitleVisible(true);
    }

    /**
     * Replaces all filters, including one set from the maxLength attribute.
     */
    public void setMaxLength(int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(filterArray);
    }

    public void setIsDisabled(boolean isDisabled){
        // Updates the field that onFocusChange reads. Disabling also makes the title visible, and
        // enabling does not hide it again.
        disabled = isDisabled;
        if(isDisabled){
            titleText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.disabled_grey)));
            editText.setTextColor(Color.parseColor("#8D8D8F"));
            background.setBackgroundResource(R.drawable.editable_field_background_disabled);
            editText.setEnabled(false);
            editText.setClickable(false);
            editText.setFocusable(false);
            clearButton.setClickable(false);
            titleText.setVisibility(VISIBLE);
        }else{
            titleText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            editText.setTextColor(Color.parseColor("#303133"));
            background.setBackgroundResource(R.drawable.editable_field_background_default);
            editText.setEnabled(true);
            editText.setClickable(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            clearButton.setClickable(true);
        }
    }

    public void setmEditTextEnable(boolean isEnable)
    {
        // Changes only the EditText's enabled state. Colors, background and the disabled field are
        // left as they are.
        editText.setEnabled(isEnable);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);

    }

}
