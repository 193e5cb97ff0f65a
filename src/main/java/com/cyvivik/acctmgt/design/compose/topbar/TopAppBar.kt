/*
 * Renders a center-aligned Material 3 top bar whose title slot, back-button slot and right-hand
 * action are each switched on or off by Boolean flags. The title and navigation slots are built by
 * TopAppBarContentLambda and TopAppBarBackButtonLambda from the flags, click handlers and
 * modifiers passed in, while the action slot is built inline. Click callbacks default to doing
 * nothing, so a slot can be shown without wiring its handler.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * Commonly used Top Bar design. Sub-components such as Title, Icons, and etc can be customized.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    onBackClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    @ColorRes tintColor: Int = R.color.solid_black,
    backGroundColor: Color = Color.White,
    titleColor: Color = Color.Black,
    titleText: String = "",
    showTitle: Boolean = false,
    showBack: Boolean = true,
    showClose: Boolean = false,
    showCancel: Boolean = false,
    showLogo: Boolean = false,
    backModifier: Modifier = Modifier.padding(start = 12.dp),
    closeModifier: Modifier = Modifier.padding(end = 12.dp),
    cancelModifier: Modifier = Modifier.padding(end = 16.dp)
) {
    // Container color comes from backGroundColor through colors, while the modifier also paints a
    // white background behind the bar; the title uses titleColor, and tintColor reaches only the
    // back-button builder.
    CenterAlignedTopAppBar(
        title = TopAppBarContentLambda(showTitle, titleText, showLogo),
        modifier = Modifier.background(Color.White),
        navigationIcon = TopAppBarBackButtonLambda(showBack, onBackClicked, backModifier, tintColor),
        actions = {
            when {
                // showClose is checked first, so when both showClose and showCancel are true only
                // the close button appears and onCancelClicked is never reachable.
                showClose -> {
                    IconButton(
                        modifier = closeModifier,
                        content = TopAppBarIconComposable,
                        onClick = onCloseClicked
                    )
                }
                showCancel -> {
                    // clickable is chained after the vertical padding, so the tap target is the
                    // text itself and excludes the 12dp above and below; the text color is fixed
                    // to solid_black rather than following tintColor.
                    Text(
                        modifier = cancelModifier
                            .padding(vertical = 12.dp)
                            .clickable { onCancelClicked() },
                        style = TextStyle(
                            color = colorResource(R.color.solid_black),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(R.font.lato_bold)
                            ),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            letterSpacing = 0.5.sp
                        ),
                        text = stringResource(id = R.string.cancel)
                    )
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = backGroundColor,
            navigationIconContentColor = Color.White,
            titleContentColor = titleColor,
            actionIconContentColor = Color.White
        )
    )
}
