/*
 * Handles clicks on the bring-your-own-device shop view, picking its behaviour from the kind given
 * at construction: 0 runs the phone path and any other value runs the watch path. The phone path
 * reads the add-line advisory from the presenter's temporary data repository. When that advisory
 * allows a new line, a feature flag decides between a native equipment-details request and an
 * external web page. Otherwise a restriction modal is shown. The watch path logs an event and
 * opens one of two modals, chosen by the same advisory.
 */
package app.shop.listeners;

import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;
import com.cyvivik.acctmgt.feature.shop.views.ShopBringYourOwnView;

import shop.EquipmentDetailsObserver;
import app.shop.presenter.ShopPresenter;

public final class ByodClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopBringYourOwnView view;

    public ByodClickListener(ShopBringYourOwnView shopBringYourOwnView, int kind) {
        this.kind = kind;
        this.view = shopBringYourOwnView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ShopBringYourOwnView shopBringYourOwnView = this.view;
        switch (kind) {
            case 0: {
                int stabilityBits = ShopBringYourOwnView.$stable;
                ShopDevicesFragment shopDevicesFragment = shopBringYourOwnView.devicesFragment;
                // Both checks must pass. A null advisory skips this block and reaches the modal
                // below, whose key then becomes UNKNOWN_RESTRICTION.
                if (shopDevicesFragment.shopPresenter.tempDataRepository.getAddLineAdvisory() != null && shopDevicesFragment.shopPresenter.tempDataRepository.getAddLineAdvisory().isAllowed()) {
                    if (shopDevicesFragment.dataHolder.isEnabled("native_byod_flow_android")) {
                        ShopPresenter shopPresenter = shopDevicesFragment.shopPresenter;
                        shopPresenter.view.showProgress();
                        // Progress is shown before the request is queued, and
                        // EquipmentDetailsObserver is given the presenter so the asynchronous
                        // result can reach it.
                        shopPresenter.shopService.getApi().getEquipmentDetails(shopPresenter.sharedPreferencesRepository.getHaloToken(), "SAMPLEAPP").enqueue(new EquipmentDetailsObserver(shopPresenter));
                        return;
                    }
                    shopDevicesFragment.logScreenEvent(null, "shop_bring_phone", "Shop Landing Page");
                    ShopPresenter shopPresenter = shopDevicesFragment.shopPresenter;
                    String url = shopPresenter.stringsRepository.getStringById(R.string.web_base_url)
                            + "shop/bring-your-phone?utm_source=sampleApp&utm_medium=buttonClick&utm_campaign=byop";
                    shopPresenter.view.launchExternalWebBrowser(url);
                    return;
                }
                // With a non-null but disallowed advisory, the first pending-activity entry
                // becomes the modal key, so that list needs at least one element here.
                shopDevicesFragment.openModal(shopDevicesFragment.shopPresenter.tempDataRepository.getAddLineAdvisory() != null ? shopDevicesFragment.shopPresenter.tempDataRepository.getAddLineAdvisory().getPendingActivity().get(0) : "UNKNOWN_RESTRICTION");
                return;
            }
            default: {
                int stabilityBits = ShopBringYourOwnView.$stable;
                ShopDevicesFragment shopDevicesFragment = shopBringYourOwnView.devicesFragment;
                shopDevicesFragment.logScreenEvent(null, "wearables_byod_watch", "Shop Landing Page");
                ShopPresenter shopPresenter = shopDevicesFragment.shopPresenter;
                // An allowed advisory picks the setup-restriction modal. A missing or disallowed
                // advisory picks the max-lines modal.
                shopDevicesFragment.openModal(shopPresenter.tempDataRepository.getAddLineAdvisory() != null && shopDevicesFragment.shopPresenter.tempDataRepository.getAddLineAdvisory().isAllowed() ? "dalviZoAppleWatchAndroidSetupRestriction" : "dalviZoAppleWatchMaxLinesReached");
                return;
            }
        }
    }
}
