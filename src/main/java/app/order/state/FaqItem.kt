/*
 * One FAQ entry: a question, a plain answer, optional annotated text with its URL, and a divider
 * flag.
 */
package app.order.state

import androidx.compose.ui.text.AnnotatedString

data class FaqItem(
    val question: String,
    val answer: String = "",
    val annotatedString: AnnotatedString? = null,
    val annotatedStringUrl: String = "",
    val showDivider: Boolean = false,
)
