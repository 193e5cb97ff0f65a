/*
 * Fills a constraint layout scope with a header row. A chevron icon sits at the start and is
 * centred vertically, a bold heading text follows it, and a background image stretches across the
 * parent. Before placing children it writes the tracker state and clears the scope. Afterwards it
 * compares the scope's helper hash code with the value read at the start, and schedules the change
 * callback only when the two differ.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.internal.mlkit_vision_barcode.o0

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    onHelpersChanged: () -> Unit,
    ctn: String,
) {
    // Signal that the content changed so the layout is measured again
    contentTracker.value = Unit

    // Remember the helpers hash code to detect helper changes
    val helpersHashCode = helpersHashCode
    
    // Reset the scope before creating references
    reset()

    // Initialize references to UI elements
    val (chevron, columnRef, image) = createRefs()

    Icon(
        painter = painterResource(id = R.drawable.chevron_triangle_right),
        contentDescription = null,
        modifier = Modifier.constrainAs(chevron) {
            // Linking top and bottom to the parent centres the chevron vertically at the start
            // edge.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        },
        tint = colorResource(id = R.color.g_grayscaleLightest)
    )

    // When o0.a returns null, the text falls back to an empty string.
    val value = o0.a(ctn) ?: ""

    Text(
        text = value,
        modifier = Modifier
            .padding(start = 8.dp, end = 4.dp)
            .constrainAs(columnRef) {
                // Only the start is linked, to the chevron's end; the text gets no vertical link
                // here.
                start.linkTo(chevron.end)
            }
            .semantics {
                heading()
            },
        maxLines = 2,
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.twk_everett_book)),
            fontWeight = FontWeight(700),
            color = Color(0XFF000000),
            lineHeight = 22.sp
        )
    )

    Image(
        painter = painterResource(R.drawable.header_background),
        contentDescription = null,
        modifier = Modifier
            .offset(y = (-10).dp)
            .constrainAs(image) {
                // With start and end linked to the parent, fillToConstraints stretches the image
                // across the full parent width.
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
        contentScale = ContentScale.FillWidth
    )

    // This check comes after every child is declared, so helpers created during this call are
    // counted. SideEffect runs the callback only after the composition is applied.
    if (helpersHashCode != this.helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
