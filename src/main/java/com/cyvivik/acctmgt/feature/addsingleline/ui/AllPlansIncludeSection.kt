/*
 * Shows a full-width blue panel listing four plan features, each drawn by PlanIncludeItem as a
 * white rounded row with an icon and a label. AllPlansIncludeSection builds a fixed list of icon
 * and label pairs, taking the label text from string resources. It passes that list to a
 * LazyColumn, which renders one PlanIncludeItem per entry in list order.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

@Composable
fun AllPlansIncludeSection(modifier: Modifier = Modifier) {
    // The list is rebuilt on every recomposition because stringResource must run inside a
    // composable. The order of entries is the display order, from top to bottom.
    val plans =
        listOf(
            PlanInclude(R.drawable.unlimited_phone, stringResource(R.string.set_a_new_number)),
            PlanInclude(R.drawable.two_lines_per_account, stringResource(R.string.up_to_two_lines_per_account)),
            PlanInclude(R.drawable.six_month_rate_guarantee, stringResource(R.string.six_month_price_lock)),
            PlanInclude(R.drawable.data_usage, stringResource(R.string.always_100_percent_of_high_speed_data_included)),
        )
    // The caller's modifier comes first, and background is applied before padding, so the blue
    // colour also covers the 20dp inset around the list.
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorResource(R.color.mizmoAuthButtonBlue10))
                .padding(20.dp),
    ) {
        // Puts 5dp between rows only, with no gap added above the first row or below the last.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            items(plans) { item ->
                PlanIncludeItem(icon = item.iconRes, label = item.label)
            }
        }
    }
}

/**
 * icon is a drawable resource id (PlanInclude's iconRes) handed to painterResource.
 */
@Composable
fun PlanIncludeItem(
    icon: Int,
    label: String,
    modifier: Modifier = Modifier,
) {
    // The shaped background comes before padding, so the white rounded card also covers the 8dp
    // horizontal and 12dp vertical inset around the icon and text.
    Row(
        modifier =
            modifier
                .background(
                    colorResource(R.color.mizmoWhite),
                    RoundedCornerShape(8.dp),
                ).padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is marked decorative with a null description, so the label Text carries the
        // meaning for accessibility.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(24.dp),
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = label,
            color = colorResource(R.color.unchangedTextBlack),
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.chalet_1986_comprime_offc)),
            lineHeight = 16.sp,
        )
    }
}
