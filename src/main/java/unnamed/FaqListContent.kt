/*
 * Draws a list of question and answer rows as an accordion in a column, with at most one answer
 * open at a time. The caller owns the open row through expandedIndex. Tapping a row's icon writes
 * null or that row's index, and recomposition then works out each row's expanded flag again. While
 * a row is open its icon turns 45 degrees on a spring, and the answer grows or shrinks from the
 * top. A divider separates each pair of rows, and the last row gets a spacer instead.
 */
package unnamed

import com.cyvivik.acctmgt.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.state.FaqItem
import com.cyvivik.acctmgt.design.compose.utils.clickableWithoutRipple

@Composable
fun ColumnScope.FaqListContent(
    items: List<FaqItem>,
    expandedIndex: MutableState<Int?>,
    interactionSource: MutableInteractionSource,
    onFaqItemClicked: (itemTitle: String) -> Unit
) {
    items.forEachIndexed { index, item ->
        var expanded = expandedIndex.value == index
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = item.question,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.font_medium)),
                        lineHeight = 20.sp
                    )
                )
                Box(
                    modifier = Modifier.size(24.dp)
                ) {
                    // The target is 45 while the row is open and 0 when it is closed. A
                    // low-bouncy, low-stiffness spring lets the turn settle slowly with a slight
                    // overshoot.
                    val rotationDegree: Float by animateFloatAsState(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessLow
                        ),
                        targetValue = if (expanded) 45F else 0F
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.icon_order_add),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Center)
                            .rotate(rotationDegree)
                            .clickableWithoutRipple(interactionSource) {
                                // The callback gets the question text on every tap, both when
                                // opening and when closing, and before the state changes.
                                onFaqItemClicked(item.question)
                                // Tapping the open row clears the index, so every row collapses.
                                // Tapping any other row replaces the previous index with this one.
                                if (expanded) {
                                    expandedIndex.value = null
                                } else {
                                    expandedIndex.value = index
                                }
                            },
                        tint = colorResource(id = R.color.appgold)
                    )
                }
            }
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(animationSpec = tween(), expandFrom = Alignment.Top),
                exit = shrinkVertically(animationSpec = tween(), shrinkTowards = Alignment.Top)
            ) {
                val style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.tmobileregular)),
                    lineHeight = 20.sp
                )
                // The annotated answer is used only when it is non-null and non-empty. Otherwise
                // the plain answer string is shown with the same style and padding.
                if (item.annotatedString?.isNotEmpty() == true) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                        text = item.annotatedString, style = style
                    )
                } else {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                        text = item.answer, style = style
                    )
                }
            }
        }
        // Dividers go only between rows. The last row gets 14dp of empty space below it instead.
        if (index != items.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                thickness = 1.dp,
                color = Color(0xFFEEEEEE)
            )
        } else {
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
