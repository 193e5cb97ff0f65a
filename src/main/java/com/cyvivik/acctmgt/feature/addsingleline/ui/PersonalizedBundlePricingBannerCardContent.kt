/*
 * Draws a banner row for personalized bundle pricing. On the left is a triangle graphic stretched
 * to the row's height, and beside it sit three decorative images above a heading and an
 * explanatory paragraph. The content is an invoke operator on ColumnScope inside a stateless
 * class, so it can only be called from within a Column while an instance is in scope. For example:
 * with(PersonalizedBundlePricingBannerCardContent.instance) { invoke() }.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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

class PersonalizedBundlePricingBannerCardContent {
    /**
     * The ColumnScope receiver only limits where this can be called. The body uses no
     * ColumnScope-specific modifiers such as weight.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. That gives
        // the triangle's fillMaxHeight a bounded target equal to the height of the text column.
        // The end padding reserves 32dp after the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(end = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // FillHeight scales the triangle to the row height while keeping its aspect ratio, so
            // its width follows the height of the column beside it.
            Image(
                painter = painterResource(R.drawable.isosceles_triangle),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(),
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three images sit side by side, aligned to the top, and their different start
                // and top paddings set how far apart they are.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // The Box holds a single image, so contentAlignment and the child's
                    // align(TopStart) both place it the same way.
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.personalized_bundle_and_pricing_top_banner_image_two),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(start = 2.dp, top = 0.dp)
                        )
                    }
                    // A top padding of 7.5dp drops this image and the next one below the top edge
                    // of the first image.
                    Image(
                        painter = painterResource(R.drawable.personalized_bundle_and_pricing_top_banner_image_three),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 7.dp, top = 7.5.dp)
                    )
                    Image(
                        painter = painterResource(R.drawable.personalized_bundle_and_pricing_top_banner_image_four),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 25.dp, top = 7.5.dp)
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(start = 3.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // heading() semantics lets screen readers announce this text as a heading and
                    // jump to it.
                    Text(
                        text = stringResource(R.string.personalized_bundle_and_pricing_top_banner),
                        modifier =
                            Modifier.semantics {
                                heading()
                            },
                        style = TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 13.sp,
                            fontFamily = FontFamily(Font(R.font.chalet_1986_etroit_offc)),
                            fontWeight = FontWeight(400),
                            color = Color(0xFF000000),
                        )
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // Uses the same font, weight and colour as the heading, but a smaller size and
                    // a looser line height.
                    Text(
                        text = stringResource(R.string.personalized_bundle_information),
                        modifier = Modifier
                            .wrapContentHeight(),
                        style = TextStyle(
                            fontSize = 10.sp,
                            lineHeight = 14.sp,
                            fontFamily = FontFamily(Font(R.font.chalet_1986_etroit_offc)),
                            fontWeight = FontWeight(400),
                            color = Color(0xFF000000),
                        )
                    )
                }
            }
        }
    }

    /**
     * The class holds no fields, so this one instance is created once and reused by every caller.
     */
    companion object {
        val instance = PersonalizedBundlePricingBannerCardContent()
    }
}
