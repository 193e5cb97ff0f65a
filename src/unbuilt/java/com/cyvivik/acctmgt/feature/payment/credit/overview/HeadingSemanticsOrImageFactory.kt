package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.widget.ImageView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import com.fullstory.FS

/**
 * This class contains functions for handling semantic properties or creating ImageView instances.
 */
class HeadingSemanticsOrImageFactory(private val type: Int) : (Any) -> Any {

    /**
     * type selects the branch in invoke. Only 0 takes the semantics path; every other value,
     * including 1, builds an ImageView.
     */
    companion object {
        // Define UI_TYPE_NONE as the type of function that handles semantic properties
        private const val UI_TYPE_NONE: Int = 0

        // Define UI_TYPE_BADGE as the type of function that handles image view creation
        private const val UI_TYPE_BADGE: Int = 1

        // Singleton instance for handling heading semantics
        @JvmField
        val HEADING_SEMANTICS: HeadingSemanticsOrImageFactory =
            HeadingSemanticsOrImageFactory(UI_TYPE_NONE)

        // Singleton instance for creating ImageView instances
        @JvmField
        val IMAGE_VIEW_FACTORY: HeadingSemanticsOrImageFactory =
            HeadingSemanticsOrImageFactory(UI_TYPE_BADGE)
    }

    /**
     * Invoke method to execute the function based on the type.
     * @param param Any input parameter.
     * @return Result based on the type of function.
     */
    override fun invoke(param: Any): Any {
        // param is cast without a check, so passing the wrong kind of object for this instance's
        // type throws ClassCastException.
        return if (UI_TYPE_NONE == type) {
            // Handle semantic properties for accessibility in Compose UI
            param as SemanticsPropertyReceiver
            // heading() returns Unit, and that Unit is returned as the Any result.
            param.heading()
        } else {
            // Create an ImageView instance and set its properties
            val context = param as Context
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // Create an ImageDecoder source from the resource ID
            val source = ImageDecoder.createSource(
                context.resources,
                app.component.plan.R.drawable.ic_badge_warning
            )

            // If decoding fails, the same badge resource is set through FS instead, so a
            // configured ImageView is returned either way.
            try {
                // Decode the drawable from the source
                val drawable = ImageDecoder.decodeDrawable(source)
                imageView.setImageDrawable(drawable)

                // If it's an animated drawable, start the animation
                if (drawable is AnimatedImageDrawable) {
                    // An AnimatedImageDrawable does not play until start is called.
                    drawable.start()
                }
            } catch (e: Exception) {
                // Log any exceptions that occur during decoding
                e.printStackTrace()

                // Set a default image resource in case of an error
                FS.Resources_setImageResource(imageView, app.component.plan.R.drawable.ic_badge_warning)
            }

            // Return the created ImageView instance
            imageView
        }
    }
}
