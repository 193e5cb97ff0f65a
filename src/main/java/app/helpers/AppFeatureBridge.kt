/*
 * Routes several logging and error-callback interfaces to shared loggers. Tagged level calls go to
 * LogUtils with the caller's tag. Untagged level calls go to UniversalLogHolder under this class's
 * simple name. HTTP error responses are written at debug level to JalleFenCommonCore.yeslog. The
 * companion builds skeleton loading colours.
 */
package app.helpers

import skeleton.SkeletonColors
import android.content.Context
import androidx.core.content.ContextCompat
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.utils.LogUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.dalvarel.IProtocol.log.UniversalLogHolder
import com.dalvarel.IProtocol.log.UniversalLogSupporter
import com.dalvarel.YesHttp.core.YesHttpError
import network.ErrorListener
import sink.LoggerSink

/**
 * One instance serves every interface listed here; selector is kept as given.
 */
class AppFeatureBridge(@JvmField val selector: Int) :
    LoggerSink,
    UniversalLogSupporter,
    ErrorListener {
    /**
     * Each tagged method forwards its arguments unchanged at its own level, with no filtering or
     * formatting.
     */
    override fun d(tag: String, message: String) {
        LogUtils.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        LogUtils.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        LogUtils.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        LogUtils.w(tag, message)
    }

    override fun v(tag: String, message: String) {
        LogUtils.v(tag, message)
    }

    /**
     * The untagged methods all share one fixed tag, the class's simple name, so their output
     * cannot be told apart by caller.
     */
    override fun error(message: String) {
        UniversalLogHolder.e(AppFeatureBridge::class.java.simpleName, message)
    }

    override fun debug(message: String) {
        UniversalLogHolder.d(AppFeatureBridge::class.java.simpleName, message)
    }

    override fun verbose(message: String) {
        UniversalLogHolder.v(AppFeatureBridge::class.java.simpleName, message)
    }

    override fun info(message: String) {
        UniversalLogHolder.i(AppFeatureBridge::class.java.simpleName, message)
    }

    override fun warn(message: String) {
        UniversalLogHolder.w(AppFeatureBridge::class.java.simpleName, message)
    }

    companion object {
        @JvmStatic
        fun getSkeletonColors(context: Context): SkeletonColors {
            // ContextCompat resolves both default SkeletonLayout colour resources for the given
            // context; the mask colour becomes the base and the shimmer colour the highlight.
            val baseColor = ContextCompat.getColor(context, SkeletonLayout.DEFAULT_MASK_COLOR)
            val highlightColor = ContextCompat.getColor(context, SkeletonLayout.DEFAULT_SHIMMER_COLOR)
            return SkeletonColors(baseColor, highlightColor)
        }
    }

    /**
     * Only the error's message is logged, at debug level; the error is not rethrown.
     */
    override fun onErrorResponse(error: YesHttpError) {
        JalleFenCommonCore.yeslog
            .d("the onErrorResponseA in Logout>>>:" + error.message)
    }
}
