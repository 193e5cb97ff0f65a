/*
 * Backs a share action that turns the current look of a given view into an image file. The file is
 * exposed to the chosen app through a FileProvider content URI with a temporary read grant.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ShareScreenshotAction(
    private val context: Context,
    private val shareContainer: View
) : () -> Unit {
    /**
     * drawToBitmap throws IllegalStateException for a view that has not been laid out, so invoke
     * this only after the container is measured.
     */
    override fun invoke() {
        // Renders the container to a PNG in the cache folder and shares it.
        val bitmap = shareContainer.drawToBitmap()
        val cachePath = File(context.cacheDir, "images")
        // The mkdirs result is ignored, so an existing images folder is fine.
        cachePath.mkdirs()
        // Only month, day and year go into the name. A second share on the same day overwrites the
        // earlier file, because FileOutputStream truncates it.
        val timestamp = SimpleDateFormat("MMddyyyy", Locale.getDefault()).format(Date())
        val imageFile = File(cachePath, "myCarrier_Bill_Details_$timestamp.png")

        try {
            FileOutputStream(imageFile).use {
                // PNG is lossless, so the quality value has no effect. A false return is rethrown
                // as IOException so both failure kinds reach the same catch.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) {
                    throw IOException("Bitmap compression failed")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a write failure no URI is built and no chooser appears.
            return
        }

        // getUriForFile throws IllegalArgumentException if the paths configured for this authority
        // do not cover the cache images folder.
        val contentUri = FileProvider.getUriForFile(
            context,
            "com.cyvivik.acctmgt.fileprovider",
            imageFile
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setType("image/png")
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))
    }
}
