/*
 * Builds a labeled text input: a CricketEditText in a bordered container, with a clear button and
 * an error label beneath it. The constructor reads styled attributes to choose the input type,
 * length limit and hint, then wires the focus, clear and text-change listeners. Callers add
 * FieldValidator entries to validators and call validate(); the first one that fails drives
 * setError, which grows this view and the label, and resetError shrinks the view back.
 * updateBorder sets border colour and width from the shared hasError and hasFocus flags, and
 * writes hasError back. Once the field is in error, each text change re-runs validation, so the
 * error clears as soon as the input passes.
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
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;

import app.support.common.helper.ViewUtils;
import app.main.core.util.ui.FieldValidator;

import java.util.ArrayList;
import java.util.List;

public class CricketInputField extends LinearLayout {
    public LinearLayout container;
    public Drawable background;
    public CricketEditText editText;
    public CricketInputLabel label;
    public ImageView clearButton;
    /**
     * Layout height captured on the first setError; zero means no error has been shown yet. Later
     * calls reuse the captured value, so repeated errors don't compound the growth.
     */
    public int originalHeight = 0;
    public boolean hasError = false;
    /**
     * Outside listener stored by the overridden setOnFocusChangeListener; it receives the edit
     * text's focus changes, not this container's.
     */
    public View.OnFocusChangeListener focusChangeListener;

    public boolean hasFocus;


    public List<FieldValidator> validators;

    /**
     * Runs the validators in list order against the current text and stops at the first failure,
     * showing its message. Returns true when all of them pass, including when the list is empty. A
     * passing run leaves hasError false, but the label stays visible until resetError runs.
     */
    public Boolean validate() {
        hasError = false;
        for (FieldValidator validator: validators) {
            if (!validator.validator.call(getText().toString())) {
                setError(validator.message);
                hasError = true;
                break;
            }
        }
        return Boolean.valueOf(!hasError);
    }

    public void setError(String message) {
        label.setText(message);
        label.setVisibility(View.VISIBLE);

        // The line count scales 30 characters per line to the view's width, measured against a
        // 600-pixel reference. A 45-character message at width 600 gives floor(45/30) = 1 extra
        // line; at width 300 it gives floor(45/15) = 3. Before layout the width is 0, so no extra
        // lines are added.
        float WIDTH = 600;
        float charactersPerLine = 30;
        int lineCount = getWidth() > 0
                ? (int) Math.floor(message.length()/(charactersPerLine*(getWidth()/WIDTH))) : 0;

        updateBorder(true);
        // Increase height of the error field to allocate room for label space

        LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        if (originalHeight == 0) {
            originalHeight = params.height;
        }

        // With originalHeight 100 and one extra line, the field becomes floor(190 + 40) = 230, and
        // the label below gets 90 + 40 = 130.
        params.height = (int) Math.floor(originalHeight*1.9 + (originalHeight*(0.4*lineCount)));
        setLayoutParams(params);

        // Restore the edit text
        LinearLayout.LayoutParams editTextParams = (LayoutParams) editText.getLayoutParams();
        // The edit text is pinned to the original height and the current width, so the extra space
        // goes to the label instead of stretching the input.
        editTextParams.height = originalHeight;
        editTextParams.width = getWidth();
        editText.setLayoutParams(editTextParams);

        // Set the label to a proper size
        LinearLayout.LayoutParams labelParams = (LayoutParams) label.getLayoutParams();
        labelParams.height = (int) (originalHeight*0.9 + (originalHeight*(0.4*lineCount)));
        label.setLayoutParams(labelParams);

        hasError = true;

        label.announceForAccessibility("Input Error: " + message);

    }

    public CricketInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the styleable array, so these positions must match the
        // attribute order in R.styleable.CricketInputField.
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.CricketInputField,
                0, 0);
        Boolean hideText = a.getBoolean(4, false);
        Boolean phone = a.getBoolean(5, false);
        Boolean number = a.getBoolean(3, false);
        Integer maxLength = a.getInt(6, 0);
        Boolean caps = a.getBoolean(2, false);
        Boolean hideHint =a.getBoolean(0, false);
        String inputHint = a.getString(1);
        a.recycle();


        setOrientation(VERTICAL);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(2131558858, this, true);

        container = (LinearLayout) findViewById(R.id.inputFieldContainer);
        background = container.getBackground();
        editText = (CricketEditText) findViewById(R.id.inputFieldEditText);
        label = (CricketInputLabel) findViewById(R.id.inputLabel);

        // Focus is tracked on the inner edit text. Each change restyles the border and clear
        // button, then forwards to any listener set through setOnFocusChangeListener.
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                updateFocusState(b);
                if (CricketInputField.this.focusChangeListener != null) {
                    CricketInputField.this.focusChangeListener.onFocusChange(view, b);
                }

            }
        });

        clearButton = findViewById(R.id.buttonClear);
        ViewUtils.setupView("", clearButton);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        if (hideText) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // These later checks replace the input type set above: phone wins over caps, and caps wins
        // over number. A password transformation applied above stays in place.
        if (phone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (caps) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else if (number) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Installs a single length filter and replaces any filters the edit text already had; a
        // later setTextFilters call would replace this one too.
        if (maxLength > 0) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(FilterArray);
        }

        // A transparent hint colour keeps the hint laid out but invisible.
        if (hideHint) {
            editText.setHintTextColor(getResources().getColor(android.R.color.transparent));

        }

        if(inputHint != null) {
            editText.setHint(inputHint);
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
                // Validation while typing runs only once an error is showing. Errors therefore
                // appear only through validate(), but they clear as soon as the text passes.
                if (hasError) {
                    if (validate()) {
                        resetError();
                    }
                }
            }
        });

        // Starts with the label hidden and the view sized to the edit text.
        resetError();
        updateBorder(hasError);
    }

    /**
     * Called from the edit text's focus listener; the clear button is shown only while the input
     * has focus.
     */
    public final void updateFocusState(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateBorder(hasError);
        if (hasFocus) {
            clearButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(GONE);
        }
    }

    /**
     * An error always wins, with a 3-pixel error stroke. Otherwise the stroke is a 3-pixel focus
     * stroke when hasFocus is set, else a 2-pixel idle stroke. The container background must be a
     * GradientDrawable or the cast fails. The argument is stored into hasError, so a call with
     * true also marks the field in error.
     */
    public void updateBorder(final Boolean hasError) {

        background = container.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        if (hasError) {
            gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), 2131099918));
        } else {
            if (!this.hasFocus) {
                gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), 2131099767));
            } else {
                gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), 2131099711));
            }
        }

        this.hasError = hasError;
    }

    /**
     * Builds fresh layout params that carry only the edit text's width and height, so this view
     * shrinks to the input alone. Margins or weight on the old params are not carried over, and
     * originalHeight is left as it is.
     */
    public void resetError() {
        updateBorder(false);
        // Shrink the field back to the size of the edit text
        LinearLayout.LayoutParams editTextParams = (LayoutParams) editText.getLayoutParams();
        LinearLayout.LayoutParams params = new LayoutParams(editTextParams.width, editTextParams.height);
        label.setVisibility(GONE);
        setLayoutParams(params);
    }

    public Editable getText() {
        return this.editText.getText();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    /**
     * Focus on the container itself also updates hasFocus, so the border reflects either this view
     * or its edit text gaining focus.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        this.hasFocus = gainFocus;
        updateBorder(hasError);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            // Add custom accessibility text when the view is clicked
            event.getText().add("Custom text from onPopulateAccessibilityEvent");
        }
    }

    public void setTextFilters(InputFilter[] filters) {
        this.editText.setFilters(filters);
    }

    /**
     * Only the edit text's focusability changes; this container's own focusable state is left
     * untouched.
     */
    @Override
    public void setFocusable(boolean focusableText) {
        editText.setFocusable(focusableText);
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    public void setSelection(int length) {
        this.editText.setSelection(length);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    /**
     * Lets callers apply the focus styling directly without moving real focus. The clear button is
     * not changed here.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateBorder(hasError);
    }
}
