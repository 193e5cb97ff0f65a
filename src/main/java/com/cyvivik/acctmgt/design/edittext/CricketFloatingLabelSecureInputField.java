/*
 * Builds a vertical input field by inflating a layout that holds a TextInputLayout, an edit text,
 * a show/hide button, icons and an error label, then sets input type, hint and listeners from XML
 * attributes read in the constructor. Validation is pulled by the caller: validators are
 * registered with addValidator, getFailedValidationMessages returns every failing message, and the
 * caller may then pass one to setError. setError paints the coral border through
 * updateBorderState, saves the original height in errorHeight on its first call and enlarges the
 * field and label. resetErrorState goes back to the grey border, writes that height back and hides
 * the label, and showingError follows the last border mode set.
 */
package com.cyvivik.acctmgt.design.edittext;


import accessibility.ContentDescriptionDelegate;
import app.focus.FocusChangeDispatcher;
import app.ui.input.FieldStateListener;
import app.ui.input.InputClickListener;
import app.ui.input.InputTextWatcher;
import app.ui.validation.InputValidator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvivik.acctmgt.R;

import java.util.ArrayList;

public class CricketFloatingLabelSecureInputField extends LinearLayout {

    public static final int DEFAULT_FLAG = 0;

    public final TextView labelText;
    public final TextInputLayout inputLayout;
    public final CricketEditText editText;
    public final ImageView toggleIcon;
    public final CricketShowHideButton showHideButton;
    public final ImageView iconImage;
    public final CricketInputErrorLabel errorLabel;
    public final LinearLayout borderContainer;

    public final Context context;

    /**
     * Holds validators in insertion order; getFailedValidationMessages casts each element to
     * InputValidator, so only that type may be added.
     */
    public final ArrayList validators;
    public String hintText;

    public Boolean passwordMode;
    public Boolean digitsOnly;
    public Boolean numberMode;

    /**
     * Chooses how the error label is hidden: INVISIBLE keeps its space in the layout, GONE removes
     * it. It also gates the coral border in updateBorderState, and its attribute default is true.
     */
    public boolean useInvisibleErrorLabel;

    /**
     * Height of the whole field taken from its layout params the first time setError runs; 0 means
     * nothing is saved yet. Later setError calls scale from this saved base, so growth does not
     * compound, and resetErrorState writes it back.
     */
    public int errorHeight = 0;
    /**
     * When true, updateBorderState uses the darker warm grey for the non-error border instead of
     * plain warm grey; within this class it is read only there.
     */
    public boolean hasErrorState;
    public boolean transparentHint;

    public FieldStateListener inputValidListener;
    public View.OnFocusChangeListener focusChangeListener;

    /**
     * Mirrors the errorMode last passed to updateBorderState, and setError sets it to true.
     */
    public Boolean showingError = false;

    public Boolean fallbackFlag = true;

    public CricketFloatingLabelSecureInputField(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        this.setOrientation(LinearLayout.VERTICAL);

        // Attributes are read only when an AttributeSet is given. The recycle call returns the
        // TypedArray to the framework pool, so it must come after every read.
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CricketInputField, 0, 0);

            // Boolean Properties
            passwordMode = styledAttributes.getBoolean(R.styleable.CricketInputField_password_mode, false);
            numberMode = styledAttributes.getBoolean(R.styleable.CricketInputField_number_mode, false);
            digitsOnly = styledAttributes.getBoolean(R.styleable.CricketInputField_digits_only, false);
            transparentHint = styledAttributes.getBoolean(R.styleable.CricketInputField_transparent_hint, false);
            hintText = styledAttributes.getString(R.styleable.CricketInputField_hint_text);
            useInvisibleErrorLabel = styledAttributes.getBoolean(R.styleable.CricketInputField_error_label_mode, true);

            styledAttributes.recycle();
        }

        // Inflating with attachToRoot true makes the layout's views children of this field, which
        // lets the findViewById calls below resolve them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_input_floating_label_editext_secure, this, true);

        this.borderContainer = findViewById(R.id.layout_border_container);
        this.borderContainer.getBackground();

        this.inputLayout = findViewById(R.id.text_input_layout);
        this.editText = findViewById(R.id.edit_text_input);
        this.errorLabel = findViewById(R.id.error_label);

        this.showHideButton = findViewById(R.id.button_show_hide);
        this.iconImage = findViewById(R.id.image_of_icon);
        this.labelText = findViewById(R.id.text_label);
        this.toggleIcon = findViewById(R.id.toggle_image);

        this.inputLayout.setHintTextAppearance(R.style.TextAppearance_App_Small);


        this.validators = new ArrayList<>();

        this.toggleIcon.setVisibility(View.VISIBLE);
        // The toggle icon gets an InputClickListener built with this field and 0; the show/hide
        // button further down gets the same listener type with 1.
        this.toggleIcon.setOnClickListener(new InputClickListener(this, 0));

        // Input type is set in steps, and each later setInputType replaces the earlier one:
        // password or plain text first, then digitsOnly gives the number class, then numberMode
        // gives the phone class. With both digitsOnly and numberMode set, the phone class wins.
        if (passwordMode) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            this.editText.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
        } else {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (digitsOnly) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (numberMode) {
            this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        // Text and focus changes of the inner edit text go to handlers built with this field, so
        // those handlers can reach its state.
        this.editText.addTextChangedListener(new InputTextWatcher(this, 1));
        this.editText.setOnFocusChangeListener(new FocusChangeDispatcher(this, 3));

        // Without a hint attribute the TextInputLayout gets no hint here and the edit text gets no
        // content description.
        if (hintText != null) {
            this.inputLayout.setHint(hintText);
            this.inputLayout.setHintAnimationEnabled(true);
            this.editText.setContentDescription(hintText);
            if (transparentHint) {
                this.editText.setHintTextColor(getResources().getColor(android.R.color.transparent));
            }
        }

        // Paints the initial warm grey border and hint color; errorHeight is still 0 at this
        // point, so no height is changed.
        resetErrorState();

        FS.setAccessibilityDelegate(this.showHideButton, new ContentDescriptionDelegate());
        this.showHideButton.setOnClickListener(new InputClickListener(this, 1));

        if (useInvisibleErrorLabel) {
            this.errorLabel.setVisibility(View.INVISIBLE);
        } else {
            this.errorLabel.setVisibility(View.GONE);
        }
    }


    public final void addValidator(InputValidator validator) {
        this.validators.add(validator);
    }

    /**
     * Runs every validator on the current text without stopping at the first failure, and returns
     * the failing messages in validator order. With no validators, or when all pass, the list is
     * empty. Each rule result is unboxed, so a rule has to return a non-null Boolean.
     */
    public final ArrayList getFailedValidationMessages() {
        ArrayList failedValidationErrors = new ArrayList();

        for (InputValidator validator : (ArrayList<InputValidator>) this.validators) {
            Boolean validationResponse;
            //validate input

            validationResponse = (Boolean) validator.rule.call(this.getText().toString());

            //If the validation fails use the custom message of the InputValidator,
            //otherwise its generic message
            if (!validationResponse) {
                if (validator.customMessage != null) {
                    failedValidationErrors.add(validator.customMessage);
                } else {
                    failedValidationErrors.add(validator.message);
                }
            }
        }

        return failedValidationErrors;
    }


    /**
     * Restores the non-error border and the height that setError grew, and hides the label.
     */
    public final void resetErrorState() {
        updateBorderState(false);
        // Restores the height only after setError has saved one; before any error the layout
        // params are left as they are.
        if (this.errorHeight != 0) {
            LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
            inputLayoutParams.height = this.errorHeight;
            this.setLayoutParams(inputLayoutParams);
        }
        if (useInvisibleErrorLabel) {
            this.errorLabel.setVisibility(INVISIBLE);
        } else {
            this.errorLabel.setVisibility(GONE);
        }
    }

    /**
     * Repaints the border stroke and the TextInputLayout's default hint color together. mutate()
     * gives this view its own drawable state, so the stroke change does not spread to other views
     * that share the background resource, and the background must be a GradientDrawable for the
     * cast. The stroke width is the 3dp dimension rounded to pixels, e.g. 3dp at density 2 gives 6
     * px. In error mode coral is applied only when useInvisibleErrorLabel is true; otherwise the
     * previous colors stay, but showingError is still updated.
     */
    public final void updateBorderState(Boolean errorMode) {
        // Get a handle to the GradientDrawable and modify it
        GradientDrawable containerDrawable = (GradientDrawable) this.borderContainer.getBackground().mutate();
        int borderThickness = Math.round(context.getResources().getDimension(R.dimen.dimen_3dp));

        if (errorMode) {
            if (this.useInvisibleErrorLabel) {
                containerDrawable.setStroke(borderThickness, ContextCompat.getColor(this.getContext(), R.color.coral));
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.coral));
                this.inputLayout.setDefaultHintTextColor(colorStateList);
            }
        } else {
            if (this.hasErrorState) {
                containerDrawable.setStroke(borderThickness, ContextCompat.getColor(this.getContext(), R.color.warm_grey_dark));
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.warm_grey_dark));
                this.inputLayout.setDefaultHintTextColor(colorStateList);
            } else {
                containerDrawable.setStroke(borderThickness, ContextCompat.getColor(this.getContext(), R.color.warm_grey));
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.warm_grey));
                this.inputLayout.setDefaultHintTextColor(colorStateList);
            }
        }

        this.showingError = errorMode;
    }


    public Editable getText() {
        return this.editText.getText();
    }

    public void setEditTextEnabled(boolean enabled) {
        this.editText.setEnabled(enabled);
    }


    /**
     * Shows the message in the error label and grows the field for it. Extra lines are the message
     * length divided by 45 using integer division, e.g. 100 characters gives 2. With errorHeight
     * 100 px and 2 extra lines the field becomes floor(100 × 1.9 + 100 × 2 × 0.4) = 270, the label
     * 90 + 80 = 170, and the edit text gets 100 px height and the field's current width. The
     * message must be non-null, since its length is read.
     */
    public void setError(String errorMessage) {


        this.errorLabel.setText(errorMessage);
        this.errorLabel.setVisibility(VISIBLE);

        int charpLine = 45;
        int numAdditionalLines = (int) Math.floor(errorMessage.length() / charpLine);

        int additionalLineGrowthRate = 2;
        double initialGrowth = 1.9;

        updateBorderState(true);

        // Grows group when error occurs
        LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();

        // Saves the pre-error height once, so a second setError call starts from the same base and
        // not from the already grown height.
        if (this.errorHeight == 0) {
            this.errorHeight = inputLayoutParams.height;
        }

        // Grows group containing text box and error message
        int newHeight = this.errorHeight;
        inputLayoutParams.height = (int) Math.floor(newHeight * initialGrowth + (newHeight * (numAdditionalLines * (additionalLineGrowthRate * 0.2))));
        this.setLayoutParams(inputLayoutParams);

        // Grows text input
        ViewGroup.LayoutParams iconLayoutParams = this.editText.getLayoutParams();
        iconLayoutParams.height = this.errorHeight;
        iconLayoutParams.width = this.getWidth();
        this.editText.setLayoutParams(iconLayoutParams);

        // Grows error label (initial growth + growth per line)
        LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) this.errorLabel.getLayoutParams();

        errorParams.height = (int) (newHeight * 0.9 + (newHeight * (numAdditionalLines * (additionalLineGrowthRate * 0.2))));
        this.errorLabel.setLayoutParams(errorParams);


        this.showingError = true;
        // Screen readers announce the message with an "Input Error" prefix.
        this.errorLabel.announceForAccessibility("Input Error: " + errorMessage);
    }


    @Override
    public void setFocusable(boolean focus) {
        this.editText.setFocusable(focus);
    }


    public void setHint(String hint) {
        this.inputLayout.setHint(hint);
        // Each hint change also sets 10 px of bottom padding on the input layout and clears its
        // other padding.
        this.inputLayout.setPadding(0, 0, 0, 10);
    }

    public void setInputValidListener(FieldStateListener listener) {
        this.inputValidListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }


    public void setText(String text) {
        this.editText.setText(text);
    }
}
