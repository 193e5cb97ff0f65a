/*
 * Draws the download screen's bottom bar as a Material 3 BottomAppBar whose actions row comes from
 * BottomAppBarContent2, forwarding every constructor value unchanged.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class DownloadBottomBar(
    private val navController: NavHostController,
    private val token: String,
    private val ctn: String,
    private val viewModel: ActivationViewModel,
    private val showErrorAlert: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomAppBar(
            actions = BottomAppBarContent2(navController, token, ctn, viewModel, showErrorAlert),
            modifier = Modifier.padding(bottom = 30.dp),
            containerColor = colorResource(id = R.color.black),
            contentColor = Color.White,
            contentPadding = PaddingValues(0.dp)
        )
    }
}
