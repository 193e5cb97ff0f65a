package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * Stand-in for the camera IMEI scanner (CameraX preview + ML Kit barcode detection; the host has no
 * camera). It shows the scanner sheet's "enter manually" way out; no frame is ever scanned, so
 * onImeiScanned is not called.
 */
@Composable
fun ImeiScanner(onImeiScanned: (String) -> Unit, onEnterManuallyClick: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(
            text = stringResource(R.string.byod_scan_enter_manually),
            modifier = Modifier.clickable { onEnterManuallyClick() }
        )
    }
}
