/*
 * Composable camera screen that shows a live preview with a barcode overlay, obtains camera
 * permission, then starts scanning and hands each result to onScanSuccess. Permission results from
 * both the launcher and PermissionManager feed one boolean state. A second effect is keyed on that
 * boolean and calls ImeiScanner.CameraStarter with the remembered views and executor. The
 * scanner's callback writes isScanning back. Both the header icon and the "Enter manually" link
 * call onEnterManuallyClick, and the camera executor is shut down when the screen leaves
 * composition.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cyvivik.acctmgt.design.barcode.BarcodeOverlayView
import java.util.concurrent.Executors

@Composable
fun BarcodeScanningScreen(
    onEnterManuallyClick: () -> Unit,
    onScanSuccess: (String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps a single executor across recompositions, so camera work is not handed to a
    // new thread pool on every redraw.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(cameraExecutor) {
        // Without this shutdown, the executor's thread would outlive the screen each time it is
        // shown.
        onDispose { cameraExecutor.shutdown() }
    }

    // This value is copied into CameraStarter only when the permission effect launches. Later
    // changes made by the callback do not reach an already started camera.
    var isScanning by remember { mutableStateOf(false) }
    // This starts false on every entry to composition, so the camera effect does nothing until a
    // permission result arrives.
    var isCameraPermissionGranted by remember { mutableStateOf(false) }
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isCameraPermissionGranted = isGranted
    }
    // Both views are remembered so the AndroidView factories below and CameraStarter always refer
    // to the same instances.
    val previewView = remember { PreviewView(context) }
    val barcodeRegionView = remember { BarcodeOverlayView(context) }

    // Request camera permission when Composable is first launched
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once per entry into composition. The callback writes the
        // same flag as the launcher result, so either path can enable the camera.
        PermissionManager.CameraPermissionEffect(context, cameraPermissionLauncher) {
            isCameraPermissionGranted = it
        }
    }

    // Check if the camera permission is granted and start the camera when it's true
    LaunchedEffect(isCameraPermissionGranted) {
        // The effect reruns whenever the flag changes, and this check skips startup when it is
        // false, for example after a denied request.
        if (isCameraPermissionGranted) {
            // The flag passed here is always true, because of the check above.
            ImeiScanner.CameraStarter(
                context,
                lifecycleOwner,
                isCameraPermissionGranted,
                previewView,
                cameraExecutor,
                barcodeRegionView,
                isScanning,
                onScanSuccess
            ) {
                // The callback lets the scanner report its scanning state back into composition.
                isScanning = it
            }
        }
    }

    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 0.dp, end = 17.dp, top = 0.dp, bottom = 16.dp)
                .background(colorResource(R.color.carbon_transparent_8))
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The empty text fills the start slot, so SpaceBetween pushes the help icon to the end
            // of the row.
            Text("")
            Icon(
                painter = painterResource(R.drawable.ic_help_24dp),
                contentDescription = stringResource(R.string.label_help),
                tint = colorResource(id = R.color.carbon_gray_100),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp)
                    .clickable {
                        // The help icon leads to the same manual-entry action as the text link at
                        // the bottom.
                        onEnterManuallyClick()
                    }
            )
        }
        // The preview area takes 55% of the available height. The white panel below gets the rest.
        Box(
            modifier = Modifier.fillMaxHeight(0.55f),
            contentAlignment = Alignment.TopStart
        ) {
            AndroidView({ previewView }, modifier = Modifier.fillMaxHeight())
            // As the later child of the Box, the overlay is drawn over the preview. Its
            // transparent background keeps the camera image visible.
            AndroidView(
                { barcodeRegionView },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .background(Color.Transparent)
            )

        }

        // Padding is applied before verticalScroll, so the scrolling content sits inside a fixed
        // padded white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(android.R.color.white))
                .padding(start = 16.dp, end = 16.dp, top = 60.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // heading() marks this title as a heading for accessibility navigation.
            Text(
                text = "Scan IMEI",
                modifier = Modifier.semantics { heading() },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 32.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    textAlign = TextAlign.Center,
                    lineHeight = 40.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text is hard-coded rather than read from string resources.
            Text(
                text = "Align the frame with the IMEI number\n" +
                        "or barcode on the device you’re bringing to Fieldtone.",
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.inter_semibold)),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            )

            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.spacing_large))
            )
            // clickable comes before padding in the chain, so the tap target includes the vertical
            // padding around the text.
            Text(
                text = "Enter manually",
                style = TextStyle(
                    color = Color(0xFF3170B7),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.inter_semibold)),
                    letterSpacing = 0.5.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEnterManuallyClick() }
                    .padding(
                        top = dimensionResource(id = R.dimen.spacing_base),
                        bottom = dimensionResource(id = R.dimen.spacing_base),
                    )
            )
        }
    }
}
