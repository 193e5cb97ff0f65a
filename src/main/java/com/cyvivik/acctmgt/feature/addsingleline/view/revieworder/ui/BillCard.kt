/*
 * Draws a rounded card with a small label above a larger amount, restyled by isSelected. The three
 * colours are picked once at the top and fed into the border, the background and the amount text.
 * The outer Box stacks the card and, only when selected, a circular check badge pinned to its
 * top-end corner. The badge is pushed outward so it overlaps the card edge. Nothing here handles
 * clicks, so selection state comes entirely from the caller.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

/**
 * Bill card showing a label and amount with a badge icon when selected.
 */
@Composable
fun BillCard(
    label: String,
    amount: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // The unselected border and background are fixed literals rather than resources, so resource
    // changes affect only the selected look.
    val borderColor = if (isSelected) colorResource(R.color.solidCerulean) else Color(0xFFE0E0E0)
    val bg = if (isSelected) colorResource(R.color.brightIceBlue) else Color.White
    // The amount colour switches between two resources, while the label colour below never
    // changes.
    val amountColor = if (isSelected) colorResource(R.color.pensDefaultText) else colorResource(R.color.lightBlack)

    // TopStart places the card, and the badge overrides this for itself with align(TopEnd).
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The border comes before the background with the same 12dp shape so their corners match.
        // Padding follows both, so the coloured area includes it, and fillMaxWidth makes the card
        // span the Box.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(bg, RoundedCornerShape(12.dp))
                .padding(start = 12.dp, end = 8.dp, top = 12.dp, bottom = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label's colour and style are the same in both states.
            Text(
                text = label,
                style = TextStyle(
                    color = colorResource(R.color.darkSlateGray),
                    fontSize = 11.sp,
                    fontWeight = FontWeights.semiBoldWeight,
                    fontFamily = AppFonts.tertiaryFont,
                    lineHeight = 16.sp
                )
            )
            // The amount is the dominant text, at 20sp bold in the primary font.
            Text(
                text = amount,
                style = TextStyle(
                    color = amountColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeights.boldWeight,
                    fontFamily = AppFonts.primaryFont,
                    lineHeight = 25.sp
                )
            )
        }
        // Unselected cards create no badge at all, so nothing is drawn or measured for it.
        if (isSelected) {
            // Offset moves the 24dp circle 8dp right and 8dp up from the corner without changing
            // layout size, so the badge draws past the card's bounds.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 8.dp, y = (-8).dp)
                    .size(24.dp)
                    .background(colorResource(R.color.checkBadgeBackground), CircleShape)
                    .border(2.dp, colorResource(R.color.lightBeeBlue), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription keeps accessibility services from announcing the icon.
                // The tint matches the badge border, and the 14dp icon sits centred in the 24dp
                // circle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_white),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.lightBeeBlue)
                )
            }
        }
    }
}
