/*
 * Opens one of three fixed web pages in a Custom Tab when a Compose text link is clicked. The page
 * depends only on the integer passed at construction.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class CustomTabsLinkListener(
    private val context: Context,
    private val linkType: Int
) : LinkInteractionListener {
    /**
     * The clicked annotation is never read, so every link that shares one listener opens the same
     * page.
     */
    override fun onClick(link: LinkAnnotation) {
        when (linkType) {
            0 -> {
                CustomTabsIntent.Builder().build().launchUrl(
                    context,
                    Uri.parse("https://www.fieldtone.example/support/using-my-phone/esim?utm_source=myFieldtone&utm_medium=buttonClick&utm_campaign=esim")
                )
            }

            1 -> {
                CustomTabsIntent.Builder().build().launchUrl(
                    context,
                    Uri.parse("https://www.fieldtone.example?utm_source=myFieldtone&utm_medium=buttonClick&utm_campaign=faqs")
                )
            }

            else -> {
                // Any value other than 0 or 1, including negatives, falls through to this third
                // URL.
                CustomTabsIntent.Builder().build().launchUrl(
                    context,
                    Uri.parse("https://www.fieldtone.example/map.html?utm_source=myFieldtone&utm_medium=buttonClick&utm_campaign=faqs")
                )
            }
        }
    }
}
