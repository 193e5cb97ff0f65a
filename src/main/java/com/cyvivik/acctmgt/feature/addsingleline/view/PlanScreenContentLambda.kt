/*
 * Supplies a screen body that takes padding values and lays out a full-size column holding only a
 * 16 dp spacer and one padded header row. The row pushes two texts to opposite edges and centers
 * them vertically. All strings, colors and fonts come from app resources, so wording or styling
 * changes are made in those resources rather than here. The first text is marked as a heading for
 * accessibility services.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

/**
 * The padding comes after fillMaxSize, so the column still fills the whole area while its content
 * sits inside the insets passed in. In the row, the horizontal padding comes before fillMaxWidth,
 * so the row spans the full width and its content gets the full width minus 48 dp. SpaceBetween
 * then puts the title at the left gutter and the subtitle at the right. The title uses 24 sp type
 * on a 32 sp line at weight 700. The subtitle uses 12 sp type on a 16 sp line at weight 600, with
 * 0.5 sp letter spacing.
 */
internal val PlanScreenContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            // Header row: title on the left, subtitle on the right
            Row(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = stringResource(id = R.string.mast_upgrade_redirect_param),
                        modifier = Modifier.semantics { heading() },
                        style = TextStyle(
                            color = colorResource(id = R.color.black),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(R.font.font_heavy)),
                            lineHeight = 32.sp,
                        ),
                    )
                    Text(
                        text = stringResource(id = 2131952208),
                        style = TextStyle(
                            color = colorResource(id = R.color.colorPrimary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_bold)),
                            letterSpacing = 0.5.sp,
                            lineHeight = 16.sp,
                        ),
                    )
                },
            )
        },
    )
}
