/*
 * Drives the pending-changes screen for one phone line: it formats the line number, decides
 * whether the cancel button is enabled, and shows the plan change, added features and removed
 * features scheduled for that line. populateView reads account details from the shared
 * TempDataRepository and finds the subscriber whose ctn matches. For each kind of change it either
 * uses CMS plan or feature data already held in that repository, or fetches it through CmsService,
 * stores the result back and then renders. Fetches run as Rx subscriptions added to the base
 * class's subscriptions and composed with its transformer, so some rendering can happen after
 * populateView returns. setView must come before setCtn and populateView, because both write to
 * the view.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.AddedService;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.FutureDatedInfo;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.RemovedService;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter behind the pending-changes contract; it keeps per-screen state in fields, so one
 * instance serves one screen and one line.
 */
public class ManagePendingChangesPresenter extends BasePresenter implements ManagePendingChangesContract.Actions {

    /**
     * Typed copy of the view handed to setView; the base class receives the same object as a
     * generic view.
     */
    ManagePendingChangesContract.View view;

    /**
     * Set in populateView before any plan-details fetch starts; the success callback reads its
     * plan id from this field rather than from a local.
     */
    private Plan futureDatedPlan;
    private Service futureDatedFeature;
    private TempDataRepository tempDataRepository;
    private UsageService usageService;
    private final CmsService cmsService;

    /**
     * Accumulates added-feature names joined by the separator; the joined text replaces the
     * placeholder in the notification content.
     */
    private String addedServicesNames = "";

    /**
     * Number of added services handled so far in the loop; zero means the next name is appended
     * without a leading separator.
     */
    int count = 0;

    /**
     * Injected constructor; cmsService goes to the base class and is also kept here for this
     * screen's CMS fetches.
     */
    @Inject
    public ManagePendingChangesPresenter(AuthService authService,
                                         EncryptionService encryptionService,
                                         SharedPreferencesRepository sharedPreferencesRepository,
                                         SchedulerHelper schedulerHelper,
                                         TempDataRepository tempDataRepository,
                                         UsageService usageService,
                                         CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
        this.cmsService = cmsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // Casting fails with ClassCastException if the view does not implement this screen's
        // contract; the typed copy is stored before the base class sees the view.
        this.view = (ManagePendingChangesContract.View) view;
        super.setView(view);
    }

    @Override
    public void setCtn(String ctn) {
        // The base class keeps the raw ctn, which populateView later compares with each
        // subscriber's ctn.
        super.setCtn(ctn);
        // Formats ten digits as area code, prefix and line, e.g. "1234567890" becomes "(123)
        // 456-7890"; a ctn shorter than six characters throws StringIndexOutOfBoundsException, and
        // calling this before setView fails on the null view.
        String formatCTN = "(" + ctn.substring(0, 3) + ")" + " ";
        formatCTN = formatCTN + ctn.substring(3, 6) + "-";
        formatCTN = formatCTN + ctn.substring(6, ctn.length());
        view.showPhoneNumber(formatCTN);
    }

    private String removeType = "mock";

    @Override
    public void populateView() {
        super.populateView();

        // The cancel button is enabled only when the account's bill-run indicator is false;
        // otherwise it is left in whatever state the view already has.
        if(!tempDataRepository.getAccountDetails().isBillRunInd()){
            view.enableCancelButton();
        }

        FutureDatedInfo futureDatedInfo = null;
        // There is no break, so if several subscribers share the ctn the last one's future-dated
        // info is used; with no match it stays null and the cancel button is disabled below.
        for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
            if (subscriber.getCtn().equals(ctn)) {
                futureDatedInfo = subscriber.getFutureDatedInfo();
            }
        }

        if (futureDatedInfo != null) {

            // A plan change is shown only when both the plan and its id are present; a plan
            // without an id is ignored.
            if (futureDatedInfo.getPlan() != null && futureDatedInfo.getPlan().getPlanId() != null) {
                futureDatedPlan = futureDatedInfo.getPlan();

                final String futureActiveDate;
                if (futureDatedPlan.getActivityDate() != null) {
                    futureActiveDate = futureDatedPlan.getActivityDate();
                } else {
                    // The literal "Null" cannot parse against the date pattern, so a missing
                    // activity date ends up as an empty date label.
                    futureActiveDate = "Null";
                }

                // Plan details already cached in the repository are used directly; only when the
                // map is absent is it fetched from CMS.
                if(tempDataRepository.getCMSPlansDetails() != null){
                    if (tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId()) != null) {
                        CloudCmsPlanDetailsProperty planDetails = tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId());
                        Date date = null;
                        String futurePlanName;
                        if (planDetails.getName() != null) {
                            futurePlanName = planDetails.getName();
                        }else {
                            futurePlanName = "Not Available";
                        }
                        try {
                            // Pattern expects two-digit month, day, four-digit year and a 24-hour
                            // time; on a ParseException the stack trace is printed and date stays
                            // null.
                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureActiveDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // "MMM d" gives the short month name and the day without a leading zero;
                        // an unparseable date becomes an empty string instead of failing.
                        formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                        view.showPendingPlanItem(planDetails.getIconLabel(), planDetails.getIconUnit(), futurePlanName, formattedDate);

                        // The notification text replaces the placeholder with the future plan
                        // name; when the content map has no "notifications" entry no text is
                        // shown.
                        if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                            String content = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                            String displayContent = content.replace("_$futureChangeName_", futurePlanName);
                            view.showManagePendingChangesContent(displayContent);
                        }
                    }else {
                        // The plan id is missing from the CMS map, so a placeholder item with
                        // "N/A" and "Not Available" is shown with no date.
                        view.showPendingPlanItem("N/A", "", "Not Available", "");
                    }
                }else{
                    // Fetches plan details, caches them in the repository, then repeats the same
                    // lookup and rendering as the cached branch.
                    subscriptions.add(cmsService.getCMSPlansDetails("managePendingChanges")
                            .compose(transformer)
                            .subscribe(new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
                                @Override
                                public void call(HashMap<String, CloudCmsPlanDetailsProperty> planMap) {
                                    // Storing the map first means later calls take the cached
                                    // branch instead of fetching again.
                                    tempDataRepository.setCMSPlansDetails(planMap);
                                    if (tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId()) != null) {
                                        CloudCmsPlanDetailsProperty planDetails = tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId());
                                        String futurePlanName;
                                        Date date = null;
                                        if (planDetails.getName() != null) {
                                            futurePlanName = planDetails.getName();
                                        }else {
                                            futurePlanName = "Not Available";
                                        }

                                        try {
                                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureActiveDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                                        view.showPendingPlanItem(planDetails.getIconLabel(), planDetails.getIconUnit(), futurePlanName, formattedDate);

                                        if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                            String content = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                            String displayContent = content.replace("_$futureChangeName_", futurePlanName);
                                            view.showManagePendingChangesContent(displayContent);
                                        }

                                    }else {
                                        view.showPendingPlanItem("N/A", "", "Not Available", "");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // The error message is parsed as an HTTP-style response code;
                                    // a non-numeric message, or any exception while showing that
                                    // error, falls back to the connectivity error.
                                    throwable.printStackTrace();
                                    try {
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/plans/plans/managePendingChanges");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }));
                }

            }

            // Added services are rendered from the feature catalogue, which is always fetched here
            // and replaces any feature store already cached.
            if (futureDatedInfo.getAddedServices().size() > 0) {
                final int quantity = futureDatedInfo.getAddedServices().size();
                // Effectively-final copy so the anonymous callback can read the subscriber's info.
                final FutureDatedInfo finalFutureDatedInfo = futureDatedInfo;
                subscriptions.add(cmsService.getFeatureDetails("managePendingChanges")
                        .compose(transformer)
                        .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                            @Override
                            public void call(HashMap<String, CloudCmsFeatureProperty> featureMap) {

                                tempDataRepository.setFeatureStore(featureMap);

                                String separator = "";

                                // A separator is used only when more than one service was added,
                                // so a single name stands alone.
                                if (quantity > 1) {
                                    separator = ", ";
                                }
                                for (final AddedService addedService : finalFutureDatedInfo.getAddedServices()) {

                                    // The just-stored map is checked per service; a service id not
                                    // found in it triggers a second fetch for that service alone.
                                    if (tempDataRepository.getFeatureStore() != null && tempDataRepository.getFeatureStore().get(addedService.getServiceId()) != null) {
                                        CloudCmsFeatureProperty featureProperty = tempDataRepository.getFeatureStore().get(addedService.getServiceId());
                                        Date date = null;

                                        try {
                                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(addedService.getActivityDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                                        // quantity is the total number of added services, passed
                                        // with every item, not the item's position.
                                        view.addFeatureItem(featureProperty.getGroupId(), featureProperty.getName(), formattedDate, quantity);
                                        // With names A then B, the first pass (count 0) yields "A"
                                        // and the second yields "A, B".
                                        if (count > 0) {
                                            addedServicesNames = addedServicesNames + separator + featureProperty.getName();
                                        } else {
                                            addedServicesNames = addedServicesNames + featureProperty.getName();
                                        }
                                    }else {
                                        // Copy of the separator into a final local so the nested
                                        // callback can capture it.
                                        final String separetor = separator;
                                        subscriptions.add(cmsService.getFeatureDetails("managePendingChanges")
                                                .compose(transformer)
                                                .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                                                    @Override
                                                    public void call(HashMap<String, CloudCmsFeatureProperty> featureMap) {
                                                        tempDataRepository.setFeatureStore(featureMap);
                                                        CloudCmsFeatureProperty featureProperty = tempDataRepository.getFeatureStore().get(addedService.getServiceId());
                                                        // If the refetched catalogue still lacks this
                                                        // service id, nothing is rendered or appended for
                                                        // it.
                                                        if (featureProperty == null) {
                                                            return;
                                                        }
                                                        Date date = null;

                                                        try {
                                                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(addedService.getActivityDate());
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                                                        view.addFeatureItem(featureProperty.getGroupId(), featureProperty.getName(), formattedDate, quantity);
                                                        if (count > 0) {
                                                            addedServicesNames = addedServicesNames + separetor + featureProperty.getName();
                                                        } else {
                                                            addedServicesNames = addedServicesNames + featureProperty.getName();
                                                        }
                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        throwable.printStackTrace();
                                                        try {
                                                            int responseCode = Integer.parseInt(throwable.getMessage());
                                                            displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/managePendingChanges");
                                                        } catch (Exception e) {
                                                            view.displayConnectivityError();
                                                        }
                                                    }
                                                }));
                                    }

                                    // Incremented for every service, including ones whose name is
                                    // only appended later inside the nested fetch.
                                    count++;
                                }
                                // Substitutes the names joined so far into the notification
                                // content and shows it once, after the loop.
                                if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                    String content = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                    String displayContent = content.replace("_$futureChangeName_", addedServicesNames);
                                    view.showManagePendingChangesContent(displayContent);
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try {
                                    int responseCode = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/managePendingChanges");
                                } catch (Exception e) {
                                    view.displayConnectivityError();
                                }
                            }
                        }));
            }

            // Only the first removed service is rendered, while quantity still carries the total
            // number of removed services.
            if (futureDatedInfo.getRemovedServices().size() > 0) {
                final int quantity = futureDatedInfo.getRemovedServices().size();
                final RemovedService futureDatedService = futureDatedInfo.getRemovedServices().get(0);

                // Unlike added services, removed services use the cached feature store when it
                // holds the id and fetch only otherwise.
                if (tempDataRepository.getFeatureStore() != null && tempDataRepository.getFeatureStore().get(futureDatedService.getServiceId()) != null) {
                    CloudCmsFeatureProperty featureProperty = tempDataRepository.getFeatureStore().get(futureDatedService.getServiceId());
                    Date date = null;

                    try {
                        date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureDatedService.getActivityDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                    view.addFeatureItem(featureProperty.getGroupId(), featureProperty.getName(), formattedDate, quantity);
                    if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                        String content = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                        // The placeholder is replaced by the removed feature's name.
                        String displayContent = content.replace("_$futureChangeName_", featureProperty.getName());
                        view.showManagePendingChangesContent(displayContent);
                    }
                }else {
                    // Fetch path for removed services: stores the catalogue, then renders if the
                    // first removed service's id is present.
                    subscriptions.add(cmsService.getFeatureDetails("managePendingChanges")
                            .compose(transformer)
                            .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
                                @Override
                                public void call(HashMap<String, CloudCmsFeatureProperty> featureMap) {

                                    tempDataRepository.setFeatureStore(featureMap);

                                    CloudCmsFeatureProperty featureProperty = tempDataRepository.getFeatureStore().get(futureDatedService.getServiceId());
                                    // A service id still missing after the fetch shows nothing for
                                    // removed services.
                                    if (featureProperty == null) {
                                        return;
                                    }
                                    Date date = null;
                                    try {
                                        date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureDatedService.getActivityDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date).toString() : "";
                                    view.addFeatureItem(featureProperty.getGroupId(), featureProperty.getName(), formattedDate, quantity);
                                    // Here the content map itself is null-checked before its
                                    // "notifications" entry is read.
                                    if (tempDataRepository.getCmsFutureDateChanges() != null
                                            && tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                        String content = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                        String displayContent = content.replace("_$futureChangeName_", featureProperty.getName());
                                        view.showManagePendingChangesContent(displayContent);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    try {
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/managePendingChanges");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }));
                }

            }
        }else{
            // No future-dated info for this line, so there is nothing to cancel and the button is
            // disabled.
            Log.d("", "populateView: disableCancelButton");
            view.disableCancelButton();
        }
    }

}
