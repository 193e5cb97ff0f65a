/*
 * Drives the line-details screen for one line number (ctn). Unless the cache store reports this
 * presenter as already rendered, populateScreen clears the view and starts three RxJava requests,
 * for usage, for plans and services, and for rewards. It then enables or disables change-plan and
 * manage-features from flags held in TempDataRepository and SharedPreferencesRepository. Responses
 * are cached in TempDataRepository and pushed to the view, and usage starts a second request once
 * the line's subscriber record is found. The view reports each drawn card through the rendered
 * setters, and when all four are true the presenter marks itself rendered and tells the view
 * loading is done.
 */
package com.cyvivik.acctmgt.line;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.Rewards;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class LineDetailsPresenter extends BasePresenter implements LineDetailsContract.Actions {
    /**
     * Typed copy of the base view, set in setView. setView must run before setCtn or
     * populateScreen, since both call into it.
     */
    LineDetailsContract.View view;
    private final UsageService usageService;
    private final TempDataRepository tempDataRepository;

    /**
     * Set through setTalkAndText and read when the plans response arrives, so it must be set
     * before that callback runs.
     */
    private boolean isTalkAndText;
    String ctn;
    /**
     * One flag per card; isAllCardsRendered needs all four to be true.
     */
    private boolean usageRendered;
    private boolean plansRendered;
    private boolean featuresRendered;
    private boolean rewardsRendered;

    private static final String TAG = LineDetailsPresenter.class.getSimpleName();

    @Inject
    public LineDetailsPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, UsageService usageService, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement
        // LineDetailsContract.View.
        this.view = (LineDetailsContract.View) view;
    }

    public void populateScreen() {
        // When the cache store reports this presenter as already rendered, nothing is cleared,
        // refetched or re-gated.
        if (!cacheStore.getRenderState(this)) {
            view.clearAllViews();
            // The three requests run independently, so their results can reach the view in any
            // order.
            if (ctn != null && !ctn.isEmpty()) {
                populateUsageInfo();
                populatePlanAndServicesInfo();
                populateRewardsInfo();
            } else {
                Log.e(TAG, "Ctn is non populated");
            }
            boolean isLineSuspended;

            // With no ctn there is no line to look up, so the line is treated as not suspended.
            if (ctn != null && !ctn.isEmpty()) {
                isLineSuspended = tempDataRepository.getLineSuspended(ctn);
            } else {
                isLineSuspended = false;
            }

            // These flags are read from what the repositories hold right now. The usage callback
            // later writes the bridge-pay flag again and shows its own message.
            boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
            boolean billRunInd = tempDataRepository.getBillRunInd();
            boolean isAccountSuspended = sharedPreferencesRepository.getAccountLevelSuspended();
            boolean isAccountPending = tempDataRepository.getAccountPendingPresent();
            boolean isLostOrStolen = tempDataRepository.getAccountLostOrStolen();

            // Any of the five blocking flags disables both actions. Lost or stolen alone disables
            // only change-plan. Manage-features is never enabled here; populateFeaturesInfo
            // enables it using the same five flags.
            if (billRunInd || isAccountSuspended || isLineSuspended || isInBridgePay || isAccountPending) {
                view.disableChangePlan();
                view.disableManageFeatures();
            } else if (isLostOrStolen) {
                view.disableChangePlan();
            } else {
                view.enableChangePlan();
            }

            if (isInBridgePay) {
                view.displayBridgePayMessage();
            }

            if (billRunInd) {
                view.displayBillerRunningError();
            }
        }
    }

    public void populateRewardsInfo() {
        // A cached rewards record is shown directly; only a missing one causes a network request.
        Rewards rewards = tempDataRepository.getRewards(ctn);
        if (rewards != null) {
            // Any value other than "Yes" counts as not enrolled and shows only the enrollment
            // link.
            if (rewards.isEnrolled().equals("Yes")) {
                // The pattern groups digits in threes, so 1234567 points are shown as "1,234,567".
                DecimalFormat formatter = new DecimalFormat("#,###,###,###");
                // Points arrive as a string; a non-numeric value makes parseInt throw
                // NumberFormatException.
                int mPoints = Integer.parseInt(rewards.getmPoints());
                // A zero balance is only logged; it is still shown as "0".
                if (mPoints == 0) {
                    Log.d(TAG, "it's 0 ya dummy");
                }
                String points = formatter.format(mPoints);
                view.displayRewardsEnrolled(points, rewards.getEnrollmentURL());
            } else {
                view.displayRewards(rewards.getEnrollmentURL());
            }
            view.showRewardsCard();
        } else {
            subscriptions.add(
                    usageService.rewardPoints(ctn)
                            .compose(transformer)
                            .subscribe(new Action1<Rewards>() {
                                           @Override
                                           public void call(Rewards rewards) {
                                               // The response is cached first, so the next
                                               // populateRewardsInfo call takes the cached branch
                                               // above.
                                               tempDataRepository.setRewards(ctn, rewards);
                                               if (rewards.isEnrolled().equals("Yes")) {
                                                   DecimalFormat formatter = new DecimalFormat("#,###,###,###");
                                                   int mPoints = Integer.parseInt(rewards.getmPoints());
                                                   if(mPoints == 0) {
                                                       Log.d(TAG, "it's 0 ya dummy");
                                                   }
                                                   String points = formatter.format(mPoints);

                                                   view.displayRewardsEnrolled(points, rewards.getEnrollmentURL());
                                               }
                                               else {
                                                   view.displayRewards(rewards.getEnrollmentURL());
                                               }
                                               view.showRewardsCard();
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                            // A failed rewards request swaps in the error card
                                            // instead of leaving the rewards card empty.
                                            view.showRewardsErrorCard();
                                        }
                                    }
                            ));
        }

    }


    @Override
    protected void displayErrorFromResponseCode(int responseCode) {
        // Only two response codes change the screen. Both show their own message and disable
        // change-plan; all other codes are ignored here.
        switch (responseCode) {
            case 1026:
                view.displayChangePlanLimitedReached();
                view.disableChangePlan();
                break;
            case 1027:
                view.displayChangePlanNotAllowedError();
                view.disableChangePlan();
                break;
            default:
                break;
        }
    }

    private void populateUsageInfo() {
        subscriptions.add(
                authService.getHome()
                        .compose(transformer)
                        .subscribe(new Action1<AccountDetails>() {
                                       @Override
                                       public void call(AccountDetails accountDetails) {
                                           // Account details and the subscriber list are stored
                                           // before anything else. getFormattedDate later reads
                                           // the stored details.
                                           tempDataRepository.setAccountDetails(accountDetails);
                                           List<Subscriber> subscribers = accountDetails.getSubscribers();
                                           tempDataRepository.setSubscriberList(subscribers);

                                           // Only the two indicator values "E" and "A" count as
                                           // bridge pay; any other value, including null, stores
                                           // false.
                                           boolean isInBridgePay = "E".equals(accountDetails.getBridgePayInd()) || "A".equals(accountDetails.getBridgePayInd());
                                           tempDataRepository.setInBridgePay(isInBridgePay);
                                           if (isInBridgePay) {
                                               view.displayBridgePayMessage();
                                           }

                                           String accountStatus = accountDetails.getAccountStatus();
                                           boolean isSuspended = sharedPreferencesRepository.getAccountLevelSuspended();

                                           // An empty subscriber list is only logged, so no usage
                                           // request is made and the usage card is never shown.
                                           if (!subscribers.isEmpty()) {
                                               for (Subscriber subscriber : subscribers) {
                                                   if (subscriber.getCtn().equals(ctn)) {
                                                       // Suspension is the account-level flag or the
                                                       // matching line's own status, whichever is true.
                                                       isSuspended = isSuspended || subscriber.getLineStatus().isSuspended();
                                                       // A plan whose name contains "Unlimited" is shown as
                                                       // unlimited data.
                                                       boolean isUnlimited = subscriber.getPlanName().contains("Unlimited");
                                                       // Called once for each subscriber whose ctn matches,
                                                       // so two matching entries would start two usage
                                                       // requests.
                                                       populateDataUsageHelper(isUnlimited, isSuspended);
                                                   }
                                               }
                                           } else {
                                               Log.e(TAG, "No lines in account");
                                           }
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // On failure the error is only printed; no usage card is
                                        // shown.
                                        throwable.printStackTrace();
                                    }
                                }
                        ));
    }

    private void populateDataUsageHelper(final boolean isUnlimited, final boolean isSuspended) {
        subscriptions.add(
                usageService.getLimitedServices(ctn)
                        .compose(transformer)
                        .subscribe(new Action1<List<LimitedService>>() {
                                       @Override
                                       public void call(List<LimitedService> services) {
                                           // A null list skips all rows, but the usage card is
                                           // still shown, with nothing filled in.
                                           if (services != null) {
                                               for (LimitedService service : services) {
                                                   String serviceType = service.getServiceType();

                                                   // Only the types "D" (data), "V" (talk) and "S"
                                                   // (text) are shown; rows of any other type are
                                                   // skipped.
                                                   if (serviceType.equals("D")) {
                                                       float totalData = getProgressInGB(service.getTotalAllowance(), service.getUom());
                                                       float consumedData = getProgressInGB(service.getConsumedAllowance(), service.getUom());

                                                       // Very large allowances are not shown against their total
                                                       if (service.getTotalAllowance() > 100000000) {
                                                           // The arguments shift here: consumed is passed as 0
                                                           // and the consumed GB goes in the total slot. For
                                                           // example, a total of 200,000,000 MB with 5,120 MB
                                                           // used gives displayDataUsage(..., 0, 5.0).
                                                           view.displayDataUsage(isUnlimited, isSuspended, 0, consumedData);
                                                       } else {
                                                           view.displayDataUsage(isUnlimited, isSuspended, consumedData, totalData);
                                                       }
                                                   } else if (serviceType.equals("V")) {
                                                       // Talk and text counts are passed to the view
                                                       // unconverted.
                                                       view.displayIntlTalkUsage(service.getConsumedAllowance(), service.getTotalAllowance(), service.getZone(), isSuspended);
                                                   } else if (serviceType.equals("S")) {
                                                       view.displayIntlSmsUsage(service.getConsumedAllowance(), service.getTotalAllowance(), service.getZone(), isSuspended);
                                                   }
                                               }
                                           }
                                           view.showUsageCard();
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }
                        ));
    }

    private void populatePlanAndServicesInfo() {
        subscriptions.add(
                usageService.getPlansAndServices(ctn)
                        .compose(transformer)
                        .subscribe(new Action1<PlansAndServices>() {
                                       @Override
                                       public void call(final PlansAndServices plansAndServices) {
                                           // The response is cached, then plan info is filled
                                           // before features; both run in this one callback.
                                           tempDataRepository.setPlansAndServices(ctn, plansAndServices);
                                           populatePlanInfo(plansAndServices.getIncludedServices(), plansAndServices.getPlan());
                                           populateFeaturesInfo(plansAndServices.getAddedServices());
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }
                        ));
    }

    private void populateFeaturesInfo(List<Service> addedServices) {
        // A talk-and-text line has manage-features and the usage card disabled, and instead shows
        // notes based on the CPROTECT service id.
        if (isTalkAndText) {
            view.disableManageFeatures();
            view.disableUsageCard();
            subscriptions.add(
                    usageService.getAvailableFeatures(ctn)
                            .compose(transformer)
                            .subscribe(new Action1<AvailableFeatures>() {
                                           @Override
                                           public void call(AvailableFeatures features) {
                                               boolean hasCricketProtect = false;
                                               boolean eligibleForCricketProtect = false;
                                               // Already added: a note is shown for each matching
                                               // added entry, and the eligibility messages below
                                               // are skipped.
                                               for (Service service : features.getAddedServices()) {
                                                   if ("CPROTECT".equals(service.getServiceId())) {
                                                       view.displayTalkTextCricketProtectFeatureNote();
                                                       hasCricketProtect = true;
                                                   }
                                               }

                                               // Offered but not added: shows the eligible message.
                                               // Neither added nor offered: shows the not-eligible
                                               // message.
                                               for (Service service : features.getAvailableServices()) {
                                                   if ("CPROTECT".equals(service.getServiceId())) {
                                                       eligibleForCricketProtect = true;
                                                   }
                                               }

                                               if (!hasCricketProtect && eligibleForCricketProtect) {
                                                   view.displayTalkTextEligibleForCricketProtect();
                                               } else if (!hasCricketProtect) {
                                                   view.displayTalkTextNotEligibleForCricketProtect();
                                               }
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    }
                            ));
        } else {
            // Uses the same five blocking flags as populateScreen, minus lost or stolen, so a lost
            // or stolen line can still have manage-features enabled here.
            if (!(tempDataRepository.getBillRunInd() || sharedPreferencesRepository.getAccountLevelSuspended() || tempDataRepository.getLineSuspended(ctn) || tempDataRepository.getIsInBridgePay() || tempDataRepository.getAccountPendingPresent())) {
                view.enableManageFeatures();
            }
            view.enableUsageCard();
        }

        int recurringCount = 0;
        int oneTimeCount = 0;
        // Currency format follows the device's default locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance();

        // Null entries are skipped; indicators other than "REC" and "OT" are counted nowhere and
        // shown nowhere.
        for (Service addedService : addedServices) {
            if (addedService != null) {
                String typeIndicator = addedService.getTypeIndicator();

                if (typeIndicator.equals("REC")) {
                    recurringCount++;
                    // A whole amount loses its ".00". In a US locale, 15.0 becomes "$15.00" and
                    // then "$15", while 15.5 stays "$15.50".
                    String amount = nf.format(addedService.getAmount()).replaceAll("\\.00", "");
                    view.addRecurringFeature(addedService.getServiceName(), amount);
                } else if (typeIndicator.equals("OT")) {
                    oneTimeCount++;
                    view.addOneTimeFeature(addedService.getServiceName());
                }
            }
        }

        // Headings with no entries under them are removed.
        if (recurringCount == 0) {
            view.removeRecurringFeatureText();
        }

        if (oneTimeCount == 0) {
            view.removeOneTimeFeatureText();
        }

        // The alternate text appears only when there are no features at all and the line is not
        // talk-and-text.
        if (recurringCount == 0 && oneTimeCount == 0 && !isTalkAndText) {
            view.showAltFeatureText();
        }

        // The features card is shown in every case, even when empty.
        view.showFeaturesCard();
    }

    private void populatePlanInfo(List<String> includedServices, Plan plan) {
        String planName = plan.getPlanName();

        // An empty plan name only logs; the plan card is not shown.
        if (!planName.isEmpty()) {
            // The int cast drops any fraction of the monthly charge.
            view.displayPlanInfo(plan.getPlanName(), includedServices, (int) plan.getPlanMRC());
            view.showPlanCard();
        } else {
            Log.e(TAG, "Error populating plan info - plan is null");
        }
    }

    /**
     * Converts megabytes to gigabytes by dividing by 1024, so 2048 MB gives 2.0. Any unit other
     * than "MB" returns 0. The helper is also used for total allowances, despite its parameter
     * name.
     */
    private float getProgressInGB(int consumedAllowance, String unit) {
        float progress = 0f;
        if (unit.equals("MB")) {
            progress = (float) consumedAllowance / 1024f;
        }
        return progress;
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
        // The ctn is also stored in the repository for the usage screens, and shown to the view
        // through the base class's formatNumber.
        tempDataRepository.setUsageCtn(ctn);
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void determineNextChangePlanScreen() {
        // The PIN check decides which of the two change-plan screens opens. On error it only
        // prints and nothing opens.
        subscriptions.add(
                authService.shouldAskForPin()
                        .compose(transformer)
                        .subscribe(new Action1<Boolean>() {
                                       @Override
                                       public void call(Boolean shouldAskForPin) {
                                           if (shouldAskForPin) {
                                               view.launchChangePlanPinActivity(ctn);
                                           } else {
                                               view.launchChangePlanActivity(ctn);
                                           }
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }
                        ));
    }

    @Override
    public void determineNextManageFeaturesScreen() {
        // Same PIN-check routing as change-plan, but for the manage-features screens.
        subscriptions.add(
                authService.shouldAskForPin()
                        .compose(transformer)
                        .subscribe(new Action1<Boolean>() {
                                       @Override
                                       public void call(Boolean shouldAskForPin) {
                                           if (shouldAskForPin) {
                                               view.launchManageFeaturesPinActivity(ctn);
                                           } else {
                                               view.launchManageFeaturesActivity(ctn);
                                           }
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }
                        ));
    }

    @Override
    public String getFormattedDate() {

        Date date = null;
        try {
            // Reads account details cached by the usage callback in populateUsageInfo, so this
            // depends on that callback having run. Text that does not match the pattern falls
            // through to the catch.
            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(tempDataRepository.getAccountDetails().getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Output is the short month name and the day without a leading zero; a date that does
        // not parse gives "".
        return date != null ? new SimpleDateFormat("MMM d").format(date) : "";
    }

    @Override
    public void setTalkAndText(boolean isTalkAndText) {
        this.isTalkAndText = isTalkAndText;
    }

    public void isAllCardsRendered() {
        // Once all four flags are true, every later setter call that leaves them true repeats
        // setRendered and finishedLoading. A setter called with false blocks completion until it
        // is set true again.
        if (usageRendered && plansRendered && featuresRendered && rewardsRendered) {
            setRendered();
            view.finishedLoading();
        }
    }

    @Override
    public void setUsageRendered(boolean isSetRendered) {
        this.usageRendered = isSetRendered;
        isAllCardsRendered();
    }

    @Override
    public void setPlansRendered(boolean isSetRendered) {
        this.plansRendered = isSetRendered;
        isAllCardsRendered();
    }

    @Override
    public void setFeaturesRendered(boolean isSetRendered) {
        this.featuresRendered = isSetRendered;
        isAllCardsRendered();
    }

    @Override
    public void setRewardsRendered(boolean isSetRendered) {
        this.rewardsRendered = isSetRendered;
        isAllCardsRendered();
    }



}
