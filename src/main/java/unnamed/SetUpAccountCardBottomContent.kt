/*
 * Draws the lower part of the set-up-account card as one white-text column: a bold header, a
 * description, and an embedded Android View button, separated by fixed spacers. The button View
 * comes from CreatePasswordButtonFactory and is refreshed through LoadingButtonBinder. Both
 * objects receive the same isLoading holder, so the caller's MutableState is the link between
 * Compose state and the View.
 */
package unnamed

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

class SetUpAccountCardBottomContent(
    private val isLoading: MutableState<Boolean>,
    private val onCreatePasswordClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Bottom padding is zero because the trailing 50 dp spacer supplies the space under the
        // button.
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 35.dp,
                end = 24.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.setup_account_header),
                modifier = Modifier.semantics { },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.brand_sans)),
                    lineHeight = 40.sp
                )
            )
            // 16 dp between header and description, then 50 dp above and below the button.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.setup_account_description),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.brand_sans)),
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.height(50.dp))
            // AndroidView calls factory once to create the View. It calls update after creation
            // and again whenever state read inside update changes, so isLoading changes reach the
            // View through the binder rather than by re-creation.
            AndroidView(
                factory = remember(isLoading, onCreatePasswordClick) {
                    CreatePasswordButtonFactory(isLoading, onCreatePasswordClick)
                },
                modifier = Modifier.fillMaxWidth(),

                update = remember(isLoading) { LoadingButtonBinder(isLoading) }
            )
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
