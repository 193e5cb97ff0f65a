/*
 * Drives the usage screen for one phone line. It first picks the line whose usage to show, then
 * fills the view with allowance meters and a list of usage events for each period. populateScreen
 * resolves the line, populateUsageInfo requests the limited-service allowances, and
 * populateUsageDetails splits the billing history into up to three 30-day periods and requests the
 * events for each. The chosen line and the account details are shared through TempDataRepository,
 * and the constructor reads the account details once. setView must be called before
 * populateScreen, because every step writes to the view.
 */
package com.cyvivik.acctmgt.usage;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.UsageDetailsItem;
import com.cyvivik.acctmgt.data.models.view.UsageDetailsViewItem;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class UsagePresenter extends BasePresenter implements UsageContract.Actions {

    private static final String TAG = "UsagePresenter";

    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    /**
     * Set only by setView and null until then, so each view call in this class needs setView to
     * have run first.
     */
    UsageContract.View view;

    /**
     * Snapshot taken in the constructor, so later repository changes are not seen here;
     * getFormattedDate is the one place that re-reads the bill cycle date from the repository.
     */
    private AccountDetails accountDetails;

    Subscription sub;

    /**
     * Runs before the base-class members are injected, so it may use only its parameters; that is
     * why the account details come straight from the tempDataRepository argument.
     */
    @Inject
    public UsagePresenter(AuthService authService, EncryptionService encryptionService,
                          SharedPreferencesRepository sharedPreferencesRepository,
                          SchedulerHelper schedulerHelper,
                          TempDataRepository tempDataRepository, UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
        accountDetails = tempDataRepository.getAccountDetails();
    }

    @Override
    public void populateScreen() {
        populateCtnAndPlanName();
    }

    @Override
    public void startDataUsageModal() {
        // Passes the currently selected line, which is still null if populateScreen has not
        // resolved it yet.
        view.launchHowDataUsageWorksModal(ctn);
    }

    /**
     * Picks the line to show from the stored usage line, falling back to the first subscriber, and
     * runs both populate steps for it. The render flag from the cache store decides whether the
     * choice is written back and the screen marked rendered; otherwise both branches make the same
     * view calls.
     */
    private void populateCtnAndPlanName() {
        boolean rendered = cacheStore.getRenderState(this);
        ctn = tempDataRepository.getUsageCtn();

        Log.d(TAG, "call: USAGE ONRESUME " + ctn);

        if (ctn == null) {
            if (rendered) {
                // Assumes at least one subscriber, since get(0) throws on an empty list.
                ctn = accountDetails.getSubscribers().get(0).getCtn();
                view.enableLineSelect(accountDetails.getSubscribers().size());

                view.populateCtn(formatNumber(ctn));
                populateUsageInfo();
                populateUsageDetails();
            } else {
                ctn = accountDetails.getSubscribers().get(0).getCtn();
                // Stored so that later visits find the same line instead of falling back to the
                // first subscriber again.
                tempDataRepository.setUsageCtn(ctn);

                view.enableLineSelect(accountDetails.getSubscribers().size());

                view.populateCtn(formatNumber(ctn));
                populateUsageInfo();
                populateUsageDetails();
                setRendered();
            }
        } else {
            
            // A stored line that matches no subscriber populates nothing and leaves the screen as
            // it was.
            if (rendered) {
                view.enableLineSelect(accountDetails.getSubscribers().size());
                // Every subscriber whose number equals the stored one triggers a full populate, so
                // a duplicated number would request the data twice.
                for (Subscriber line : accountDetails.getSubscribers()) {
                    if (line.getCtn().equals(ctn)) {
                        view.populateCtn(formatNumber(ctn));
                        populateUsageInfo();
                        populateUsageDetails();
                    }
                }
            } else {
                for (Subscriber line : accountDetails.getSubscribers()) {
                    if (line.getCtn().equals(ctn)) {
                        tempDataRepository.setUsageCtn(ctn);

                        view.enableLineSelect(accountDetails.getSubscribers().size());

                        view.populateCtn(formatNumber(ctn));
                        populateUsageInfo();
                        populateUsageDetails();
                        // Marks the screen rendered inside the loop, so the next visit takes the
                        // rendered branch and does not rewrite the stored line.
                        setRendered();
                    }
                }
            }
        }
    }

    private void populateUsageDetails() {
        populateUsageDetailsHelper(accountDetails);
    }

    /**
     * Builds the period list from the bill cycle and anniversary dates, hands it to
     * getUsageDetails, then shows the spinner and both cards. A ParseException on either date
     * skips all of these view calls.
     */
    private void populateUsageDetailsHelper(AccountDetails accountDetails) {
        final String BILRDATE_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(BILRDATE_DATE_FORMAT);
            String bildate = accountDetails.getBillCycleDate();
            String anndate = accountDetails.getAnniversaryDate();

            Calendar calendar = Calendar.getInstance();

            calendar.setTime(sdf.parse(bildate));
            Date secondFromDate, secondToDate;
            Date toDate = calendar.getTime();
            // Going back 29 days gives a 30-day period that counts both ends; with the bill date
            // at day D, period 0 runs from D-29 to D.
            calendar.add(Calendar.DATE, -29);
            Date fromDate = new Date(calendar.getTimeInMillis());

            int bAnnSameFlag = 0;

            // Up to three 30-day periods going back, stopping at the anniversary date
            List<Hashtable> list = new ArrayList<>();
            // Each pass stores the current period, then computes the one before it: its end is one
            // day before the current start, and its start is 29 days before that end. Without
            // clamping, the periods are D-29..D, D-59..D-30 and D-89..D-60.
            for (int i = 0; i < 3; i++) {
                list.add(new Hashtable());
                list.get(i).put("fromDate", fromDate);
                list.get(i).put("toDate", toDate);

                // Checked after the add, so the period clamped on the previous pass is still
                // stored before the loop stops.
                if (bAnnSameFlag != 0)
                    break;

                calendar.setTime(fromDate);
                calendar.add(Calendar.DATE, -1);
                // secondFromDate holds the new period's end and secondToDate its start, which is
                // why they are assigned crosswise below.
                secondFromDate = calendar.getTime();
                calendar.add(Calendar.DATE, -29);
                secondToDate = calendar.getTime();

                Date anniversaryDate = sdf.parse(anndate);
                // A start earlier than the anniversary is moved to the anniversary, and the list
                // ends with that period; with the anniversary at D-45, the list holds only D-29..D
                // and D-45..D-30.
                if (secondToDate.before(anniversaryDate)) {
                    fromDate = anniversaryDate;
                    bAnnSameFlag = 1;
                } else {
                    fromDate = secondToDate;
                }
                toDate = secondFromDate;
            }

            getUsageDetails(list);
            view.populateSpinner();
            view.showCurrentUsageCard();
            view.loadUsageByDateCard();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one spinner entry per period and issues one usage-details request per period, all at
     * once. Responses can arrive in any order, so each converted item carries its period index.
     * setSpinnerOnChangeEvent runs once the requests are issued, not once they complete.
     */
    private void getUsageDetails(List<Hashtable> dateList) {
        view.clearTimePeriods();

        int i = -1;
        for (final Hashtable date : dateList) {
            Date fromDate = (Date) date.get("fromDate");
            Date toDate = (Date) date.get("toDate");
            i++;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd");
            // The first period is the current one, so it is labelled with its start date and
            // "Today (Current Month)" instead of its end date.
            if(i == 0)
                view.addTimePeriod(simpleDateFormat.format(fromDate), "Today (Current Month)");
            else
                view.addTimePeriod(simpleDateFormat.format(fromDate), simpleDateFormat.format(toDate));

            // Copied into a final local so the anonymous function below captures this pass's index
            // rather than the changing counter.
            final int index = i;
            subscriptions.add(usageService.getUsageDetails(ctn, fromDate, toDate)
                    .compose(transformerNoLoading).flatMap(new Func1<UsageDetailsResponse, Observable<List<UsageDetailsViewItem>>>() {
                        @Override
                        public Observable<List<UsageDetailsViewItem>> call(UsageDetailsResponse usageDetailsResponse) {
                            List<UsageDetailsItem> usageDetailsItems = usageDetailsResponse.getUsageDetails();
                            List<UsageDetailsViewItem> usageDetailsViewItems = new ArrayList<>();

                            SimpleDateFormat inputSdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                            SimpleDateFormat dateSdf = new SimpleDateFormat("MMM dd, yyyy");
                            SimpleDateFormat timeSdf = new SimpleDateFormat("hh:mm a");
                            // The try wraps the whole loop, so one unparsable timestamp ends the
                            // conversion, and the items built so far are still returned.
                            try {

                                // A null list in the response yields an empty result.
                                if(usageDetailsItems != null) {
                                    for (UsageDetailsItem item : usageDetailsItems) {

                                        Date date = inputSdf.parse(item.getDateAndTime());
                                        String dateStr = dateSdf.format(date);
                                        String timeStr = timeSdf.format(date);

                                        String amount = getAmount(item.getType(), item.getQuantity(), item.getUnit());
                                        // Only minute-based rows show the called number; every
                                        // other unit gets an empty string.
                                        String minutesNumber = item.getUnit().contains("min") ? formatNumber(item.getCalledNumber()) : "";
                                        usageDetailsViewItems.add(new UsageDetailsViewItem(index, dateStr, timeStr, amount, minutesNumber));
                                    }
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            return Observable.just(usageDetailsViewItems);
                        }

                        // Quantities above 512 MB are shown in GB: 1536 MB becomes "1.5 GB Data"
                        // for DATA, with at most two decimals. Other types drop the fraction
                        // through an int cast, so 12.7 min shows as "12 min". Exactly 512 MB stays
                        // in MB.
                        private String getAmount(String type, float quantity, String unit) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            if(quantity > 512.0f && unit.equals("MB")){
                                quantity /= 1024.0f;
                                unit = "GB";
                            }
                            String val = df.format(quantity);

                            String output = type.equals("DATA") ? val + " " + unit + " Data" : (int) quantity + " " + unit;
                            return output;
                        }
                    })
                    .subscribe(new Action1<List<UsageDetailsViewItem>>() {
                        @Override
                        public void call(List<UsageDetailsViewItem> usageDetailsViewItems) {
                            // Clearing uses the index from the first item, so an empty result
                            // clears nothing for its period.
                            if(usageDetailsViewItems.size() > 0) {
                                view.clearUsageDetailItems(usageDetailsViewItems.get(0).getIndex());
                            }
                            for(UsageDetailsViewItem item : usageDetailsViewItems){
                                view.addUsageDetailItem(item);
                            }
                            // Resets the spinner to the first period after every response,
                            // whichever period the response belongs to.
                            view.updateSpinner(0);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.e(TAG, "Error getting usage details in Usage Presenter");
                            throwable.printStackTrace();
                            try {
                                // A numeric error message is tracked as a response code; any other
                                // or null message fails parseInt and shows the connectivity error
                                // instead.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(errCode, "/selfservice/rest/usage/details/");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }

        view.setSpinnerOnChangeEvent();
    }

    private void populateUsageInfo() {
        populateUsageInfoHelper(accountDetails);
    }

    /**
     * Saves the account details and subscriber list to the repository and shows the bridge pay
     * message if it applies. It then requests the allowances for the selected line.
     */
    private void populateUsageInfoHelper(AccountDetails accountDetails) {
        tempDataRepository.setAccountDetails(accountDetails);

        List<Subscriber> sublist = accountDetails.getSubscribers();
        tempDataRepository.setSubscriberList(sublist);

        boolean bridgePayBool = false;
        String bridgePayInd = accountDetails.getBridgePayInd();
        // Only the indicators "E" and "A" count as bridge pay; null or any other value does not.
        if (("E".equals(bridgePayInd)) || ("A".equals(bridgePayInd))) {
            bridgePayBool = true;
        }
        tempDataRepository.setInBridgePay(bridgePayBool);

        if (bridgePayBool) {
            view.displayBridgePayMessage();
        }
        accountDetails.getAccountStatus();
        // The account-level flag is ORed with the line's own flag below, so either one marks the
        // meters as suspended.
        boolean isSuspended = sharedPreferencesRepository.getAccountLevelSuspended();

        if (!sublist.isEmpty()) {
            boolean isSuspendedThisLine;
            boolean hasUnlimitedPlan;
            for (Subscriber subscriber : sublist) {
                // Only the selected line is handled. Its unlimited flag comes from a
                // case-sensitive "Unlimited" anywhere in the plan name.
                if (subscriber.getCtn().equals(ctn)) {
                    isSuspendedThisLine = subscriber.getLineStatus().isSuspended();
                    isSuspended = isSuspended || isSuspendedThisLine;
                    hasUnlimitedPlan = subscriber.getPlanName().contains("Unlimited");

                    populateDataUsage(hasUnlimitedPlan, isSuspended);
                }
            }
        } else {
            Log.e(TAG, "No lines in account");
        }
    }

    /**
     * Requests the limited-service allowances for the selected line and shows one meter for each
     * recognised service type.
     */
    private void populateDataUsage(boolean isUnlimited, boolean isSuspended) {
        // Held in locals so the anonymous callbacks below can capture them.
        boolean isUnlimitedFinal = isUnlimited;
        boolean isSuspendedFinal = isSuspended;

        subscriptions.add(usageService.getLimitedServices(ctn).compose(transformerNoLoading).subscribe(
                new Action1<List<LimitedService>>() {
                    @Override
                    public void call(List<LimitedService> limitedServices) {
                        // A null list shows nothing, and types other than T, D, V and S are
                        // skipped.
                        if (limitedServices != null) {
                            String serviceType;
                            for (LimitedService limitedSevice : limitedServices) {
                                serviceType = limitedSevice.getServiceType();
                                // Hotspot (T) and data (D) values are converted to GB before
                                // display; international talk (V) and SMS (S) pass through
                                // unchanged with their zone.
                                if (serviceType.equals("T")) {
                                    float hotspotTotal = getProgressInGB(limitedSevice.getTotalAllowance(), limitedSevice.getUom());
                                    float hotspotUsed = getProgressInGB(limitedSevice.getConsumedAllowance(), limitedSevice.getUom());
                                    view.displayMobileHotspotDataUsage(isUnlimitedFinal, isSuspendedFinal, hotspotUsed, hotspotTotal, ctn, getFormattedDate(), "Mobile Hotspot Data", serviceType);
                                } else if (serviceType.equals("D")) {
                                    float dataTotal = getProgressInGB(limitedSevice.getTotalAllowance(), limitedSevice.getUom());
                                    float dataUsed = getProgressInGB(limitedSevice.getConsumedAllowance(), limitedSevice.getUom());
                                    view.displayDataUsage(isUnlimitedFinal, isSuspendedFinal, dataUsed, dataTotal, ctn, getFormattedDate(), "Data", serviceType);
                                } else if (serviceType.equals("V")) {
                                    view.displayIntlTalkUsage(limitedSevice.getConsumedAllowance(), limitedSevice.getTotalAllowance(), limitedSevice.getZone(), isSuspendedFinal);
                                } else if (serviceType.equals("S")) {
                                    view.displayIntlSmsUsage(limitedSevice.getConsumedAllowance(), limitedSevice.getTotalAllowance(), limitedSevice.getZone(), isSuspendedFinal);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // Same handling as the usage-details error path, with a different
                            // label passed for tracking.
                            int errCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(errCode, "/selfservice/rest/usage/summary/ -> Get Limited Services");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    /**
     * Converts an integer allowance to GB only when the unit is "MB", so 2048 MB gives 2.0. Any
     * other unit returns 0.
     */
    private float getProgressInGB(int totalAllowance, String uom) {
        float allowanceInGB = 0;

        if (uom.equals("MB")) {
            allowanceInGB = totalAllowance / 1024f;
        }

        return allowanceInGB;
    }

    /**
     * The cast throws ClassCastException for a view that is not a UsageContract.View.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (UsageContract.View) view;
    }

    /**
     * Re-reads the bill cycle date from the repository and returns it as an abbreviated month and
     * a day without a leading zero. A parse failure returns an empty string.
     */
    private String getFormattedDate() {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        try {
            date = sdf.parse(tempDataRepository.getAccountDetails().getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reuses the parsing formatter for output by switching its pattern.
        sdf.applyPattern("MMM d");

        return date != null ? sdf.format(date) : "";
    }

}
