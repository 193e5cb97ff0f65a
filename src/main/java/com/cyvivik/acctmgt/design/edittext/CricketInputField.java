/*
 * Builds a bordered vertical text field around a CricketEditText and a CricketInputLabel used as
 * its error line. Constructor attributes fix the input type, length limit and hint. The border
 * color follows two flags, errorShown and hasFocus, which updateBorder reads and writes. validate
 * runs the registered validators and, on the first failure, calls setError, which shows the label,
 * paints the coral border and grows the field from errorHeight; resetState hides the label and
 * paints the normal border. Focus arrives through onFocusChanged or setHasFocus, and both repaint
 * while keeping any shown error.
 */
package com.cyvivik.acctmgt.design.edittext;

import accessibility.ContentDescriptionDelegate;

import app.listener.ClickDispatcher;
import app.ui.input.InputFocusListener;
import app.ui.input.InputTextWatcher;
import app.ui.validation.InputValidator;

import android.content.Context;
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

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

import java.util.ArrayList;

public class CricketInputField extends LinearLayout {
    public final CricketInputLabel labelView;
    public final CricketEditText editText;
    public final ImageView toggleIcon;
    public final LinearLayout borderContainer;

    /**
     * Validators read by validate in insertion order; the first failing entry decides which
     * message is shown.
     */
    public final ArrayList validators;


    /**
     * Field height saved from the layout params on the first setError call; 0 means nothing is
     * saved yet, and later calls grow from this saved base.
     */
    public int errorHeight = 0;
    /**
     * True while an error is shown. It keeps the coral border through focus changes and adds the
     * error text to click accessibility events.
     */
    public boolean errorShown = false;
    public boolean hasFocus;

    public View.OnFocusChangeListener focusChangeListener;

    public CricketInputField(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Every flag defaults to false, and a max_text_size of 0 means no length filter is added.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CricketInputField, 0, 0);

        boolean passwordMode = styledAttributes.getBoolean(R.styleable.CricketInputField_password_mode, false);
        boolean numberMode = styledAttributes.getBoolean(R.styleable.CricketInputField_number_mode, false);
        boolean digitsOnly = styledAttributes.getBoolean(R.styleable.CricketInputField_digits_only, false);
        boolean capitalize = styledAttributes.getBoolean(R.styleable.CricketInputField_capitalize, false);
        boolean transparentHint = styledAttributes.getBoolean(R.styleable.CricketInputField_transparent_hint, false);


        String hintText = styledAttributes.getString(R.styleable.CricketInputField_hint_text);
        int maxTextSize = styledAttributes.getInt(R.styleable.CricketInputField_max_text_size, 0);

        styledAttributes.recycle();

        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_input_field, this, true);

        this.borderContainer = findViewById(R.id.layout_border_container);
        this.borderContainer.getBackground();

        this.editText = findViewById(R.id.input_edit_text);
        this.labelView = findViewById(R.id.input_label);

        // Focus changes of the inner edit text go to an InputFocusListener built with this field
        // and 0.
        editText.setOnFocusChangeListener(new InputFocusListener(this, 0));

        this.toggleIcon = findViewById(R.id.toggle_image);
        FS.setAccessibilityDelegate(this.toggleIcon, new ContentDescriptionDelegate(0));
        this.toggleIcon.setOnClickListener(new ClickDispatcher(this, 11));

        // Password or plain text sets the base type. Then at most one of the chained branches
        // replaces it, in priority order phone, capitalized words, number, so password plus
        // digitsOnly ends as the plain number class.
        if (passwordMode) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {

            this.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (numberMode) {
            this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (capitalize) {
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else if (digitsOnly) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (maxTextSize > 0) {
            // The length filter replaces any filters from the layout XML, e.g. 10 allows at most
            // ten characters; setTextFilters can replace it later.
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextSize)});
        }

        if (transparentHint) {
            this.editText.setHintTextColor(getResources().getColor(android.R.color.transparent));
        }

        if (hintText != null) {
            this.editText.setHint(hintText);
        }

        this.validators = new ArrayList<InputValidator>();

        this.editText.addTextChangedListener(new InputTextWatcher(this, 2));

        // resetState paints the normal border and hides the label; the second updateBorder paints
        // again with errorShown, which is false at this point.
        resetState();
        updateBorder(errorShown);
    }


    /**
     * Stroke widths are raw pixels, not dp: error gives 3 px coral, focus gives 3 px dark navy,
     * and otherwise 2 px cool grey, with error taking priority over focus. mutate() keeps the
     * change on this view's background alone. The argument becomes the new errorShown, so passing
     * false clears the flag.
     */
    public final void updateBorder(Boolean errorMode) {
        // Get a handle to the GradientDrawable and modify it
        GradientDrawable containerDrawable = (GradientDrawable) this.borderContainer.getBackground().mutate();

        if (errorMode) {
            containerDrawable.setStroke(3, ContextCompat.getColor(this.getContext(), R.color.coral));
        } else {
            if (hasFocus) {
                containerDrawable.setStroke(3, ContextCompat.getColor(this.getContext(), R.color.dark_navy));
            } else {
                containerDrawable.setStroke(2, ContextCompat.getColor(this.getContext(), R.color.cool_grey));
            }
        }
        this.errorShown = errorMode;
    }


    /**
     * Clears errorShown, then applies validators in order and stops at the first one that fails,
     * showing its message (not customMessage) through setError. Returns true when all pass or none
     * are registered.
     */
    public final Boolean validate() {
        this.errorShown = false;
        for (InputValidator validator : (ArrayList<InputValidator>) this.validators) {
            Boolean validationResponse;
            //validate input
            validationResponse = (Boolean) validator.rule.call(this.getText().toString());

            //If the validation fails show the first failing message and stop
            if (!validationResponse) {

                //Display validation message to user
                this.setError(validator.message);
                this.errorShown = true;
                break;
            }
        }

        return !this.errorShown;
    }


    /**
     * Builds fresh LinearLayout params from the edit text's width and height and applies them to
     * this whole field, replacing its own params; the label is hidden with GONE, so it takes no
     * space.
     */
    public final void resetState() {
        updateBorder(false);

        LinearLayout.LayoutParams editTextParams = (LinearLayout.LayoutParams) this.editText.getLayoutParams();

        editTextParams = new LinearLayout.LayoutParams(editTextParams.width, editTextParams.height);

        this.labelView.setVisibility(GONE);

        this.setLayoutParams(editTextParams);
    }


    public Editable getText() {
        return this.editText.getText();
    }


    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        this.hasFocus = gainFocus;
        updateBorder(errorShown);
    }


    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED && this.errorShown) {
            event.getText().add(this.labelView.messageText.getText());
        }
    }

    /**
     * Before layout getWidth() is 0 and no extra lines are counted. Example: a width
     * of 1200 px gives a ratio of 2 and 60 characters per line, so a 130-character message gives
     * floor(130 / 60) = 2 extra lines.
     */
    public void setError(String errorMessage) {
        this.labelView.setText(errorMessage);
        this.labelView.setVisibility(VISIBLE);

        float screenBrickRatio = getWidth() / 600f;

        float charpLine = 30f * screenBrickRatio;
        // The guard avoids dividing by a character count of 0, which is what a width of 0
        // produces.
        int numAdditionalLines = charpLine > 0 ? (int) Math.floor(errorMessage.length() / charpLine) : 0;

        // Sizes follow the secure field: with errorHeight 100 px and 2 extra lines the field grows
        // to floor(190 + 80) = 270 px and the label to 170 px, while the edit text keeps 100 px
        // and takes the field's width.
        int additionalLineGrowthRate = 2;
        double initialGrowth = 1.9;

        updateBorder(true);

        // Grows group when error occurs
        LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();

        // Saved once, so repeated errors scale from the original height and not from a grown one.
        if (this.errorHeight == 0) {
            this.errorHeight = inputLayoutParams.height;
        }

        // Grows group containing text box and error message
        int newHeight = this.errorHeight;
        inputLayoutParams.height = (int) Math.floor((newHeight * initialGrowth) + (newHeight * (numAdditionalLines * (additionalLineGrowthRate * 0.2))));
        this.setLayoutParams(inputLayoutParams);

        // Grows text input
        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) this.editText.getLayoutParams();
        iconLayoutParams.height = this.errorHeight;
        iconLayoutParams.width = this.getWidth();
        this.editText.setLayoutParams(iconLayoutParams);

        // Grows error label (initial growth + growth per line)
        LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) this.labelView.getLayoutParams();

        errorParams.height = (int) (newHeight * 0.9 + (newHeight * (numAdditionalLines * (additionalLineGrowthRate * 0.2))));
        this.labelView.setLayoutParams(errorParams);


        this.errorShown = true;
        this.labelView.announceForAccessibility("Input Error: " + errorMessage);
    }

    @Override
    public void setFocusable(boolean focusable) {
        this.editText.setFocusable(focusable);
    }


    /**
     * Sets the focus flag outside the View focus callback and repaints, keeping a shown error
     * coral.
     */
    public void setHasFocus(boolean focus) {
        this.hasFocus = focus;
        updateBorder(this.errorShown);
    }


    /**
     * Acts only on the value 0, setting the raw number class without replacing the key listener;
     * any other value is ignored.
     */
    public void setInputType(int inputType) {
        if (inputType == 0) {
            this.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setSelection(int index) {
        this.editText.setSelection(index);
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    /**
     * Replaces all filters, including any length filter the constructor set.
     */
    public void setTextFilters(InputFilter[] inputFilters) {
        this.editText.setFilters(inputFilters);
    }
}
