/*
 * Inflates a tappable row whose text announces either a service change or a feature change. The
 * string is chosen from isPlanSwitch and, for feature rows, from hasAddedFeatures. An
 * IndexedClickListener built with this view and index 3 is set on the main layout.
 */
package com.cyvivik.acctmgt.feature.overview.views.wearables

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import cards.CardActionListener
import clicks.IndexedClickListener
import com.cyvivik.acctmgt.R

class WearableInfoServiceChangesView (
    private val context: Context,
    inflater: LayoutInflater,
    private val parentView:CardActionListener,
    private val isPlanSwitch:Boolean,
    hasAddedFeatures:Boolean,
    private val planSku:String,
    private val ctn:String
    ) : LinearLayoutCompat(context){

    private lateinit var changeText:TextView

    init{
        inflater.inflate(R.layout.view_wearable_info_changesview, this, true)
        changeText = findViewById(R.id.wsc_change_text)

        if(isPlanSwitch){
            changeText.text = context.getString(R.string.active_wearable_has_service_change)
        }
        else{
            // hasAddedFeatures is read only in this branch, so it has no effect on plan-switch
            // rows.
            changeText.text = context.getString(if(hasAddedFeatures) R.string.active_wearable_modify_add else R.string.active_wearable_modify_remove)
        }

        val mainLayout:LinearLayoutCompat? = findViewById(R.id.wsc_main_layout)
        // The lookup is nullable, so if the main layout is not found, the row simply gets no click
        // listener.
        mainLayout?.setOnClickListener(IndexedClickListener(this, 3))
    }
}
