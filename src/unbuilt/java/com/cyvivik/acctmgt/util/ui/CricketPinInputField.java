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
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;

import app.common.support.helpers.ViewUtils;
import app.core.ui.widget.support.FieldValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Text Input View
 */
public class CricketPinInputField extends LinearLayout {

    public CricketEditText editText;
    public CricketInputLabel errorLabel;
    public boolean hasFocus;
    public boolean inError = false;
    public View.OnFocusChangeListener focusChangeListener;
    public Drawable defaultBackground;
    public LinearLayout container;
    public List<FieldValidator> validators;
    public ImageView clearButton;
    public int defaultHeight = 0; // Used for height of base input

    /**
     * Handles error text display and styling when sending error message
     * @param errorMessage String to be set for error
     */
    public void setError(String errorMessage) {


        // Set up error
        errorLabel.setText(errorMessage);

        // Display error label
        errorLabel.setVisibility(VISIBLE);

        // Get view width
        int width = getWidth();
        // Width is scaled against a 600 px reference, where one line is taken to hold 30
        // characters. At width 600 a 75 character message gives floor(75 / 30) = 2 extra lines; at
        // width 1200 it gives floor(75 / 60) = 1.
        float scale = (float)width/(float)600;

        // Determine height for error message
        int lines = (int)Math.floor(errorMessage.length() / (scale * 30));

        // Update border to error styling
        updateBorder(true);

        // Adjust vertical size of input fields
        LinearLayout.LayoutParams linearLPs = (LinearLayout.LayoutParams)this.getLayoutParams();

        // defaultHeight is captured only on the first error, before the container grows. Later
        // calls would otherwise read the already expanded height and grow it again.
        if(defaultHeight == 0) {
            defaultHeight = linearLPs.height;
        }

        // Expand height of container to include error message
        linearLPs.height = (int)Math.floor(
                (defaultHeight * (lines * .4)) +
                        ((defaultHeight * 1.9)));

        // Update container height
        this.setLayoutParams(linearLPs);

        // Set edit text to original height but update width to new container width
        LinearLayout.LayoutParams editLPs = (LinearLayout.LayoutParams)editText.getLayoutParams();
        // The edit text keeps the base height, so all of the added space goes to the error label.
        editLPs.height = defaultHeight;
        editLPs.width = getWidth();
        editText.setLayoutParams(editLPs);

        // Set error label height for text
        LinearLayout.LayoutParams errorLPs = (LinearLayout.LayoutParams)errorLabel.getLayoutParams();
        // With defaultHeight 100 and 2 lines, the container becomes 100 * 0.8 + 190 = 270 and the
        // label 80 + 90 = 170. The label plus the 100 high edit text then fill the container
        // exactly.
        errorLPs.height = (int)((lines * .4) * defaultHeight + defaultHeight * .9);

        errorLabel.setLayoutParams(errorLPs);
        // While inError is true, every text change reruns the validators.
        inError = true;
        errorLabel.announceForAccessibility("Input Error: " + errorMessage);
    }

    /**
     * Initializes field from the CricketInputField attributes: password, phone, number and special
     * input styles, maximum length, hidden hint and hint text
     * @param context context of content view
     * @param attrs attributes passed to constructor passed as arguments
     */
    public CricketPinInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.CricketInputField, 0, 0);
        // Attributes are read by index, so these numbers must follow the attribute order of the
        // CricketInputField styleable. Password and number default to true.
        Boolean isPassword = styledAttributes.getBoolean(4,true);
        Boolean isPhone = styledAttributes.getBoolean(5,false);
        Boolean isNumber = styledAttributes.getBoolean(3,true);
        Integer maxLength = styledAttributes.getInt(6,0);
        Boolean isSpecial = styledAttributes.getBoolean(2,false);
        Boolean hideHint = styledAttributes.getBoolean(0,false);
        String errorText = styledAttributes.getString(1);
        styledAttributes.recycle();

        setOrientation(VERTICAL);

        // Instantiate container and corresponding children
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below find them.
        layoutInflater.inflate(2131558861, this,true);

        container = (LinearLayout) findViewById(R.id.inputContainer);
        // updateBorder casts this background to GradientDrawable, so the container's background
        // must be one.
        defaultBackground = container.getBackground();

        editText = (CricketEditText) findViewById(R.id.input_field);
        errorLabel = findViewById(R.id.errorLabel);

        // Focus on the inner edit text drives the border and the clear button. It is then passed
        // to the listener stored by setOnFocusChangeListener, with the edit text as the view.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                dispatchFocusChange(view, b);
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, b);
                }
            }
        });

        clearButton = findViewById(R.id.clear_btn);
        ViewUtils.setContentDescription("", clearButton);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });



        // Set input style
        if (isPassword) {
            // Both branches set a password variation; they differ only in whether the text is
            // masked.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        // setInputType replaces the whole type, so a match here overrides the type set above. With
        // default attributes the field ends as TYPE_CLASS_NUMBER.
        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if(isSpecial) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // If max length is set then limit number of characters allowed
        if(maxLength > 0) {
            // setFilters replaces any existing filters. A maxLength of 0 or less adds no length
            // limit here.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filterArray);
        }

        if (hideHint) {
            // The hint stays set but is drawn in a transparent colour.
            editText.setHintTextColor(getResources().getColor(android.R.color.transparent));
        }


        // Set hint text if present
        if (errorText != null) {
            // The attribute read into errorText is used as the hint.
            editText.setHint(errorText);
        }

        validators = new ArrayList<>();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validators run only after an error has been shown; before that, typing checks
                // nothing.
                if (inError) {

                    inError = false;

                    // The first failing validator in list order supplies the message, and later
                    // ones are not checked.
                    for( FieldValidator v : validators) {
                        if(!v.validator.call(getText().toString())) {
                            setError(v.message);
                            inError = true;
                            break;
                        }
                    }

                    // When every validator passes, the border, label and height go back to their
                    // non-error state.
                    if(!inError) {
                        clearError();
                    }
                }

            }
        });

        // The field starts with no error: the border is reset, the label is hidden and this view
        // is sized to the edit text's params.
        clearError();
        // Set status
        updateBorder(inError);
    }


    private void dispatchFocusChange(View v, boolean hasFocus) {
        updateFocusVisuals(hasFocus);
    }

    /**
     * The clear button shows only while the field has focus.
     */
    public final void updateFocusVisuals(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateBorder(inError);
        if(hasFocus) {
            clearButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(GONE);
        }
    }

    public void updateBorder(Boolean errorState) {

        // Retrieve container style for input
        defaultBackground = container.getBackground().mutate();
        // The error stroke takes precedence over focus. Widths are 3 for error and focus and 2
        // otherwise.
        GradientDrawable shape = (GradientDrawable) defaultBackground;
        if(errorState) {
            // Error style
            shape.setStroke(3,ContextCompat.getColor(getContext(), 2131099918));
        } else if(!hasFocus) {
            // Default style
            shape.setStroke(2,ContextCompat.getColor(getContext(), 2131099767));
        } else {
            // Focus style
            shape.setStroke(3,ContextCompat.getColor(getContext(), 2131099711));
        }

        // updateBorder also sets inError, so updateBorder(false) stops revalidation on text
        // changes.
        inError = errorState;
    }

    /**
     * Clears error for field
     */
    public void clearError() {
        // Update border back to default
        updateBorder(false);
        // Update main element height
        LinearLayout.LayoutParams editText_LPs = (LinearLayout.LayoutParams)editText.getLayoutParams();
        // The new params carry only the edit text's width and height, so margins or weight
        // previously set on this view are dropped.
        LinearLayout.LayoutParams containerLPs = new LinearLayout.LayoutParams(
                editText_LPs.width,
                editText_LPs.height
        );
        // Hide error label
        errorLabel.setVisibility(GONE);
        this.setLayoutParams(containerLPs);

    }

    /**
     * Returns the editable object for the current field
     * @return Editable object of field
     */
    public Editable getText() {
        return editText.getText();
    }

    /**
     * Keeps hasFocus and the border in step when this layout itself gains or loses focus.
     */
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        hasFocus = focused;
        updateBorder(inError);
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED ) {
            event.getText().add("Custom text from onPopulateAccessibilityEvent");
        }
    }

    /**
     * Only the inner edit text changes focusability; this layout keeps its own.
     */
    public void setFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    public void setHasFocus(boolean f) {
        hasFocus = f;
        updateBorder(inError);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    /**
     * Stored rather than passed to super. It fires from the edit text's focus listener, not for
     * focus on this layout.
     */
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusListener) {
        focusChangeListener = focusListener;
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }
}
