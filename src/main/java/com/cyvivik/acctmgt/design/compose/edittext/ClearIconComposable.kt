/*
 * Draws the 15dp clear icon with a warm grey tint as an object that can be passed wherever a
 * composable lambda is expected.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class ClearIconComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "Clear",
            modifier = Modifier
                .size(15.dp),
            tint = colorResource(id = R.color.warm_grey)
        )
    }

    /**
     * Callers reuse this one shared instance instead of building a new one on each composition.
     */
    companion object {
        val clearIcon = ClearIconComposable()
    }
}
