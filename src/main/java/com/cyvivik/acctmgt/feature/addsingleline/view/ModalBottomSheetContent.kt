/*
 * Lays out the eSIM explanation sheet inside a ColumnScope supplied by the caller: a header row
 * with the heading and a close icon, then a scrolling column with the illustration. Closing goes
 * through the caller's coroutine scope and SheetState. The icon animates the sheet hidden and only
 * afterwards calls onDismiss, so the caller can remove the sheet once it is off screen.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the modal bottom sheet: a title row with a close icon above a scrollable body.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ColumnScope.ModalBottomSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // Runs on every composition and tags the hosting Android view with the FullStory fs-unmask
    // class, so this content is not masked in session recordings.
    FS.addClass(LocalView.current, "fs-unmask")
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics { testTagsAsResourceId = true },
            text = stringResource(id = R.string.what_is_esim),
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.font_heavy)),
                lineHeight = 32.sp
            ),
        )
        Icon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp)
                .clickable {
                    // hide() suspends until the animation ends, and invokeOnCompletion runs
                    // whether the hide finishes or is cancelled.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // If the hide was cancelled and the sheet is still visible, onDismiss is
                        // skipped, so the caller does not remove a sheet that is still open.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                },
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.cd_close),
            tint = colorResource(id = R.color.swatch_navy),
        )
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Leaves a 20dp gap between the header row and the illustration.
        Spacer(modifier = Modifier.height(20.dp))
        EsimIllustration()
    }
}
