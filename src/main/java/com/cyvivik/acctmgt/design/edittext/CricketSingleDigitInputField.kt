/*
 * Groups six single-digit edit texts, inflated from one layout, into a vertical container that
 * reads as one code entry. At construction, each digit field gets an OtpTextWatcher that carries
 * this container and the field's position (0 to 5). It also gets an EditTextFocusListener built
 * from this container and that field. The field array and the watcher array share the same index
 * order. The container's highlight state lives in hasFocus, which is written both by the
 * framework's onFocusChanged and by setHasFocus. A focus listener and an input-valid listener are
 * kept in internal fields instead of being registered on the view itself.
 */
package com.cyvivik.acctmgt.design.edittext

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import app.ui.input.EditTextFocusListener
import app.ui.input.FieldActionListener
import app.ui.input.OtpTextWatcher
import com.cyvivik.acctmgt.R

class CricketSingleDigitInputField(
    private val context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Each watcher is built with this container and the index of the digit field it is attached to
     * in init; the watcher for index 5 is created inline there.
     */
    private val firstTextWatcher = OtpTextWatcher(this, 0)
    private val secondTextWatcher = OtpTextWatcher(this, 1)
    private val thirdTextWatcher = OtpTextWatcher(this, 2)
    private val fourthTextWatcher = OtpTextWatcher(this, 3)
    private val fifthTextWatcher = OtpTextWatcher(this, 4)
    /**
     * Assigned by findViewById after inflation, so each field is null if the layout lacks that id;
     * only the first field is public.
     */
    val firstEditText: CricketSingleDigitEditText?
    private val secondEditText: CricketSingleDigitEditText?
    private val thirdEditText: CricketSingleDigitEditText?
    private val fourthEditText: CricketSingleDigitEditText?
    private val fifthEditText: CricketSingleDigitEditText?
    private val sixthEditText: CricketSingleDigitEditText?
    internal lateinit var cricketEditTextFields: Array<CricketSingleDigitEditText?>
    /**
     * Taken from the inflated ll_container child, not from this view's own background.
     */
    private var background: Drawable? = null

    /**
     * Filled by the overridden setOnFocusChangeListener, which does not call super, so the
     * container's own view-level listener stays unset.
     */
    internal var focusChangeListener: OnFocusChangeListener? = null
    private lateinit var cricketEditTextFieldsOTPTextWatchers: Array<OtpTextWatcher>
    internal var inputValidListener: FieldActionListener? = null
    private var hasFocus = false

    /** The container's background as found at inflation, its context and its focus state, for callers outside. */
    val backgroundDrawable: Drawable? get() = background
    val viewContext: Context get() = context
    val isHighlighted: Boolean get() = hasFocus

    /**
     * Clears every digit, then re-enables and focuses the first field so entry restarts at index
     * 0; every field and its text must be present, or the !! throws a NullPointerException.
     */
    fun clearFields() {
        for (cricketEditText in cricketEditTextFields) {
            cricketEditText!!.text!!.clear()
        }
        cricketEditTextFields[0]?.isEnabled = true
        cricketEditTextFields[0]?.requestFocus()
    }

    /**
     * Joins the six digits in field order; with "4", "7", "1" in the first three fields and the
     * rest empty, the result is "471".
     */
    fun getText(): String {
        return (
            firstEditText?.getText().toString() +
                secondEditText?.getText().toString() +
                thirdEditText?.getText().toString() +
                fourthEditText?.getText().toString() +
                fifthEditText?.getText().toString() +
                sixthEditText?.getText().toString()
            )
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Mirrors the framework's focus change into hasFocus, which isHighlighted reports.
        hasFocus = focused
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        // Only click events get the content description appended, after the superclass has filled
        // in its own text.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            contentDescription?.let { event.text.add(it) }
        }
    }

    override fun setContentDescription(contentDescription: CharSequence) {
        // Every description is stored with a suffix, so "Code" is kept as "Code Label".
        super.setContentDescription("$contentDescription Label")
    }

    fun setEditTextEnabled(enabled: Boolean) {
        for (editText in cricketEditTextFields) {
            // Null fields are skipped.
            editText?.isEnabled = enabled
        }
    }

    // Focusability is handed to the first digit field instead of this container
    override fun setFocusable(focusable: Boolean) {
        firstEditText!!.isFocusable = focusable
    }

    fun setHasFocus(hasFocus: Boolean) {
        // Lets other code mark the container as highlighted without a real focus change; the next
        // onFocusChanged overwrites this value.
        this.hasFocus = hasFocus
    }

    fun setInputValidListener(inputValidListener: FieldActionListener) {
        this.inputValidListener = inputValidListener
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        focusChangeListener = onFocusChangeListener
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Kotlin runs property initializers in declaration order before this block, so the five named
     * watchers already exist when the watcher array is built.
     */
    init {
        setOrientation(VERTICAL)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CricketInputField, 0, 0).apply {

                getBoolean(R.styleable.CricketInputField_inputRequired, false)
                getInt(R.styleable.CricketInputField_regexSelection, 0)
                getBoolean(R.styleable.CricketInputField_inputEnabled, true)

                recycle()
            }
        }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.cricket_single_digit_input, this, true)

        background = findViewById<LinearLayout?>(R.id.ll_container)?.background
        firstEditText = findViewById(R.id.etv_num_1)
        secondEditText = findViewById(R.id.etv_num_2)
        thirdEditText = findViewById(R.id.etv_num_3)
        fourthEditText = findViewById(R.id.etv_num_4)
        fifthEditText = findViewById(R.id.etv_num_5)
        sixthEditText = findViewById(R.id.etv_num_6)
        cricketEditTextFields = arrayOf(
            firstEditText, secondEditText, thirdEditText, fourthEditText, fifthEditText, sixthEditText,
        )

        cricketEditTextFieldsOTPTextWatchers = arrayOf(
            firstTextWatcher, secondTextWatcher, thirdTextWatcher, fourthTextWatcher, fifthTextWatcher, OtpTextWatcher(this, 5),
        )

        // A null field gets neither a watcher nor a focus listener.
        for (index in cricketEditTextFields.indices) {
            val editText = cricketEditTextFields[index]
            editText?.addTextChangedListener(cricketEditTextFieldsOTPTextWatchers[index])
            if (editText != null) {
                editText.onFocusChangeListener = EditTextFocusListener(this, editText)
            }
        }
    }
}
