/*
 * Lays out the installation loading screen as a scrollable column: logo, loading text, then
 * shimmering placeholder blocks of fixed heights and fractional widths. The blocks come from the
 * Spacer20, Spacer71 and BottomSpacer classes, shared through their companion instances, and each
 * is rounded by its Surface shape or a clip modifier. Fixed gaps add up to 134 dp
 * (20+20+30+12+12+24+16).
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.utils.shimmerEffect

internal class InstallationColumnContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scroll state is remembered, so the position survives recomposition when content
        // outgrows the screen.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // Only the logo overrides the column's Start alignment to center itself.
            Logo(Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(20.dp))
            LoadingText()
            Spacer(modifier = Modifier.height(30.dp))
            // Surface clips its content to its shape, so the 20 dp block gets 6 dp corners at half
            // the column width.
            Surface(modifier = Modifier.fillMaxWidth(0.5f), shape = RoundedCornerShape(6.dp), content = InstallationSpacer20Lambda.instance)
            Spacer(modifier = Modifier.height(12.dp))
            // clip comes before shimmerEffect so the effect is drawn inside the rounded corners;
            // the next bar repeats this at 0.7 width.
            Box(modifier = Modifier.fillMaxWidth(0.9f).height(10.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Spacer(modifier = Modifier.height(12.dp))
            Box(modifier = Modifier.fillMaxWidth(0.7f).height(10.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Spacer(modifier = Modifier.height(24.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), content = InstallationSpacer71Lambda.instance)
            Spacer(modifier = Modifier.height(16.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), content = InstallationBottomSpacer.instance)
        }
    }
    companion object {
        val instance = InstallationColumnContent()
    }
}
