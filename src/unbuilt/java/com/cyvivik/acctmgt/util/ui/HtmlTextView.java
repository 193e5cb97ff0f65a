package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.ui.widget.support.CustomLinkMovementMethod;

/**
 * Custom TextView Element that interprets HTML content from string and styles and displays it accordingly.
 */
public class HtmlTextView extends TextView {
    /**
     * Reparses the current text as HTML. Calling this again on text that is already rendered
     * parses plain characters, so no markup is re-applied.
     */
    public final void renderHtml() {

        setText(Html.fromHtml(getText().toString()));

        // Create the shared movement method on first use
        if (CustomLinkMovementMethod.instance == null) {
            // One movement method instance is shared by every HtmlTextView.
            CustomLinkMovementMethod.instance = new CustomLinkMovementMethod();
        }
        setMovementMethod(CustomLinkMovementMethod.instance);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set in layout XML is rendered at construction.
        renderHtml();
    }

    /**
     * This method will set the text value and also render the HTML content
     * if HTML present in text
     * @param html
     */
    public void setRawHtml(String html){
        setText(html);
        renderHtml();
    }
}
