/*
 * Shows the all-plans-include title as a lazy list item. The text is 16sp, set in the text_bold
 * font and coloured primaryBlack. It is padded 24dp on each side and 16dp below, and is marked as
 * a heading.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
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

internal object PlanTabTitleLambda : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(
            text = stringResource(R.string.all_plans_include_title),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(
                    Font(R.font.text_bold)
                ),
                color = colorResource(R.color.primaryBlack),
            ),
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                .semantics { heading() }
        )
    }
}
