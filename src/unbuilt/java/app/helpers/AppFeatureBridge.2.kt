package app.helpers

import message.ActionButton
import message.MessageAction
import message.MessageText
import signals.Logger2
import signals.SignalHandler
import handlers.ConfigHandler
import shape.CornerSizeProvider
import shape.ShapeModelFactory
import color.ColorResolver
import skeleton.SkeletonColors
import retry.RetryPolicy
import app.service.util.MultiTaskHandler
import analytics.SignalProvider
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import com.att.jallefen.common.base.JalleFenCommonCore
import com.att.jallefen.common.utils.AuthEndpointProvider
import com.att.jallefen.common.utils.LogUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.internal.mlkit_common.r_2
import com.google.android.gms.internal.mlkit_common.s_2
import com.google.android.material.R
import com.dalvarel.IProtocol.log.UniversalLogHolder
import com.dalvarel.IProtocol.log.UniversalLogSupporter
import com.dalvarel.YesHttp.core.YesHttpError
import cache.CacheRequest
import config.ConfigLoader
import config.ConfigModel
import config.ConfigOptions
import comparison.VersionComparison
import validation.FlagResolver
import validation.SignalValidator
import sink.LoggerSink
import instance.AppInstance
import model.ButtonModel
import model.ModelSource
import model.TextModel
import registry.RegistryEntry
import org.json.JSONObject

// Piece of AppFeatureBridge: the first commit's cases and members that the built AppFeatureBridge leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 55-67
/**
 * One instance serves every interface listed here. selector only affects provideValue; createStyle
 * builds it with 7.
 */
class AppFeatureBridge(@JvmField val selector: Int) :
    Logger2,
    LoggerSink,
    UniversalLogSupporter,
    SignalHandler,
    ConfigLoader,
    SignalValidator,
    ConfigHandler,
    SignalProvider {
// first commit lines 112-339
    /**
     * The json argument is never read, so every call gets the same default config.
     */
    override fun createConfig(provider: AuthEndpointProvider, json: JSONObject?): ConfigModel =
        AppFeatureBridge.createDefaultConfig(provider)

    /**
     * Each branch first reads a holder with !!, which throws NullPointerException if it is unset.
     * Any selector outside 13 to 19, including 7, takes the else branch.
     */
    override fun provideValue(): Any? = when (selector) {
        13 -> {
            // toInt keeps only the low 32 bits, so values beyond Int range wrap.
            d3_2.b.get()!!
            (f3_2.Q.a() as Long).toInt()
        }
        14 -> {
            c3_2.b.get()!!
            e3_2.a.a() as Boolean
        }
        15 -> {
            d3_2.b.get()!!
            f3_2.N.a() as Long
        }
        16 -> {
            d3_2.b.get()!!
            f3_2.k.a() as Long
        }
        17 -> {
            d3_2.b.get()!!
            (f3_2.s.a() as Long).toInt()
        }
        18 -> {
            d3_2.b.get()!!
            f3_2.J.a() as String?
        }
        19 -> {
            w4_2.b.get()!!
            y4_2.a.a() as Boolean
        }
        else -> {
            Y3_2.b.get()!!
            a4_2.a.a() as Boolean
        }
    }

    override fun createComponent(container: CacheRequest): Any {
        val appInstance = container.get(AppInstance::class.java)
        synchronized(s_2::class.java) {
            // both required flags are always set here
            val setFlags = (1 or 2).toByte()
            // A clear bit adds that property's name to the exception message.
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            // A new options object is passed on every call. The instance receiving it is created
            // at most once.
            val options = o_2()
            // This re-enters the lock already held above, which JVM monitors allow without
            // deadlock.
            synchronized(s_2::class.java) {
                if (s_2.a == null) {
                    s_2.a = r_2(0)
                }
                s_2.a.C(options)
            }
        }
        // The result is always the same kind of entry and does not depend on the container.
        return RegistryEntry(0)
    }


    companion object {
        @JvmStatic
        fun createStyle(context: Context, styleResId: Int): AppFeatureBridge {
            // Rejected before obtainStyledAttributes is called.
            Preconditions.checkArgument(
                styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            val array =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            val insetLeft = array.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetLeft, 0
            )
            val insetTop = array.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetTop, 0
            )
            val insetRight = array.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetRight, 0
            )
            val insetBottom = array.getDimensionPixelOffset(
                R.styleable.MaterialCalendarItem_android_insetBottom, 0
            )
            // The Rect holds inset sizes, not coordinates. Each inset defaults to 0 when the
            // attribute is absent.
            val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ColorResolver.resolveColor(
                context, array, R.styleable.MaterialCalendarItem_itemFillColor
            )
            ColorResolver.resolveColor(
                context, array, R.styleable.MaterialCalendarItem_itemTextColor
            )
            ColorResolver.resolveColor(
                context, array, R.styleable.MaterialCalendarItem_itemStrokeColor
            )
            array.getDimensionPixelSize(
                R.styleable.MaterialCalendarItem_itemStrokeWidth, 0
            )
            ShapeModelFactory.create(
                context,
                array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                array.getResourceId(
                    R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0
                ),
                CornerSizeProvider(0)
            ).build()
            // The TypedArray must not be read after recycle, so every attribute is read above.
            array.recycle()
            // A negative inset throws IllegalArgumentException here, after the array is already
            // recycled.
            return AppFeatureBridge(7).apply {
                Preconditions.checkArgumentNonnegative(rect.left)
                Preconditions.checkArgumentNonnegative(rect.top)
                Preconditions.checkArgumentNonnegative(rect.right)
                Preconditions.checkArgumentNonnegative(rect.bottom)
            }
        }

        @JvmStatic
        fun createButtonModel(source: ModelSource, button: ButtonModel): MessageAction {
            // An empty button yields an action that carries only the label, if one exists.
            val buttonModel = createModelBuilder(source)
            // A non-empty button needs its own color and a text model with a color. The text
            // itself may be null. A missing text-model color is reported before a missing button
            // color.
            if (button != ButtonModel.empty()) {
                val color = if (!TextUtils.isEmpty(button.color)) button.color else null
                var text: MessageText? = null
                if (button.hasTextModel()) {
                    val textModel = button.textModel
                    val modelText = if (!TextUtils.isEmpty(textModel.text)) textModel.text else null
                    val color2 = if (!TextUtils.isEmpty(textModel.color)) textModel.color else null
                    if (TextUtils.isEmpty(color2)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    text = MessageText(modelText, color2)
                }
                if (TextUtils.isEmpty(color)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (text == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                buttonModel.second = ActionButton(text, color)
            }
            // first is the label or null. second is the ActionButton or null.
            return MessageAction(buttonModel.first as String?, buttonModel.second as ActionButton?)
        }


        @JvmStatic
        fun createTextModel(textModel: TextModel): MessageText {
            val color = if (!TextUtils.isEmpty(textModel.color)) textModel.color else null
            val text = if (!TextUtils.isEmpty(textModel.text)) textModel.text else null
            if (TextUtils.isEmpty(color)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return MessageText(text, color)
        }

        @JvmStatic
        fun createModelBuilder(source: ModelSource): MultiTaskHandler = MultiTaskHandler(2, false).apply {
            if (!TextUtils.isEmpty(source.label)) {
                val label = source.label
                if (!TextUtils.isEmpty(label)) {
                    this.first = label
                }
            }
        }

        @JvmStatic
        fun getSkeletonColors(context: Context): SkeletonColors {
            val baseColor = ContextCompat.getColor(context, SkeletonLayout.e)
            val highlightColor = ContextCompat.getColor(context, SkeletonLayout.f)
            return SkeletonColors(baseColor, highlightColor)
        }

        // expires one hour from now
        @JvmStatic
        fun createDefaultConfig(provider: AuthEndpointProvider?) = ConfigModel(
            System.currentTimeMillis() + 3600000,
            RetryPolicy(8),
            ConfigOptions(true, false, false),
            10.0,
            1.2,
            60
        )
    }

    /**
     * Example: id 5 and value 3 give -1. id 2 and value 4 give 1. Equal non-zero values give -1.
     */
    override fun compareVersions(
        context: Context,
        packageName: String,
        resolver: FlagResolver
    ): VersionComparison = VersionComparison().apply {
        id = resolver.resolveId(context, packageName)
        value = resolver.resolveInt(context, packageName, true)
        // 0 when neither version is available, otherwise -1 unless the second one is higher
        result = if (id == 0 && value == 0) 0 else if (id >= value) -1 else 1
    }

    /**
     * The error is only logged and not passed on.
     */
    override fun onErrorResponse(error: YesHttpError) {
        JalleFenCommonCore.yeslog
            .d("the onErrorResponseA in Logout>>>:" + error.message)
    }
}
