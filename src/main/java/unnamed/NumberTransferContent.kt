/*
 * Renders a padded column of transfer guidance: a heading, a body paragraph, a list of bullet
 * lines where one line has a bold middle span, and a styled tappable line that opens a fixed web
 * page in a Custom Tab. The shared helpers HeadingText, BodyText and BulletText do the per-block
 * styling, while spacers of 15, 14 and 8 dp set the gaps between blocks. The caller's Context
 * serves both the accessibility label and the tab launch.
 */
package unnamed

import com.cyvivik.acctmgt.R
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Needs a Context because the semantics block and the click handler run outside composition, where
 * stringResource cannot be called, and launchUrl needs a Context to start the tab.
 */
@Composable
fun NumberTransferContent(context: Context) {
    // Layout Column
    Column(
        modifier = Modifier
            .padding(20.dp)
    ) {
        // HEADING
        HeadingText(
            text = stringResource(R.string.transfer_number),
            fontSize = 16,
            lineHeight = 20
        )

        Spacer(modifier = Modifier.height(15.dp))

        // BODY TEXT
        BodyText(
            text = stringResource(R.string.number_transfer_description_ext1)
        )

        Spacer(modifier = Modifier.height(14.dp))

        // BULLET POINTS
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            BulletText(text = stringResource(R.string.number_transfer_description_ext2))
            BulletText(text = stringResource(R.string.number_transfer_description_ext3))
            BulletText(text = stringResource(R.string.number_transfer_description_ext4))
            // Built as an AnnotatedString so only the ext6 part is bold; the three strings are
            // joined with no separator, so any spaces between them must come from the string
            // resources.
            BulletText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.number_transfer_description_ext5))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.number_transfer_description_ext6))
                    }
                    append(stringResource(R.string.number_transfer_description_ext7))
                }
            )
            BulletText(text = stringResource(R.string.number_transfer_description_ext10))
        }

        Spacer(modifier = Modifier.height(8.dp))

        // LEARN MORE link, opened in a custom tab
        Text(
            text = stringResource(R.string.transfer_to_cricket),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.barlow_semi_bold)), // Load Font from res/font
                fontWeight = FontWeight(600), // Set Weight
                fontSize = 12.sp,
                lineHeight = 16.sp, // Set Line Height
                letterSpacing = 0.5.sp, // Set Letter Spacing
                color = Color(0xFF3170B7) // Apply Text Color
            ),
            modifier = Modifier
                .semantics { contentDescription = context.getString(R.string.transfer_to_cricket) } // Accessibility description
                .clickable {
                    // A new Custom Tabs intent with default styling is built on every tap rather
                    // than once per composition.
                    val customIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                    // The query parameters tag the visit, in the standard campaign-tracking form,
                    // as coming from this button.
                    customIntent.launchUrl(
                        context, Uri.parse("https://www.carrier.example/support/switch-carrier/transfer-your-number?utm_source=myApp&utm_medium=buttonClick&utm_campaign=transfer_your_number")
                    )
                }
        )
    }
}
