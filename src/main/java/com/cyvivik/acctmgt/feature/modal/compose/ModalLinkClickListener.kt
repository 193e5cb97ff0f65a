/*
 * Handles taps on text link annotations. A modalAction/ URL opens an in-app modal: it stores the
 * modal id, then sets the shared visibility flag. http and https URLs open in a Custom Tab, and
 * any other annotation or scheme is ignored.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class ModalLinkClickListener(
    private val context: Context,
    private val modalIdState: MutableState<String?>,
    private val showModalState: MutableState<Boolean>
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        if (link !is LinkAnnotation.Url) return

        when {
            link.url.startsWith("modalAction/") -> {
                // For modalAction/terms the stored modal id is terms.
                modalIdState.value = link.url.substringAfter("modalAction/")
                showModalState.value = true
            }
            link.url.startsWith("https://") || link.url.startsWith("http://") -> {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context, Uri.parse(link.url))
            }
        }
    }
}
