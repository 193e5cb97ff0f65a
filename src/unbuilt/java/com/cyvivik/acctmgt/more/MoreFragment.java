/*
 * Shows the More menu and wires each menu row to an analytics event followed by a navigation step.
 * It also carries out the navigation and error callbacks that MorePresenter triggers. onCreateView
 * injects dependencies, hands the presenter to the base fragment and registers this fragment as
 * the presenter's view before it inflates the layout and binds the rows. Some rows navigate
 * directly, some switch tabs through the host activity, and two (plans and referral) defer to the
 * presenter, which answers through the View methods below. Those callbacks rely on fields and
 * context set in onCreateView, so they must not run before it.
 */
package com.cyvivik.acctmgt.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeScreenContract;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;
import com.cyvivik.acctmgt.more.legal.LegalDocumentsActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.rating.RatingFragment;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;

import javax.inject.Inject;

/**
 * The "More" menu fragment.
 * Use the {@link MoreFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MoreFragment extends BaseFragment implements MoreContract.View {
    // region  Properties
    @Inject
    MorePresenter presenter;

    /**
     * Row views are looked up in onCreateView. rafItem and moreRafSpacingItem are also shown or
     * hidden later at the presenter's request.
     */
    private View paymentsItem;
    private View plansFeaturesItem;
    private View usageItem;
    private View supportItem;
    private View rafItem;
    private View privacyPolicyItem;
    private View licenseAgreementItem;
    private View moreRateUsItem;
    private View moreRafSpacingItem;
    private View legalDocumentsItem;
    /**
     * Base context of the host activity. It is set in onCreateView and used to build the explicit
     * intents for the in-app screens.
     */
    Context context;

    // region   Constructors
        public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MoreFragment.
     */
    public static MoreFragment newInstance() {
        // The factory takes no arguments, so no argument bundle is attached to the fragment.
        MoreFragment fragment = new MoreFragment();
        return fragment;
    }
    // endregion

    // region   Views
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        CricketApplication.inject(this);
        // Injection must come first, because presenter is null until then and both calls would
        // fail. Registering this fragment as the view lets the presenter call back into the launch
        // and display methods.
        super.setPresenter(presenter);
        presenter.setView(this);

        final android.view.View moreFragment = inflater.inflate(R.layout.fragment_more, container, false);
        // Requires the fragment to be attached, since getActivity() is dereferenced directly.
        context = getActivity().getBaseContext();
        paymentsItem = moreFragment.findViewById(R.id.more_payments_item);
        paymentsItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Each row logs first and then navigates, so the event is recorded before the
                // navigation step runs. For example, a tap here sends a navigation event with
                // click_text Payments.
                trackClickEvent("Payments");
                launchPaymentsActivity();
            }
        });

        plansFeaturesItem = moreFragment.findViewById(R.id.more_plan_features_item);
        plansFeaturesItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        plansFeaturesItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Plans & Features");
                // The presenter chooses the lines list, a single line's details or the PIN screen,
                // based on the subscriber count and on whether a PIN is required.
                presenter.determineNextScreen();
            }
        });

        usageItem = moreFragment.findViewById(R.id.more_usage_item);
        usageItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        usageItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Usage");
                launchUsageActivity();
            }
        });
        moreRateUsItem = moreFragment.findViewById(R.id.more_rate_us);
        moreRateUsItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        moreRateUsItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Rate Us");
                launchRateUsFragment();
            }
        });

        supportItem = moreFragment.findViewById(R.id.more_support_item);
        supportItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        supportItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Support & Contact");
                launchSupportActivity();
            }
        });

        rafItem = moreFragment.findViewById(R.id.more_raf_item);
        rafItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        rafItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Refer A Friend");
                // Shows loading and queries referral history. The presenter then opens either the
                // status screen or, for service code 9017, the Refer A Friend screen.
                presenter.getReferralHistoryDetails();
            }
        });

        // This spacer is shown and hidden together with rafItem, so no gap remains when the
        // referral row is hidden.
        moreRafSpacingItem = moreFragment.findViewById(R.id.more_raf_spacing_item);

        privacyPolicyItem = moreFragment.findViewById(R.id.more_privacy_policy_item);
        privacyPolicyItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        privacyPolicyItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Privacy Policy");
                // Opens a fixed web address with an implicit view intent, which any installed
                // browser may handle. The NO_CODE transition is used for this external screen.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cricketwireless.com/privacy"));
                startActivity(intent, BaseActivity.TransitionType.NO_CODE);
            }
        });

        licenseAgreementItem = moreFragment.findViewById(R.id.more_license_agreement_item);
        licenseAgreementItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        licenseAgreementItem.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("License Agreement");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cricketwireless.com/legal-info/wireless-application-terms/dalvizo-eula-version-50-styled.html"));
                startActivity(intent, BaseActivity.TransitionType.NO_CODE);
            }
        });

        legalDocumentsItem = moreFragment.findViewById(R.id.more_legal_documents_item);
        legalDocumentsItem.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        legalDocumentsItem.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View v) {
                trackClickEvent("Legal Documents");
                // Unlike the two web rows, legal documents open an in-app screen with the START
                // transition.
                Intent intent = new Intent(context, LegalDocumentsActivity.class);
                startActivity(intent, BaseActivity.TransitionType.START);
            }
        });

        return moreFragment;
    }

    /**
     * Builds the analytics bundle shared by every row. content_type is always More Menu,
     * click_text is the row label, and the bundle is sent under the event name navigation.
     */
    public void trackClickEvent(String clickText) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "More Menu");
        bundle.putString("click_text", clickText);
        trackBundleParameters("navigation", bundle);
    }

    /**
     * Starts the support screen with the plain startActivity overload, so no transition type is
     * passed.
     */
    public void launchSupportActivity() {
        Intent intent = new Intent(getActivity(), SupportOverviewActivity.class);
        startActivity(intent);
    }

    // endregion


    @Override
    public void launchPaymentsActivity() {
        ((HomeScreenContract.View) getActivity()).selectPaymentsFragment();
    }

    /**
     * Both tab switches cast the host activity to HomeScreenContract.View, so a host that does not
     * implement it throws ClassCastException.
     */
    @Override
    public void launchUsageActivity() {
        ((HomeScreenContract.View) getActivity()).selectUsageFragment();
    }

    @Override
    public void launchRafActivity() {
        // Called by the presenter after its referral request. finishedLoading clears the loading
        // state that the presenter started in getReferralHistoryDetails.
        Intent intent = new Intent(context, ReferAFriendActivity.class);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
        finishedLoading();
    }

    @Override
    public void launchRafStatusActivity() {
        Intent intent = new Intent(context, ReferralStatusActivity.class);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
        finishedLoading();

    }

    @Override
    public void launchSelectCtnActivity() {
        // Unlike the two referral launches, this one leaves the loading state untouched.
        Intent intent = new Intent(context, SelectCtnActivity.class);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    /**
     * Both arguments are ignored here, and the host activity opens its own PIN security screen
     * whatever destination the presenter chose.
     */
    @Override
    public void launchMastPinActivity(Class activityClass, final String ctn) {
        ((HomeScreenContract.View) getActivity()).launchPinSecurityActivity();
    }

    @Override
    public void launchLinesListActivity() {
            Intent intent = new Intent(context, LinesListActivity.class);
            startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchLineDetailsActivity(String ctnNumber) {
            Intent intent = new Intent(context, LineDetailsActivity.class);
            // The selected number is stored in the shared checkout cart singleton and also passed
            // as the phoneNumber extra.
            MastCheckoutCart.getInstance().setSelectedCTN(ctnNumber);
            intent.putExtra("phoneNumber", ctnNumber);
            startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchRateUsFragment() {
        RatingFragment.show(getActivity(), getFragmentManager(), true);
    }

    @Override
    public void hideRafView() {
        // GONE keeps the row and its spacer from taking any layout space. Both fields must already
        // have been set by onCreateView.
        rafItem.setVisibility(android.view.View.GONE);
        moreRafSpacingItem.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayRafView() {
        rafItem.setVisibility(android.view.View.VISIBLE);
        moreRafSpacingItem.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Builds a touch listener that imitates a pressed state. ACTION_DOWN tints the view light
     * gray, ACTION_UP restores white and forwards to the click listener, and ACTION_CANCEL
     * restores white without clicking. It returns true for every event, so the view's own click
     * handling never receives them.
     */
    private android.view.View.OnTouchListener getTouchListenerFromOnClick(final android.view.View view, final android.view.View.OnClickListener listener) {
        android.view.View.OnTouchListener touchListener = new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.extraLightGray));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.white));
                    listener.onClick(v);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(getResources().getColor(R.color.white));
                }


                return true;
            }
        };

        return touchListener;
    }

    @Override
    public void displayExpiredSessionError() {
        // Each error callback shows a page-level message from a string resource through the base
        // fragment's displayPageError.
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

    // endregion

    public interface OnFragmentInteractionListener {
        /**
         * Callback that a host could implement to receive a Uri from this fragment.
         */
        void onFragmentInteraction(Uri uri);
    }

}
