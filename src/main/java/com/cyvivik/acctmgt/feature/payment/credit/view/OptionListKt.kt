/*
 * Renders payment methods as a vertical list of radio-button rows, each showing a title, the
 * method's drawable and, between rows, a divider. The highlighted row is kept in local state. It
 * is re-derived from selectedOption whenever that value or the option list changes, and it is also
 * set directly on a tap just before onOptionSelected reports the tapped method's
 * paymentMethodType. Rows whose type is "CREDIT_CARD" or "AUTO_PAY_CARD" put the drawable before
 * the title and end with an edit link that calls onEditCardClicked. All other rows put the
 * drawable at the far end instead.
 */
package com.cyvivik.acctmgt.feature.payment.credit.view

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.cyvivik.acctmgt.data.model.response.PaymentMethod
import com.cyvivik.acctmgt.design.compose.button.CricketRadioButton

/**
 * selectedOption is matched against each method's paymentMethodType, not its title or position,
 * and onOptionSelected receives that same type string back.
 */
@Composable
fun OptionList(
    options: List<PaymentMethod>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    onEditCardClicked: () -> Unit
) {
    // -1 means no row is highlighted. It holds until the effect below first runs after
    // composition, so the first frame shows no selection even when selectedOption matches.
    var selectedIndex by remember { mutableStateOf(-1) }

    // Keyed on both inputs so that a new selection from the caller, or a new or reordered list,
    // recomputes the index.
    LaunchedEffect(selectedOption, options) {
        // indexOfFirst gives the first match, so with duplicate types only the earliest row is
        // selected; no match gives -1 and clears the highlight. Example: types ["CREDIT_CARD",
        // "AUTO_PAY_CARD"] with selectedOption "AUTO_PAY_CARD" yields 1.
        selectedIndex = options.indexOfFirst { it.paymentMethodType == selectedOption }
    }

    // Column to display radio buttons and text
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The highlight is compared by list position, so it stays on the same index even if the
        // list's contents change, until the effect above recomputes it.
        options.forEachIndexed { index, method ->
            // Row to hold radio button and text side by side
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .clickable {
                        // The local index is updated before calling back so the row highlights at
                        // once, even if the caller does not pass back a new selectedOption. The
                        // radio button's onClick repeats this same pair of steps.
                        selectedIndex = index
                        // If the caller later passes back the same selectedOption it already had,
                        // the effect's keys do not change and the locally set index stays as is.
                        onOptionSelected(method.paymentMethodType)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Radio button
                CricketRadioButton(
                    selected = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        onOptionSelected(method.paymentMethodType)
                    },
                    selectedColor = colorResource(id = R.color.commonBlack),
                    unselectedColor = colorResource(id = R.color.black_87),
                    strokeWidth = 1.dp
                )

                // Icon and title
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.semantics { contentDescription = method.description }
                ) {
                    // Display icon only for card payment methods
                    if (method.paymentMethodType == "CREDIT_CARD" || method.paymentMethodType == "AUTO_PAY_CARD") {
                        // contentDescription is null because the enclosing Row already exposes
                        // method.description through its semantics.
                        Image(
                            painter = painterResource(id = method.drawableId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp) // Set the size of the icon
                                .padding(start = 8.dp)
                        )
                    }

                    // Text Label
                    Text(
                        text = method.title,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically)
                            .padding(start = 8.dp, top = 2.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.black_54),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(resId = R.font.roboto)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    )
                }

                // Takes up remaining space to push the trailing content to the end
                Spacer(modifier = Modifier.weight(1f))

                // Display drawableId for options that are not card payment methods
                if (method.paymentMethodType != "CREDIT_CARD" && method.paymentMethodType != "AUTO_PAY_CARD") {
                    // This condition is the exact negation of the one before the title, so each
                    // row shows method.drawableId exactly once, either leading or trailing.
                    Image(
                        painter = painterResource(id = method.drawableId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                    )
                } else {
                    // Only card-type rows get this link, and it has its own clickable that calls
                    // onEditCardClicked rather than onOptionSelected.
                    Text(
                        text = stringResource(id = R.string.member_edit_card),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = onEditCardClicked
                            ),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = colorResource(id = R.color.black_87),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(resId = R.font.font_bold)),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                        )
                    )
                }
            }

            // A divider is drawn only between rows: three options give dividers after indices 0
            // and 1 but not after 2, and a single option gets none.
            if (index < options.lastIndex) {
                Divider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = colorResource(id = R.color.grey_2),
                    thickness = 1.dp
                )

            }
        }
    }
}
