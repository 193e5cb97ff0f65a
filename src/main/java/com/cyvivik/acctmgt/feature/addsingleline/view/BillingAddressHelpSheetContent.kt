/*
 * Lays out a help bottom sheet's body: a heading row with a close icon, then three paragraphs
 * separated by fixed spacers, with all text taken from string resources. The class holds the
 * coroutine scope, sheet state and dismiss callback only to build the close icon's
 * SheetDismissAction, and Content itself keeps no state. Content is declared as an extension on
 * ColumnScope, so it is called from inside an existing column scope, and it nests its own
 * full-width Column with 24dp side padding.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.feature.esimactivation.view.SheetDismissAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because SheetState belongs to Material 3's experimental API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class BillingAddressHelpSheetContent(
  private val coroutineScope: CoroutineScope,
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit
) {
    
    /**
     * Content composable for the bottom sheet
     */
    @Composable
    fun ColumnScope.Content() {
        // Top arrangement with start alignment stacks the paragraphs from the top, left-aligned,
        // and the fixed spacers below set the vertical rhythm: 16dp after the header, 20dp between
        // paragraphs and 32dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title row with close button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // weight(1f) gives the title all the width left after the 24dp icon, so a long
                // title wraps instead of pushing the icon out of the row, and heading() lets
                // accessibility services announce it and jump to it as a heading.
                Text(
                    text = stringResource(R.string.bottom_sheet_helper_title1),
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 24.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.primary_bold)),
                        lineHeight = 32.sp
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 24.dp)
                        .semantics { heading() }
                )
                
                // Tapping the icon runs a SheetDismissAction built from the held scope, sheet
                // state and callback, and screen readers speak the contentDescription for this
                // image-only control; the top padding is applied inside the 24dp size rather than
                // added to it.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close_bottom_sheet_content_description),
                    tint = colorResource(id = R.color.primary_text_color),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = 12.dp)
                        .clickable(
                            onClick = SheetDismissAction(
                                scope = coroutineScope,
                                sheetState = sheetState,
                                onDismiss = onDismiss
                            )
                        )
                )
            }
            
            // Space after header
            Spacer(modifier = Modifier.height(16.dp))
            
            // First paragraph - basic text
            Text(
                text = stringResource(R.string.bottom_sheet_helper_content1),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.primary_regular)),
                    lineHeight = 22.sp
                )
            )
            
            // Space between paragraphs
            Spacer(modifier = Modifier.height(20.dp))
            
            // Second paragraph with bold text
            val boldText = stringResource(R.string.bottom_sheet_helper_content2_bold)
            // Both parts of the second paragraph are resolved during composition, so they follow
            // the current locale and configuration.
            val normalText = stringResource(R.string.bottom_sheet_helper_content2)
            
            Text(
                text = buildAnnotatedString {
                    // The span changes only the font family to the bold face, while color, size,
                    // line height and the 400 weight still come from the TextStyle passed to Text.
                    withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.primary_bold)))) {
                        append(boldText)
                    }
                    // A single space joins the bold lead to the rest, so the strings "A" and "B"
                    // render as "A B".
                    append(" ")
                    append(normalText)
                },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.primary_regular)),
                    lineHeight = 22.sp
                )
            )
            
            // Space between paragraphs
            Spacer(modifier = Modifier.height(20.dp))
            
            // Third paragraph with italic text
            Text(
                text = stringResource(R.string.bottom_sheet_helper_content3),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamily(Font(R.font.primary_regular)),
                    lineHeight = 22.sp
                )
            )
            
            // Bottom padding
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
