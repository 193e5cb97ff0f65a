/*
 * A shared composable that draws an empty Box whose modifier starts as fillMaxSize and is then
 * passed through z6_2.a.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2

val `FillBoxBackdropLambda`: @Composable () -> Unit = {
    Box(z6_2.a(Modifier.fillMaxSize()))
}
