/*
 * Shared base for the AutoPay screens. When a screen pauses, it hides the host activity's error
 * message. Messages go to that activity's error display. Analytics events are logged under the
 * single name auto_pay.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

public class AutoPayBaseFragment extends BaseFragment {

    @Override
    public void onPause() {
        super.onPause();
        // The cast requires the host to be the AutoPay activity. getActivity can return null once
        // the fragment is detached, hence the check.
        AutoPayActivity activity = (AutoPayActivity) getActivity();
        if(activity!=null){
            ((TextView) activity.binding.errorMessage).setVisibility(View.GONE);
        }


    }

    /**
     * Logs an AutoPay event: event_type, and link_name when given; params may carry more (or be
     * null).
     */
    public final void trackEvent(Bundle params, String eventType, String linkName) {
        Bundle bundle = params != null ? params : new Bundle();
        bundle.putString("event_type", eventType);
        if (linkName != null) {
            bundle.putString("link_name", linkName);
        }
        // With no analytics instance nothing is logged. A caller-supplied bundle has still been
        // modified above.
        if (firebaseAnalytics != null) {
            logEvent("auto_pay", bundle);
        }
    }

    @Override
    public final void showMessage(String message){
        AutoPayActivity activity = (AutoPayActivity) getActivity();
        if(activity!=null){
            activity.showErrorMessage(message);
        }

    }

}
