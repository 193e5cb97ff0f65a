/*
 * Lays out an error page inside a class whose invoke is composable. A full-size, vertically
 * scrolling column shows a centered logo, the optional title and body text, and a centered
 * illustration taken from imageRes, separated by fixed spacers. Title and text are nullable, and a
 * null one is left out together with any spacing tied to it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

class ErrorScreenBody(
    private val errorTitle: String?,
    private val errorContent: String?,
    private val imageRes: Int,
) {
    /**
     * The caller's padding is applied before the status bar inset, and the scroll modifier comes
     * last, so scrolling happens inside both insets rather than under them.
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ): Unit = Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(padding)
                .windowInsetsPadding(WindowInsets.statusBars)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // The padding(1.dp) comes after the size, so the logo is drawn in 136 by 23 dp inside its
        // 138 by 25 dp box.
        Image(
            painter = painterResource(R.drawable.cw_logo),
            contentDescription = null,
            modifier =
                Modifier
                    .height(25.dp)
                    .width(138.dp)
                    .padding(1.dp)
                    .align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(20.dp))

        // With a null title, both the title and its 16 dp spacer are skipped, so the body text
        // sits 20 dp below the logo.
        errorTitle?.let {
            ErrorTitle(it)
            Spacer(modifier = Modifier.height(16.dp))
        }

        errorContent?.let { ErrorContent(it) }

        // The spacers keep the illustration 60 dp below the text and leave 40 dp after it at the
        // end of the scrolled content.
        Spacer(modifier = Modifier.height(60.dp))

        Image(
            painterResource(imageRes),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .heightIn(min = 265.dp)
                    .width(265.dp),
        )

        Spacer(modifier = Modifier.height(40.dp))
    }
}// class ends
