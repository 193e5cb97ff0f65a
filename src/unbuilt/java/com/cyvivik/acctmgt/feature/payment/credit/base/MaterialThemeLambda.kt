/*
 * Wraps a new MaterialThemeContentLambda in the default MaterialTheme, so the nav host and its
 * screens inherit the theme's colors and typography.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

// Wraps the payment content in MaterialTheme.
internal class MaterialThemeLambda(
    private val fragment: PaymentComposeFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { MaterialTheme { MaterialThemeContentLambda(fragment)() } }
}
