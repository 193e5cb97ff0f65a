/*
 * Builds one page of a five-page Refer a Friend tour. onCreateView wires its dependencies, builds
 * a ReferAFriendPresenter, and chooses the page's texts from the "position" argument.
 * setUserVisibleHint swaps the page's WebView between an animated GIF while the page is shown and
 * a static default image while it is not. The last page (position 4) attaches click listeners.
 * Those listeners lead to shareReferral, which opens a share chooser whose selection is reported
 * back through a ReferAFriendBroadcast PendingIntent. The pagePosition field is set in both
 * onCreateView and setUserVisibleHint and is later read by onResume to pick the focus target.
 */
package com.cyvivik.acctmgt.feature.raf.tour.rafTourFragment;

import app.raf.ReferAFriendPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendBroadcast;

import session.SessionStore;

import app.raf.ReferAFriendClickListener;

/**
 * One tour page, picked by the "position" argument (0 to 4). Any other value, including the -1
 * default used when the argument is missing, hides the text container and loads no animation.
 */
public class ReferAFriendTourFragment extends BaseFragment {

    /**
     * CSS prepended to every generated page. With html and body at full height and no margin, and
     * the image capped at 100% in both directions and centred as a block, the picture scales down
     * to fit the WebView without scrolling.
     */
    public final String htmlStyle = "<style>html, body {\n" +
            "    height: 100%;\n" +
            "    margin: 0;\n" +
            "    padding: 0;\n" +
            "}\n" +
            "\n" +
            "img {\n" +
            "    padding: 0;\n" +
            "    display: block;\n" +
            "    margin: 0 auto;\n" +
            "    max-height: 100%;\n" +
            "    max-width: 100%;\n" +
            "}</style>";
    /**
     * This field hides the tempDataRepository of BaseFragment, so onCreateView assigns the two
     * separately. The page texts and shareReferral read this one.
     */
    public TempDataRepository tempDataRepository;
    public ReferAFriendPresenter presenter;
    public TextView titleText;
    public TextView headlineText;
    public TextView bodyText;
    public TextView footerText;
    public CricketButton actionButton;
    public WebView tourWebView;
    public LinearLayout containerLayout;
    /**
     * Tour index from the "position" argument. onCreateView and setUserVisibleHint both write it;
     * onResume reads it to choose which text gets focus.
     */
    public int pagePosition;

    public ReferAFriendTourFragment() {
    }

    //The chooser notifies ReferAFriendBroadcast once the user picks a share target
    public final void shareReferral(String providerPackage) {

        // Without an attached activity there is no context for the intents, so the share is
        // silently skipped.
        if (getActivity() == null) {
            return;
        }

        // Request code 0 plus FLAG_UPDATE_CURRENT means every call reuses the same broadcast
        // PendingIntent and only refreshes its extras.
        PendingIntent pi;
        Intent tintent = new Intent(getActivity(), ReferAFriendBroadcast.class);

        //From API 31 the PendingIntent has to state its mutability
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT so the sender cannot change the
            // intent that reaches ReferAFriendBroadcast.
            pi = PendingIntent.getBroadcast(getActivity(), 0, tintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(getActivity(), 0, tintent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The "_$creditAmount_" placeholder in the subject is replaced with the repository's
        // credit amount. For example, an amount of "25" turns "Get _$creditAmount_" into "Get 25".
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.message_refer_a_friend_share_subject).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
        // The body gets the same placeholder substitution. The method argument is then appended
        // after a single space, so it ends up as the final word of the shared text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.message_refer_a_friend_share_message).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()) + " " + providerPackage);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Refer a Friend");

        // The chooser is given the PendingIntent's IntentSender, so the broadcast receiver is told
        // which target the user picked.
        startActivity(Intent.createChooser(shareIntent, "Refer a Friend", pi.getIntentSender()));

    }

    /**
     * The order of steps matters: dependencies and the presenter first, then the view lookups,
     * then the default image, then the per-position content. The position switch uses
     * tempDataRepository and the views, so both must be set before it runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View view = (ViewGroup) inflater.inflate(R.layout.fragment_raf_tour, container, false);

        ViewModelComponent component = CricketApplication.component;
        // Sets the BaseFragment copy of the repository. The field of the same name in this class
        // is set further down.
        super.tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        dataHolder = component.analyticsTrackerProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        // The presenter takes eight services through its constructor. Several more are assigned as
        // fields right after, so it is only complete once those assignments have run.
        presenter = new ReferAFriendPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                (AccountRewardsService) component.accountRewardsServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // The presenter is registered with the base class and gets references back to this
        // fragment, both as its view and as its fragment.
        setPresenter(presenter);
        presenter.view = this;
        presenter.fragment = this;

        containerLayout = (LinearLayout) view.findViewById(R.id.tour_text_layout);
        titleText = (TextView) view.findViewById(R.id.tour_title_text);
        headlineText = (TextView) view.findViewById(R.id.tour_headline_text);
        bodyText = (TextView) view.findViewById(R.id.tour_body_text);
        footerText = (TextView) view.findViewById(R.id.tour_footer_text);
        actionButton = (CricketButton) view.findViewById(R.id.tour_action_button);
        tourWebView = (WebView) view.findViewById(R.id.tour_image_web_view);

        // Every page starts with the static default image. Page 0 replaces it straight away; pages
        // 1 to 4 keep it until setUserVisibleHint shows their animation.
        String imagePath = "file:///android_asset/raf/default.png";
        String html = "<!DOCTYPE html><html><head>"+htmlStyle+"</head><body><img src=\"" + imagePath + "\" alt=\"\"></body></html>";
        /**
         * AUTOMATION
         * Add FullStory tracking
         **/
        FS.trackWebView(tourWebView);
        tourWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");

        //Check which position this fragment is. If the first fragment, fill in the text and hide the button; if the last fragment, set the button to visible and set up onClickListener
        Bundle args = getArguments();
        // getInt returns -1 when "position" is absent, which sends the switch to the default
        // branch.
        pagePosition = args.getInt("position", -1);
        switch (pagePosition) {
            case 0:
                titleText.setText(getResources().getString(R.string.message_refer_friend));
                titleText.setTextColor(getResources().getColor(R.color.text_green_dark));
                // Each placeholder is replaced with the matching value from the repository's Refer
                // a Friend amounts: the credit limit in the headline, the credit amount in the
                // body, and the referral limit in the footer.
                headlineText.setText(getResources().getString(R.string.message_how_it_works_very_easy).replace("_$creditAmountLimit_", tempDataRepository.getReferAFriendAmounts().getCreditAmountLimit()));
                bodyText.setText(getResources().getString(R.string.message_how_it_works_refer).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                footerText.setText(getResources().getString(R.string.message_limitations).replace("_$referralLimit_", tempDataRepository.getReferAFriendAmounts().getReferralLimit()));
                // INVISIBLE rather than GONE keeps the button's space, so the layout matches the
                // other pages.
                actionButton.setVisibility(View.INVISIBLE);
                // Page 0 does not wait for a visibility hint and loads its animation now,
                // replacing the default image loaded above.
                tourWebView.clearCache(true);
                imagePath = "file:///android_asset/raf/raf_tour.gif";
                html = "<!DOCTYPE html><html><head>"+htmlStyle+"</head><body><img src=\"" + imagePath + "\" alt=\"\"></body></html>";
                /**
                 * AUTOMATION
                 * Add FullStory tracking
                 **/
                FS.trackWebView(tourWebView);
                tourWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");
                break;
            case 1:
                titleText.setText(getResources().getString(R.string.message_refer_id));
                titleText.setTextColor(getResources().getColor(R.color.text_tour_title));
                headlineText.setText(getResources().getString(R.string.message_how_it_works_easy));
                bodyText.setText(getResources().getString(R.string.message_how_it_works_enter_id));
                footerText.setText("");
                // Pages 1 to 3 have no footer. Its text is cleared and the view hidden while
                // keeping its space.
                footerText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.message_refer_email));
                titleText.setTextColor(getResources().getColor(R.color.text_tour_title));
                headlineText.setText(getResources().getString(R.string.message_how_it_works_keep_it_coming));
                bodyText.setText(getResources().getString(R.string.message_how_it_works_share_link));
                footerText.setText("");
                footerText.setVisibility(View.INVISIBLE);
                break;
            case 3:
                titleText.setText(getResources().getString(R.string.message_refer_site));
                titleText.setTextColor(getResources().getColor(R.color.text_tour_title));
                headlineText.setText(getResources().getString(R.string.message_how_it_works_almost_finished));
                bodyText.setText(getResources().getString(R.string.message_how_it_works_visit_link));
                footerText.setText("");
                footerText.setVisibility(View.INVISIBLE);
                break;
            case 4:
                String refereeActiveDays = "";
                // A null active-days value becomes an empty string, because String.replace throws
                // on a null replacement. The placeholder then simply disappears from the body
                // text.
                if (tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays() != null) {
                    refereeActiveDays = tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
                }
                titleText.setText("");
                // The last page has no title. This is why onResume moves focus to headlineText
                // when the position is 4.
                titleText.setVisibility(View.INVISIBLE);
                headlineText.setText(getResources().getString(R.string.message_rewards_waiting));
                bodyText.setText(getResources().getString(R.string.message_rewards_credits_coming).replace("_$refereeActiveDays_", refereeActiveDays).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                footerText.setTextColor(getResources().getColor(R.color.text_green_accept));
                // The footer and the action button share one listener class, told apart by the
                // code passed in: 0 for the footer link and 1 for the button.
                footerText.setOnClickListener(new ReferAFriendClickListener(this, 0));
                // The link text is stored as HTML in resources and rendered through Html.fromHtml
                // so its markup shows as styling.
                footerText.setText(Html.fromHtml(getResources().getString(R.string.link_track_rewards_status)));
                actionButton.setOnClickListener(new ReferAFriendClickListener(this, 1));
                actionButton.setVisibility(View.VISIBLE);
                break;
            default:
                // An out-of-range position leaves the text block hidden and loads nothing beyond
                // the default image.
                if (containerLayout != null) {
                    containerLayout.setVisibility(View.INVISIBLE);
                }
                break;
        }

        return view;
    }

    public final void onDestroy2() {

    }

    /**
     * Runs after onCreateView, so pagePosition and the text views are already set here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        //Move the accessibility focus to the first text of the page
        if (pagePosition == 4) {
            // The target is made focusable, including in touch mode, before requestFocus. The
            // explicit TYPE_VIEW_FOCUSED event makes accessibility services announce the page's
            // first visible text. That is the headline on page 4, whose title is hidden, and the
            // title on every other page.
            headlineText.setFocusableInTouchMode(true);
            headlineText.setFocusable(true);
            headlineText.requestFocus();
            headlineText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            titleText.setFocusableInTouchMode(true);
            titleText.setFocusable(true);
            titleText.requestFocus();
            titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Shows the page's animation while the page is visible
     * and the static default image while it is not.
     * **/
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // The base class must record the hint before this method reloads the image.
        super.setUserVisibleHint(isVisibleToUser);

        // A visible page loads its own GIF: page 0 raf_tour, pages 1 to 3 raf_tour_1 to
        // raf_tour_3, and page 4 raf_tour_score. A position outside 0 to 4 loads nothing.
        if (isVisibleToUser) {
            Bundle args = getArguments();
            // The position is read again from the arguments because this method can be called
            // before onCreateView has set the field.
            pagePosition = args.getInt("position", -1);
            switch(pagePosition) {
                case 0:
                    // tourWebView is only assigned in onCreateView, so a hint that arrives earlier
                    // does nothing here. onCreateView then loads the default image, or the GIF on
                    // page 0.
                    if(tourWebView != null) {
                        // Each load first clears the WebView cache, including disk files, before
                        // the page is replaced.
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/raf_tour.gif\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 1:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/raf_tour_1.gif\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 2:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/raf_tour_2.gif\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 3:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/raf_tour_3.gif\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 4:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/raf_tour_score.gif\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
            }
        } else {
            // When the page is not visible, every position from 0 to 4 falls back to the static
            // default.png. A position outside that range changes nothing.
            Bundle args = getArguments();
            pagePosition = args.getInt("position", -1);
            switch (pagePosition) {
                case 0:
                    // The same null guard applies here, because a not-visible hint can arrive
                    // before the view exists.
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><head>" + htmlStyle + "</head><html><body>" + "<img src=\"file:///android_asset/raf/default.png\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 1:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><head>" + htmlStyle + "</head><html><body>" + "<img src=\"file:///android_asset/raf/default.png\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 2:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/default.png\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 3:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/default.png\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
                case 4:
                    if(tourWebView != null) {
                        tourWebView.clearCache(true);
                        String htmlTour = "<!DOCTYPE html><html><head>" + htmlStyle + "</head><body>" + "<img src=\"file:///android_asset/raf/default.png\" alt=\"\">" + "</body></html>";
                        /**
                         * AUTOMATION
                         * Add FullStory tracking
                         **/
                        FS.trackWebView(tourWebView);
                        tourWebView.loadDataWithBaseURL("file:///android_asset/", htmlTour, "text/html", "utf-8", "");
                    }
                    break;
            }
        }
    }
}
