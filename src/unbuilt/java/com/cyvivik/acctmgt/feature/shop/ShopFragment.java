/*
 * Shows the shop tab: it inflates the layout, fills the base fragment's fields from the
 * application component, and takes a ready-made ShopPresenter from that component's factory. A pay
 * card and a second card get click listeners, and the pay card is disabled and its status text
 * greyed when the presenter's preferences report the bill-run flag. Once the view exists the
 * presenter loads notices, and each one it returns becomes a card in the notice container. The
 * action callback opens broadband facts through the presenter when the analytics tracker enables
 * "display_broadband_facts_label", or else launches ImeiCheckActivity.
 */
package com.cyvivik.acctmgt.feature.shop;

import tracking.AnalyticsTracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.cardview.PromotionalNoticeCardView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

import cards.ShopCardClickListener;
import checks.Preconditions;
import component.AppComponent;
import component.AppComponents;
import helpers.EncryptionHelper;
import links.ShopLinkClickListener;
import shop.ShopPresenter;
import shop.ShopView;

public class ShopFragment extends BaseFragment implements ShopView {

    public RelativeLayout rootLayout;
    public LinearLayoutCompat noticeContainer;
    public CardView payCard;
    public TextView statusText;
    /**
     * Kept beside the base class's preferencesRepository; both come from the same provider.
     */
    public SharedPreferencesRepository sharedPreferencesRepository;

    public ShopPresenter presenter;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_shop, container, false);

        // Resolve dependencies from the application component
        AppComponent appComponent = CricketApplication.appComponent;
        tempDataRepository = (TempDataRepository) appComponent.tempDataRepositoryProvider.get();
        preferencesRepository = (SharedPreferencesRepository) appComponent.sharedPreferencesRepositoryProvider.get();
        AppComponents appComponents = appComponent.appComponents;
        FirebaseAnalytics analytics = appComponents.firebaseAnalytics;
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appComponents.analyticsTracker;
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        lazyStringsRepository = EncryptionHelper.lazy(appComponent.stringsRepositoryProvider);
        presenter = appComponent.createShopPresenter();
        sharedPreferencesRepository = (SharedPreferencesRepository) appComponent.sharedPreferencesRepositoryProvider.get();

        // The presenter is attached here, but it learns its view only after the cards are found
        // further down.
        attachPresenter(presenter);

        payCard = rootLayout.findViewById(R.id.pay_card);
        payCard.setOnClickListener(new ShopCardClickListener(this, 5));

        statusText = rootLayout.findViewById(R.id.status_text);
        CardView comingSoonCard = rootLayout.findViewById(R.id.out_now_card);
        comingSoonCard.setOnClickListener(new ShopLinkClickListener(this, 18));

        noticeContainer = rootLayout.findViewById(R.id.notice_container);

        presenter.view = this;
        presenter.baseView = this;

        // Must stay after the lookups of payCard and statusText, because disableActionCard changes
        // both.
        if (presenter.preferencesRepository.getBillRunInd()) {
            disableActionCard();
        }

        return rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notices are requested only after the view exists, so addPromotionalNotice always has a
        // notice container to add to.
        presenter.loadNotices();
    }

    @Override
    public final void onActionClicked() {
        // A missing tracker counts as the flag being off, so the IMEI check screen opens with
        // request code 2.
        if (analyticsTracker != null && analyticsTracker.isEnabled("display_broadband_facts_label")) {
            presenter.openBroadbandFacts();
        } else {
            Intent intent = new Intent(activityContext, ImeiCheckActivity.class);
            launchActivity(intent, 2);
        }
    }

    @Override
    public final void openUrl(String url) {
        // A null URL is ignored; otherwise an ACTION_VIEW intent for the parsed URI is launched
        // with request code 6.
        if (url != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            launchActivity(browserIntent, 6);
        }
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void clearNotices() {

    }

    @Override
    public final void addPromotionalNotice(CloudCmsNotice notice) {
        // Each notice becomes its own card, added to the container in the order the calls arrive.
        PromotionalNoticeCardView view = new PromotionalNoticeCardView(getActivity(), notice, this);
        noticeContainer.addView(view);
    }

    @Override
    public final void hideNotice() {
    }

    @Override
    public final void disableActionCard() {
        // Both the enabled and clickable states are turned off, and the grey status colour signals
        // the disabled card.
        payCard.setEnabled(false);
        payCard.setClickable(false);
        statusText.setTextColor(getResources().getColor(R.color.color_dark_gray));
    }
}
