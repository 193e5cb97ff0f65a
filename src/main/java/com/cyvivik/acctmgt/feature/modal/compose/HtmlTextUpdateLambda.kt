package com.cyvivik.acctmgt.feature.modal.compose

import android.text.Html
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView

/**
 * Factory for HTML update callback.
 * Returns a lambda that updates the view's HTML content.
 *
 * @param html The HTML content to set
 * @return Update function for AndroidView
 */
internal fun HtmlTextUpdateLambda(html: String): (CricketHtmlTextView) -> Unit = { view ->
    view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}
