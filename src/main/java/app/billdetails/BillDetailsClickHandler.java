/*
 * Shared click listener for the bill details screen, where clickType picks the action. 0 runs the
 * activity's back handling. 1 closes the screen with an OK result and transition code 3. Any other
 * value draws the header view into a PNG in the cache folder and opens a share chooser for it
 * through a FileProvider URI.
 */
package app.billdetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.ComposeNodeHelper;

import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BillDetailsClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 are matched exactly, so every other value leads to the
     * screenshot path.
     */
    public final int clickType;
    public final BillDetailsActivity activity;

    public BillDetailsClickHandler(BillDetailsActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BillDetailsActivity activity = this.activity;
        if (clickType == 0) {
            BillDetailsActivity.invokeBackPressed(activity);
        } else if (clickType == 1) {
            int defaultCode = BillDetailsActivity.defaultCode;
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
        } else {
            // Renders the header view into a PNG in the cache and shares it
            View headerView = activity.headerLayout;
            // The header needs a real size from layout, because createBitmap throws when the width
            // or height is zero.
            Bitmap bitmap = Bitmap.createBitmap(headerView.getWidth(), headerView.getHeight(), Bitmap.Config.ARGB_8888);
            headerView.draw(new Canvas(bitmap));
            File imagesDir = new File(activity.getCacheDir(), "images");
            // mkdirs does nothing when the folder already exists, so repeated shares reuse the
            // same folder.
            imagesDir.mkdirs();
            // The name depends only on the title, so sharing the same bill again overwrites the
            // earlier PNG.
            File imageFile = new File(imagesDir, ComposeNodeHelper.concat(new StringBuilder("dalviZo_Bill_Details_"), activity.title, ".png"));
            // Try-with-resources closes the stream even when compress or flush fails.
            try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } catch (IOException exception) {
                exception.printStackTrace();
                Toast.makeText(activity, "Failed to save screenshot", Toast.LENGTH_SHORT).show();
                // Returning here means a file that failed to write is never shared.
                return;
            }
            // The authority has to match a provider declared in the manifest whose paths include
            // the cache "images" folder; otherwise getUriForFile throws IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(activity, "com.cyvivik.acctmgt.fileprovider", imageFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            activity.startActivity(Intent.createChooser(intent, "Share Screenshot"));
        }
    }
}
