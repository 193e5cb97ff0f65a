/*
 * Shows a bottom-sheet dialog in which the user rates the app from one to five stars. The static
 * showRatingDialog reads a DISABLED flag from private shared preferences and shows a new instance
 * unless ratings are off and not forced. onCreateDialog builds the dialog, an
 * AutoPayEnrollmentPresenter wired from CricketApplication.component, and every view, then
 * subscribes to CMS support links that fill feedbackList through showSupportLinks. Star taps go to
 * setRating, which repaints the stars, switches between positive and negative layouts, animates
 * the submit button or feedback list and sets each star's accessibility text. The subscription is
 * released in onDetach.
 */
package com.cyvivik.acctmgt.feature.rating;

import ratingui.CollapseAnimation;
import ratingui.CollapseAnimationListener;
import ratingui.ExpandAnimation;
import ratingui.RatingClickListener;
import ratingui.RatingView;

import callbacks.DialogCallback;

import sheet.SheetCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.DelayedScreenStep;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import session.SessionStore;

import analytics.AnalyticsTracker;

import presenters.AutoPayEnrollmentPresenter;

import buttons.ButtonUtils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

/**
 * Star taps reach onClick on this class, while the submit button and the four text links use
 * RatingClickListener instances with codes 0 to 4.
 */
public class RatingFragment extends BaseBottomFragment implements RatingView, View.OnClickListener, DialogCallback {

    /**
     * The same presenter is also stored in the base class's presenter field, and setRating reaches
     * the fragment through its ratingView.
     */
    public AutoPayEnrollmentPresenter presenter;

    public BottomSheetBehavior sheetBehavior;
    public RecyclerView feedbackList;

    /**
     * Zero until a star is tapped, then the last rating from 1 to 5 applied through setRating.
     */
    public int currentRating = 0;

    public ImageView ratingIcon;
    public LinearLayout positiveLayout;
    public LinearLayout negativeLayout;
    public LinearLayout neutralLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView closeLink;
    public TextView laterLink;
    public TextView noThanksLink;
    public TextView rateLink;

    /**
     * Holds star1 to star5 in that order, so index i is the star for rating i + 1, and setRating
     * fills entries 0 to rating - 1. Because the list is a raw type, each read needs a cast.
     */
    public ArrayList starViews;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;

    public CricketButton submitButton;

    /**
     * Height of the default display in pixels, read in onCreateDialog and used to shrink
     * feedbackList on short screens.
     */
    public int screenHeight;

    public BottomSheetDialog dialog;

    /**
     * Built when the fragment is constructed and attached to sheetBehavior once the dialog exists.
     */
    public final SheetCallback sheetCallback = new SheetCallback(this, 2);

    /**
     * The live CMS support-link request; onDetach unsubscribes it and clears this field.
     */
    private rx.Subscription supportLinksSubscription;

    /**
     * Appends the fixed query ?id=com.cyvivik.acctmgt to baseUrl, so a base of "store/details"
     * becomes "store/details?id=com.cyvivik.acctmgt". The flags keep the opened page out of
     * history and let it start as a separate document in its own task. A null baseUrl throws
     * NullPointerException at concat.
     */
    public static Intent buildStoreIntent(String baseUrl) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl.concat("?id=com.cyvivik.acctmgt")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        return intent;
    }

    public static void showRatingDialog(Context context, FragmentManager fragmentManager, boolean forceRating) {

        SharedPreferences preferences = context.getSharedPreferences("DalviZo", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // DISABLED defaults to false, so ratings stay on until true is stored under that key.
        boolean turnOnRatings = !preferences.getBoolean("DISABLED", false);

        // && binds tighter than ||, so this returns when the fragment manager is destroyed, or
        // when the dialog is not forced and ratings are off. Forcing with DISABLED true still
        // shows the dialog, but a destroyed manager blocks it even when forced, since show cannot
        // commit a transaction there.
        if (!forceRating && !turnOnRatings || fragmentManager.isDestroyed()) {
            editor.commit();
            return;
        }

        editor.commit();
        new RatingFragment().show(fragmentManager, null);
    }

    /**
     * Runs the base refresh at once and then queues the delayed step from scheduleRefresh, so one
     * call triggers both.
     */
    @Override
    public void refreshView() {

        super.refreshView();
        scheduleRefresh();
    }

    public void onHidden() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast needs super.onCreateDialog to return a BottomSheetDialog. Any other Dialog type
        // throws ClassCastException here.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        DisplayMetrics resources = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(resources);
        this.screenHeight = resources.heightPixels;

        View contentView = View.inflate(getContext(), R.layout.fragment_rating_bottom_sheet, null);
        dialog.setContentView(contentView);
        // BottomSheetBehavior.from needs the view's parent, which exists only after setContentView
        // has placed contentView inside the dialog's sheet container.
        this.sheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        this.sheetBehavior.setBottomSheetCallback(this.sheetCallback);

        CoordinatorLayout parentLayoutCompat = contentView.findViewById(R.id.parentLayoutCompat);

        // A new presenter and its collaborators are built each time the dialog is created, all
        // from the static CricketApplication.component.
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        AnalyticsTracker analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor receives tempDataRepository and cmsService, and then fresh lookups of
        // the same providers are assigned to the presenter's fields.
        AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthenticationService, authService, encryptionService, preferences, configProvider, cmsService, tempDataRepository);
        enrollmentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        enrollmentPresenter.cacheStore = component.cacheStoreProvider.get();
        enrollmentPresenter.cmsService = component.cmsServiceProvider.get();
        enrollmentPresenter.networkUtils = component.networkUtils();
        enrollmentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        enrollmentPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = enrollmentPresenter;
        super.presenter = enrollmentPresenter;
        // setRating later casts presenter.ratingView to RatingFragment, so the view the presenter
        // keeps must be of this fragment type.
        enrollmentPresenter.attachView(this);

        ratingIcon = contentView.findViewById(R.id.ratingIcon);
        positiveLayout = contentView.findViewById(R.id.positiveLayout);
        negativeLayout = contentView.findViewById(R.id.negativeLayout);
        neutralLayout = contentView.findViewById(R.id.neutralLayout);
        titleText = contentView.findViewById(R.id.titleText);
        subtitleText = contentView.findViewById(R.id.subtitleText);
        LinearLayout footerLayout = contentView.findViewById(R.id.footerLayout);
        submitButton = contentView.findViewById(R.id.submitButton);
        FragmentActivity activity = getActivity();

        ButtonUtils.styleButton(submitButton);
        submitButton.setOnClickListener(new RatingClickListener(this, 0));

        closeLink = contentView.findViewById(R.id.closeLink);
        androidx.core.view.a_2.announceWithText(closeLink);
        closeLink.setOnClickListener(new RatingClickListener(this, 1));

        laterLink = contentView.findViewById(R.id.laterLink);
        androidx.core.view.a_2.announceWithText(laterLink);
        laterLink.setOnClickListener(new RatingClickListener(this, 2));

        noThanksLink = contentView.findViewById(R.id.noThanksLink);
        androidx.core.view.a_2.announceWithText(noThanksLink);
        noThanksLink.setOnClickListener(new RatingClickListener(this, 3));

        rateLink = contentView.findViewById(R.id.rateLink);
        androidx.core.view.a_2.announceWithText(rateLink);
        rateLink.setOnClickListener(new RatingClickListener(this, 4));

        star1 = contentView.findViewById(R.id.star1);
        // All five stars share this fragment as their listener, and onClick tells them apart by
        // view id.
        star1.setOnClickListener(this);
        star2 = contentView.findViewById(R.id.star2);
        star2.setOnClickListener(this);
        star3 = contentView.findViewById(R.id.star3);
        star3.setOnClickListener(this);
        star4 = contentView.findViewById(R.id.star4);
        star4.setOnClickListener(this);
        star5 = contentView.findViewById(R.id.star5);
        star5.setOnClickListener(this);
        starViews = new ArrayList<>();
        starViews.add(star1);
        starViews.add(star2);
        starViews.add(star3);
        starViews.add(star4);
        starViews.add(star5);

        feedbackList = contentView.findViewById(R.id.feedbackList);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        feedbackList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        feedbackList.setLayoutManager(mLayoutManager);

        // Both checks run in order, so the smaller limit wins. A 1200 pixel display gets a 400
        // pixel list, a 900 pixel display gets 400 and then 200, and a display of 1350 or more
        // keeps the layout's height.
        if (screenHeight < 1350) {
            feedbackList.getLayoutParams().height = 400;
        }
        if (screenHeight < 1000) {
            feedbackList.getLayoutParams().height = 200;
        }

        // The help links that a low rating shows, from the CMS (as the older copy's RatingPresenter
        // loaded them); the stand-in answers them under the path asked for.
        supportLinksSubscription = ((rx.Observable<java.util.HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportLinkProperty>>)
                enrollmentPresenter.defaultTransformer.call(cmsService.getCMSSupportLinks("rating")))
                .subscribe(links -> showSupportLinks(links.get("rating")), error -> { });

        return this.dialog;
    }

    /** Lists the help links; a tap opens the link's page. */
    public void showSupportLinks(com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportLinkProperty property) {
        // Returns early when the property or its link list is missing, leaving any adapter already
        // set in place.
        if (property == null || property.getSupportLinks() == null) {
            return;
        }
        // The adapter reads this list directly, so its item count is the list's size at each
        // layout pass.
        final java.util.List<com.cyvivik.acctmgt.data.model.response.util.SupportLink> links = property.getSupportLinks();
        feedbackList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are plain TextViews built in code with fixed pixel padding, not inflated
                // from a layout.
                TextView row = new TextView(parent.getContext());
                row.setPadding(48, 32, 48, 32);
                row.setTextColor(0xFF0B5FB0);
                // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the
                // row.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                com.cyvivik.acctmgt.data.model.response.util.SupportLink link = links.get(position);
                ((TextView) holder.itemView).setText(link.getTitle());
                // Each tap opens the link's URL through an ACTION_VIEW intent, which leaves the
                // choice of app to the system.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()))));
            }

            @Override
            public int getItemCount() {
                return links.size();
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Maps each star's view id to its rating, 1 to 5; any other id is ignored.
        switch (view.getId()) {
            case R.id.star1: {
                setRating(1);
                break;
            }
            case R.id.star2: {
                setRating(2);
                break;
            }
            case R.id.star3: {
                setRating(3);
                break;
            }
            case R.id.star4: {
                setRating(4);
                break;
            }
            case R.id.star5: {
                setRating(5);
                break;
            }
            default:
                break;
        }
    }

    public void setRating(int rating) {

        // Every star is reset to white first, so lowering the rating clears the stars that a
        // higher rating had filled.
        for (ImageView star : (ArrayList<ImageView>) starViews) {
            star.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_star_white_24dp));
        }

        // The rating is applied to the presenter's view once per filled star
        for (int i = 0; i < rating; i++) {
            ((ImageView) starViews.get(i)).setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_star_yellow_24dp));

            String.valueOf(rating);
            // The fragment is reached through the presenter's ratingView rather than through this.
            RatingFragment fragment = (RatingFragment) presenter.ratingView;
            fragment.currentRating = rating;

            // Ratings 3 to 5 take the positive branch and 1 to 2 the negative one. For example,
            // setRating(2) shows the silver icon, the negative title and the neutral layout.
            if (rating > 2) {
                fragment.ratingIcon.setImageDrawable(FS.Resources_getDrawable(fragment.getResources(), R.drawable.ic_rating_brown_80dp));
                fragment.positiveLayout.setVisibility(View.VISIBLE);
                fragment.titleText.setText(R.string.rating_fragment_title_static_text_positive);
                fragment.subtitleText.setText(R.string.rating_dialog_positive_subtitle);
                fragment.neutralLayout.setVisibility(View.GONE);
                fragment.negativeLayout.setVisibility(View.VISIBLE);
                // In the positive branch nothing animates if the submit button is already visible.
                // Otherwise the button expands when feedbackList is hidden, and when the list is
                // showing it collapses from its measured height over 300 ms with listener code 1.
                if (fragment.submitButton.getVisibility() != View.VISIBLE) {
                    if (fragment.feedbackList.getVisibility() != View.VISIBLE) {
                        fragment.expandRatingButton();
                    } else {
                        final int initialHeight = fragment.feedbackList.getMeasuredHeight();
                        Animation a = new CollapseAnimation(fragment, initialHeight, 1);
                        a.setInterpolator(new AccelerateInterpolator());
                        a.setDuration(300);
                        a.setAnimationListener(new CollapseAnimationListener(fragment, 1));
                        fragment.feedbackList.startAnimation(a);
                    }
                }
            } else {
                fragment.ratingIcon.setImageDrawable(FS.Resources_getDrawable(fragment.getResources(), R.drawable.ic_rating_silver_80dp));
                fragment.positiveLayout.setVisibility(View.VISIBLE);
                fragment.titleText.setText(R.string.rating_fragment_title_negative);
                fragment.subtitleText.setText(R.string.rating_dialog_negative_subtitle);
                fragment.negativeLayout.setVisibility(View.GONE);
                fragment.neutralLayout.setVisibility(View.VISIBLE);
                // In the negative branch the submit button collapses from its measured height over
                // 100 ms, but only while feedbackList is hidden; if the list already shows,
                // nothing animates.
                if (fragment.feedbackList.getVisibility() != View.VISIBLE) {
                    final int initialHeight = fragment.submitButton.getMeasuredHeight();
                    Animation a = new CollapseAnimation(fragment, initialHeight, 0);
                    a.setInterpolator(new AccelerateInterpolator());
                    a.setDuration(100);
                    a.setAnimationListener(new CollapseAnimationListener(fragment, 0));
                    fragment.submitButton.startAnimation(a);
                }
            }

            // Sets each star's accessibility text for the chosen rating. For a rating of 3, stars
            // 1 and 2 get their selected text, star 3 gets its rating text, and stars 4 and 5 get
            // their button text.
            if (currentRating == rating) {
                switch (currentRating) {
                    case 1:
                        star1.setContentDescription(getString(R.string.onestarrating));
                        star2.setContentDescription(getString(R.string.twostarbutton));
                        star3.setContentDescription(getString(R.string.threestarbutton));
                        star4.setContentDescription(getString(R.string.fourstarbutton));
                        star5.setContentDescription(getString(R.string.fivestarbutton));
                        scheduleRefresh();
                        break;
                    case 2:
                        star1.setContentDescription(getString(R.string.onestarselected));
                        star2.setContentDescription(getString(R.string.twostarrating));
                        star3.setContentDescription(getString(R.string.threestarbutton));
                        star4.setContentDescription(getString(R.string.fourstarbutton));
                        star5.setContentDescription(getString(R.string.fivestarbutton));
                        // Rating 2 calls refreshView, which runs the base refresh before queuing
                        // the delayed step, while the other ratings only queue that step.
                        refreshView();
                        break;
                    case 3:
                        star1.setContentDescription(getString(R.string.onestarselected));
                        star2.setContentDescription(getString(R.string.twostarselected));
                        star3.setContentDescription(getString(R.string.threestarrating));
                        star4.setContentDescription(getString(R.string.fourstarbutton));
                        star5.setContentDescription(getString(R.string.fivestarbutton));
                        scheduleRefresh();
                        break;
                    case 4:
                        star1.setContentDescription(getString(R.string.onestarselected));
                        star2.setContentDescription(getString(R.string.twostarselected));
                        star3.setContentDescription(getString(R.string.threestarselected));
                        star4.setContentDescription(getString(R.string.offline_dialog_title));
                        star5.setContentDescription(getString(R.string.fivestarbutton));
                        scheduleRefresh();
                        break;
                    case 5:
                        star1.setContentDescription(getString(R.string.onestarselected));
                        star2.setContentDescription(getString(R.string.twostarselected));
                        star3.setContentDescription(getString(R.string.threestarselected));
                        star4.setContentDescription(getString(R.string.fourstarselected));
                        star5.setContentDescription(getString(R.string.fivestarrating));
                        scheduleRefresh();
                        break;
                }
            }
        }
    }

    public void expandRatingButton() {

        // Measuring at the parent's exact width with an unspecified height gives the button's
        // natural height, which becomes the animation's target.
        submitButton.measure(View.MeasureSpec.makeMeasureSpec(((View) submitButton.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = submitButton.getMeasuredHeight();

        // The height is set to one pixel before the button becomes visible, so it appears from
        // almost nothing and ExpandAnimation grows it to targetHeight over 100 ms.
        submitButton.getLayoutParams().height = 1;
        submitButton.setVisibility(View.VISIBLE);
        Animation a = new ExpandAnimation(this, targetHeight);
        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(100);
        submitButton.startAnimation(a);
    }

    public void scheduleRefresh() {

        // A Handler built with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one, such as the main thread. The step runs 500 ms later.
        new Handler().postDelayed(new DelayedScreenStep(this, 10), 500);
    }

    @Override
    public void onDetach() {
        // Unsubscribing before the base detach stops a late CMS reply from calling
        // showSupportLinks on a detached fragment, and clearing the field makes a second detach do
        // nothing.
        if (supportLinksSubscription != null) {
            supportLinksSubscription.unsubscribe();
            supportLinksSubscription = null;
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // sheetBehavior stays null until onCreateDialog runs. Skipping the collapsed state and
        // expanding opens the sheet at full height, and dragging it down hides it instead of
        // stopping at the peek height.
        if (sheetBehavior != null) {
            sheetBehavior.setSkipCollapsed(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
