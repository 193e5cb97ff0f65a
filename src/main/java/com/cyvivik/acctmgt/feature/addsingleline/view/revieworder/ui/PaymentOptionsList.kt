/*
 * Renders a vertical list of payment options, one row each, with a radio button for the selectable
 * ones and a trailing edit link or image. A local index, filled from selectedOption by a
 * LaunchedEffect and updated on taps, decides which radio button is shown as selected. Taps report
 * the chosen enum's name to the caller. Edit links call onEditCardClicked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketRadioButton

@Composable
fun PaymentOptionsList(
    options: List<PaymentOption>,
    selectedOption: PaymentMethod,
    onOptionSelected: (String) -> Unit,
    onEditCardClicked: () -> Unit
) {
    // Starts at -1 so no radio button is selected until the effect below finds a match. Taps
    // update it directly. It is not keyed on options, so a local choice stays until selectedOption
    // or options change.
    val selectedIndex = remember { mutableStateOf(-1) }

    // Reruns whenever selectedOption or options change. It runs after composition, so the first
    // frame shows -1. If no option matches, the previous index is kept rather than reset.
    LaunchedEffect(selectedOption, options) {
        options.forEachIndexed { index, option ->
            if (option.paymentMethodType == selectedOption) {
                selectedIndex.value = index
                // This ends only the current element's lambda, not the loop, so later items are
                // still checked. With duplicate types the last matching index wins.
                return@forEachIndexed
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers are drawn only between rows; with three options, they appear after index 0 and
        // 1.
        options.forEachIndexed { index, option ->
            Row(
                modifier = if (option.paymentMethodType == PaymentMethod.NEW_CREDIT_CARD) {
                    Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp)
                } else {
                    Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp).clickable {
                        // The local index is set before the callback so the radio button updates
                        // at once. The caller receives the enum name as a String, for example
                        // "CREDIT_CARD".
                        selectedIndex.value = index
                        onOptionSelected(option.paymentMethodType.name)
                    }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // NEW_CREDIT_CARD shows a tinted icon in place of a radio button, so it can never
                // look selected.
                if (option.paymentMethodType == PaymentMethod.NEW_CREDIT_CARD) {
                    Icon(
                        painter = painterResource(option.drawableId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = colorResource(R.color.cricketBlack)
                    )
                } else {
                    // Selection is shown by comparing against the local index, not selectedOption
                    // directly, so it reflects the last tap or the last effect run.
                    CricketRadioButton(
                        selected = selectedIndex.value == index,
                        onClick = {
                            selectedIndex.value = index
                            onOptionSelected(option.paymentMethodType.name)
                        },
                        unselectedColor = colorResource(R.color.disabled_grey),
                        selectedColor = colorResource(R.color.cricketOrange),
                        strokeWidth = 1.dp
                    )
                }

                Row(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = option.title
                    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only CREDIT_CARD and AUTO_PAY_CARD put their drawable before the title;
                    // every other type shows the title alone here.
                    when (option.paymentMethodType) {
                        PaymentMethod.CREDIT_CARD,
                        PaymentMethod.AUTO_PAY_CARD -> {
                            // Image, Title (starts after image)
                            Image(
                                painter = painterResource(option.drawableId),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp).padding(start = 8.dp)
                            )
                        }
                        else -> {
                        }
                    }
                    Text(
                        text = option.title,
                        modifier = Modifier.wrapContentWidth().align(Alignment.CenterVertically).padding(start = 8.dp, top = 2.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.cricketMainTextColor),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.font_regular)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp,
                        ),
                    )
                }
                // The weighted spacer takes the leftover width, pushing the trailing edit link or
                // image to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // CREDIT_CARD uses the review_order_card_edit string, while AUTO_PAY_CARD and
                // NEW_CREDIT_CARD share checkout_payment_value_edit. All three call the same
                // onEditCardClicked with no argument, so the caller cannot tell which row was
                // tapped.
                when (option.paymentMethodType) {
                    PaymentMethod.CREDIT_CARD -> {
                        Text(
                            text = stringResource(R.string.review_order_card_edit),
                            modifier = Modifier.align(Alignment.CenterVertically).clickable {
                                onEditCardClicked()
                            },
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = colorResource(R.color.cricketOrange),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.font_bold)),
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp,
                            )
                        )
                    }

                    PaymentMethod.AUTO_PAY_CARD -> {
                        Text(
                            text = stringResource(R.string.checkout_payment_value_edit),
                            modifier = Modifier.align(Alignment.CenterVertically).clickable {
                                onEditCardClicked()
                            },
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = colorResource(R.color.cricketOrange),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.font_bold)),
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp,
                            )
                        )
                    }

                    PaymentMethod.NEW_CREDIT_CARD -> {
                        Text(
                            text = stringResource(R.string.checkout_payment_value_edit),
                            modifier = Modifier.align(Alignment.CenterVertically).clickable {
                                onEditCardClicked()
                            },
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = colorResource(R.color.cricketOrange),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.font_bold)),
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp,
                            )
                        )
                    }
                    else -> {
                        // Types without an edit link show their drawable here at the row's end
                        // instead of before the title.
                        Image(
                            painter = painterResource(option.drawableId),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp)
                        )
                    }
                }
            }

            // The index is compared with lastIndex, so a single-item or empty list draws no
            // divider.
            if (index < options.lastIndex) {
                Divider(
                    color = colorResource(id = R.color.cricketLineColor),
                    thickness = 1.dp
                )
            }
        }
    }

}
