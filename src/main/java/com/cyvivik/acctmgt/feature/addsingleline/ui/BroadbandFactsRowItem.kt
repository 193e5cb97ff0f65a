/*
 * Draws a tappable heading row for broadband facts that opens and closes a details panel below it,
 * driven by a caller-owned MutableState<Boolean>. A tap on the row runs a remembered
 * ToggleBroadbandFactsAction built on that state. Each recomposition reads the same state twice:
 * once to turn the plus icon and once to decide whether the animated panel is shown. The panel
 * content is BroadbandFactsLabelContainer, which receives the activity callbacks and offer details
 * unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.clickableWithoutRipple
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ServicesOfferDetails

import app.auth.ActivityCallbacks

@Composable
fun BroadbandFactsRowItem(
    broadbandFactsVisible: MutableState<Boolean>,
    activity: ActivityCallbacks?,
    serviceOfferDetails: ServicesOfferDetails
) {

    // Remembered so the same interaction source is handed to clickableWithoutRipple on every
    // recomposition rather than a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    // Built once on first composition and reused afterwards, so it holds the state instance it was
    // first given.
    val onClick = remember { ToggleBroadbandFactsAction(broadbandFactsVisible) }
    Row(modifier = Modifier
        .padding(
            start = 24.dp,
            top = 20.dp,
            end = 24.dp,
            bottom = 10.dp
        )
        .clickableWithoutRipple(
            interactionSource = interactionSource,
            onClick = onClick
        )
        .semantics(mergeDescendants = false) {
            // Marks the whole row as a heading for accessibility services; mergeDescendants =
            // false leaves the text and icon as separate nodes.
            heading()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the label take all width left after the fixed 24dp icon box, which
        // pushes the icon to the end of the row.
        Text(
            text = stringResource(id = R.string.broadband_label),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                lineHeight = 24.sp
            )
        )
        // A fixed 24dp box gives a steady touch-free slot; the icon's own align(Center) overrides
        // the box's TopStart alignment.
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Null contentDescription keeps the icon out of the accessibility tree. When the panel
            // is open the plus turns 45 degrees and reads as a cross; closed it stays at 0.
            Icon(
                painter = painterResource(id = R.drawable.plus_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center)
                    .rotate(if (broadbandFactsVisible.value) 45f else 0f),
                tint = colorResource(id = R.color.plus_icon_tint)
            )
        }
    }
    // When the state turns false, the content stays composed until the shrink animation ends and
    // is then removed.
    AnimatedVisibility(
        visible = broadbandFactsVisible.value,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        BroadbandFactsLabelContainer(activity, serviceOfferDetails)
    }
}
