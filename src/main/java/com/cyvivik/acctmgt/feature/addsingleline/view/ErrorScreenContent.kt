/*
 * Lays out an error page as a content lambda that takes the surrounding padding. Optional title
 * and body text are stacked from the top, followed by a centered illustration, all in one
 * vertically scrollable column. Title and body are each skipped when null, so either or both may
 * be missing, but the image always shows.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ErrorScreenContent(
    private val errorTitle: String?,
    private val errorContent: String?,
    private val imageRes: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is applied first, then the status-bar insets, then scrolling, so
        // the scrollable area sits inside both paddings and long text scrolls instead of being cut
        // off.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(70.dp))

            if (errorTitle != null) {
                ErrorTitle(errorTitle)
                // This 16 dp gap belongs to the title, so when the title is null no gap appears
                // above the body.
                Spacer(modifier = Modifier.height(16.dp))
            }

            if (errorContent != null) {
                ErrorContent(errorContent)
            }

            Spacer(modifier = Modifier.height(40.dp))
            // The null contentDescription marks the image as decorative. Its width is fixed at 265
            // dp, but heightIn only sets a 265 dp minimum, so a taller image can grow past it.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(265.dp)
                        .align(Alignment.CenterHorizontally)
                        .heightIn(min = 265.dp)
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
