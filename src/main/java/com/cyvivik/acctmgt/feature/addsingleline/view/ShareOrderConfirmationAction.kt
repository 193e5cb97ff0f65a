/*
 * Share action run as a () -> Unit. It records a "share" click and snapshots the order details
 * view into a bitmap. It then writes that bitmap as a timestamped PDF under the cache's pdfs
 * folder and hands a FileProvider URI to a share chooser. All steps run in order on the calling
 * thread, and the PdfDocument is closed on both the failure and the success path.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Renders the order details layout into a single-page PDF in the cache directory and offers it
 * through a share chooser.
 */
class ShareOrderConfirmationAction(private val viewModel: PriceViewModel, private val orderDetailsLayout: LinearLayout, private val context: Context) : (() -> Unit) {

    override fun invoke() {
        viewModel.eventTracker.trackClick("share")
        // The bitmap takes the view's current pixel size, so the view must already be measured and
        // laid out.
        val bitmap = Bitmap.createBitmap(
            orderDetailsLayout.width,
            orderDetailsLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        orderDetailsLayout.draw(canvas)

        val pdfDocument = PdfDocument()
        // One page, numbered 1, exactly the bitmap's size, so drawing the bitmap at 0,0 fills it.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        val cacheDir = File(context.cacheDir, "pdfs")
        cacheDir.mkdirs()
        // A timestamp down to the second keeps file names distinct, except that two shares in the
        // same second write to the same file.
        val sdf = SimpleDateFormat("MMddyyyy_HHmmss", Locale.getDefault())
        val filename = "dalviZo_Order_Confirmation_" + sdf.format(Date()) + ".pdf"
        val file = File(cacheDir, filename)

        try {
            file.outputStream().use { out ->
                pdfDocument.writeTo(out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            pdfDocument.close()
            // On a write failure the user sees a toast and no chooser opens.
            Toast.makeText(context, "Unable to share order confirmation", Toast.LENGTH_SHORT).show()
            return
        }

        pdfDocument.close()

        val uri = FileProvider.getUriForFile(
            context,
            "com.cyvivik.acctmgt.fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app picked in the chooser read the content URI without needing storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share Order Confirmation"))
    }

}
