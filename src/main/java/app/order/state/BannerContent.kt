package app.order.state

import androidx.compose.ui.graphics.Color

/** A banner of the compatibility status screen: its title, text, alert type and icon colour. */
data class BannerContent(
    val title: String,
    val description: String,
    val type: Int,
    val errorColor: Color,
)
