/*
 * A card showing whether the Wi-Fi manager is on; tapping it asks the host to check Wi-Fi SDK
 * permissions. Layout params and inflation run once in the constructor, so the ON/OFF text
 * reflects only the flag given then.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.usage.LineUsageContract;

public class WiFiManagerCardView extends CardView {

    private Context context;
    private boolean isWifiManagerOn;
    private LineUsageContract.View parentView;

    public WiFiManagerCardView(@NonNull Context context, LineUsageContract.View parentView, boolean isWifiManagerOn) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.isWifiManagerOn = isWifiManagerOn;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same dp8 margin on all sides, rounded to whole pixels.
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.wifi_manager_cardview_layout, this, true);

        LinearLayout wifiManagerContainer = (LinearLayout) findViewById(R.id.wifiManagerContainer);
        // The whole container is the tap target, and the host decides what follows the permission
        // check.
        wifiManagerContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.checkWiFiSDKPermissions();
            }
        });

        TextView wifiManagerStatus = findViewById(R.id.wifiManagerStatus);
        if (isWifiManagerOn) {
            // Literal text rather than a string resource, so it is not translated.
            wifiManagerStatus.setText("ON");
        } else {
            wifiManagerStatus.setText("OFF");
        }
    }
}
