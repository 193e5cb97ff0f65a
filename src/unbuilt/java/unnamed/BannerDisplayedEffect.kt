/*
 * Reports a banner as displayed by passing its id to the callback.
 */
package unnamed

import app.order.state.BannerContent

suspend fun BannerDisplayedEffect(
    onBannerDisplayed: (String) -> Unit,
    banner: BannerContent
) {
    onBannerDisplayed(banner.id)
}
