package com.cyvivik.acctmgt.design.custom

import com.cyvivik.acctmgt.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.fullstory.FS

/**
 * This custom component displays a folded ribbon with a label and paints the ribbon based on
 * the given color name ("YELLOW" or "GREEN").
 */
class CricketFoldedRibbon constructor(
    private val context: Context,
    inflater: LayoutInflater,
    ribbonText: String?,
    label: String?
) : LinearLayoutCompat(context) {
    
    private lateinit var ribbonContainer: LinearLayoutCompat
    private lateinit var ribbonLabel: TextView
    private lateinit var ribbonShadow: ImageView
    
    init {
        // Attaching to this view lets the findViewById calls below find the layout's children, so
        // inflation has to come first.
        inflater.inflate(R.layout.cricket_folded_ribbon_layout, this, true)
        ribbonContainer = findViewById<LinearLayoutCompat>(R.id.ribbon_container)!!
        findViewById<ImageView>(R.id.ribbon_flip_side)
        ribbonLabel = findViewById<TextView>(R.id.ribbon_label)!!
        ribbonShadow = findViewById<ImageView>(R.id.ribbon_shadow)!!
        
        // Matching is exact and case-sensitive. Null or any other value keeps the colors from the
        // layout, and the label is set either way.
        when (ribbonText) {
            "YELLOW" -> setRibbonColors(R.color.ribbon_background, R.drawable.ribbon_shadow_border)
            "GREEN" -> setRibbonColors(R.color.info_ribbon_background, R.drawable.ribbon_border_info)
        }
        ribbonLabel.text = label
    }
    
    /**
     * A method to set the ribbon background and border color.
     *
     * @param background    the background color resource id.
     * @param shadowBorder  the drawable resource id that defines the border.
     */
    private fun setRibbonColors(@ColorRes background: Int, @DrawableRes shadowBorder: Int) {
        // The color resolves against the constructor's context, so theme-dependent values follow
        // that context.
        ribbonContainer.setBackgroundColor(context.getColor(background))
        ribbonShadow.setImageDrawable(FS.Resources_getDrawable(context, shadowBorder))
    }
}
