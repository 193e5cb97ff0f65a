package com.cyvivik.acctmgt.feature.modal.compose

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView

/**
 * Factory lambda function for AndroidView factory.
 * Returns a lambda that creates CricketHtmlTextView instances.
 *
 * @param context The context used to create and style the view
 * @param html The HTML content to render
 * @param textType The text style type of the view
 * @return Factory function for AndroidView
 */
internal fun HtmlTextViewFactory(
    context: Context,
    html: String,
    textType: Int
): (Context) -> CricketHtmlTextView = { _ ->
    CricketHtmlTextView(context, textType).apply {
        setTextColor(context.getColor(R.color.text_primary))
        // Without LinkMovementMethod, links in the parsed HTML would show but not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Compact mode separates block elements with single line breaks rather than blank lines.
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    }
}
