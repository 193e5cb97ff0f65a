/*
 * Builds a plan comparison sheet from a list of PlanCompareItem: a heading bar with a close
 * button, then a vertically scrolling grid with seven feature rows and one column per plan,
 * followed by AllPlansIncludeSection. Each plan field is first turned into one cell value per
 * plan, either a TextItem carrying text or an Icon carrying a yes/no flag. These lists are grouped
 * into PlanComparisonItem rows and drawn beside a fixed 120dp label column. One horizontal
 * ScrollState is shared by the plan-name header row and every value row, so scrolling any of them
 * moves all columns together. Each cell gets a spoken description built from its one-based row and
 * column, the plan name and the feature.
 */
package com.dalvizo.plancomparison

import com.dalvizo.plancomparison.Text as TextItem
import com.cyvivik.acctmgt.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.data.model.request.byod.PlanCompareItem
import com.cyvivik.acctmgt.feature.addsingleline.ui.AllPlansIncludeSection
import kotlinx.coroutines.launch

/**
 * onDismiss runs only when the close icon is clicked. With the default empty plans list, count is
 * 0, so the table shows the heading and the seven feature labels with no plan columns.
 */
@Composable
fun PlanComparisonTable(
    onDismiss: () -> Unit,
    plans: List<PlanCompareItem> = emptyList()
) {
    // Kept for context.getString inside semantics blocks, which are not composable and so cannot
    // call stringResource.
    val context = LocalContext.current
    // This is the horizontal scroll position that the header row and every feature row share. The
    // vertical scroll of the table uses its own separate state further down.
    val scrollState = rememberScrollState()

    // Scope for the suspend calls scrollBy and bringIntoView, which are started from gesture and
    // focus callbacks that cannot suspend.
    val coroutineScope = rememberCoroutineScope()
    // Column titles fall back to planSku only when planName is exactly empty. A name made only of
    // spaces is kept as it is.
    val planNames = plans.map {
        it.planName.ifEmpty {
            it.planSku
        }
    }
    // Every value list below is built with this size, so each feature row has exactly one cell per
    // plan title. Because the index is always in range, getOrNull never returns null here, and the
    // "?:" fallbacks only cover null fields.
    val count = planNames.size
    // A null dataSpeed becomes TextItem(""), which is later drawn as an empty cell described as
    // "not available".
    val dataSpeeds = List(count) { index -> TextItem(plans.getOrNull(index)?.dataSpeed ?: "") }
    // A null or blank hotspotData shows as a not-included Icon, while any other value is shown as
    // text. For example, null gives an X icon and "15GB" gives the text "15GB".
    val hotspot = List(count) { index ->
        if (plans.getOrNull(index)?.hotspotData.isNullOrBlank())
            Icon(false)
        else
            TextItem((plans.getOrNull(index)?.hotspotData ?: ""))
    }
    // A null flag counts as false and is drawn as an X icon.
    val hboMax =
        List(count) { index ->
            Icon(plans.getOrNull(index)?.hboMaxBasicWithAds ?: false)
        }
    // This follows the same rule as hotspot: a blank or null cloudStorage shows an X icon, and any
    // other value shows its text.
    val cloudStorage =
        List(count) { index ->
            if (plans.getOrNull(index)?.cloudStorage.isNullOrBlank())
                Icon(false)
            else
                TextItem((plans.getOrNull(index)?.cloudStorage ?: ""))
        }
    // The three international rows are pure flags. A null field counts as not included.
    val internationalText =
        List(count) { index ->
            Icon(plans.getOrNull(index)?.internationalTexting ?: false)
        }
    val internationalData =
        List(count) { index ->
            Icon(plans.getOrNull(index)?.internationalUsage ?: false)
        }
    val internationalCalling =
        List(count) { index ->
            Icon(plans.getOrNull(index)?.internationalCallingTexting ?: false)
        }
    // The order of this list fixes the "Row N" numbers in the spoken labels and the row count in
    // the heading description. Moving an entry renumbers every row after it.
    val features = listOf(
        PlanComparisonItem(stringResource(R.string.plan_comparison_feature_data_speed), dataSpeeds),

        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_mobile_hotspot),
            hotspot
        ),
        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_hbo_max_basic_with_ads),
            hboMax
        ),
        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_cloud_storage),
            cloudStorage
        ),
        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_international_texting),
            internationalText
        ),
        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_international_data_usage),
            internationalData
        ),
        PlanComparisonItem(
            stringResource(R.string.plan_comparison_feature_international_calling_texting),
            internationalCalling
        ),


        )
    // The test tag lets UI tests find the table root.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTag = "plan_comparison_table" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The heading bar sits outside the vertically scrolled column, so it does not scroll away
        // with the table.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spoken heading adds the table size. For example, three plans give "<heading>,
            // table with 7 rows and 3 columns", and the header row and label column are not
            // counted.
            Text(
                text = stringResource(R.string.plan_comparison_heading),
                modifier = Modifier.semantics {
                    // Summarizes the table size for accessibility services
                    contentDescription = context.getString(R.string.plan_comparison_heading) +
                        ", table with ${features.size} rows and ${planNames.size} columns"
                },
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.open_sans_bold)),
                    lineHeight = 32.sp
                )
            )


            // This icon is the only control in this function that calls onDismiss.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = context.getString(R.string.close_description),
                modifier = Modifier
                    .size(28.dp)
                    .clickable { onDismiss() },
                tint = Color.Black
            )

        }

        // Scrollable table content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Adds a small gap between the heading bar and the plan-name row.
            Spacer(Modifier.height(10.dp))

            // Plan name header row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Empty corner cell above the feature labels
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .fillMaxHeight()
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                }
                // The plan-name header uses the same scrollState as the value rows, which keeps
                // each title above its own column. IntrinsicSize.Min makes every title box as tall
                // as the tallest title.
                Row(
                    modifier = Modifier
                        .horizontalScroll(scrollState, enabled = true)
                        .pointerInput(scrollState) {
                            // dragAmount is in pixels and is negated so the content follows the
                            // finger. Dragging left by 30px calls scrollBy(30), which moves the
                            // columns left to reveal later plans.
                            detectHorizontalDragGestures { change, dragAmount ->
                                change.consume()
                                coroutineScope.launch {
                                    scrollState.scrollBy(-dragAmount)
                                }
                            }
                        }
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each title box has its own remembered BringIntoViewRequester, tied to its
                    // position in this loop.
                    planNames.forEachIndexed { index, title ->
                        val bringIntoViewRequester = remember { BringIntoViewRequester() }

                        // Title boxes are 100dp wide, the same as value cells, and the corner cell
                        // is 120dp wide, the same as the label cells; the columns only line up
                        // while these widths match. Odd indexes get the grey stripe, so column 0
                        // is white and column 1 is grey, the same as in the value rows.
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                                .background(if (index % 2 == 1) Color(0xFFF6F6F6) else Color.White)
                                .padding(6.dp)
                                .bringIntoViewRequester(bringIntoViewRequester),
                            contentAlignment = Alignment.Center
                        ) {
                            // The rounded top corners only round the header boxes, so each striped
                            // column looks like a tab.
                            Text(
                                text = title,
                                modifier = Modifier
                                    .semantics {
                                        // Columns are numbered from 1 to match the cell labels
                                        // below.
                                        contentDescription = "Column ${index + 1}, $title"
                                    }
                                    .onFocusChanged { focusState ->
                                        if (focusState.isFocused) {
                                            // When a title gains focus, the shared row scrolls so
                                            // that it is visible. This also moves every other row
                                            // by the same amount.
                                            coroutineScope.launch {
                                                bringIntoViewRequester.bringIntoView()
                                            }
                                        }
                                    },
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight(700),
                                    fontFamily = FontFamily(Font(R.font.open_sans_bold)),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 14.sp
                                )
                            )
                        }
                    }
                }
            }

            // This divider separates the plan titles from the first feature row.
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(id = R.color.black_D6D6D6)
            )

            // Rows for each feature
            features.forEachIndexed { rowIndex, feature ->
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Left header cell for the feature label
                    Row(
                        modifier = Modifier
                            .width(120.dp)
                            .fillMaxHeight()
                            .background(colorResource(id = R.color.feature_header_bg))
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label cell is 120dp wide, the same as the empty corner cell above
                        // it.
                        Box(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The label is right-aligned so it sits against the first value
                            // column.
                            Text(
                                text = feature.feature,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics {
                                        // Rows are numbered from 1 in the same order as the
                                        // features list.
                                        contentDescription = "Row ${rowIndex + 1}, ${feature.feature}"
                                    },
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Right,
                                    lineHeight = 12.sp
                                )
                            )
                        }
                    }
                    // Value cells for each plan, scrolled together with the header row
                    Row(
                        modifier = Modifier
                            .horizontalScroll(scrollState, enabled = true)
                            .pointerInput(scrollState) {
                                // This works the same way as the header drag handler. Each row has
                                // its own handler, but all of them move the one shared
                                // scrollState.
                                detectHorizontalDragGestures { change, dragAmount ->
                                    change.consume()
                                    // A new coroutine is started for every drag event.
                                    coroutineScope.launch {
                                        scrollState.scrollBy(-dragAmount)
                                    }
                                }
                            }
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The cell color uses the same odd-index grey rule as the header, so the
                        // stripes run down whole columns.
                        feature.values.forEachIndexed { index, item ->
                            val cellColor = if (index % 2 == 1) Color(0xFFF6F6F6) else Color.White
                            // Any index past the end of planNames gives an empty name, which
                            // becomes " Plan".
                            var name = planNames.getOrNull(index)
                            // Line breaks become spaces so the spoken name reads as one phrase.
                            // For example, "Unlimited\nPlus" becomes "Unlimited Plus" and then
                            // "Unlimited Plus Plan".
                            name = name?.replace("\n", " ") ?: ""
                            // The check ignores case and only looks at the start of the name.
                            // "Plan A" and "planet" are left as they are, while "Basic" becomes
                            // "Basic Plan".
                            if (!name.startsWith("Plan", ignoreCase = true)) {
                                name += " Plan"
                            }
                            // A text cell reads like "Row 1, Column 2, Basic Plan, <feature>, is
                            // 5G". An empty text cell ends with "not available" instead.
                            val rowLabel = "Row ${rowIndex + 1}"
                            val columnLabel = "Column ${index + 1}"
                            // Each cell remembers its own requester so that focusing it can scroll
                            // it into view.
                            val bringIntoViewRequester = remember { BringIntoViewRequester() }
                            // Text and Icon are the cell types (IconBase is an open Java class, so
                            // any other cell gets no description); a new cell type needs a branch
                            // here and in the drawing code below. A full description reads "Row 2,
                            // Column 1, <plan> Plan, <feature>, included".
                            val description = when (item) {
                                is TextItem -> if (item.text.isNotEmpty()) {
                                    "$rowLabel, $columnLabel, $name, ${feature.feature}, is ${item.text}"
                                } else {
                                    "$rowLabel, $columnLabel, $name, ${feature.feature}, not available"
                                }

                                is Icon -> if (item.isIncluded) {
                                    "$rowLabel, $columnLabel, $name, ${feature.feature}, included"
                                } else {
                                    "$rowLabel, $columnLabel, $name, ${feature.feature}, not included"
                                }

                                else -> ""
                            }
                            // fillMaxHeight works together with the row's IntrinsicSize.Min, so
                            // every cell in a row matches the tallest one.
                            Box(
                                modifier = Modifier
                                    .width(100.dp)
                                    .fillMaxHeight()
                                    .background(cellColor)
                                    .padding(vertical = 8.dp)
                                    .bringIntoViewRequester(bringIntoViewRequester),
                                contentAlignment = Alignment.Center
                            ) {
                                // The type checks here are the same as in the description block. A
                                // type handled in only one of the two places would either draw
                                // with no description or get a description with nothing drawn.
                                when (item) {
                                    is TextItem -> {
                                        // Empty text draws nothing, so an empty node filling the
                                        // cell carries its description instead.
                                        if (item.text.isNotEmpty()) {
                                            // The description is set on the text itself, and
                                            // focusing the text brings the cell into view.
                                            Text(
                                                text = item.text,
                                                modifier = Modifier
                                                    .semantics { contentDescription = description }
                                                    .padding(horizontal = 6.dp)
                                                    .onFocusChanged { focusState ->
                                                        if (focusState.isFocused) {
                                                            coroutineScope.launch {
                                                                bringIntoViewRequester.bringIntoView()
                                                            }
                                                        }
                                                    },
                                                style = TextStyle(
                                                    color = colorResource(id = R.color.black_333333),
                                                    fontSize = 11.sp,
                                                    fontWeight = FontWeight(600),
                                                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                                                    textAlign = TextAlign.Center,
                                                    lineHeight = 12.sp
                                                )
                                            )
                                        } else {
                                            // matchParentSize fills the cell without changing its
                                            // size, giving accessibility services a target where
                                            // no text is drawn.
                                            Box(
                                                modifier = Modifier
                                                    .matchParentSize()
                                                    .semantics { contentDescription = description }
                                            )
                                        }
                                    }

                                    is Icon -> {
                                        // An included flag is drawn as a green checkmark, and a
                                        // missing flag as a black close icon. Both are 20dp.
                                        if (item.isIncluded) {
                                            // contentDescription is null here because the
                                            // semantics modifier below supplies the full cell
                                            // description.
                                            Icon(
                                                painter = painterResource(R.drawable.ic_checkmark),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(20.dp)
                                                    .semantics { contentDescription = description }
                                                    .onFocusChanged { focusState ->
                                                        if (focusState.isFocused) {
                                                            coroutineScope.launch {
                                                                bringIntoViewRequester.bringIntoView()
                                                            }
                                                        }
                                                    },
                                                tint = colorResource(id = R.color.af_color_green)
                                            )
                                        } else {
                                            // This is the same Close vector as the dismiss button,
                                            // drawn smaller and with the not-included description.
                                            Icon(
                                                imageVector = Icons.Default.Close,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(20.dp)
                                                    .semantics { contentDescription = description }
                                                    .onFocusChanged { focusState ->
                                                        if (focusState.isFocused) {
                                                            coroutineScope.launch {
                                                                bringIntoViewRequester.bringIntoView()
                                                            }
                                                        }
                                                    },
                                                tint = Color.Black
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A divider follows every feature row, including the last one.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(id = R.color.black_D6D6D6)
                )
            }

            // The spacing around AllPlansIncludeSection sets it apart from the last row of the
            // table.
            Spacer(modifier = Modifier.height(8.dp))
            // This section is inside the vertically scrolling column, so it scrolls with the table
            // but not sideways with the plan columns.
            AllPlansIncludeSection()
            // Adds bottom padding so the section does not touch the bottom edge when scrolled
            // fully down.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
