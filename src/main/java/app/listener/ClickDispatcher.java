/*
 * Handles clicks for many unrelated screens, cards, fields and dialogs through one
 * View.OnClickListener, where the int kind chosen at construction picks a branch and target is
 * cast to the type that branch expects. Branches close a screen with a result, start another
 * activity, record a screen or event, clear an input field, switch a tab on HomeActivityNew, or
 * cancel a dialog. Both fields are final, so a kind and target pairing lasts for the listener's
 * life. A mismatched pairing fails with ClassCastException on the first click, not at
 * construction. Any kind without its own case, negatives included, falls to the
 * SupportMoreArticlesActivity branch.
 */
package app.listener;

import android.app.Activity;
import dialogs.TouchOutsideDialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;
import android.view.View;

import overview.OverviewPresenter;

import eula.EulaPresenter;
import app.account.callback.AccountSubscriber;
import cards.CardPresenter;
import app.screens.handlers.ScreenInitializer;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.cardview.AddALineCardView;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.design.cardview.ReferAFriendCardView;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.design.edittext.CricketPinInputField;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.bill.history.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.feature.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.feature.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.feature.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicShoppingModalActivity;
import com.cyvivik.acctmgt.feature.modal.ModalActivity;
import com.cyvivik.acctmgt.feature.more.MoreFragment;
import com.cyvivik.acctmgt.feature.more.legal.thirdparty.ThirdPartyNoticesActivity;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.DaysRemainingLayout;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.feature.raf.success.ReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.HowAutoPayWorksActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.feature.usage.views.HowDataUsageWorksCardView;
import com.cyvivik.acctmgt.feature.usage.views.SuspendedAccountMessageCardView;

import java.util.HashMap;

/**
 * The listener keeps a strong reference to its target, so the activity, fragment or view it names
 * stays reachable for as long as the clicked view holds this listener.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 28 each have a case; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * The required runtime type depends on kind, e.g. kind 7 needs a HomeActivityNew and kind 13 a
     * BottomNavigationMenuView.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is read by only two kinds: 13, where it must be a NavigationBarItemView,
     * and 20, where it is passed to showBalanceDialog.
     */
    @Override
    public final void onClick(View view) {

        Object data = this.target;

        switch(this.kind) {
            case 0:
                ReferralCodeSuccessActivity referralCodeSuccessActivity = (ReferralCodeSuccessActivity) data;
                // The intent's context is the activity's self field. The status screen starts
                // before finish, so the success screen leaves the back stack and Back from the
                // status screen does not return to it.
                Intent intent = new Intent(referralCodeSuccessActivity.self, ReferralStatusActivity.class);
                referralCodeSuccessActivity.startActivityWithTransition(3, intent);
                referralCodeSuccessActivity.finish();
                break;
            case 1:
                int tourRequestCode = ReferAFriendTourActivity.START_PAGE;
                ReferAFriendTourActivity referAFriendTourActivity = (ReferAFriendTourActivity) data;
                // The result has to be set before finish so the
                // caller receives it. The same pattern appears in the other close branches.
                referAFriendTourActivity.setResult(Activity.RESULT_OK);
                referAFriendTourActivity.finish();
                // This call follows finish, so the fade pair replaces the default exit animation
                // for this close.
                referAFriendTourActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;
            case 2:
                EulaPresenter eulaPresenter = ((EulaActivity) data).presenter;
                // Acceptance is stored before any routing, so both the quick-registration and
                // login paths run with the EULA already recorded.
                eulaPresenter.sharedPreferencesRepository.setEulaAcceptance();
                // A pending app link decides the route; with none, the user goes straight to
                // login.
                if (eulaPresenter.tempDataRepository.getAppLinkRedirect() != null) {
                    Uri uri = eulaPresenter.tempDataRepository.getAppLinkRedirect();
                    // Only an exact path match counts, e.g. "/quick-registration/" with a trailing
                    // slash takes the login route instead.
                    if (uri.getPath().equals("/quick-registration")) {
                        String username = uri.getQueryParameter("username");
                        String ctn = uri.getQueryParameter("ctn");
                        // The username and ctn query values feed three consumers: this analytics
                        // map, the application event map below and the CreatePasswordActivity
                        // extras. A parameter missing from the link is stored as null in each.
                        HashMap hashMap = new HashMap();
                        hashMap.put("username_str", username);
                        hashMap.put("ctn_str", ctn);
                        FS.event("Quick Registration", hashMap);
                        String eventCtn = uri.getQueryParameter("ctn");
                        String eventUsername = uri.getQueryParameter("username");
                        HashMap registrationEvent = androidx.compose.runtime.changelist.a_2.twoEntryMap("eventType", "registrationStart", "eventName", "qrScan");
                        registrationEvent.put("ctn", eventCtn);
                        registrationEvent.put("username", eventUsername);
                        eulaPresenter.sendApplicationEvents(registrationEvent);
                        Context context = eulaPresenter.view;
                        String userName = uri.getQueryParameter("username");
                        String tempPasscode = uri.getQueryParameter("temppasscode");
                        String phoneNumber = uri.getQueryParameter("ctn");
                        Intent createPasswordIntent = new Intent(context, CreatePasswordActivity.class);
                        createPasswordIntent.putExtra("userName", userName);
                        createPasswordIntent.putExtra("tempPasscode", tempPasscode);
                        createPasswordIntent.putExtra("phoneNumber", phoneNumber);
                        // The four extras are the whole hand-off to CreatePasswordActivity. Unlike
                        // the login routes, this branch does not finish the EULA screen, so that
                        // screen stays beneath it on the back stack.
                        createPasswordIntent.putExtra("registrationType", "registrationQrScan");
                        context.startActivity(createPasswordIntent);
                    } else {
                        EulaActivity eulaActivity2 = eulaPresenter.view;
                        eulaActivity2.startActivity(new Intent(eulaActivity2, LoginActivity.class));
                        eulaActivity2.finish();
                    }
                    // The redirect is cleared after either app-link route, so a later acceptance
                    // does not act on the same link again.
                    eulaPresenter.tempDataRepository.setAppLinkRedirect(null);
                } else {
                    EulaActivity activity = eulaPresenter.view;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
                break;
            case 3:
                SelectCtnActivity selectCtnActivity = (SelectCtnActivity) data;
                selectCtnActivity.setResult(Activity.RESULT_OK);
                // The values passed to finishWithTransition and finishWithAnimation are animation
                // selectors for the shared base methods.
                selectCtnActivity.finishWithTransition(3);
                break;
            case 4:
                ((HowDataUsageWorksCardView) data).lineUsageFragment.trackScreen("howDataUsageWorks");
                break;
            case 5:
                SuspendedAccountMessageCardView suspendedAccountMessageCardView = (SuspendedAccountMessageCardView) data;
                ((HomeActivityNew) (AccountSubscriber) suspendedAccountMessageCardView.usageDetailsFragment.activity).selectPayments();
                break;
            case 6:
                TouchOutsideDialog dialog = (TouchOutsideDialog) data;
                // The click does nothing unless touch handling is enabled and the dialog is
                // currently showing.
                if (dialog.touchEnabled && dialog.isShowing()) {
                    boolean cancelOnTouchOutside;
                    // The styled boolean is read once per dialog and cached in
                    // cancelOnTouchOutside, and touchOutsideResolved makes later clicks skip
                    // obtainStyledAttributes. When the theme leaves the attribute unset,
                    // getBoolean's default of true applies and the dialog cancels.
                    if (!dialog.touchOutsideResolved) {
                        TypedArray typedArray = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialog.cancelOnTouchOutside = typedArray.getBoolean(0, true);
                        // recycle must come after getBoolean, because a recycled TypedArray can no
                        // longer be read.
                        typedArray.recycle();
                        dialog.touchOutsideResolved = true;
                    }
                    cancelOnTouchOutside = dialog.cancelOnTouchOutside;
                    if (cancelOnTouchOutside) {
                        // cancel is used rather than dismiss, so any cancel listener set on the
                        // dialog runs before it closes.
                        dialog.cancel();
                    }
                }
                break;
            case 7:
                BaseActivity homeActivityNew = (HomeActivityNew) data;
                // The event is logged before the settings screen starts. The home activity is not
                // finished, so Back returns to it.
                homeActivityNew.logEvent("navigation_settings", null);
                Intent settingsIntent = new Intent(homeActivityNew, SettingsActivity.class);
                homeActivityNew.startActivity(settingsIntent);
                break;
            case 8:
                // The screen is tracked on the card's fragment. The tab switch goes to that
                // fragment's activity, which must be a HomeActivityNew.
                OverviewFragment addALineFragment = ((AddALineCardView) data).overviewFragment;
                addALineFragment.trackScreen("add_a_line");
                ((HomeActivityNew) (AccountSubscriber) addALineFragment.activity).selectMoreTab();
                break;
            case 9:
                NoticeCardView noticeCardView = (NoticeCardView) data;
                ((CardPresenter) noticeCardView.callback).onNoticeIntent(noticeCardView.actionIntent);
                break;
            case 10:
                ReferAFriendCardView referAFriendCardView = (ReferAFriendCardView) data;
                OverviewPresenter overviewPresenter = referAFriendCardView.overviewFragment.overviewPresenter;
                TempDataRepository repository = overviewPresenter.tempDataRepository;
                // The target screen depends on daysBetween over the service start date and the
                // bill cycle end. If it returns 45, then 45 > 30 and the referral status screen
                // opens; with exactly 30 or fewer, the refer-a-friend screen opens. Both paths
                // record refer_a_friend first.
                if (ServiceDateFormat.daysBetween(repository.getAppAccountDetails().getAccountDetails().getStartServiceDate(),
                        repository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleEnd())
                        > 30L) {
                    OverviewFragment overviewFragment = overviewPresenter.overviewFragment;
                    overviewFragment.trackScreen("refer_a_friend");
                    overviewFragment.startActivityWithTransition(2, new Intent(overviewFragment.activity, ReferralStatusActivity.class));
                } else {
                    OverviewFragment overviewFragment2 = overviewPresenter.overviewFragment;
                    overviewFragment2.trackScreen("refer_a_friend");
                    overviewFragment2.startActivityWithTransition(2, new Intent(overviewFragment2.activity, ReferAFriendActivity.class));
                }
                break;
            case 11:
                CricketInputField cricketInputField = (CricketInputField) data;
                // setText fires the field's text watchers, so any code reacting to edits sees the
                // empty value.
                cricketInputField.editText.setText("");
                break;
            case 12:
                CricketPinInputField cricketPinInputField = (CricketPinInputField) data;
                // This is the same clear as kind 11, applied to the PIN field.
                cricketPinInputField.editText.setText("");
                break;
            case 13:
                // The clicked view must be a NavigationBarItemView; its item data is the menu
                // entry the tap selects.
                MenuItem itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView presenter = (BottomNavigationMenuView) data;
                // The item is checked only when performItemAction returns false.
                // The bar's menu and presenter are private to it: invoke() runs the same
                // performItemAction on the item's own menu, with no preferred presenter.
                if (!((MenuItemImpl) itemData).invoke()) {
                    itemData.setChecked(true);
                }
                break;
            case 14:
                LoginPrivacyTermsActivity loginPrivacyTermsActivity = (LoginPrivacyTermsActivity) data;
                loginPrivacyTermsActivity.setResult(Activity.RESULT_OK);
                loginPrivacyTermsActivity.finishWithTransition(3);
                break;
            case 15:
                DynamicModalActivity dynamicModalActivity = (DynamicModalActivity) data;
                dynamicModalActivity.setResult(Activity.RESULT_OK);
                dynamicModalActivity.finishWithTransition(3);
                break;
            case 16:
                DynamicShoppingModalActivity dynamicShoppingModalActivity = (DynamicShoppingModalActivity) data;
                dynamicShoppingModalActivity.setResult(Activity.RESULT_OK);
                // Kinds 16, 19, 23 and 28 pass selector 4 and the other closing branches pass 3. A
                // new screen should match the value of the screens it is meant to close like.
                dynamicShoppingModalActivity.finishWithTransition(4);
                break;
            case 17:
                ModalActivity modalActivity = (ModalActivity) data;
                modalActivity.setResult(Activity.RESULT_OK);
                // ModalActivity closes through finishWithAnimation, not through
                // finishWithTransition like the dynamic modals above.
                modalActivity.finishWithAnimation(3);
                break;
            case 18:
                MoreFragment moreFragment = (MoreFragment) data;
                moreFragment.logEvent("more_payments", null);
                // getActivity returns null once the fragment is detached. In that case the event
                // is still logged but no tab change happens.
                if (moreFragment.getActivity() != null) {
                    ((HomeActivityNew) (AccountSubscriber) moreFragment.getActivity()).selectPayments();
                }
                break;
            case 19:
                ThirdPartyNoticesActivity thirdPartyNoticesActivity = (ThirdPartyNoticesActivity) data;
                thirdPartyNoticesActivity.setResult(Activity.RESULT_OK);
                thirdPartyNoticesActivity.finishWithAnimation(4);
                break;
            case 20:
                OverviewFragment overviewFragment3 = (OverviewFragment) data;
                overviewFragment3.trackScreen("overview_googlepay");
                // On first load the tap shows the balance dialog and passes it the clicked view;
                // on later taps it opens AutoBillPayActivity.
                if (overviewFragment3.isFirstLoad) {
                    overviewFragment3.showBalanceDialog(view);
                } else if (overviewFragment3.getActivity() != null) {
                    Intent autoPayIntent = new Intent(overviewFragment3.getActivity(), AutoBillPayActivity.class);
                    // The request code goes both into an extra and into startActivityForResult.
                    // The started screen can therefore read it, and because the call is made on
                    // the hosting activity, that activity's onActivityResult receives 3993.
                    autoPayIntent.putExtra("requestCode", 3993);
                    overviewFragment3.getActivity().startActivityForResult(autoPayIntent, 3993);
                }
                break;
            case 21:
                MaterialCalendar materialCalendar = (MaterialCalendar) data;
                // Swaps the day and year selectors. The selector field and its setter are private
                // to the calendar, so its own package-private toggle is called.
                try {
                    java.lang.reflect.Method toggle = MaterialCalendar.class.getDeclaredMethod("toggleVisibleSelector");
                    toggle.setAccessible(true);
                    toggle.invoke(materialCalendar);
                } catch (ReflectiveOperationException e) {
                    // Every reflective failure is rethrown unchecked with its cause attached, so
                    // the click fails visibly instead of leaving the calendar unchanged. This
                    // includes a missing method, denied access, or an exception thrown inside the
                    // toggle.
                    throw new IllegalStateException(e);
                }
                break;
            case 22:
                DaysRemainingLayout daysRemainingLayout = (DaysRemainingLayout) data;
                // This branch only records the screen view.
                daysRemainingLayout.fragment.trackScreen("daysLeft");
                break;
            case 23:
                HowAutoPayWorksActivity howAutoPayWorksActivity = (HowAutoPayWorksActivity) data;
                howAutoPayWorksActivity.setResult(Activity.RESULT_OK);
                howAutoPayWorksActivity.finishWithAnimation(4);
                break;
            case 24:
                BillingDetailsActivity billingDetailsActivity = (BillingDetailsActivity) data;
                billingDetailsActivity.setResult(Activity.RESULT_OK);
                billingDetailsActivity.finishWithTransition(3);
                break;
            case 25:
                BiometricsNotEnabledActivity biometricsNotEnabledActivity = (BiometricsNotEnabledActivity) data;
                // The presenter's extra must hold a SharedPreferencesRepository and its target
                // must be a BiometricsNotEnabledActivity, or these casts throw.
                ScreenInitializer screenInitializer = biometricsNotEnabledActivity.presenter;
                SharedPreferencesRepository preferences = (SharedPreferencesRepository) screenInitializer.extra;
                // Home opens only when both onboarding and the feature tutorial were viewed;
                // otherwise the dynamic tour starts with isAfterLogin set. For example, onboarding
                // viewed without the tutorial gives the tour. Neither path finishes the current
                // activity.
                if (preferences.getOnboardingViewed() && preferences.getFeatureTutorialViewed()) {
                    BaseActivity baseActivity = (BiometricsNotEnabledActivity) screenInitializer.target;
                    baseActivity.startActivity(new Intent(baseActivity, HomeActivityNew.class));
                } else {
                    BaseActivity baseActivity = (BiometricsNotEnabledActivity) screenInitializer.target;
                    Intent tourIntent = new Intent(baseActivity, DynamicTourActivity.class);
                    tourIntent.putExtra("isAfterLogin", true);
                    baseActivity.startActivity(tourIntent);
                }
                break;
            case 26:
                BiometricsEnabledActivity biometricsEnabledActivity = (BiometricsEnabledActivity) data;
                // Two events are logged, the first on this activity and the second on the
                // presenter's target.
                biometricsEnabledActivity.logScreenEvent(null, "biometrics_done", "Biometrics");
                ScreenInitializer screenInitializer2 = biometricsEnabledActivity.presenter;
                ((BiometricsEnabledActivity) screenInitializer2.target).logScreenEvent(null, "bio_sign_in_success", "Biometrics");
                // Unlike kind 25, the onboarding flag comes from extra, while the tutorial flag
                // comes from the presenter's own sharedPreferencesRepository field.
                if (((SharedPreferencesRepository) screenInitializer2.extra).getOnboardingViewed()
                        && screenInitializer2.sharedPreferencesRepository.getFeatureTutorialViewed()) {
                    BaseActivity baseActivity = (BiometricsEnabledActivity) screenInitializer2.target;
                    baseActivity.startActivity(new Intent(baseActivity, HomeActivityNew.class));
                } else {
                    BaseActivity baseActivity = (BiometricsEnabledActivity) screenInitializer2.target;
                    Intent tourIntent = new Intent(baseActivity, DynamicTourActivity.class);
                    tourIntent.putExtra("isAfterLogin", true);
                    baseActivity.startActivity(tourIntent);
                }
                break;
            case 27:
                PaymentReviewActivity paymentReviewActivity = (PaymentReviewActivity) data;
                paymentReviewActivity.setResult(Activity.RESULT_OK);
                paymentReviewActivity.finishWithTransition(3);
                break;
            case 28:
                TaxChargesDetailActivity taxChargesDetailActivity = (TaxChargesDetailActivity) data;
                taxChargesDetailActivity.setResult(Activity.RESULT_OK);
                taxChargesDetailActivity.finishWithTransition(4);
                break;
            default:
                // Every kind without its own case lands here, so target must be a
                // SupportMoreArticlesActivity. It closes with a plain finish and no transition
                // selector.
                SupportMoreArticlesActivity supportMoreArticlesActivity = (SupportMoreArticlesActivity) data;
                supportMoreArticlesActivity.setResult(Activity.RESULT_OK);
                supportMoreArticlesActivity.finish();
                break;

        }
    }
}
