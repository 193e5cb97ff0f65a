/*
 * Runs the change-plan screen. populateView chains requests one after another: available plans,
 * then account details, then the plans table, then the current plan. Along the way it filters and
 * sorts the candidate plans and sends headers, titles and content to the view. Callbacks store
 * plans, planTableInfo, currentPlan, accountCredit and dueToday, and later calls such as
 * populateSelectedPlan and determineNextScreen read them. Those calls therefore depend on the load
 * chain having finished. setView and setCtn must come before populateView. Most responses are also
 * cached in TempDataRepository so other screens can reuse them.
 */
package com.cyvivik.acctmgt.plan;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AvailablePlans;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.PlansTablePlan;
import com.cyvivik.acctmgt.data.models.response.util.PlansTableProperty;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.ValidationInfo;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

/**
 * Every request goes through the inherited transformer and is added to the inherited subscriptions
 * collection, so the base presenter holds each Rx subscription made here.
 */
public class ChangePlanPresenter extends BasePresenter implements ChangePlanContract.Actions {

    private final static String TAG = ChangePlanPresenter.class.getSimpleName();

    /**
     * Assigned only by setView through a cast, and dereferenced in nearly every callback, so
     * setView must run before any request is started.
     */
    ChangePlanContract.View view;

    /**
     * Set by setCtn. While it is null, populateView starts no requests. It is also the key for the
     * cached plans and services and for line suspension, and it is matched against each
     * subscriber's ctn.
     */
    String ctn;

    /**
     * Overwritten by whichever response arrives last: the compatibility check or any
     * remove-service validation. The value is passed to the amount-due screen.
     */
    private float accountCredit;
    /**
     * Assigned only from immediate-payment totals, either in the no-validation-info branch or from
     * a remove-service validation. Otherwise it keeps its earlier value, starting at 0.
     */
    private float dueToday;
    /**
     * Effective monthly cost of the plan chosen in determineNextScreen, passed unchanged to the
     * amount-due screen.
     */
    private float newPlanCost;
    /**
     * Built by parsePlanInfo, re-sorted, then pruned against the plans table. Plan indexes coming
     * from the view refer to this list's final order.
     */
    private List<Plan> plans;
    private Plan currentPlan;
    private boolean replacingPlan50;
    private boolean replacingPlan60;
    /**
     * Plans-table rows from getPlansTable, sorted by id descending after the headers are shown. It
     * is null until that response arrives, which is why the lookup helpers check for null.
     */
    private List<PlansTablePlan> planTableInfo;


    private final UsageService usageService;
    private final TempDataRepository tempDataRepository;

    /**
     * Injected. The four shared services go to BasePresenter, and the usage service and temp
     * repository are kept here for the plan requests.
     */
    @Inject
    public ChangePlanPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, UsageService usageService, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void populateView() {
        super.populateView();
        // Without a ctn there is no line to load plans for, so the user is sent to pick one
        // instead.
        if (ctn != null) {
            view.populateCtn(formatNumber(ctn));
            populatePlanNameAndPrice();
        } else {
            view.launchSelectCtnActivity();
        }
    }

    /**
     * Starts the load chain. Each step subscribes inside the previous step's success callback, so
     * plans is already filled when account details arrive and when populatePlanContent runs.
     */
    private void populatePlanNameAndPrice() {
        subscriptions.add(
                usageService.getAvailablePlans(ctn)
                        .compose(transformer)
                        .subscribe(new Action1<AvailablePlans>() {
                            @Override
                            public void call(final AvailablePlans availablePlans) {
                                plans = parsePlanInfo(availablePlans);
                                // Second sort of the list that parsePlanInfo already ordered by
                                // effective cost. This one orders by getPlanMRC boxed as Float,
                                // highest first, because p2 is compared to p1; for example 50
                                // comes before 40. Collections.sort is stable, so ties keep the
                                // effective-cost order.
                                Collections.sort(plans, new Comparator<Plan>() {
                                    @Override
                                    public int compare(Plan p1, Plan p2) {
                                        return Float.valueOf(p2.getPlanMRC()).compareTo(Float.valueOf(p1.getPlanMRC()));
                                    }
                                });
                                tempDataRepository.setAvailablePlans(availablePlans);
                                // Account details are requested only after the plans list exists,
                                // which the later filtering and the current-plan check rely on.
                                subscriptions.add(
                                        authService.getHome().compose(transformer)
                                                .subscribe(new Action1<AccountDetails>() {
                                                    @Override
                                                    public void call(AccountDetails accountDetails) {
                                                        tempDataRepository.setAccountDetails(accountDetails);
                                                        boolean billRunInd = accountDetails.isBillRunInd();
                                                        tempDataRepository.setBillRunInd(billRunInd);
                                                        String accountStatus = accountDetails.getAccountStatus();
                                                        // Matching "uspended" without its first letter
                                                        // catches both "Suspended" and "suspended". A status
                                                        // of "Suspended" or one containing "Hot" marks the
                                                        // whole account as suspended.
                                                        boolean isAccountSuspended = accountStatus.contains(
                                                                "uspended") || accountStatus.contains("Hot");
                                                        sharedPreferencesRepository.setAccountLevelSuspended(
                                                                isAccountSuspended);
                                                        boolean isLineSuspended = getLineSuspended(accountDetails);
                                                        tempDataRepository.setLineSuspended(ctn, isLineSuspended);
                                                        // The else-if is the exact negation of this test, so
                                                        // exactly one of disable or enable is called on
                                                        // every response.
                                                        if (billRunInd || isAccountSuspended || isLineSuspended) {
                                                            view.disableSelectPlan();
                                                        } else if (!billRunInd && !isAccountSuspended
                                                                && !isLineSuspended) {
                                                            view.enableSelectPlan();
                                                        }
                                                        // Runs whatever the suspension state is, so the
                                                        // table still loads when selection is disabled.
                                                        populatePlanContent();
                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        throwable.printStackTrace();
                                                        view.displayConnectivityError();
                                                    }
                                                }));

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Failures that carry a numeric message are treated as server
                                // response codes. A non-numeric or null message makes parseInt
                                // throw, and then only unknown-host and SSL-handshake errors show
                                // the connectivity message. Any other failure leaves the view
                                // unchanged.
                                try {
                                    int code = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(code);
                                } catch (Exception e) {
                                    if (throwable instanceof UnknownHostException ||
                                            throwable instanceof SSLHandshakeException) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }
                        }));
    }

    /**
     * Third step of the chain. It keeps only plans that appear in the plans table and are marked
     * available, then fills the table titles and content on the view.
     */
    private void populatePlanContent() {
        subscriptions.add(
                usageService.getPlansTable()
                        .compose(transformer)
                        .subscribe(new Action1<PlansTableProperty>() {
                            @Override
                            public void call(PlansTableProperty plansTableProperty) {
                                planTableInfo = plansTableProperty.getPlanTableInfo();
                                tempDataRepository.setPlanTableInfo(planTableInfo);

                                // Removes items while indexing forward. The i-- makes the element
                                // that shifted into the freed slot get checked. With [A, B, C] and
                                // B rejected at i = 1, C moves to index 1, i drops to 0, the loop
                                // increments it back to 1, and C is checked.
                                for (int i = 0; i < plans.size(); i++) {
                                    //Is plan present and available in the plan table?
                                    boolean apiPlanAvailable = isPresentAndAvailableInPlansTable(
                                            plans.get(i), planTableInfo);
                                    if (!apiPlanAvailable) {
                                        //Remove from the list to be displayed
                                        plans.remove(i);
                                        i--;
                                    }
                                }

                                // Runs after filtering, so populateCurrentPlanHelper later
                                // compares the current plan against the pruned list.
                                populateCurrentPlan();

                                view.populatePlanHeaders(plans);

                                // Sorts the shared planTableInfo list in place by id, largest
                                // first, after populatePlanHeaders has already received the plans.
                                Collections.sort(planTableInfo, new Comparator<PlansTablePlan>() {
                                    @Override
                                    public int compare(PlansTablePlan lhs, PlansTablePlan rhs) {
                                        return lhs.getId().compareTo(
                                                rhs.getId()) * -1; //Invert to sort descending
                                    }
                                });

                                view.populateHighSpeedDataAccessTitle(
                                        plansTableProperty.getHighSpeedTitle());
                                view.populateAutoPayContentTitle(plansTableProperty.getAutoPayTitle());
                                view.populateIntTextingContentTitle(
                                        plansTableProperty.getIntTextingTitle());
                                view.populateNationwideTalkTextContentTitle(
                                        plansTableProperty.getNationwideTalkTextTitle());
                                view.populateIntTalkTextContentTitle(
                                        plansTableProperty.getInternationalTalkTextTitle());
                                view.populateGroupSaveContentTitle(
                                        plansTableProperty.getGroupSaveTitle());

                                view.populateHighSpeedDataAccessContent(
                                        plansTableProperty.getHighSpeedContent());
                                view.populateAutoPayContent(plansTableProperty.getAutoPayContent());
                                view.populateIntTextingContent(
                                        plansTableProperty.getIntTextingContent());
                                view.populateNationwideTalkTextContent(
                                        plansTableProperty.getNationwideTalkTextContent());
                                view.populateIntTalkTextContent(
                                        plansTableProperty.getInternationalTalkTextContent());
                                view.populateGroupSaveContent(
                                        plansTableProperty.getGroupSaveContent());
                                view.populateFooter(plansTableProperty.getFooterContent());
                            }

                            // A plan passes if some table row has the same id and is marked
                            // available. It returns on the first such row, so a duplicate id
                            // passes if any copy is available.
                            private boolean isPresentAndAvailableInPlansTable(Plan plan, List<PlansTablePlan> planTableInfo) {
                                for (PlansTablePlan plansTablePlan : planTableInfo) {
                                    if (plan.getPlanId().equals(plansTablePlan.getId())
                                            && plansTablePlan.isPlanIsAvailable()) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any plans-table failure is logged and reported as a connectivity
                                // error, with no response-code handling.
                                throwable.printStackTrace();
                                Log.e(TAG, "Error getting PlansTableProperty", throwable);
                                view.displayConnectivityError();
                            }
                        }));
    }

    /**
     * Uses the status of the first subscriber whose ctn equals the selected one. If no subscriber
     * matches, it returns false, so the line is treated as not suspended.
     */
    private boolean getLineSuspended(AccountDetails accountDetails) {
        List<Subscriber> subscribers = accountDetails.getSubscribers();
        for (Subscriber subscriber : subscribers) {
            if (subscriber.getCtn().equals(ctn)) {
                return subscriber.getLineStatus().isSuspended();
            }
        }
        return false;
    }

    @Override
    protected void displayErrorFromResponseCode(int code) {
        // Codes 0 and 1 fall through to the connectivity error. 1006 and 8002 both open the PIN
        // screen for this ctn. 1026 and 1027 each show their own message. Any other code shows
        // nothing.
        switch (code) {
            case 0:
                // Jump Down
            case 1:
                view.displayConnectivityError();
                break;
            case 1006:
                // Jump Down
            case 8002:
                view.launchChangePlanPinActivity(ctn);
                break;
            case 1026:
                view.displayChangePlanLimitedReached();
                break;
            case 1027:
                view.displayChangePlanNotAllowedError();
                break;
        }
    }

    /**
     * Combines the available plans and the current plan into one new list, so the current plan is
     * also a candidate. It sorts by effective monthly cost, highest first; for example 45.0
     * against 30.0 returns -1, so 45.0 comes first.
     */
    private List<Plan> parsePlanInfo(AvailablePlans availablePlans) {
        List<Plan> plans = new ArrayList<>();
        plans.addAll(availablePlans.getAvailablePricePlans());
        plans.add(availablePlans.getCurrentPricePlan());

        Collections.sort(plans, new Comparator<Plan>() {
            @Override
            public int compare(Plan lhs, Plan rhs) {
                return lhs.getEffecPlanMRC() > rhs.getEffecPlanMRC() ? -1 : (lhs.getEffecPlanMRC() < rhs.getEffecPlanMRC()) ? 1 : 0;
            }
        });

        return plans;
    }

    /**
     * Caches plans and services under the ctn, then requests the available plans again to read the
     * current plan. A failure of the first request is only printed and the view is not told.
     */
    private void populateCurrentPlan() {
        subscriptions.add(usageService.getPlansAndServices(ctn)
                .compose(transformer)
                .subscribe(new Action1<PlansAndServices>() {
                    @Override
                    public void call(final PlansAndServices plansAndServices) {
                        tempDataRepository.setPlansAndServices(ctn, plansAndServices);
                        // Current plan details come from the available plans endpoint
                        subscriptions.add(usageService.getAvailablePlans(ctn)
                                .compose(transformer)
                                .subscribe(new Action1<AvailablePlans>() {
                                    @Override
                                    public void call(AvailablePlans availablePlans) {
                                        currentPlan = availablePlans.getCurrentPricePlan();
                                        populateCurrentPlanHelper();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        view.displayConnectivityError();
                                    }
                                }));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Because parsePlanInfo adds the current plan to the list, the current plan is missing from
     * plans only when the plans-table filter removed it. That case is shown as grandfathered.
     * Example: a current plan whose table row is unavailable is pruned, no id matches, and the
     * flag stays true.
     */
    private void populateCurrentPlanHelper() {
        String currentPlanId = currentPlan.getPlanId();
        boolean isGrandfatheredPlan = true;
        for (Plan plan : plans) {
            String planId = plan.getPlanId();
            if (currentPlanId.equals(planId)) {
                isGrandfatheredPlan = false;
            }
        }

        if (isGrandfatheredPlan) {
            view.displayGrandfatheredPlan(currentPlan);
            view.showContent();
            // Constant-first comparison against the plan id "25". Every other grandfathered plan
            // id removes the talk-and-text note.
            if (!"25".equals(currentPlanId)) {
                view.removeTalkTextNote();
            }
            view.setLastPlan();
        } else {
            // A current plan that is still offered is marked by name and not shown separately.
            view.setCurrentPlan(currentPlan.getPlanName());
            view.removeCurrentTalkTextPlan();
        }
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    @Override
    public void determineNextScreen(int selectedPlanIndex) {
        newPlanCost = plans.get(selectedPlanIndex).getEffecPlanMRC();
        if (!plans.isEmpty()) {
            final Plan newPlan = plans.get(selectedPlanIndex);
            final String serviceId = newPlan.getPlanId(); //make a request to check plan compatability prior to new plan screen
            final String newPlanName = newPlan.getPlanName();

            // Sends the new plan's id as the service id to check compatibility before the
            // amount-due screen opens.
            subscriptions.add(usageService.checkChangePlanCompatibility(ctn, serviceId)
                    .compose(transformer)
                    .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                        @Override
                        public void call(final ChangeServiceVerificationResponse changeServiceVerificationResponse) {
                            accountCredit = changeServiceVerificationResponse.getArBalance();
                            final ValidationInfo validationInfo = changeServiceVerificationResponse.getValidationInfo();
                            List<String> addedServiceNames = new ArrayList<>();
                            // This list is passed to the view and the repository, and
                            // getPlansAndServices may append names to it later, after those calls
                            // have received it.
                            final List<String> conflictingServiceNames = new ArrayList<>(); //need to check conflicting services from added services
                            // With validation info, dueToday is not read from this response. The
                            // launch uses the field's current value, and remove-service
                            // validations started here may update the field only afterwards.
                            if (validationInfo != null) {
                                //Get conflicting service IDs from response
                                final List<String> conflictingServices = validationInfo.getConflictingSocArr();
                                if (!conflictingServices.isEmpty()) {
                                    PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
                                    // When the services are cached, conflict names are resolved
                                    // right away. Otherwise they are fetched, and the names arrive
                                    // in the same list asynchronously.
                                    if (plansAndServices != null) {
                                        List<Service> addedServices = plansAndServices.getAddedServices(); //get all currently added services
                                        for (String conflictingService : conflictingServices) {
                                            // Starts one remove-service validation per conflicting
                                            // service. Each response overwrites accountCredit and
                                            // dueToday.
                                            getChangeServiceVerification(conflictingService);
                                            // The lookup yields an empty string when the service
                                            // is not among the added services, so the name list
                                            // stays the same length as the conflicts list.
                                            String conflictingServiceName = getServiceName(addedServices, conflictingService); //find service name
                                            conflictingServiceNames.add(conflictingServiceName);  //list of conflicting service names
                                        }
                                    } else {
                                        //Make a request to get current plan services
                                        getPlansAndServices(conflictingServices, conflictingServiceNames);
                                    }
                                }
                                view.launchChangePlanAmountDueActivity(accountCredit, dueToday, conflictingServices, conflictingServiceNames, currentPlan.getPlanName(), newPlanName, newPlanCost, serviceId);
                            } else {
                                // Without validation info there are no conflicts, so the shorter
                                // launch overload is used and dueToday comes from this response's
                                // immediate payment.
                                dueToday = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();
                                view.launchChangePlanAmountDueActivity(accountCredit, dueToday, currentPlan.getPlanName(), newPlanName, newPlanCost, serviceId);
                            }
                            // Stored after the launch call. The stored name list is the same
                            // object that may still be filled later.
                            tempDataRepository.setAccountCredit(accountCredit);
                            tempDataRepository.setConflictingServiceNames(conflictingServiceNames);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Same numeric-code-or-connectivity handling as the available-plans
                            // failure.
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code);
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                                    view.displayConnectivityError();
                                }
                            }
                        }
                    }));
        }


    }

    @Override
    public void populateSelectedPlan(final int planIndex) {
        // Uses the cached subscriber list when present. Otherwise it fetches the list and caches
        // it, and a fetch failure is only printed.
        final List<Subscriber> subscribers = tempDataRepository.getSubscriberList();
        if (subscribers != null) {
            populateSelectedPlanHelper(subscribers, planIndex);
        } else {
            subscriptions.add(
                    authService.getSubscribers().compose(transformer)
                            .subscribe(new Action1<List<Subscriber>>() {
                                @Override
                                public void call(List<Subscriber> subscriberList) {
                                    tempDataRepository.setSubscriberList(subscriberList);
                                    populateSelectedPlanHelper(subscriberList, planIndex);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            })
            );
        }
    }

    /**
     * Every step runs inside one try block. Any exception, for example an index outside plans, is
     * printed and the view is left partly updated.
     */
    private void populateSelectedPlanHelper(List<Subscriber> subscribers, int planIndex) {
        //Account will get $5 credit if only 1 line on account
        //Waive credit if account only has 1 line and it has a t&t plan
        try {
            boolean starterPlanUsed = tempDataRepository.getStarterPlanAvailable();
            boolean discountAvailable = false;
            // The credit flag is set only with exactly one subscriber, a non-talk-and-text plan on
            // that subscriber, and getStarterPlanAvailable returning false. Two subscribers always
            // leave it false.
            if (subscribers.size() == 1 && !subscribers.get(0).isTalkAndTextPlan() && !starterPlanUsed) {
                discountAvailable = true;
            }
            view.showAutoPayCredit(discountAvailable);
            final String id = plans.get(planIndex).getPlanId();
            final String planName = getPlanName(id);
            boolean isTalkText = false;
            if (planName != null) {
                // A plans-table name containing both "Talk" and "Text" marks the plan as
                // talk-and-text. A missing name counts as not talk-and-text.
                isTalkText = planName.contains("Talk") && planName.contains("Text");
            }

            // For talk-and-text plans no values are filled and showContent is not called here.
            if (!isTalkText) {
                view.populateHighSpeedDataAccessValue(getHighSpeedDataValue(id));
                view.populateAutoPayContentValue(getAutoPayCreditPrice(id));
                view.populateIntTextingContentValue(getIntTextValue(id));
                view.populateNationwideTalkTextContentValue(getNationwideTalkTextValue(id));
                view.populateGroupSaveContentValue(getGroupSaveValue(id));
                view.populateIntTalkTextContentValue(getIntTalkTextValue(id));
                view.showContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Name of the first table row with this id. It is null when the table has not loaded or no row
     * matches.
     */
    private String getPlanName(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.getName();
                }
            }
        }
        return null;
    }

    /**
     * Reads isNaTalkAndTextAvailable from the first row matching the id. It is false when the
     * table is not loaded or the id is absent.
     */
    private boolean getIntTalkTextValue(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.isNaTalkAndTextAvailable();
                }
            }
        }
        return false;
    }

    /**
     * Group discount flag of the first matching table row, or false when there is none.
     */
    private boolean getGroupSaveValue(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.isGroupDiscountAvailable();
                }
            }
        }
        return false;
    }

    /**
     * Reads isTalkAndTextAvailable for the matching row. Note that the international talk-text
     * value above comes from a different getter on the same row.
     */
    private boolean getNationwideTalkTextValue(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.isTalkAndTextAvailable();
                }
            }
        }
        return false;
    }

    /**
     * International texting flag from the matching table row, or false when there is none.
     */
    private boolean getIntTextValue(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.isIntTextingAvailable();
                }
            }
        }
        return false;
    }

    /**
     * Data text of the matching table row. It is null when not found, and that null is passed
     * straight to the view.
     */
    private String getHighSpeedDataValue(String id) {
        if (planTableInfo != null) {
            for (PlansTablePlan plansTablePlan : planTableInfo) {
                if (id.equals(plansTablePlan.getId())) {
                    return plansTablePlan.getData();
                }
            }
        }
        return null;
    }

    /**
     * Reads the effective cost from plans, not from the table. The cast applies before the
     * subtraction: 39.99 truncates to 39, and 39 - 5 gives 34. It returns 0 when plans is null or
     * the id is not present.
     */
    private int getAutoPayCreditPrice(String id) {
        if (plans != null) {
            for (Plan plan : plans) {
                if (id.equals(plan.getPlanId())) {
                    return (int) plan.getEffecPlanMRC() - 5;
                }
            }
        }
        return 0;
    }

    /**
     * Fallback used when no plans and services are cached. It fetches and caches them, then
     * resolves each conflict's name into the caller's list and starts its remove-service
     * validation. A failure is only printed, so the list stays empty.
     */
    private void getPlansAndServices(final List<String> conflictingServices, final List<String> conflictingServiceNames) {
        subscriptions.add(usageService.getPlansAndServices(ctn)
                .compose(transformer)
                .subscribe(new Action1<PlansAndServices>() {
                    @Override
                    public void call(final PlansAndServices plansAndServices) {
                        tempDataRepository.setPlansAndServices(ctn, plansAndServices);
                        List<Service> addedServices = plansAndServices.getAddedServices(); //get all currently added services
                        for (String conflictingService : conflictingServices) {
                            getChangeServiceVerification(conflictingService);
                            String serviceName = getServiceName(addedServices, conflictingService);
                            conflictingServiceNames.add(serviceName);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Name of the first added service whose id equals the conflict id. It is an empty string when
     * none matches.
     */
    private String getServiceName(List<Service> addedServices, String conflictingService) {
        String serviceName = "";
        for (Service addedService : addedServices) {
            if (addedService.getServiceId().equals(conflictingService)) {
                serviceName = addedService.getServiceName();
                break;
            }
        }
        return serviceName;
    }

    /**
     * Validates removing just this one service. Its response overwrites accountCredit and
     * dueToday, so with several conflicts the last response to arrive sets both fields. A failure
     * is only printed.
     */
    private void getChangeServiceVerification(String conflictingService) {
        List<ServiceId> removedServices = new ArrayList<>(); //create a list of one removed service ID
        removedServices.add(new ServiceId(conflictingService));

        subscriptions.add(usageService.validateRemoveService(ctn, removedServices)
                .compose(transformer)
                .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                    @Override
                    public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {

                        accountCredit = changeServiceVerificationResponse.getArBalance();
                        dueToday = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * The cast throws ClassCastException unless the view implements ChangePlanContract.View. The
     * base class receives the same view first.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (ChangePlanContract.View) view;
    }
}
