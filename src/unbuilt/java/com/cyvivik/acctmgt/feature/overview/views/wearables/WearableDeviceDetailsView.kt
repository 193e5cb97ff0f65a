/*
 * Inflates the wearable device-details layout and fills it from the constructor's ctn and model.
 * The model text is shown as given, ctn is shown after PhoneNumberFormatter.format, and the device
 * image is loaded from a URL built from the model.
 */
package com.cyvivik.acctmgt.feature.overview.views.wearables

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import formatting.PhoneNumberFormatter
import imageloading.ImageLoader

class WearableDeviceDetailsView(context: Context, inflater: LayoutInflater, private var ctn:String, private var model: String) : LinearLayoutCompat(context) {

    private var ctnView:TextView? = null
    private var modelView:TextView? = null
    private var deviceImage:ImageView? = null

    init{
        inflater.inflate(R.layout.view_wearable_device_details, this, true)

        ctnView = findViewById(R.id.wdd_ctn_view)
        modelView = findViewById(R.id.wdd_model_view)
        deviceImage = findViewById(R.id.wdd_device_image)
        // Spaces in the model become hyphens so the name can sit inside the image file path. For
        // example, model "Watch 3" is inserted as "Watch-3".
        val imgUrl = "https://www.carrier.example/uiassets/myCarrier-"+model.replace(" ", "-")+"-3x.png"

        val imageRequest = ImageLoader.get().load(imgUrl)
        // The placeholder is set before into(), so it applies to this request.
        imageRequest.placeholderResId = R.drawable.ic_generic_device
        imageRequest.into(deviceImage, null)
        modelView!!.text = model

        ctnView!!.text = PhoneNumberFormatter.format(ctn)
    }
}
