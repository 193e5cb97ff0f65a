/*
 * Builds a password input that works like the plain floating-label field and adds a show/hide
 * toggle. The toggle switches the edit text's masking and animates in when the field gains focus.
 * updateStroke picks the border from hasError and focused and, while no error shows, also resets
 * the toggle button's layout params. Validation follows the same path: validate runs the
 * validators in order, setError shows the first failing message and grows the view, and the text
 * watcher re-validates while an error shows, calling clearError once it passes. Focus changes on
 * the edit text drive the border, clear button and toggle animators before reaching any caller
 * listener.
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
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvivik.acctmgt.R;

import e.k.a.h0.ButtonAccessibilityDelegate;
import e.k.a.h0.k.FieldValidator;
import e.k.a.h0.k.HideAnimatorListener;
import e.k.a.h0.k.RevealAnimatorListener;

import java.util.ArrayList;
import java.util.List;

public class CricketFloatingLabelPasswordInputField extends LinearLayout {

    public static final String TAG = CricketPasswordInputField.class.getSimpleName();
    public CricketInputLabel label;
    public Drawable background;
    public LinearLayout container;
    public CricketEditText editText;
    public LinearLayout toggleButton;
    public ImageView visibilityIcon;
    public TextView toggleText;
    public ImageView clearButton;
    /**
     * Set from the edit text's focus callback and read by updateStroke to choose the look when no
     * error shows.
     */
    public boolean focused;

    /**
     * Created after clearError in the constructor and started by updateFocus; they animate the
     * toggle button's weight between 0 and 0.3.
     */
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;

    public List<FieldValidator> validators;
    /**
     * Boxed flag kept in step with the border by updateStroke; clearError and validate also reset
     * it.
     */
    public Boolean hasError = false;
    /**
     * True means the next toggle click removes the masking, and false means the next click
     * restores it.
     */
    public Boolean passwordVisible = true;
    public TextInputLayout inputLayout;

    /**
     * Zero until the first setError records this view's layout height; later error heights are
     * scaled from it.
     */
    public int defaultHeight = 0;

    public OnFocusChangeListener focusChangeListener;

    /**
     * Reads the input attributes, inflates the layout and wires up the show/hide toggle.
     */
    public CricketFloatingLabelPasswordInputField(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Absent flags default to false and the hint to null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CricketInputField, 0, 0);
        Boolean isPassword = array.getBoolean(R.styleable.CricketInputField_passwordInput, false);
        Boolean isPhone = array.getBoolean(R.styleable.CricketInputField_phoneInput, false);
        Boolean isNumber = array.getBoolean(R.styleable.CricketInputField_numberInput, false);
        String hint = array.getString(R.styleable.CricketInputField_hint);

        array.recycle();

        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.floating_label_password_input_field, this, true);

        // The container, toggle button and label must all be found before clearError below,
        // because updateStroke uses the container's background and the toggle button's layout.
        label = findViewById(R.id.passwordLabel);

        container = findViewById(R.id.numberField);
        background = container.getBackground();
        inputLayout =  findViewById(R.id.inputLayout);
        editText =  findViewById(R.id.passwordInput);

        // The layout must hold a CricketShowHideButton at this id, or the cast fails.
        toggleButton = (CricketShowHideButton) findViewById(R.id.toggleButton);
        visibilityIcon = findViewById(R.id.visibilityIcon);
        toggleText = findViewById(R.id.toggleText);

        clearButton = findViewById(R.id.clearButton);
        clearButton.setContentDescription("");
        clearButton.setOnClickListener(v -> editText.setText(""));

        // setInputType replaces the whole type each time, so number overrides this one and phone
        // overrides both; the password masking set here stays.
        if (isPassword) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (isPhone) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        // Unlike the plain field, the hint is not copied into the edit text's content description.
        if (hint != null) {
            inputLayout.setHint(hint);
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
                // Re-validates only while an error shows; a passing result hides the label and
                // resets the border.
                if (hasError && validate()) {
                    clearError();
                }
            }
        });

        // Runs before the animators exist, which works because updateStroke never uses them; it
        // hides the label and lays the toggle out unfocused.
        clearError();

        // An 80 ms linear animation of the toggle's weight property from 0 to 0.3; the hide
        // animator below runs the reverse range.
        showAnimator = ObjectAnimator.ofFloat(toggleButton, "weight", 0.0f, 0.3f);
        showAnimator.setDuration(80);
        showAnimator.setInterpolator(new LinearInterpolator());
        showAnimator.addListener(new RevealAnimatorListener(this));

        hideAnimator = ObjectAnimator.ofFloat(toggleButton, "weight", 0.3f, 0.0f);
        hideAnimator.setDuration(80);
        hideAnimator.setInterpolator(new LinearInterpolator());
        hideAnimator.addListener(new HideAnimatorListener(this));

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                handleFocus(CricketFloatingLabelPasswordInputField.this, view, hasFocus);
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus);
                }
            }
        });

        InstrumentInjector.setAccessibilityDelegate(toggleButton, new ButtonAccessibilityDelegate());

        // When passwordVisible is true, a click removes the transformation so characters show, and
        // switches to the hide icon and text. When it is false, a click restores the password
        // transformation with the show icon.
        toggleButton.setOnClickListener(v -> {
            if (passwordVisible) {
                passwordVisible = false;
                editText.setTransformationMethod(null);
                visibilityIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.hide));
                toggleText.setText(R.string.hide);
                toggleText.setTextColor(getResources().getColor(R.color.cricket_neutral_gray));
            } else {
                passwordVisible = true;

                visibilityIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.show));

                toggleText.setText(R.string.show);
                toggleText.setTextColor(getResources().getColor(R.color.cricket_dark));

                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor after the last character once the masking changes.
            editText.setSelection(editText.getText().length());
        });
    }

    public static void handleFocus(CricketFloatingLabelPasswordInputField field, View view, boolean hasFocus) {
        field.updateFocus(hasFocus);
    }

    /**
     * updateStroke runs before either animator starts, so the fresh toggle layout params it
     * installs are in place before the animation begins.
     */
    public final void updateFocus(boolean hasFocus) {

        focused = hasFocus;
        updateStroke(hasError);

        if (hasFocus) {
            editText.setCursorVisible(true);
            clearButton.setVisibility(View.VISIBLE);
            showAnimator.start();
        } else {
            hideAnimator.start();
            clearButton.setVisibility(View.GONE);
        }
    }

    public void updateStroke(Boolean error) {
        background = container.getBackground();

        GradientDrawable gradientDrawable = (GradientDrawable) background;

        // New params carry weight 0, so every call without an error resets the toggle's layout; on
        // error the toggle's layout is left as it was.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        if (error) {
            gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.cricket_primary_red));
        } else {
            if (!focused) {
                params.setMargins(0, 0, 0, 0);
                toggleButton.setLayoutParams(params);
                gradientDrawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.cricket_white_neutral));
            } else {
                editText.setCursorVisible(true);
                // A -10 px left margin pulls the toggle 10 px left while focused; unfocused, the
                // margin returns to 0.
                params.setMargins(-10, 0, 0, 0);
                toggleButton.setLayoutParams(params);
                gradientDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.cricket_primary_gold));
            }
        }

        hasError = error;
    }

    public Editable getText() {
        return editText.getText();
    }


    /**
     * Unlike the plain field, this leaves every layout size alone, so heights set by setError
     * remain.
     */
    public void clearError() {
        updateStroke(false);
        label.setVisibility(View.GONE);
        hasError = false;
    }

    public void setError(String error) {

        label.setText(error);
        label.setVisibility(View.VISIBLE);

        // Integer division already truncates, so floor changes nothing: 100 characters give 100 /
        // 45 = 2, and 44 or fewer give 0.
        int multiplier = (int)Math.floor(error.length() / 45);

        updateStroke(true);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
        if (defaultHeight == 0) {
            defaultHeight = params.height;
        }
        // update the input height to be taller to contain the extra line, and enforce the
        // height of the input itself so the label remains correct after updating
        params.height = (int)Math.floor(defaultHeight * (multiplier * 0.23) + defaultHeight * 1.75);
        this.setLayoutParams(params);
        ViewGroup.LayoutParams editTextParams = editText.getLayoutParams();
        // Only the edit text's height is fixed here; unlike the plain field, its width is left
        // unchanged.
        editTextParams.height = defaultHeight;
        editText.setLayoutParams(editTextParams);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        labelParams.height = (int)((multiplier * 0.23) * defaultHeight + defaultHeight * 0.75);
        label.setLayoutParams(labelParams);


        hasError = true;

        // Accessibility services speak the message with a prefix that names the password field.
        label.announceForAccessibility("Password Error: " + error);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Only the inner edit text's focusability changes.
        editText.setFocusable(focusable);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        // Stored instead of passed to the superclass; the edit text's focus callback calls it
        // after updating the field.
        this.focusChangeListener = focusChangeListener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * This triggers all the validators. If at any point a validation error occurs,
     * the function returns and does not move forward.
     */

    public Boolean validate() {
        // hasError is cleared first, and the first failing validator calls setError and stops the
        // loop, so later validators never run; with no validators the method returns true.
        boolean passed = false;
        hasError = false;

        for (FieldValidator newValidator : validators) {
            passed = newValidator.validator.call(getText().toString());

            if (!passed) {
                setError(newValidator.message);
                hasError = true;
                break;
            }
        }

        return !hasError;
    }
}
