/*
 * Shows a title, an optional status line and an icon in a vertical layout, with initial values
 * read from XML attributes. The constructor reads title, status and icon_type, inflates the item
 * layout, and then fills the views. Each call to setStatus recomputes the status line's visibility
 * through updateStatusView. Enabling or disabling the item switches the title colour and shows or
 * hides the icon.
 */
package com.cyvivik.acctmgt.design.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fullstory.FS
import com.cyvivik.acctmgt.R

class CricketStatusListItem(
    private val context: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Becomes null when the attribute is absent, because getString returns null then;
     * updateStatusView treats null the same as an empty string.
     */
    private var status: String? = ""
    private var title: String? = ""
    private var iconType = 0
    private val statusView: TextView?
    private val titleView: TextView?
    private val iconView: ImageView?

    init {
        setOrientation(VERTICAL)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CricketStatusListItem, 0, 0).apply {
                val iconTypeSelection = getInt(R.styleable.CricketStatusListItem_icon_type, 0)
                this@CricketStatusListItem.iconType = iconTypeSelection
                title = getString(R.styleable.CricketStatusListItem_title)

                status = getString(R.styleable.CricketStatusListItem_status)
                recycle()
            }
        }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.cricket_status_list_item, this, true)

        titleView = findViewById(R.id.title_tv)
        statusView = findViewById(R.id.status_tv)
        iconView = findViewById(R.id.status_image_view)

        titleView!!.text = title
        updateStatusView()

        // Value 1 gives the chevron-down icon; 0 and any other value give the right arrow.
        when (iconType) {
            0 -> iconView!!.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.ic_arrow_right))
            1 -> iconView!!.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.ic_chevron_down))
            else -> iconView!!.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.ic_arrow_right))
        }
    }

    /**
     * A non-empty status is shown and the method returns early; a null or empty status sets the
     * view to GONE, so it takes no space.
     */
    fun updateStatusView() {
        status?.let {
            if (it.isNotEmpty()) {
                statusView!!.text = status
                statusView.visibility = View.VISIBLE
                return
            }
        }
        statusView!!.visibility = View.GONE
    }

    /**
     * A disabled item makes the icon INVISIBLE rather than GONE, so its space is kept and the
     * title does not shift.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            titleView?.setTextColor(context.getColor(R.color.black))
            iconView?.visibility = View.VISIBLE
        } else {
            titleView?.setTextColor(context.getColor(R.color.gray35))
            iconView?.visibility = View.INVISIBLE
        }
    }

    fun setStatus(status: String?) {
        this.status = status
        updateStatusView()
    }
}
