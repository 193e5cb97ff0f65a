/*
 * Builds top bar title content that shows a heading text, a wordmark logo, both, or neither,
 * depending on two flags.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * The flags and text are captured when the lambda is built, so new values need a new lambda.
 */
fun TopAppBarContentLambda(showTitle: Boolean, titleText: String, showLogo: Boolean): @Composable () -> Unit = {
    if (showTitle) {
        // The font family is rebuilt from the bundled font resource each time this composes; it is
        // not remembered.
        val bagFamily = FontFamily(Font(R.font.bag))
        Text(
            text = titleText,
            modifier = Modifier.semantics {
                // Marks the title as a heading so accessibility services can jump to it.
                heading()
            },
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            fontFamily = bagFamily
        )
    }

    if (showLogo) {
        // With both flags true, text and image are emitted one after the other with no layout of
        // their own, so the calling slot decides how they are arranged.
        Image(
            painter = painterResource(id = R.drawable.ic_cricket_logo_wordmark_xhdpi_copy),
            contentDescription = stringResource(R.string.cricket_mobile_logo),
            modifier = Modifier
                .size(width = 106.dp, height = 20.dp)
        )
    }
}
