/*
 * Handles a tap on a promotion slide by dispatching on the experiment's call-to-action string to
 * an OverviewFragment navigation. The fragment is read from the adapter when the tap happens, not
 * when the listener is built. A null call to action makes the tap do nothing. Otherwise a non-null
 * id is tracked first, and EXTERNAL_URL runs ordered substring tests on the URL where the first
 * match decides how the link opens.
 */
package overview.adapters;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

import java.util.regex.Pattern;

public final class PromotionClickListener implements View.OnClickListener {
    public final CloudCmsPromotionsResponse.PromotionExperiment mAdItem;
    public final PromotionAdapter mPromotionAdapter;

    public PromotionClickListener(PromotionAdapter mPromotionAdapter, CloudCmsPromotionsResponse.PromotionExperiment promotionExperiment) {
        this.mPromotionAdapter = mPromotionAdapter;
        this.mAdItem = promotionExperiment;
    }

    @Override
    public void onClick(View view) {
        OverviewFragment fragment = this.mPromotionAdapter.fragment;
        if (mAdItem.getCallToAction() != null) {
            if (mAdItem.getId() != null) {
                // Tracked action names join a fixed prefix and the id, e.g. id "12" gives
                // "promoSlot12".
                fragment.trackAction("promoSlot" + mAdItem.getId());
            }
            String callToAction = mAdItem.getCallToAction();
            switch (callToAction) {
                case "ADD_FEATURE":
                    fragment.openFeatures();
                    break;
                case "MANAGE_AUTO_PAY":
                    // The intent is built from fragment.activity, which must be set by the time of
                    // the tap.
                    fragment.startActivityWithTransition(2, new Intent(fragment.activity, AutoBillPayActivity.class));
                    break;
                case "ADD_A_LINE":
                    // ADD_A_LINE and TAKE_A_DEAL both cast fragment.activity to HomeActivityNew,
                    // so they work only when the fragment is hosted there.
                    fragment.trackAction("add_a_line");
                    ((HomeActivityNew) fragment.activity).openAddALine();
                    break;
                case "CHANGE_PLAN":
                    fragment.overviewPresenter.navigateToServiceChange("SERVICE_CHANGE_PLAN", null);
                    break;
                case "EXTERNAL_URL": {
                    // The URL must be non-null for this case, because contains is called on it
                    // directly.
                    String callToActionUrl = mAdItem.getCallToActionUrl();
                    // "upgrade" is tested first, so it wins even when the URL also holds a later
                    // marker.
                    if (callToActionUrl.contains("upgrade")) {
                        fragment.openUpgradePage();
                        break;
                    }
                    // Only the part before the URL marker is opened
                    if (callToActionUrl.contains("__$URL$__")) {
                        // Pattern.quote is needed because "$" is a regex metacharacter. With limit
                        // 2 only the first marker splits: "a__$URL$__b__$URL$__c" gives ["a",
                        // "b__$URL$__c"], and "a" is opened.
                        String[] parts = callToActionUrl.split(Pattern.quote("__$URL$__"), 2);
                        if (parts.length > 0) {
                            fragment.openUrl(parts[0]);
                        }
                        break;
                    }
                    // "rockthevote" and "smartphones" URLs go unchanged to openUrlInBrowser.
                    if (callToActionUrl.contains("rockthevote")) {
                        fragment.openUrlInBrowser(callToActionUrl);
                        break;
                    }
                    if (callToActionUrl.contains("smartphones")) {
                        fragment.openUrlInBrowser(callToActionUrl);
                        break;
                    }
                    if (callToActionUrl.contains("acp_banner")) {
                        // For "acp_banner" URLs, the id ACP_VARIANT_001 goes through openUrl and
                        // any other id through openUrlInBrowser.
                        if ("ACP_VARIANT_001".equals(mAdItem.getId())) {
                            fragment.openUrl(callToActionUrl);
                            break;
                        }
                        mAdItem.getTitle();
                        fragment.openUrlInBrowser(callToActionUrl);
                        break;
                    }
                    if (callToActionUrl.contains("hbo-max")) {
                        // A fixed query string starting with "?" is appended to the URL before it
                        // is opened.
                        fragment.openUrl(callToActionUrl.concat("?utm_source=myCarrier&utm_medium=buttonClick&utm_campaign=hbomax_active"));
                        break;
                    }
                    // Any URL that matched none of the tests above is opened as it is.
                    fragment.openUrl(callToActionUrl);
                    break;
                }
                case "TAKE_A_DEAL":
                    ((HomeActivityNew) fragment.activity).selectShop();
                    break;
                // Unknown call-to-action values are ignored.
                default:
                    break;
            }
        }
    }
}
