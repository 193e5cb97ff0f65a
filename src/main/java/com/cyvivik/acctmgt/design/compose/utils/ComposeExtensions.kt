package com.cyvivik.acctmgt.design.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withLink
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem

/**
 * A composable modifier that allows the element to be clickable without a ripple effect upon interaction.
 * This function provides a way to make any UI element clickable while controlling the ripple effect behavior.
 *
 * @param interactionSource The [MutableInteractionSource] that will be used to emit interactions events.
 * @param onClick The action to perform when the element is clicked.
 */
fun Modifier.clickableWithoutRipple(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) = composed {
    // indication = null is what removes the ripple; remember keyed on onClick keeps one lambda
    // until onClick changes.
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = remember(onClick) { { onClick() } }
        )
    )
}

/**
 * Replaces the first modal label and the first link label in the item's text with anchors and turns the
 * first anchor found into clickable text.
 * @param item the content whose text, modals and links are used
 * @param listener [LinkInteractionListener] is invoked with [LinkAnnotation] clicked.
 *
 */
@Composable
fun generateLinksAndModals(
    item: ContentDetailsItem,
    listener: LinkInteractionListener
): AnnotatedString {
    val regex = Regex("<a href=\"(.*?)\">(.*?)</a>")
    // Only the first text entry is used; an empty text list throws here.
    var clickableValues = item.text[0]

    val modal = item.modals.firstOrNull()
    if (modal != null && modal.modalId.isNotEmpty()) {
        // '#' is stripped, so a modalId of "#plans" gives the href "modalAction/plans".
        val modalId = "modalAction/" + modal.modalId.replace("#", "")
        val placeholder = """<a href="$modalId">${modal.modalLabel}</a>"""
        // replace wraps every occurrence of the label, not just the first; a label missing from
        // the text leaves it unchanged.
        clickableValues = clickableValues.replace(modal.modalLabel, placeholder)
    }

    val link = item.links.firstOrNull()
    if (link != null && link.linkUrl.isNotEmpty()) {
        val placeholder = """<a href="${link.linkUrl}">${link.linkLabel}</a>"""
        clickableValues = clickableValues.replace(link.linkLabel, placeholder)
    }

    // Only the first anchor in text order becomes a link; any later anchor stays as raw markup
    // inside afterLink.
    var match = regex.find(clickableValues)
    var url = match?.groups?.get(1)?.value
    var text = match?.groups?.get(2)?.value
    // With no match both ends fall back to the text length, so beforeLink is the whole text and
    // afterLink is empty.
    val beforeLink = clickableValues.take(match?.range?.first ?: clickableValues.length) // Before `<a>`
    // range.last is inclusive, so adding 1 starts right after "</a>".
    val afterLink = clickableValues.substring(match?.range?.last?.plus(1) ?: clickableValues.length) // After `</a>`
    val annotatedString = buildAnnotatedString {
        append(beforeLink)
        if (url != null && text != null) {
            withLink(
                link = LinkAnnotation.Url(
                    url = url,
                    styles = TextLinkStyles(
                        SpanStyle(
                            color = colorResource(R.color.data_color),
                            fontFamily = FontFamily(Font(R.font.tmobiletext_interface_jumbo_bold))
                        )
                    ),
                    linkInteractionListener = listener
                )
            ) {
                append(text)
            }
        }
        append(afterLink)
    }

    return annotatedString
}
