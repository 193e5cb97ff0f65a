/*
 * Handles two taps on the support categories screen, chosen by the action code. Action 0 closes
 * the screen with RESULT_OK; every other code logs a category-specific analytics event and opens
 * the support overview.
 */
package support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

public final class SupportClickListener implements View.OnClickListener {
    public final int action;
    public final CategoriesActivity activity;

    public SupportClickListener(CategoriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    CategoriesActivity categoriesActivity = this.activity;
                    categoriesActivity.setResult(Activity.RESULT_OK);
                    categoriesActivity.finish();
                    return;
                }
            default:
                {
                    CategoriesActivity categoriesActivity = this.activity;
                    // The event name embeds the category slug; for example slug "billing" gives
                    // "customer_billing_support_home".
                    categoriesActivity.logEvent("customer_" + categoriesActivity.categorySlug + "_support_home", null);
                    // The categories screen is not finished here, so it stays beneath the overview
                    // and reports this RESULT_OK unless it is changed before the screen closes.
                    categoriesActivity.setResult(Activity.RESULT_OK);
                    categoriesActivity.startActivity(new Intent(categoriesActivity.activity, SupportOverviewActivity.class));
                    return;
                }
        }
    }
}
