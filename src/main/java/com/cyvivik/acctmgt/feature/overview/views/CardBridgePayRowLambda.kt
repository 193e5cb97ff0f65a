/*
 * Draws one full-width horizontal row, centered vertically: a wallet icon, a headline in a heavy
 * font with capped width, flexible space, then a forward arrow. With the weighted spacer between
 * them, the icon and headline stay at the start and the arrow stays at the end.
 */
package com.cyvivik.acctmgt.feature.overview.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

@Composable
fun CardBridgePayRowLambda() {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing a null contentDescription makes accessibility services skip the icon, and Crop
        // scales the drawable to fill the 22dp square, clipping any overflow.
        Image(
            painter = painterResource(id = R.drawable.ic_wallet_circular),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Because of the 200dp cap, long headline text wraps onto more lines instead of growing
        // wider than that.
        Text(
            text = stringResource(id = R.string.overviewui_bridgePay_headline),
            modifier = Modifier
                .widthIn(max = 200.dp), // Set a maximum width
            color = colorResource(id = R.color.black),
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gibsonheavy))
        )
        // Weight takes all width left over after the other children are measured, which pushes the
        // arrow to the row's right edge whatever the headline length.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Crop
        )
    }
}
