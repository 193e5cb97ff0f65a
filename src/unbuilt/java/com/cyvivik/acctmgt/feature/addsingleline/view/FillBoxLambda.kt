/*
 * Draws the same empty Box as FillBoxBackdropLambda, built from fillMaxSize passed through z6_2.a,
 * but as a separate shared value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2

val `FillBoxLambda`: @Composable () -> Unit = {
    Box(z6_2.a(Modifier.fillMaxSize()))
}
