/*
 * Sets FIT_CENTER scaling on the given PreviewView and returns that same instance, ignoring the
 * supplied Context.
 */
package unnamed

import android.content.Context

import androidx.camera.view.PreviewView

internal class PreviewViewFactory(
    private val previewView: PreviewView
) : Function1<Context, PreviewView> {
    override fun invoke(context: Context): PreviewView {
        previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
        return previewView
    }
}
