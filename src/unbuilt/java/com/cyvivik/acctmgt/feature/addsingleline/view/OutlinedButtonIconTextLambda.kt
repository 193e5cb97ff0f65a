/*
 * Content for an outlined button: a barcode-scanner icon followed by a scan-barcode label, both in
 * the dark blue colour resource. It is a stateless object, so one shared instance serves every
 * button that uses it. The button supplies the RowScope it runs in, and the icon and label are
 * laid out side by side within that row.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.AppFonts

private object OutlinedButtonIconTextLambda : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The icon has no content description, so accessibility services skip it and read only the
        // label beside it.
        Icon(
            painter = painterResource(id = R.drawable.baseline_qr_code_scanner_24),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colorResource(id = R.color.cricket_dark_blue),
        )

        // Leaves an 8.dp gap between the 18.dp icon and the label.
        Spacer(modifier = Modifier.width(8.dp))

        // The numeric weight 600 equals Compose's SemiBold. The 20.sp line height gives the 14.sp
        // label some vertical room within the button.
        Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.scan_barcode),
            style = TextStyle(
                color = colorResource(id = R.color.cricket_dark_blue),
                fontSize = 14.sp,
                fontFamily = AppFonts.secondaryFont,
                fontWeight = FontWeight(600),
                lineHeight = 20.sp,
            )
        )
    }
}
