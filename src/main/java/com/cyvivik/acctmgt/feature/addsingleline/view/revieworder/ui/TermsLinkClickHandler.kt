/*
 * Turns a tap offset in an annotated terms text into a legal web page that opens in a Custom Tab.
 * Because the class is an (Int) -> Unit, an instance can be passed straight to any callback that
 * reports a character offset.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.AnnotatedString

/**
 * Opens the legal page that belongs to the annotation found at the tapped offset.
 */
internal class TermsLinkClickHandler(
    private val termsText: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {

    /**
     * An offset outside every tagged range opens nothing. Each tag is checked in turn, and every
     * tag whose range covers the offset opens its own tab.
     */
    override fun invoke(offset: Int) {
        // With start equal to end, only annotations that cover that one offset match, and the
        // annotation's value is never read.
        termsText
            .getStringAnnotations(tag = "terms_policy", start = offset, end = offset)
            .firstOrNull()?.let {
                val uri = Uri.parse(
                    "https://www.carrier.example/terms"
                )
                CustomTabsIntent.Builder().build().launchUrl(context, uri)
            }

        termsText
            .getStringAnnotations(tag = "privacy", start = offset, end = offset)
            .firstOrNull()?.let {
                val uri = Uri.parse(
                    "https://www.carrier.example/privacy"
                )
                CustomTabsIntent.Builder().build().launchUrl(context, uri)
            }

        termsText
            .getStringAnnotations(tag = "broadband", start = offset, end = offset)
            .firstOrNull()?.let {
                val uri = Uri.parse(
                    "https://www.carrier.example/legal-info/mobile-broadband-information.html"
                )
                CustomTabsIntent.Builder().build().launchUrl(context, uri)
            }
    }
}
