/*
 * Text view that replaces every URLSpan in any text it receives with an ActivateEsimClickHandler
 * built from that span's URL, and removes the original URLSpans. The XML constructor also parses
 * its initial text as HTML and enables link movement. Both constructors then apply wrap-content
 * layout params, the primary link color and, for style 1, a smaller text size.
 */
package com.cyvivik.acctmgt.design.textview;

import spans.ActivateEsimClickHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyvivik.acctmgt.R;

public class CricketHtmlTextView extends AppCompatTextView {

    /**
     * Style value used when the XML attribute is absent.
     */
    public static final int DEFAULT = 0;

    public final Context context;
    public final int style;


    public CricketHtmlTextView(Context context, int style) {
        super(context);
        this.context = context;
        this.style = style;

        applyDefaults();
    }

    public CricketHtmlTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CricketHtmlTextView, 0, 0);
        // Reads index 0 of the CricketHtmlTextView styleable array as the style number.
        this.style = ta.getInteger(0, DEFAULT);
        ta.recycle();
        // toString() drops any existing spans, so fromHtml parses the raw markup. The spans it
        // produces then pass through the overridden setText.
        this.setText(Html.fromHtml(this.getText().toString()));
        // LinkMovementMethod lets taps on ClickableSpans in the text reach those spans.
        this.setMovementMethod(LinkMovementMethod.getInstance());

        applyDefaults();
    }

    public void applyDefaults() {
        // Replaces whatever layout params the view had with wrap-content in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(layoutParams);
        setLinkTextColor(context.getColor(R.color.colorPrimary));

        // style 1 is the small text variant
        if (style == 1) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Copying into a SpannableString keeps the incoming spans so they can be swapped in place.
        // For example, a URLSpan covering characters 0 to 2 of "Go now" is removed and the handler
        // is attached over the same range 0 to 2, with flags 0.
        SpannableString spannableString = new SpannableString(text);
        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);

            spannableString.removeSpan(span);
            spannableString.setSpan(new ActivateEsimClickHandler(span.getURL()), start, end, 0);

        }

        // The buffer type passes through unchanged.
        super.setText(spannableString, type);
    }
}
