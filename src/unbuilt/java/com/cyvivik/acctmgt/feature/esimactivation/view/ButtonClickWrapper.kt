/*
 * Composable that passes the click callback unchanged to VisitSiteContent.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

@Composable
fun ButtonClickWrapper(onButtonClickEvent: () -> Unit) {
    VisitSiteContent(onButtonClickEvent)
}
