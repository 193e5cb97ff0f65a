/*
 * Composable lambda object that holds every argument for one plan option and renders it through
 * PreferenceCard when invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

private class PlanOptionRecomposeLambda(
    private val imageRes: Int,
    private val title: String,
    private val subtitle: String,
    private val esimPrice: String,
    private val isSelected: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match PreferenceCard's parameters.
        // Swapping two String arguments, such as title and subtitle, would still compile.
        PreferenceCard(
            imageRes,
            title,
            subtitle,
            esimPrice,
            isSelected,
            interactionSource,
            onClick
        )
    }
}
