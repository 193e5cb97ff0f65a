/*
 * Loads the per-line usage of an account for a home-screen widget and hands the finished list to
 * AccountUsageListSingleton. A refresh runs as a chain: the widget CMS text, then account details
 * without caching, then one limited-services request per subscriber line, with each response
 * appending one item. The counters lineCount and accountLineCount are shared by those asynchronous
 * callbacks and decide when the last line has answered, so the list can be published and shown. A
 * failed account-details request triggers one login with stored credentials, which restarts the
 * chain. Any other failure before the per-line stage ends in the not-logged-in view.
 */
package com.cyvivik.acctmgt.widget;

import android.util.Log;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsWidgetUsageProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.widget.list.AccountUsageListSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.functions.Action1;

public class CricketAppWidgetPresenter extends BasePresenter implements CricketAppWidgetContract.Actions{

    /**
     * Every callback calls this view. It is null until setWidgetView runs, so any action called
     * before that throws.
     */
    CricketAppWidgetContract.View view;

    private SharedPreferencesRepository sharedPreferencesRepository;
    private UsageService usageService;
    private CmsService cmsService;

    /**
     * Holds the entry under the "usage" key of the CMS response. It is passed to the singleton
     * with the finished list and is null if that key is absent.
     */
    private CloudCmsWidgetUsageProperty cloudCmsWidgetUsageProperty;
    Scheduler subscribeOnScheduler, observeOnScheduler;

    private String TAG = "CricketAppWidget";

    /**
     * Counts the per-line responses received so far in the current refresh, successes and errors
     * alike. getHome resets it to zero.
     */
    int lineCount = 0;
    /**
     * Number of subscribers in the latest account details. The list is published once lineCount
     * reaches this value.
     */
    int accountLineCount = 0;

    /**
     * True unless the account status is exactly "Opened". When true, every line is shown as
     * suspended.
     */
    private boolean isAccountSuspended;

    /**
     * Per-line scratch value, set just before that line's item is built. Both the success and
     * error paths recompute it, so no value carries over from another line.
     */
    private boolean isLineSuspended;

    /**
     * Set when a reported total allowance exceeds 100000000 or a plan with no limited services has
     * "Unlimited" in its name. It adds one trailing legal item.
     */
    private boolean accountHasUnlimitedLine = false;
    private boolean isLineLostOrStolen;

    /**
     * Limits the login-and-retry path to one attempt per refresh. It is cleared only in
     * processWidgetUpdate.
     */
    private boolean homeLoginRetried = false;

    /**
     * Items for the refresh in progress, appended in the order the line responses complete. Each
     * account-details response replaces it with a new list.
     */
    private List<WidgetLineUsageItem> accountUsageLineList = new ArrayList<>();

    @Inject
    public CricketAppWidgetPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                                     EncryptionService encryptionService,
                                     AuthService authService,
                                     UsageService usageService,
                                     CmsService cmsService,
                                     SchedulerHelper schedulerHelper,
                                     TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.observeOnScheduler = schedulerHelper.getObserveOnScheduler();
        this.subscribeOnScheduler = schedulerHelper.getSubscribeOnScheduler();
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    public void setWidgetView(CricketAppWidgetContract.View view) {
        this.view = view;
    }

    /**
     * Entry point for a refresh. It shows loading, empties the shared list so stale lines do not
     * remain, and re-arms the one-time login retry before starting the CMS request.
     */
    @Override
    public void processWidgetUpdate() {
        view.displayLoadingView();
        AccountUsageListSingleton.getInstance().resetAccountLineItems();
        homeLoginRetried = false;
        getWidgetCms();
    }

    @Override
    public boolean isWidgetAuthenticationRequired() {
       return sharedPreferencesRepository.isWidgetAuthenticationRequired();
    }

    @Override
    public void saveWidgetFavoriteCtn(String ctn) {
        sharedPreferencesRepository.setWidgetFavoriteCtn(ctn);
    }

    /**
     * Runs only as the retry after an account-details failure. A null or empty username or
     * password goes straight to the not-logged-in view with no network call. A successful login
     * restarts the chain from the CMS step, and because homeLoginRetried stays true, a second
     * account-details failure stops there.
     */
    private void checkForSavedUsernameAndPassword(String username, String password) {
        Log.d(TAG, "checkForSavedUsernameAndPassword: " + username);
        if(username == null || username.isEmpty() || password == null || password.isEmpty()){
            view.hideLoadingView();
            view.displayNotLoggedInView();

        }else{
            subscriptions.add(authService.login(username, password)
                    .compose(transformer)
                    .subscribe(success -> {
                        if (success){
                            getWidgetCms();
                        } else {
                            view.hideLoadingView();
                            view.displayNotLoggedInView();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                           throwable.printStackTrace();
                           view.hideLoadingView();
                           view.displayNotLoggedInView();
                        }
                    }));
        }
    }

    /**
     * Requests account details only after the CMS content arrives, so the text is stored before
     * any line item is built. A CMS failure skips the account request entirely.
     */
    private void getWidgetCms(){
        Log.d(TAG, "getCms: ==>");
        subscriptions.add(cmsService.getWidgetUsage("usageWidget")
                .compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsWidgetUsageProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsWidgetUsageProperty> cloudCmsWidgetUsageHashMap) {
                        cloudCmsWidgetUsageProperty = cloudCmsWidgetUsageHashMap.get("usage");
                        getHome();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        view.hideLoadingView();
                        view.displayNotLoggedInView();
                    }
                }));
    }

    /**
     * Resets all per-refresh state before starting one usage request per subscriber, so a
     * restarted chain does not mix counts or items with the failed attempt.
     */
    private void getHome(){
        Log.d(TAG, "getHomeNoCaching: ==>");
        subscriptions.add(authService.getHomeNoCaching().compose(transformer)
                .subscribe(accountDetails -> {
                    accountLineCount = accountDetails.getSubscribers().size();
                    lineCount = 0;
                    accountUsageLineList = new ArrayList<>();
                    // The comparison is exact and case-sensitive, so any other status marks the
                    // account suspended. A null status throws here.
                    isAccountSuspended = !(accountDetails.getAccountStatus().equals("Opened"));
                    int fav = 0;
                    accountHasUnlimitedLine = false;

                    // fav counts the subscribers whose number matches the saved favourite; only
                    // whether it stays zero matters. For example, if the favourite line is no
                    // longer on the account, the count stays 0 and the preference is cleared
                    // below.
                    for(Subscriber s : accountDetails.getSubscribers()){
                        if(s.getCtn().equals(sharedPreferencesRepository.getWidgetFavoriteCtn())){
                            fav++;
                        }
                        getUsage(s, accountDetails.getNextBillDueDays());
                    }
                    if(fav == 0){
                        sharedPreferencesRepository.setWidgetFavoriteCtn(null);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                     throwable.printStackTrace();
                     Log.d(TAG, "call: GetHomeError");
                     // A home failure is treated as an expired session, so it retries once through
                     // a login with the stored credentials.
                     if (homeLoginRetried) {
                         view.hideLoadingView();
                         view.displayNotLoggedInView();
                     } else {
                         // The flag is set before the login starts, so a failure of the restarted
                         // chain's account request lands in the branch above.
                         homeLoginRetried = true;
                         checkForSavedUsernameAndPassword(sharedPreferencesRepository.getUsername(), encryptionService.getPassword());
                     }
                    }
                }));
    }

    /**
     * Builds one line item and, on the last response of the refresh, publishes the list. Successes
     * and errors both count toward lineCount, so one failed line does not keep the widget from
     * showing. A failed line gets zero total, consumed and remaining values.
     */
    private void getUsage(Subscriber s, String nextBillDueDays){
         subscriptions.add(usageService.getLimitedServicesNoCaching(s.getCtn())
                 .compose(transformerNoLoading).subscribe(new Action1<List<LimitedService>>() {
                     @Override
                     public void call(List<LimitedService> limitedServices) {

                         if(isAccountSuspended){
                             isLineSuspended = true;
                         }else{
                             isLineSuspended = (s.getLineStatus().isSuspended());
                         }

                         isLineLostOrStolen = (s.isLostOrStolen());

                         if (limitedServices != null && limitedServices.size() > 0) {

                             // Only the first limited service is read. For example, a total
                             // allowance of 150000000 is above 100000000 and marks the account as
                             // having an unlimited line.
                             int totalAll = limitedServices.get(0).getTotalAllowance();
                             if (totalAll > 100000000) {
                                 accountHasUnlimitedLine = true;
                             }
                             accountUsageLineList.add(new WidgetLineUsageItem(s.getCtn(), s.getPlanName(), totalAll,
                                     limitedServices.get(0).getConsumedAllowance(),
                                     limitedServices.get(0).getRemainingAllowance(), nextBillDueDays, "itemTypeLine", isLineSuspended, isLineLostOrStolen));

                         } else {
                             // With no limited services, the plan name decides the value. A name
                             // containing "Unlimited" gets 100000001, one above the 100000000
                             // threshold used for reported allowances, and any other name gets
                             // 100. Both cases report 0 consumed and 0 remaining.
                             int unlimitedAllowance = 100;
                             if (s.getPlanName().contains("Unlimited")) {
                                 accountHasUnlimitedLine = true;
                                 unlimitedAllowance = 100000001;
                             }
                             accountUsageLineList.add(new WidgetLineUsageItem(s.getCtn(), s.getPlanName(),
                                     unlimitedAllowance, 0, 0, nextBillDueDays, "itemTypeLine", isLineSuspended, isLineLostOrStolen));

                         }
                         lineCount++;

                         // The check runs after every increment, so this block executes on
                         // whichever response brings the count up to the number of subscribers,
                         // whether it succeeded or failed.
                         if (lineCount == accountLineCount) {


                                 // if at least one line is unlimited, append the legal item
                                 if(accountHasUnlimitedLine) {
                                     // The legal item takes the number of the line that completed
                                     // last and carries no usage values or suspension flags.
                                     accountUsageLineList.add(new WidgetLineUsageItem(s.getCtn(), "", 0, 0,
                                             0, nextBillDueDays, "itemTypeLegal", false, false));
                                 }

                                 AccountUsageListSingleton.getInstance().init(accountUsageLineList, cloudCmsWidgetUsageProperty);
                                 if (sharedPreferencesRepository.getWidgetFavoriteCtn() != null) {
                                     AccountUsageListSingleton.getInstance().sortAccountLineItems(sharedPreferencesRepository.getWidgetFavoriteCtn());
                                 }

                             view.hideLoadingView();
                                 view.displayAccountUsageView();

                         }

                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                     // Mirrors the success path with zero usage. accountHasUnlimitedLine is not
                     // set here, so a failed line never adds the legal item on its own.
                     throwable.printStackTrace();
                        // need to show view even if an error occurs
                         if (isAccountSuspended) {
                             isLineSuspended = true;
                         } else {
                             isLineSuspended = (s.getLineStatus().isSuspended());
                         }
                         isLineLostOrStolen = (s.isLostOrStolen());
                         accountUsageLineList.add(new WidgetLineUsageItem(s.getCtn(), s.getPlanName(), 0,
                                 0, 0, nextBillDueDays, "itemTypeLine", isLineSuspended, isLineLostOrStolen));
                         lineCount++;
                         if (lineCount == accountLineCount) {
                             if(accountHasUnlimitedLine) {
                                 accountUsageLineList.add(new WidgetLineUsageItem(s.getCtn(), "", 0, 0,
                                         0, nextBillDueDays, "itemTypeLegal", false, false));
                             }
                             AccountUsageListSingleton.getInstance().init(accountUsageLineList, cloudCmsWidgetUsageProperty);
                             if (sharedPreferencesRepository.getWidgetFavoriteCtn() != null) {
                                 AccountUsageListSingleton.getInstance().sortAccountLineItems(sharedPreferencesRepository.getWidgetFavoriteCtn());
                             }

                         view.hideLoadingView();
                         view.displayAccountUsageView();

                         }
                     }
                 }));
    }

    /**
     * Only switches the widget to the not-logged-in view; it attempts no login.
     */
    @Override
    public void widgetLogin(){
        view.displayNotLoggedInView();
    }

}
