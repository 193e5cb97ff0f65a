/*
 * Shows one page of a five-page refer-a-friend tour, with the page picked by the "position"
 * argument that newInstance stores. onCreateView injects dependencies, connects the presenter and
 * fills the texts from string resources, replacing placeholders with amounts from
 * tempDataRepository. It also loads a static image into the WebView. setUserVisibleHint then
 * switches that WebView to the page's animation when the page is shown and back to the static
 * image when it is hidden. On the last page the button asks the presenter for a referral URL, and
 * onShareClick turns a URL into a chooser with custom text per target app. setUserVisibleHint may
 * run before onCreateView, so its image changes are guarded by null checks on gifContainer.
 */
package com.cyvivik.acctmgt.raf.tour.rafTourFragment;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Through this fragment reside the tour content section.
 * This class manages the information and elements based off the position of the fragment.
 */
public class ReferAFriendTourFragment extends BaseFragment implements ReferAFriendTourFragmentContract.View {

    private final String TAG = ReferAFriendTourFragment.class.getSimpleName();
    private String gifResource;
    /**
     * Page index read from the arguments: 0 to 4 are the known pages, and -1 means the argument is
     * missing. It is re-read in setUserVisibleHint because that method can run before onCreateView
     * sets it.
     */
    int position;
    /**
     * Bundle key shared by newInstance and both readers of the argument.
     */
    static final String POSITION = "position";
    @Inject
    ReferAFriendTourFragmentPresenter presenter;
    TextView rafTitle, rafSubtitle, rafDescription, rafDisclaimer;
    LinearLayout rafMainContainer;
    CricketButton rafBtn;
    WebView gifContainer;
    /**
     * CSS added to every page loaded into gifContainer. It removes the margins and caps the image
     * at the view's width and height, centred, so any image fits the container without scrolling.
     */
    String style = "<style>html, body {\n" +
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
     * Holds the last URL passed to populateUrl.
     */
    String shareUrl;
    @Inject
    TempDataRepository tempDataRepository;

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * arguments, so the page index has to travel in the Bundle, not in constructor parameters.
     */
    public ReferAFriendTourFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment and set the position argument.
     *
     * @param position position of the page in the tour.
     * @return A new instance of fragment ReferAFriendTourFragment.
     */
    public static ReferAFriendTourFragment newInstance(int position) {
        ReferAFriendTourFragment fragment = new ReferAFriendTourFragment();
        Bundle args = new Bundle();
        // Storing the index as an argument lets it survive recreation of the fragment, for example
        // after a configuration change.
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_refer_afriend_tour, container, false);

        // Must come before the next two lines, because presenter and tempDataRepository are only
        // filled in by this injection.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        rafMainContainer = (LinearLayout) rootView.findViewById(R.id.raf_main_container);
        rafTitle = (TextView) rootView.findViewById(R.id.raf_tour_title);
        rafSubtitle = (TextView) rootView.findViewById(R.id.raf_tour_subtitle);
        rafDescription = (TextView) rootView.findViewById(R.id.raf_tour_description);
        rafDisclaimer = (TextView) rootView.findViewById(R.id.raf_tour_disclaimer);
        rafBtn = (CricketButton) rootView.findViewById(R.id.raf_tour_btn);

        gifContainer = (WebView) rootView.findViewById(R.id.raf_animation_container);

        // Every page starts with the static placeholder image. Pages 1 to 4 keep it until
        // setUserVisibleHint(true) swaps in their animation.
        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");

        Bundle bundle = this.getArguments();
        // A missing argument gives -1, which falls to the default branch and hides the whole page.
        position = bundle.getInt(POSITION, -1);

        switch (position) {
            case 0:
                rafTitle.setText(getResources().getString(R.string.raf_tutorial_title_01));
                rafTitle.setTextColor(getResources().getColor(R.color.cricketGreen));
                // Each String.replace swaps a literal placeholder token for a repository value.
                // For example, a template "up to _$creditAmountLimit_" with a limit of "50"
                // becomes "up to 50".
                rafSubtitle.setText(getResources().getString(R.string.raf_tutorial_subtitle_01).replace("_$creditAmountLimit_", tempDataRepository.getReferAFriendAmounts().getCreditAmountLimit()));
                rafDescription.setText(getResources().getString(R.string.raf_tutorial_description_01).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                rafDisclaimer.setText(getResources().getString(R.string.raf_tutorial_disclaimer_01).replace("_$referralLimit_", tempDataRepository.getReferAFriendAmounts().getReferralLimit()));
                //by default there is no event on the button
                rafBtn.setVisibility(View.INVISIBLE);
                //add the animation for this section
                gifContainer.clearCache(true);
                // Only page 0 loads its animation at creation, replacing the placeholder loaded
                // just above. The cache is cleared first so the asset is loaded fresh.
                gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                break;
            case 1:
                rafTitle.setText(getResources().getString(R.string.raf_tutorial_title_02));
                rafTitle.setTextColor(getResources().getColor(R.color.darkGray));
                rafSubtitle.setText(getResources().getString(R.string.raf_tutorial_subtitle_02));
                rafDescription.setText(getResources().getString(R.string.raf_tutorial_description_02));
                rafDisclaimer.setText("");
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other texts
                // stay in the same place on every page.
                rafDisclaimer.setVisibility(View.INVISIBLE);
                break;
            case 2:
                rafTitle.setText(getResources().getString(R.string.raf_tutorial_title_03));
                rafTitle.setTextColor(getResources().getColor(R.color.darkGray));
                rafSubtitle.setText(getResources().getString(R.string.raf_tutorial_subtitle_03));
                rafDescription.setText(getResources().getString(R.string.raf_tutorial_description_03));
                rafDisclaimer.setText("");
                rafDisclaimer.setVisibility(View.INVISIBLE);
                break;
            case 3:
                rafTitle.setText(getResources().getString(R.string.raf_tutorial_title_04));
                rafTitle.setTextColor(getResources().getColor(R.color.darkGray));
                rafSubtitle.setText(getResources().getString(R.string.raf_tutorial_subtitle_04));
                rafDescription.setText(getResources().getString(R.string.raf_tutorial_description_04));
                rafDisclaimer.setText("");
                rafDisclaimer.setVisibility(View.INVISIBLE);
                break;
            case 4:
                // Defaults to an empty string because String.replace throws NullPointerException
                // on a null replacement. A null active-days value therefore just removes the
                // placeholder.
                String activeDays = "";
                if(tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays()!=null)
                    activeDays = tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
                rafTitle.setText("");
                // The title is hidden on this page, which is why onResume moves focus to the
                // subtitle for position 4.
                rafTitle.setVisibility(View.INVISIBLE);
                rafSubtitle.setText(getResources().getString(R.string.raf_tutorial_subtitle_05));
                rafDescription.setText(getResources().getString(R.string.raf_tutorial_description_05).replace("_$refereeActiveDays_", activeDays).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                rafDisclaimer.setTextColor(getResources().getColor(R.color.lightBlue));
                // The whole disclaimer view acts as the link: a tap anywhere on it opens the terms
                // URL from resources with ACTION_VIEW, and the system picks the handling app.
                rafDisclaimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.raf_terms_conditions_link)));
                        startActivity(browserIntent);
                    }
                });
                // Html.fromHtml renders the markup in the resource as styled text. Taps are still
                // handled by the listener above, not by link spans.
                rafDisclaimer.setText(Html.fromHtml(getResources().getString(R.string.raf_tutorial_disclaimer_05)));
                rafBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //get the url from the webservice
                        presenter.getReferralUrl();
                    }
                });
                // The button is shown only on this page. Page 0 hides it explicitly, and pages 1
                // to 3 leave it as the layout defines it.
                rafBtn.setVisibility(View.VISIBLE);
                break;
            default:
                if (rafMainContainer != null) {
                    // Reached for -1 or any index outside 0 to 4, leaving the page blank.
                    rafMainContainer.setVisibility(View.INVISIBLE);
                }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing a view and sending TYPE_VIEW_FOCUSED makes accessibility services read the page
        // heading on resume. Page 4 uses the subtitle because its title is invisible.
        if (position == 4) {
            //set the focus on the subtitle
            rafSubtitle.setFocusableInTouchMode(true);
            rafSubtitle.setFocusable(true);
            rafSubtitle.requestFocus();
            rafSubtitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            //set the focus on the title
            rafTitle.setFocusableInTouchMode(true);
            rafTitle.setFocusable(true);
            rafTitle.requestFocus();
            rafTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Called by the pager with the page's visibility, possibly before onCreateView, which is why
     * each branch checks gifContainer for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //check when the user scroll the tutorial
        if (isVisibleToUser) {
            Bundle bundle = this.getArguments();
            position = bundle.getInt(POSITION, -1);
            // While visible, each index loads its own animation file. Clearing the cache and
            // reloading starts the animation from its first frame each time the page is shown.
            switch (position) {
                case 0:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 1:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour_1.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 2:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour_2.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 3:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour_3.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 4:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/raf_tour_score.gif\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
            }

        } else {
            Bundle bundle = this.getArguments();
            position = bundle.getInt(POSITION, -1);
            // When the page leaves view, every index goes back to the static image, so the next
            // visible call reloads the animation from the start.
            switch (position) {
                case 0:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><head>" + style + "</head><html><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 1:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><head>" + style + "</head><html><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 2:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 3:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
                case 4:
                    if (gifContainer != null) {
                        gifContainer.clearCache(true);
                        gifContainer.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" + style + "</head><body><img src=\"file:///android_asset/raf/default.png\" alt=\"\"></body></html>", "text/html", "utf-8", "");
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onShareClick(String referralUrl) {
        // Called before the chooser is built, once the referral URL has arrived.
        finishedLoading();
        Resources res = getResources();
        // Base intent for the chooser. The per-app intents built below are attached to it through
        // EXTRA_INITIAL_INTENTS.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        //Generate a broadcast notified when a share target is chosen
        PackageManager pm = getActivity().getPackageManager();
        // Used only to ask the package manager which activities accept a text/plain ACTION_SEND.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        Intent broadcast = new Intent(getActivity(), ReferAFriendBroadcast.class);
        // With FLAG_UPDATE_CURRENT and request code 0, repeated shares reuse one PendingIntent
        // aimed at ReferAFriendBroadcast instead of creating new ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, broadcast, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent chooserIntent;
        // The IntentSender overload of createChooser exists from API 22. There the system notifies
        // ReferAFriendBroadcast of the chosen target, while older versions open the chooser
        // without that notice.
        if (Build.VERSION.SDK_INT >= 22) {
            chooserIntent = Intent.createChooser(intent, res.getString(R.string.share_chooser_text), pendingIntent.getIntentSender());
        } else {
            chooserIntent = Intent.createChooser(intent, res.getString(R.string.share_chooser_text));
        }
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList();
        // Builds one labelled intent per resolved activity, so the chooser lists each share target
        // once with custom content.
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            Intent shareIntent = new Intent();
            // An explicit component makes each entry open exactly the resolved activity.
            shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Targets are matched by substrings of the package name, tested in order, and the
            // first matching branch wins. Every branch appends a "&type=" suffix to referralUrl,
            // which therefore has to already carry a query part. For example, a URL ending in
            // "?id=5" becomes "?id=5&type=sms".
            if ((packageName.contains("twitter")) || (packageName.contains("facebook")) || (packageName.contains("mms"))
                    || packageName.contains("messaging") || packageName.contains("android.gm")) {
                if (packageName.contains("twitter")) {
                    //customized Twitter and link
                    shareIntent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.share_twitter).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()).replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty()) + " " + referralUrl + "&type=twitter");
                } else if (packageName.contains("facebook")) {
                    //customized Facebook and link
                    String temp = res.getString(R.string.share_facebook).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
                    // This branch puts only the URL and its type suffix into EXTRA_TEXT.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, referralUrl + "&type=facebook");
                } else if ((packageName.contains("mms")) || (packageName.contains("messaging"))) {
                    //customized SMS and link
                    //for KitKat works only with default message
                    if (Build.VERSION.SDK_INT >= 19) {
                        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
                        shareIntent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.share_sms).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()) + " " + referralUrl + "&type=sms");
                        if (defaultSmsPackageName != null) {
                            shareIntent.setPackage(defaultSmsPackageName);
                        }
                    } else {
                        shareIntent.setAction(Intent.ACTION_VIEW);
                        shareIntent.setType("vnd.android-dir/mms-sms");
                        shareIntent.putExtra("sms_body", res.getString(R.string.share_sms).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()) + " " + referralUrl + "&type=sms");
                    }


                } else if (packageName.contains("android.gm")) {
                    //customized Gmail and link
                    shareIntent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.share_email_gmail).replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty()).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()).replace("_$referralLink_", referralUrl + "&type=email"));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.share_email_subject).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                    shareIntent.setType("message/rfc822");
                }
            } else if (packageName.contains("android.email")) {
                //customized Email and link
                shareIntent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.share_email_native).replace("_$refereeActiveDays_", refereeActiveDaysOrEmpty()).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()).replace("_$referralLink_", referralUrl + "&type=email"));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.share_email_subject).replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount()));
                shareIntent.setType("message/rfc822");
                shareIntent.setPackage(packageName);
            } else {
                // Any other target gets only the link with "&type=other".
                shareIntent.putExtra(Intent.EXTRA_TEXT, referralUrl + "&type=other");
            }
            // The activity's own label and icon let the custom entries look like normal chooser
            // entries.
            intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));

        }

        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
        // The chooser shows these entries in addition to whatever the base intent resolves to.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        startActivity(chooserIntent, BaseActivity.TransitionType.NO_CODE);

    }

    /**
     * Returns an empty string instead of null so the replace calls in onShareClick cannot throw on
     * a missing value.
     */
    private String refereeActiveDaysOrEmpty() {
        String days = tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays();
        return days != null ? days : "";
    }

    @Override
    public void displayGeneralConnectionError() {
        // The other error handlers pass a resource id, while this one passes a resolved string, so
        // two displayPageError overloads are in use.
        displayPageError(getString(R.string.error0001));
    }

    @Override
    public void populateUrl(String url) {
        // Only stores the URL. Sharing is driven by onShareClick, not by this field.
        shareUrl = url;
    }

    @Override
    public void displayExpiredSessionError() {
        displayPageError(R.string.expired_session);
    }

    @Override
    public void displayReferralSystemError() {
        displayPageError(R.string.referral_system_unavailable);
    }

    @Override
    public void displayUnauthorizedError() {
        displayPageError(R.string.unauthorized_error);
    }

    @Override
    public void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmountProperty) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
