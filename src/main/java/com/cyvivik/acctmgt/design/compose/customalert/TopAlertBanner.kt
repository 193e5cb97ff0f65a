/*
 * Renders a rectangular alert banner and picks its background color, icon drawable and icon
 * description from the alertType integer, using three when blocks. These values go to
 * TopAlertBannerContent together with the title, text and tint, and it draws them inside a Card.
 * The Card sits in a Box that carries the shared shadow layer and takes its height from the
 * content.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun TopAlertBanner(
    alertTitle: String? = null,
    alertText: String = "",
    iconTint: Color = Color.Unspecified,
    @AlertType alertType: Int,
    isAlertDismissible: Boolean = false,
    callToActionLabel: String? = null,
    onCallToActionClick: (() -> Unit)? = null,
    onDismissClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Error, warning and success use fixed colors, info reads a color resource, and any other
    // alertType value falls back to white.
    val containerColor = when (alertType) {
        AlertType.error -> Color(0xFFFDF4F4)
        AlertType.warning -> Color(0xFFFFFAE5)
        AlertType.success -> Color(0xFFF5F8FC)
        AlertType.info -> colorResource(id = R.color.deep_navy_20)
        else -> Color.White
    }
    // Any alertType value not matched here gets the dark gray info icon instead of failing.
    val alertIcon = when (alertType) {
        AlertType.error -> R.drawable.ic_error_orange_circle
        AlertType.warning -> R.drawable.ic_warning_yellow_circle
        AlertType.success -> R.drawable.ic_check_green_circle
        AlertType.info -> R.drawable.ic_info_blue_circle
        else -> R.drawable.ic_info_dark_gray_circle
    }
    // stringResource must run during composition, so these lookups happen here and resolve against
    // the current configuration.
    val alertIconDescription = when (alertType) {
        AlertType.error -> stringResource(R.string.error_alert_type_content_description)
        AlertType.warning -> stringResource(R.string.warning_alert_type_content_description)
        AlertType.success -> stringResource(R.string.success_alert_type_content_description)
        AlertType.info -> stringResource(R.string.info_alert_type_content_description)
        else -> stringResource(R.string.error_alert_type_content_description)
    }

    // IntrinsicSize.Max limits the Box to its content's maximum intrinsic height, so the Card's
    // fillMaxSize fills only that height and not all the space available. The Card has zero
    // elevation, so the only shadow is the one from this Box's graphics layer.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .graphicsLayer(ShadowLayerBlock.Instance),
        contentAlignment = Alignment.TopStart // Align alert to the top start
    ) {
        // The actual card
        Card(
            modifier = Modifier
                .fillMaxSize()
                .clip(RectangleShape),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = containerColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            TopAlertBannerContent(alertTitle, alertIconDescription, alertText, alertIcon, iconTint,)
        }
    }
}
