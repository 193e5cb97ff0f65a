/*
 * Drives a screen that offers a today or a next-bill option for the cart's changes, using the
 * shared TempDataRepository as both source and store of state. populateView reads account status,
 * subscribers and cart items, shows the next bill date and maps the situation to one option code
 * that processEffectiveOptionsLogic turns into enabled options and content. setEffectiveDateInd
 * stores the choice, processStatementPricingRequest prices every subscriber through
 * PaymentsService and stores the result, and determineNextScreen then routes to checkout, autopay
 * or the payment form.
 */
package com.cyvivik.acctmgt.mast.effectiveDate;

import android.os.Bundle;
import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class EffectiveDatePresenter extends BasePresenter implements EffectiveDateContract.Actions {

    private static final String TAG = EffectiveDatePresenter.class.getSimpleName();
    private final TempDataRepository tempDataRepository;
    private final PaymentsService paymentsService;
    private final UsageService usageService;
    /**
     * Typed reference set by setView; every method that calls the view needs setView to have run
     * first.
     */
    private EffectiveDateContract.View view;

    @Inject
    public EffectiveDatePresenter(AuthService authService,
                                  EncryptionService encryptionService,
                                  TempDataRepository tempDataRepository,
                                  StringsRepository stringsRepository,
                                  SharedPreferencesRepository sharedPreferencesRepository,
                                  SchedulerHelper schedulerHelper,
                                  PaymentsService paymentsService,
                                  UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
    }

    /**
     * Keeps a narrowed reference before passing the view to the base class; a view that does not
     * implement EffectiveDateContract.View fails here with a ClassCastException.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (EffectiveDateContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {

        // Everything below is skipped when no account details are loaded, so the view then gets no
        // date label and no option state.
        if(tempDataRepository.getAccountDetails()!=null){

        // Account-level flags: contains("uspended") matches both "Suspended" and "suspended"
        // inside the status, while "Hot" is matched case-sensitively.
        boolean suspended= false;
        boolean hot =false;
        String nextBillCycleDatelbl = "";

        //Check for account suspended or hotlined

        if (tempDataRepository.getAccountDetails().getAccountStatus().contains("uspended")) {
            suspended = true;
        }

        if (tempDataRepository.getAccountDetails().getAccountStatus().contains("Hot")) {
            hot = true;
        }

        try {
                           // Reformats the next bill due value from MM/dd/yyyy HH:mm:ss to MMM d,
                           // yyyy, dropping the time and the day's leading zero. With no profile
                           // details the label stays empty; if parsing fails the stack trace is
                           // printed and the label keeps the raw value already assigned.
                           if(tempDataRepository.getProfileDetails()!=null){
                nextBillCycleDatelbl  = tempDataRepository.getProfileDetails().getNextBillDue();
                SimpleDateFormat curFormater = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                Date dateObj = curFormater.parse(nextBillCycleDatelbl);

                SimpleDateFormat postFormater = new SimpleDateFormat("MMM d, yyyy");
                nextBillCycleDatelbl = postFormater.format(dateObj).toString();
                            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

         view.showNextBillCycleDateLabel(nextBillCycleDatelbl);

        boolean downgrade = false;
        boolean lostOrsuspended = false;
        boolean chngPlanLimit = false;

        // Only subscribers with cart items are scanned, and the three flags are ORed across all
        // their lines, so one matching item on any subscriber sets the flag for the whole account.
        for (Subscriber subcriber : tempDataRepository.getSubscriberList()) {

            if (tempDataRepository.hasProductsInCart(subcriber.getCtn())) {

                List<PricingLineInfo> pricingLineInfoList = tempDataRepository.getProductsInCart(subcriber.getCtn());
                for (PricingLineInfo lineInfo : pricingLineInfoList) {
                    if (lineInfo.getServiceType().equals("P") && lineInfo.getServiceMode().equals("I")) {
                        // Price plan change (service type P, mode I); a non-upgrade counts as a downgrade
                        if (!lineInfo.isUpgradeIndicator()) {
                            downgrade = true;
                        }

                        if (subcriber.isLostOrStolen() ||
                                subcriber.getLineStatus().isSuspended()) {
                            lostOrsuspended = true;
                        }

                        if (subcriber.isChangePPLimitReached() ){
                            chngPlanLimit = true;
                        }
                        Log.d(TAG,"IN PRICE PLAN change:"+subcriber.getLineStatus().isSuspended()+":"+subcriber.getCtn()+":"+lostOrsuspended);
                    }
                    if(lineInfo.getServiceMode().equals("I") &&(lineInfo.getServiceType().equals("O") || lineInfo.getServiceType().equals("R"))){
                        if (subcriber.isLostOrStolen() ||
                                subcriber.getLineStatus().isSuspended()) {
                            lostOrsuspended = true;
                        }
                        Log.d(TAG,"IN feature update:"+subcriber.getLineStatus().isSuspended()+":"+subcriber.getCtn()+":"+lostOrsuspended);
                    }

                    if(lineInfo.getServiceMode().equals("U") &&(lineInfo.getServiceType().equals("O") || lineInfo.getServiceType().equals("R"))){
                        if (subcriber.isLostOrStolen() ||
                                subcriber.getLineStatus().isSuspended()) {
                            lostOrsuspended = true;
                        }
                        Log.d(TAG,"IN feature update:"+subcriber.getLineStatus().isSuspended()+":"+subcriber.getCtn()+":"+lostOrsuspended);
                    }
                }
            }

        }


        // Picks one code by fixed priority: account suspended or hotlined, a lost or suspended
        // line, plan-change limit, bill cycle within three days, cancelled-subscriber bill cycle,
        // downgrade, else U. For example, one non-upgrade plan change with no other flags yields
        // D; the same cart on a suspended account yields LS.
        if (suspended || hot) {
            processEffectiveOptionsLogic("LS");
        } else if (lostOrsuspended) {
            processEffectiveOptionsLogic("LS");
        } else if (chngPlanLimit) {
            processEffectiveOptionsLogic("LCP");
        } else if (tempDataRepository.getAccountDetails().isBillCycleInThreeDays()) {
            processEffectiveOptionsLogic("LD");
        } else if (tempDataRepository.getAccountDetails().isCancelSubBillCycle()) {
            processEffectiveOptionsLogic("CL");}
        else if (downgrade) {
            processEffectiveOptionsLogic("D");
        }  else {
            processEffectiveOptionsLogic("U");
        }

    }
    }

    @Override
    public void processEffectiveOptionsLogic(String effectiveActions) {
        // Each case only enables what it lists, and U is the only case that disables an option, so
        // the other option keeps whatever state it had. An unknown code matches no case and
        // changes nothing; a null code throws NullPointerException.
        switch (effectiveActions) {
            case "U": {
                // Upgrading plan or adding features: enable today option, disable next bill option
                view.enableTodayOption(true);
                view.enableNextBillOption(false);
                view.showUpgradeContent();
            }
            break;
            case "D":{
                // Downgrading plan or removing features

                view.enableNextBillOption(true);
                view.showDowngradeContent();
            }

            break;
            case "LD" :{

                view.enableTodayOption(true);
                view.showUpcomingBillingDateContent();

            }
            break;
            // LS shows the same upgrade content and today option as U but leaves the next bill
            // option untouched.
            case "LS": {

                view.enableTodayOption(true);
                view.showUpgradeContent();
            }
            break;
            case "CL": {

                view.enableNextBillOption(true);
                view.showCancelledLinesContent();
            }
            break;
            case "LCP" :
            {
                view.enableNextBillOption(true);
                view.showChangePlanLimitReachedContent();
            }
            break;

        }

    }

    /**
     * The indicator is checked before the amount due, so when it is true submission opens
     * regardless of the amount. Otherwise an amount due of 12.50 opens the autopay screen when
     * autopay exists and the payment form when it does not, and an amount of zero or less goes to
     * submission.
     */
    @Override
    public void determineNextScreen() {
        if (tempDataRepository.getMastEffectiveIndicator()) {
            //run to mast checkout
            view.launchSubmitMastActivity();

        } else {
            //if amount due is > 0.0 a payment is needed first
            if (tempDataRepository.getMastAmountDue() > 0.00) {
                //Check if Autopay exists
                //run to make a payment screen for auto pay
                if (tempDataRepository.getAutoPayExists()) {
                    view.launchAutoPayOnActivity();
                } else {
                    //run to make a payment screen
                    view.launchPaymentFormActivity();

                }


            }

            else {
                //run to mast checkout
                view.launchSubmitMastActivity();
            }

        }

    }


    /**
     * Only stores the choice; determineNextScreen and processStatementPricingRequest read it
     * later, so it must be set before either runs.
     */
    @Override
    public void setEffectiveDateInd(boolean effectiveDateInd) {

        tempDataRepository.setMastEffectiveIndicator(effectiveDateInd);
    }


    /**
     * Builds one PricingInfo per subscriber, with or without cart items; the second list also
     * receives the line's current plan and services in mode N, so each entry describes the whole
     * line.
     */
    @Override
    public void processStatementPricingRequest() {

        view.startLoading();
        List<PricingInfo> pricingInfoList = new ArrayList<>();
        for (Subscriber subcriber : tempDataRepository.getSubscriberList()) {

            List<PricingLineInfo> pricingLineInfoList = new ArrayList<>();

            List<PricingLineInfo> pricingOtherLineInfoList = new ArrayList<>();

            // Cart items in mode "I" go to the first list, all others to the second;
            // the activity code is CCD for features, CPP for a plan change, SCH for both

            String activityTypes = "";
            boolean planAdded = false;
            String subscriberMode = "N";
            String subscriberId = subcriber.getSubscriberId();

            if (tempDataRepository.hasProductsInCart(subcriber.getCtn())) {

                int pricePlanCount = 0;
                int addedServicesCount = 0;
                subscriberMode = "I";
                List<PricingLineInfo> pricingLineInfoList1 = tempDataRepository.getProductsInCart(subcriber.getCtn());
                for (PricingLineInfo lineInfo : pricingLineInfoList1) {

                    if (lineInfo.getServiceType().equals("P") && lineInfo.getServiceMode().equals("I")) {

                        pricePlanCount = pricePlanCount + 1;
                        planAdded = true;
                    } else if (lineInfo.getServiceType().equals("P") && lineInfo.getServiceMode().equals("N")) {
                        planAdded = true;
                    }

                    if (lineInfo.getServiceType().equals("O") || lineInfo.getServiceType().equals("R")) {

                        addedServicesCount = addedServicesCount + 1;

                    }
                    if (lineInfo.getServiceMode().equals("I")) {

                        pricingLineInfoList.add(lineInfo);

                    } else {
                        pricingOtherLineInfoList.add(lineInfo);
                    }
                }

                // Later assignments win: one mode-I plan item plus two O or R items gives
                // pricePlanCount 1 and addedServicesCount 2, so the code goes CCD, then CPP, then
                // SCH. Feature counts include O and R items of every mode.
                if (addedServicesCount > 0) {
                    activityTypes = "CCD";
                }

                if (pricePlanCount > 0) {
                    activityTypes = "CPP";
                }

                if ((addedServicesCount > 0) && (pricePlanCount > 0)) {
                    activityTypes = "SCH";
                }

                // A subscriber with no cart items, or whose cart holds only items that count as
                // neither (such as a mode-N plan), is sent with mode N and an empty activity code.
                if ((addedServicesCount == 0) && (pricePlanCount == 0)) {
                    subscriberMode = "N";
                }

            }
            // With no plan item in the cart, the current plan is added as type P, mode N at its
            // monthly charge cast to int, so a fractional charge is truncated.
            if (!planAdded) {
                Plan plan = tempDataRepository.getPlansAndServices(subcriber.getCtn()).getPlan();

                PricingLineInfo lineInfo = new PricingLineInfo(plan.getPlanId(), "P",
                        (int) plan.getPlanMRC(),
                        "N", null);
                pricingOtherLineInfoList.add(lineInfo);
            }

            // Existing services are added as type R, mode N unless their id contains OTC, or
            // unless the cart already holds an R item in mode U with the same code, which keeps
            // that service from being sent twice.
            List<Service> serviceList = tempDataRepository.getPlansAndServices(subcriber.getCtn()).getAddedServices();
            for (Service service : serviceList) {
                boolean serviceAdded = false;
                if (!service.getServiceId().contains("OTC")) {
                    if (tempDataRepository.hasProductsInCart(subcriber.getCtn())) {
                        List<PricingLineInfo> pricingLineInfoList1 = tempDataRepository.getProductsInCart(subcriber.getCtn());
                        for (PricingLineInfo lineInfo1 : pricingLineInfoList1) {
                            if (lineInfo1.getServiceType().equals("R") &&
                                lineInfo1.getServiceMode().equals("U") &&
                                    service.getServiceId().equals(lineInfo1.getPricePlanSocCode())) {
                                serviceAdded = true;
                            }
                        }
                    }
                    if (!serviceAdded) {
                        PricingLineInfo lineInfo = new PricingLineInfo(service.getServiceId(),
                                "R",
                                (int) service.getAmount(),
                                "N", null);
                        pricingOtherLineInfoList.add(lineInfo);
                    }

                } else {
                    Log.d(TAG, "processPricingRequest: STOP");
                }
            }

            pricingInfoList.add(new PricingInfo(subscriberId, activityTypes, subscriberMode, pricingLineInfoList, pricingOtherLineInfoList));

        }

        // The list holds one entry per subscriber, so no request is sent only when the subscriber
        // list is empty.
        if (pricingInfoList.size() > 0) {

            // The request action is SCH when any subscriber's code is CPP or SCH, and CCD
            // otherwise, including when every code is empty.
            String action = "CCD";


            for (PricingInfo pricingInfo : pricingInfoList) {
                if (pricingInfo.getActivityCode().equals("CPP") ||
                        pricingInfo.getActivityCode().equals("SCH")) {
                    action = "SCH";
                }
            }

            boolean effectiveDateToday = tempDataRepository.getMastEffectiveIndicator();
            String clickText = effectiveDateToday ? "Next Billing" : "Today";

            // Reports the schedule choice to analytics through the view, with no line number,
            // before the request goes out.
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "Schedule");
            bundle.putString("click_text", clickText);
            bundle.putString("line_number", null);
            view.trackBundleParameters("plans_and_features", bundle);


            // The subscription is kept in the inherited subscriptions collection and runs through
            // the inherited transformer.
            subscriptions.add(

                    paymentsService.getPricingDetails("B", pricingInfoList, action, effectiveDateToday)
                            .compose(transformer)
                            .subscribe(new Action1<PricingDetailsResponse>() {
                                @Override
                                public void call(PricingDetailsResponse pricingDetailsResponse) {
                                    Log.d("TEST", "call: " + pricingDetailsResponse.getDueAmount());

                                    // Amounts are stored before determineNextScreen runs, because
                                    // it reads the amount due set here to choose between payment
                                    // and submission.
                                    tempDataRepository.setMastNewAmount(pricingDetailsResponse.getNextMonthDueAmount());
                                    tempDataRepository.setMastAmountDue(pricingDetailsResponse.getDueAmount());
                                    tempDataRepository.setPricingDetailsResponse(pricingDetailsResponse);

                                    tempDataRepository.getCMSPlansDetails();
                                    MastCheckoutCart.getInstance().addPricingDetails(pricingDetailsResponse);
                                    determineNextScreen();

                                }

                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On failure only loading is ended; nothing is stored and no
                                    // next screen is launched.
                                    throwable.printStackTrace();
                                    view.finishedLoading();

                                }
                            })
            );

        }

    }

    /**
     * Returns the 1-based position of the subscriber whose number equals phoneNumber, as a string,
     * for example "3" for a match on the third subscriber. A null phoneNumber or no match gives
     * null; account details must be loaded or the first line throws.
     */
    public String retrieveLineNumber(String phoneNumber) {
        List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
        String lineNumber = null;

        for (Subscriber subscriber : subscribers) {
            if (phoneNumber != null && phoneNumber.equals(subscriber.getCtn())) {
                int number = subscribers.indexOf(subscriber) + 1;
                System.out.println("line number:::" + number);
                lineNumber = String.valueOf(number);
                break;
            }
        }

        return lineNumber;
    }



}
