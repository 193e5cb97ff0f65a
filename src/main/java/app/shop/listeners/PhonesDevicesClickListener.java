/*
 * Handles clicks on the phones-and-devices shop view, branching on the kind given at construction.
 * Kind 0 opens the new-phone page through a signed-in redirect, and any other value opens the
 * watch page directly. Both paths log a screen event on the fragment and build their URLs from the
 * web base URL in the presenter's strings repository. The phone path encodes the target page,
 * passes it to WebRedirectUrls.signedInRedirect together with the access token and the login,
 * client and scope strings, and then starts a VIEW intent on the result.
 */
package app.shop.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;
import com.cyvivik.acctmgt.feature.shop.views.ShopPhonesandDevicesView;

import app.shop.presenter.ShopPresenter;

public final class PhonesDevicesClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopPhonesandDevicesView view;

    public PhonesDevicesClickListener(ShopPhonesandDevicesView shopPhonesandDevicesView, int kind) {
        this.kind = kind;
        this.view = shopPhonesandDevicesView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ShopPhonesandDevicesView shopPhonesandDevicesView = this.view;
        switch (kind) {
            case 0: {
                int stabilityBits = ShopPhonesandDevicesView.$stable;
                ShopDevicesFragment shopDevicesFragment = shopPhonesandDevicesView.devicesFragment;
                shopDevicesFragment.logScreenEvent(null, "shop_new_phone", "Shop Landing Page");
                ShopPresenter shopPresenter = shopDevicesFragment.shopPresenter;
                StringsRepository stringsRepository = shopPresenter.stringsRepository;
                // The tracking query passes through WebRedirectUrls.urlEncode before it is appended to the base
                // string and the fixed path.
                String redirectUrl = stringsRepository.getStringById(R.string.web_base_url)
                        + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-prepaid-phones/smartphones.html?"
                        + WebRedirectUrls.urlEncode("utm_source=sampleApp&utm_medium=buttonClick&utm_campaign=neednewphone");
                // The presenter's view fragment launches the intent below, so the intent goes
                // through the fragment rather than this listener's view.
                BaseFragment fragment = shopPresenter.view;
                // The finished redirect passes through WebRedirectUrls.urlEncode again and is combined with the
                // access token and three more strings. A null result launches nothing.
                String authUrl = WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link), shopPresenter.tempDataRepository.getAccessToken(),
                        stringsRepository.getStringById(R.string.eb_client_id), stringsRepository.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(redirectUrl));
                if (authUrl != null) {
                    // An implicit VIEW intent lets the system choose which app handles the parsed
                    // sign-in URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(authUrl));
                    fragment.startActivityWithTransition(6, intent);
                }
                return;
            }
            default: {
                int stabilityBits = ShopPhonesandDevicesView.$stable;
                ShopDevicesFragment shopDevicesFragment = shopPhonesandDevicesView.devicesFragment;
                shopDevicesFragment.logScreenEvent(null, "wearables_watch", "Shop Landing Page");
                ShopPresenter shopPresenter = shopDevicesFragment.shopPresenter;
                // Here the fixed path and the tracking query are appended to the base URL without
                // encoding.
                String url = shopPresenter.stringsRepository.getStringById(R.string.web_base_url)
                        + "shop/smartwatches/apple?utm_source=sampleApp&utm_medium=buttonClick&utm_campaign=neednewsmartwatch";
                // Unlike kind 0, this path sends no access token and skips the signed-in redirect;
                // it opens the page through the view's external-browser launcher.
                shopPresenter.view.launchExternalWebBrowser(url);
                return;
            }
        }
    }
}
