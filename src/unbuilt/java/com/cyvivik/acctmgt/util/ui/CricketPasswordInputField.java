/*
 * Builds a password input: a CricketEditText in a bordered container, with a clear button, an
 * error label and a show/hide toggle whose width animates in on focus. The constructor reads two
 * styled attributes, wires the clear, validation, focus and toggle listeners, and creates both
 * weight animators before the focus listener that starts them. Validators run only while an error
 * is showing. setError grows the view to fit the label, and clearError restores the original
 * height. updateBorder reads hasFocus, writes hasError, and on each non-error call also resets the
 * toggle button's layout params.
 */
package com.cyvivik.acctmgt.util.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;

import app.support.common.helper.ViewUtils;
import app.main.core.util.ButtonAccessibilityDelegate;
import app.main.core.util.ui.FieldValidator;
import app.main.core.util.ui.ToggleShowListener;
import app.main.core.util.ui.ToggleHideListener;

import java.util.ArrayList;
import java.util.List;

public class CricketPasswordInputField extends LinearLayout {
    public static final String TAG = CricketPasswordInputField.class.getSimpleName();
    public LinearLayout container;
    public Drawable background;
    public CricketEditText editText;
    public CricketInputLabel label;
    public LinearLayout toggleButton;
    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;
    public TextView toggleText;

    public Boolean hasError = false;
    public int originalHeight = 0;
    public List<FieldValidator> validators;
    /**
     * True while the next toggle click will reveal the text. Each click flips it and swaps the
     * transformation, icon, label text and colour together.
     */
    public Boolean passwordVisible = true;
    public ImageView toggleIcon;
    public View.OnFocusChangeListener focusChangeListener;

    public boolean hasFocus;
    public ImageView clearButton;

    public CricketPasswordInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.CricketInputField,
                0, 0);
        // Reads only two attributes, by index, from the same styleable array as CricketInputField,
        // so these indices must stay aligned with that attribute order.
        Boolean hideText = a.getBoolean(4, false);
        Boolean phone = a.getBoolean(5, false);
        a.recycle();


        setOrientation(VERTICAL);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(2131558860, this, true);

        label =  (CricketInputLabel) findViewById(R.id.password_label);
        container = (LinearLayout) findViewById(R.id.inputFieldContainer);
        background = container.getBackground();

        editText = (CricketEditText) findViewById(R.id.password_field_text);
        toggleButton = (CricketShowHideButton) findViewById(R.id.toggle_button);
        toggleIcon = findViewById(R.id.toggle_icon);
        toggleText = findViewById(R.id.toggle_visibility_text);
        clearButton = findViewById(R.id.buttonClear);
        ViewUtils.setupView("", clearButton);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        if (hideText) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Phone replaces the input type set above; the password transformation, if it was applied,
        // stays.
        if (phone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        validators = new ArrayList<>();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The same check as CricketInputField.validate, written inline. Once an error
                // shows, each edit re-runs the validators in order and shows the first failing
                // message; the error clears only when all of them pass.
                if (hasError) {
                    hasError = false;
                    for (FieldValidator validator: validators) {
                        if (!validator.validator.call(getText().toString())) {
                            setError(validator.message);
                            hasError = true;
                            break;
                        }
                    }
                    if (!hasError) {
                        clearError();
                    }
                }
            }
        });

        // Starts clear. originalHeight is still 0 here, so only the border and the label
        // visibility change.
        clearError();

        // Animates the toggle button's weight between 0 and 0.3 over 80 ms. ObjectAnimator needs a
        // matching setWeight method on the toggle button's class for this property name to work.
        // The show and hide listeners receive this field.
        showAnimator = ObjectAnimator.ofFloat(toggleButton, "weight", 0f, 0.3f);
        showAnimator.setDuration(80);
        showAnimator.setInterpolator(new LinearInterpolator());

        showAnimator.addListener(new ToggleShowListener(this));
        hideAnimator  = ObjectAnimator.ofFloat(toggleButton, "weight", 0.30f, 0f);
        hideAnimator.setDuration(80);
        hideAnimator.setInterpolator(new LinearInterpolator());

        hideAnimator.addListener(new ToggleHideListener(this));

        // Registered after both animators exist, because updateFocusState starts one of them on
        // every focus change.
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                updateFocusState(b);
                if (CricketPasswordInputField.this.focusChangeListener != null) {
                    CricketPasswordInputField.this.focusChangeListener.onFocusChange(view, b);
                }

            }
        });


        InstrumentInjector.setAccessibilityDelegate(toggleButton, new ButtonAccessibilityDelegate());
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing the transformation shows the text in plain form; restoring
                // PasswordTransformationMethod masks it again.
                if (passwordVisible) {
                    passwordVisible = false;
                    editText.setTransformationMethod(null);
                    toggleIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231081));
                    toggleText.setText(2131951935);
                    toggleText.setTextColor(getResources().getColor(2131099713));

                } else {
                    passwordVisible = true;
                    toggleIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231082));
                    toggleText.setText(2131951936);
                    toggleText.setTextColor(getResources().getColor(2131099773));
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor at the end of the text after either switch.
                editText.setSelection(editText.getText().length());
            }
        });


    }

    public void setError(String message) {
        label.setText(message);
        label.setVisibility(VISIBLE);

        // Assume the error is one line if it is less than 45 characters
        int lineCount = (int) Math.floor(message.length()/45);
        updateBorder(true);

        // Increase height of the error field to allocate room for label space

        LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        // Captured only once, so later errors size from the same base height.
        if (originalHeight == 0) {
            originalHeight = params.height;
        }
        // With originalHeight 100 and 2 extra lines, the field becomes floor(175 + 46) = 221 and
        // the label 75 + 46 = 121, while the edit text keeps 100. Unlike CricketInputField, the
        // edit text's width is left as it is.
        params.height = (int) Math.floor(originalHeight*1.75 + (originalHeight*(0.23*lineCount)));
        setLayoutParams(params);

        // Restore the edit text to a proper size
        LinearLayout.LayoutParams editTextParams = (LayoutParams) editText.getLayoutParams();
        editTextParams.height = originalHeight;
        editText.setLayoutParams(editTextParams);

        // Set the label to a proper size
        LinearLayout.LayoutParams labelParams = (LayoutParams) label.getLayoutParams();
        labelParams.height = (int) (originalHeight*0.75 + (originalHeight*(0.23*lineCount)));
        label.setLayoutParams(labelParams);

        hasError = true;
        label.announceForAccessibility("Password Error: " + message);

    }

    /**
     * Gaining focus shows the cursor and the clear button and plays the show animation. Losing
     * focus plays the hide animation and hides the clear button.
     */
    public final void updateFocusState(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateBorder(hasError);
        if (hasFocus) {
            editText.setCursorVisible(true);
            clearButton.setVisibility(VISIBLE);
            showAnimator.start();
        } else {
            hideAnimator.start();
            clearButton.setVisibility(GONE);
        }
    }

    /**
     * An error sets the 3-pixel error stroke and leaves the toggle params alone. Without an error,
     * the toggle button gets new params of zero width, full height and weight 0, with a -10 left
     * margin when focused and none otherwise, plus a 3-pixel focus stroke or a 2-pixel idle
     * stroke. The argument is stored into hasError, and the background must be a GradientDrawable.
     */
    public void updateBorder(final Boolean hasError) {

        background = container.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        LinearLayout.LayoutParams editTextParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);

        if (hasError) {
            gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), 2131099918));
        } else {
            if (!this.hasFocus) {
                editTextParams.setMargins(0, 0, 0, 0);
                toggleButton.setLayoutParams(editTextParams);
                gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), 2131099767));
            } else {
                editText.setCursorVisible(true);
                editTextParams.setMargins(-10, 0, 0, 0);
                toggleButton.setLayoutParams(editTextParams);
                gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), 2131099711));
            }
        }

        this.hasError = hasError;
    }

    /**
     * Hides the label and, only if setError has run before, restores this view's height to
     * originalHeight. The edit text and label heights set by setError are not changed back.
     */
    public void clearError() {
        updateBorder(false);
        label.setVisibility(GONE);
        if (originalHeight != 0) {
            LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
            params.height = originalHeight;
            setLayoutParams(params);
        }
        hasError = false;
    }

    public Editable getText() {
        return this.editText.getText();
    }

    /**
     * Only the edit text's focusability changes; this container's own focusable state is
     * untouched.
     */
    @Override
    public void setFocusable(boolean focusableText) {
        editText.setFocusable(focusableText);
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    /**
     * Stores the listener instead of registering it on this container; it is called from the edit
     * text's focus changes.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }


}
