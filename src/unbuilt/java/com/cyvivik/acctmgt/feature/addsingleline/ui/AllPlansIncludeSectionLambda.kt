/*
 * Draws a section that lists what every plan includes: a bold heading, then the plan inclusions
 * set out two per row in cells of equal width. The list is fixed when the instance is built and is
 * read each time invoke is composed, so one object can be composed many times. Each entry's icon
 * resource and label go to PlanIncludeItem, which draws one cell. The white background and full
 * width are set on the outer column. The inner column spaces its rows 16 dp apart, and each row
 * spaces its cells 16 dp apart.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * The order of planIncludes sets the layout: consecutive entries share a row, first on the left,
 * second on the right. An empty list shows only the heading.
 */
class AllPlansIncludeSectionLambda(private val planIncludes: List<PlanInclude>) {
    @Composable
    operator fun invoke() {
        val sectionTitle = stringResource(id = R.string.all_plans_include)
        val sectionModifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
        Column(
            modifier = sectionModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section Title
            Text(
                text = sectionTitle,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .semantics {
                        // Flags the title as a heading for accessibility services, so screen
                        // readers can move to it by heading.
                        heading()
                    },
                color = colorResource(id = R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.poppins_medium))
            )

            // Group items into pairs
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp), // Spacing between rows
                horizontalAlignment = Alignment.Start
            ) {
                // chunked(2) returns pairs, with a shorter last chunk when the count is odd. For
                // example, five items give [0,1], [2,3] and [4].
                val itemPairs = planIncludes.chunked(2)

                itemPairs.forEach { rowItems ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp), // Spacing between columns
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each cell gets weight 1f, so two items share the row's width equally
                        // after the 16 dp gap.
                        rowItems.forEach { planInclude ->
                            PlanIncludeItem(
                                iconRes = planInclude.iconRes,
                                label = planInclude.label,
                                modifier = Modifier.weight(1f) // Ensures equal width
                            )
                        }

                        // Fill empty space if only 1 item in the last row
                        if (rowItems.size == 1) {
                            // This weighted spacer fills the empty second slot, so a lone last
                            // item keeps half the width instead of stretching across the row. With
                            // five items, the fifth sits in the left half of the third row.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
