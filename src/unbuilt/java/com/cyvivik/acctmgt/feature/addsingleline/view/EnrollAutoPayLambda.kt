/*
 * Draws the auto-pay enrollment card: a tinted card icon and a title on one row, a discount
 * message below them, and an Enroll button. The class implements the composable function type, so
 * an instance can be passed wherever a @Composable () -> Unit content slot is expected. Its only
 * state is the click callback. Strings, colours, fonts and the drawable are read from resources on
 * each invocation, so a theme or locale change is picked up on recomposition.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketPrimaryButton
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights

internal class EnrollAutoPayLambda(val onEnrollClick: () -> Unit) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Pads 16.dp on every side. Children stack from the top and line up on the start edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icon and title share one row, centred vertically so the 22.dp icon lines up with the
            // 16.sp title text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon uses the auto-pay string as its description, so screen readers announce
                // it rather than treating it as decoration. The tint recolours the drawable to the
                // dark blue colour resource.
                Image(
                    painter = painterResource(R.drawable.baseline_credit_card_24),
                    contentDescription = stringResource(id = R.string.auto_pay),
                    modifier = Modifier.size(22.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.cricket_dark_blue))
                )
                // Leaves a 5.dp gap between the icon and the title.
                Spacer(modifier = Modifier.width(5.dp))
                // The title uses the shared secondary font at semi-bold weight, in the same dark
                // blue as the icon tint.
                Text(
                    text = stringResource(id = R.string.text_enroll_autopay_title),
                    modifier = Modifier.semantics {  },
                    style = TextStyle(
                        color = colorResource(id = R.color.cricket_dark_blue),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.secondaryFont,
                        fontWeight = FontWeights.semiBoldWeight,
                    )
                )
            }
            // The body text loads its font directly from the work_sans_regular resource instead of
            // using AppFonts. Its 4.dp top padding separates it from the icon row.
            Text(
                text = stringResource(R.string.receive_fifteen_dollar_service_discount),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.regularSize_gray_3A3C3D),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.work_sans_regular)),
                    fontWeight = FontWeight.Normal
                )
            )
            // Leaves a 12.dp gap between the message and the button.
            Spacer(modifier = Modifier.height(12.dp))
            // Draws a fixed 120 by 40 dp button that passes clicks straight to onEnrollClick, with
            // no handling of its own.
            CricketPrimaryButton(
                text = stringResource(id = R.string.enroll),
                modifier = Modifier
                    .width(120.dp)
                    .height(40.dp),
                onClick = onEnrollClick
            )
        }
    }
}
