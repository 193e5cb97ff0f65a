package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

/**
 * Base for the auto pay screens; every subclass assumes its host is an AutoPayActivity.
 */
public class AutoPayBaseFragment extends BaseFragment {

    @Override
    public void onPause() {
        super.onPause();
        AutoPayActivity activity = (AutoPayActivity) getActivity();
        // The activity is null once the fragment is detached. The error view belongs to the
        // activity, so it is hidden when a screen is left.
        if(activity!=null){
            ((TextView) activity.binding.errorView).setVisibility(View.GONE);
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
