/*
 * Sets up the refer-a-friend screen. onCreate pulls shared services from the application's static
 * component and builds a ScreenInitializer presenter, partly through its constructor and partly by
 * field assignment. It then hands the presenter to setPaymentLifecycle, configures a custom action
 * bar and wires three click targets to one listener class told apart by an integer. The presenter
 * must be fully populated and pointed back at this activity before setPaymentLifecycle receives
 * it. The action bar's custom view must be set before the back arrow is looked up.
 */
package com.cyvivik.acctmgt.feature.raf;

import dependency.DependencyProvider;

import accessibility.ContentDescriptionDelegate;

import app.di2.ViewModelComponent;
import app.screens.handlers.ScreenInitializer;

import analytics.AnalyticsTracker;

import session.SessionStore;

import viewutil.ViewInflater;

import referral.ui.ReferAFriendClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferAFriendActivity extends BaseActivity {
    public ScreenInitializer presenter;
    public TempDataRepository tempDataRepository;
    public TextView actionTextView, descriptionTextView, titleTextView;
    public ImageView backArrowImageView;
    /**
     * Self-reference exposed as a field; it always equals this.
     */
    public final ReferAFriendActivity activity = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts a FullStory page under a fixed name before the layout is set or any dependency is
        // resolved.
        startFsPage("Refer A Friend");

        setContentView(R.layout.activity_refer_a_friend);

        // Dependencies come from a static component on the application class, so that component
        // must already be initialised when this activity is created.
        ViewModelComponent component = CricketApplication.component;

        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        // The strings repository is wrapped lazily, so it is resolved on first use rather than
        // during onCreate.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // Only part of the handler's dependencies go through its constructor. The fields assigned
        // below must all be set before setPaymentLifecycle takes the presenter.
        ScreenInitializer accountInfoHandler = new ScreenInitializer(
            component.onlineAuthenticationServiceProvider.get(),
            component.authServiceProvider.get(),
            component.encryptionServiceProvider.get(),
            component.tempDataRepositoryProvider.get(),
            component.sharedPreferencesRepositoryProvider.get(),
            component.sessionStoreProvider.get(),
            component.analyticsTrackerProvider.get()
        );
        accountInfoHandler.tempDataRepository = component.tempDataRepositoryProvider.get();
        accountInfoHandler.cmsService = component.cmsServiceProvider.get();
        accountInfoHandler.paymentsService = component.paymentsServiceProvider.get();
        accountInfoHandler.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        accountInfoHandler.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        accountInfoHandler.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        accountInfoHandler.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = accountInfoHandler;

        // The activity keeps its own reference to the repository, separate from the one handed to
        // the presenter.
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // Both callback fields point at this activity and must be set before setPaymentLifecycle, which
        // receives the presenter.
        presenter.target = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);

        LinearLayout parentLayout;
        parentLayout = this.findViewById(R.id.parent_constraint_layout);
        actionBar = getSupportActionBar();
        // The back-arrow layout replaces the default bar content, and the custom view is shown
        // through DISPLAY_SHOW_CUSTOM.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.app_bar_back_arrow);
        // Looked up only after setCustomView, so that a view from the custom bar layout can be
        // found.
        backArrowImageView = this.findViewById(R.id.backArrowImageView);
        FS.setAccessibilityDelegate(backArrowImageView, new ContentDescriptionDelegate());
        // ReferAFriendClickListener is shared by all three click targets, and its second argument
        // picks the action: 0 for the back arrow, 1 for the action text, 2 for learn more.
        backArrowImageView.setOnClickListener(new ReferAFriendClickListener(this, 0));

        SkeletonLayout skeletonLayout;
        skeletonLayout = this.findViewById(R.id.skeleton_layout);

        actionTextView = this.findViewById(R.id.action_text_view);
        ViewInflater.setupView(actionTextView);
        actionTextView.setOnClickListener(new ReferAFriendClickListener(this, 1));

        TextView learnMoreButtonTextView = this.findViewById(R.id.raf_learn_more_text_view);

        learnMoreButtonTextView.setOnClickListener(new ReferAFriendClickListener(this, 2));


        // The title and description views are kept in public fields, unlike the local learn-more
        // view, so they remain reachable after onCreate returns.
        titleTextView = this.findViewById(R.id.refer_a_friend_title_text_view);
        descriptionTextView = this.findViewById(R.id.raf_description_text_view);


    }
}
