/*
 * Shows a bottom sheet whose title, loading spinner, error text and HTML body and footer all come
 * from the view model's form state. The outer composable starts loading content for the given
 * modal id. It collects the state with lifecycle awareness and passes it to the content
 * composable, which draws only the parts that are present. Body and footer are split into <p>
 * paragraphs, and each paragraph is drawn by an Android view. The close button and a dismiss
 * request on the sheet both call the same onDismiss callback.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.DynamicBottomSheetModalUiState
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun DynamicBottomSheetModal(modalId: String, viewModel: AddSingleLineViewModel2, onDismiss: () -> Unit) {
    // With partial expansion skipped, the sheet opens fully expanded and collapsing it goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val formState by viewModel.formState.collectAsStateWithLifecycle()

    // Keyed on modalId, so loading runs when the sheet first composes and again only when a
    // different id is passed.
    LaunchedEffect(modalId) {
        viewModel.LoadModalContentCoroutine(modalId = modalId)
    }

    CwModalBottomSheet(
        sheetState = sheetState,
        containerColor = Color.White,
        onDismissRequest = onDismiss,
        content = {
            DynamicBottomSheetModalContent(formState, onDismiss)
        }
    )
}

@Composable
fun DynamicBottomSheetModalContent(uiState: DynamicBottomSheetModalUiState, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null title shows as empty text. weight(1f) gives the title the row's leftover
            // width, which keeps the close icon at the right edge.
            Text(
                text = uiState.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() },
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 21.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.font_heavy)),
                    lineHeight = 29.sp,
                ),
            )
            IconButton(onClick = onDismiss, modifier = Modifier.size(24.dp)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Spacer(Modifier.height(18.dp))
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Each part is checked on its own, so the spinner, an error and content can all show
            // at once.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(12.dp))
            }
            val error = uiState.errorMessage
            if (error != null) {
                Text(text = error)
                Spacer(Modifier.height(8.dp))
            }
            val content = uiState.body
            // Blank strings are skipped like null, so a whitespace-only body adds neither
            // paragraphs nor spacing.
            if (content != null && !content.isBlank()) {
                // The second argument is 0 for the body and 1 for the footer. It reaches only the
                // view factory, not the update lambda.
                HtmlParagraphs(content, 0)
                Spacer(Modifier.height(8.dp))
            }
            val secondaryContent = uiState.footer
            if (secondaryContent != null && !secondaryContent.isBlank()) {
                HtmlParagraphs(secondaryContent, 1)
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun HtmlParagraphs(text: String, index: Int) {
    // The non-greedy match with DOT_MATCHES_ALL captures each paragraph's inner text across line
    // breaks. For "<p>A</p>\n<p>B</p>" it yields A and B, and text outside the tags is dropped.
    val paragraphs = "<p>(.*?)</p>".toRegex(RegexOption.DOT_MATCHES_ALL)
        .findAll(text)
        .toList()

    if (paragraphs.isNotEmpty()) {
        paragraphs.forEach { match ->
            val content = match.groupValues[1]
            HtmlText(text = content, index = index)
            Spacer(Modifier.height(8.dp))
        }
    } else {
        // Fallback: no <p> tags, render as-is
        HtmlText(text = text, index = index)
    }
}

@Composable
fun HtmlText(
    text: String,
    index: Int,
) {
    val context = LocalContext.current
    // The factory gets the text only when the view is first created. Later text reaches the view
    // through the update lambda, which remember keeps as the same instance until text changes.
    AndroidView(
        factory = HtmlTextViewFactory(context, text, index),
        update = remember(text) { HtmlTextUpdateLambda(text) },
    )
}
