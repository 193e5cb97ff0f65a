/*
 * Loads one line's future-dated changes from the cached account details, shows each pending plan
 * and added or removed service with names and icons from CMS data, and sends the removal requests
 * when asked. populateView finds the subscriber whose ctn matches, stores the pending plan, the
 * added services and the first removed service in fields, and sets removeType. removePendingChange
 * later reads those fields, so it must run after populateView. CMS plan and feature details are
 * read from TempDataRepository when cached; otherwise they are fetched through CmsService, stored
 * back and then shown.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.RemoveServiceId;
import com.cyvivik.acctmgt.data.models.response.util.AddedService;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.FutureDatedInfo;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.RemovedService;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter that shows a line's pending (future-dated) changes and removes them
 */

public class ManagePendingChangesReviewPresenter extends BasePresenter implements ManagePendingChangesReviewContract.Actions {

    /**
     * Source of the account details and the cached CMS plan, feature and notification maps; it is
     * cleared after a removal succeeds.
     */
    private TempDataRepository tempDataRepository;

    /**
     * Chooses the branch in removePendingChange: "plan", "service", or the initial "mock", which
     * matches no case, so a line with no pending change sends nothing.
     */
    private String removeType = "mock";
    /**
     * Pending added services for this line, each sent back with its own sequence number on
     * removal.
     */
    private List<AddedService> futureDatedFeature;
    private Plan futureDatedPlan;
    /**
     * Only the first entry of the removed-services list is kept, shown and later sent for removal.
     */
    private RemovedService futureDatedRemoveFeature;
    /**
     * Sequence number of the pending plan, paired with its plan id in the plan removal request.
     */
    private String sequenceNumber;
    /**
     * Set by setView, which must run before setCtn and populateView because both call into it.
     */
    ManagePendingChangesReviewContract.View view;
    private UsageService usageService;
    private final CmsService cmsService;

    /**
     * cmsService is kept here for CMS lookups and is also passed to the base presenter.
     */
    @Inject
    public ManagePendingChangesReviewPresenter (
            AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferenceRepository,
            SchedulerHelper schedulerHelper, TempDataRepository tempRepository, UsageService usageService, CmsService cmsService) {
        super(authService, encryptionService, sharedPreferenceRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempRepository;
        this.usageService = usageService;
        this.cmsService = cmsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement this screen's
        // contract.
        this.view = (ManagePendingChangesReviewContract.View) view;
        super.setView(view);
    }

    @Override
    public void setCtn(String ctn) {
        super.setCtn(ctn);
        // Formats the line number for display, for example "2125551234" becomes "(212) 555-1234";
        // a ctn shorter than six characters makes substring throw.
        String line = "(" + ctn.substring(0, 3) + ") ";
        line = line + ctn.substring(3, 6) + "-";
        line = line + ctn.substring(6, ctn.length());
        view.showPhoneNumber(line);
    }

    @Override
    public void populateView() {
        super.populateView();
        FutureDatedInfo futureDatedInfo = null;
        Date dt = null;

        // The loop has no break, so if several subscribers share the ctn the last one wins; with
        // no match futureDatedInfo stays null and nothing is shown.
        for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
            if (subscriber.getCtn().equals(ctn)) {
                futureDatedInfo = subscriber.getFutureDatedInfo();
            }
        }
        if (futureDatedInfo != null) {
            if (futureDatedInfo.getPlan() != null) {
                if (futureDatedInfo.getPlan().getPlanId() != null && futureDatedInfo.getPlan().getPlanId() != null) {
                    // A plan is marked for removal only when it has a plan id, so futureDatedPlan
                    // stays null otherwise, and removePendingChange relies on that to decide
                    // whether to chain a plan removal.
                    removeType = "plan";
                    futureDatedPlan =  futureDatedInfo.getPlan();
                    sequenceNumber = futureDatedPlan.getSequenceNumber();
                    if (futureDatedPlan.getPlanName() != null) {
                        futureDatedPlan.getPlanName();
                    }
                    // A missing activity date becomes the text "Null", which fails to parse, so
                    // the date shown falls back to an empty string.
                    String activityDate = futureDatedPlan.getActivityDate() != null ? futureDatedPlan.getActivityDate() : "Null";

                    // The cached CMS plan map is used directly when present; otherwise it is
                    // fetched, stored and then read.
                    if (tempDataRepository.getCMSPlansDetails() != null) {
                        if (tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId()) != null) {
                            CloudCmsPlanDetailsProperty cmsPlanDetail = tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId());

                            String iconLabelText = cmsPlanDetail.getName() != null ? cmsPlanDetail.getName() : "Not Available";
                            try {
                                // Parsing "MM/dd/yyyy HH:mm:ss" and formatting as "MM/dd/yyyy"
                                // keeps only the date part; a ParseException is caught and leaves
                                // dt null.
                                dt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(activityDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // formattedDate is a shared field rewritten for every item shown, so
                            // it holds the date of the last item processed.
                            formattedDate = dt != null ? new SimpleDateFormat("MM/dd/yyyy").format(dt) : "";
                            view.showPendingPlanItem(cmsPlanDetail.getIconLabel(),
                                    cmsPlanDetail.getIconUnit(),
                                    iconLabelText,
                                    formattedDate);
                            // This path needs getCmsFutureDateChanges() to return a map; only the
                            // entry under "notifications" supplies the message template.
                            if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                // The placeholder is swapped for the item name, so a template
                                // "Your _$futureChangeName_ change is pending" with name
                                // "Unlimited" reads "Your Unlimited change is pending".
                                String display = notificationMessage.replace("_$futureChangeName_", iconLabelText);
                                view.showManagePendingChangesContent(display);
                            }
                        } else {
                            // A plan with no CMS entry is still listed, with placeholder text, so
                            // the user can see and remove it.
                            view.showPendingPlanItem("N/A", "", "Not Available", "");
                        }
                    } else {
                        // The request is added to subscriptions so it is tracked with the
                        // presenter's other requests; its result arrives after populateView has
                        // returned.
                        subscriptions.add(cmsService.getCMSPlansDetails("managePendingChanges")
                                .compose(transformer)
                                .subscribe(planDetails -> {
                                    // Storing the fetched map lets later visits take the cached
                                    // path instead of fetching again.
                                    tempDataRepository.setCMSPlansDetails(planDetails);

                                    // activityDate and futureDatedPlan are read inside the
                                    // callback, so the plan field must not be replaced before the
                                    // response arrives.
                                    if (tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId()) != null) {
                                        CloudCmsPlanDetailsProperty cmsDetail = tempDataRepository.getCMSPlansDetails().get(futureDatedPlan.getPlanId());
                                        Date date = null;
                                        String planName = cmsDetail.getName() != null ? cmsDetail.getName() : "Not Available";

                                        try {
                                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(activityDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        formattedDate = date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : "";
                                        view.showPendingPlanItem(cmsDetail.getIconLabel(),
                                                cmsDetail.getIconUnit(), planName,
                                                formattedDate);
                                        if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                            String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                            String display = notificationMessage.replace("_$futureChangeName_", planName);
                                            view.showManagePendingChangesContent(display);
                                        }
                                    } else {
                                        view.showPendingPlanItem("N/A", "", "Not Available", "");
                                    }
                                }, throwable -> {
                                    // The same error handling is used by every request here: a
                                    // numeric message is treated as a response code, anything else
                                    // as a connectivity error.
                                    throwable.printStackTrace();
                                    try {
                                        // A message of "8002" opens the PIN screen through
                                        // displayErrorFromResponseCode; a message like "timeout",
                                        // or a null message, makes parseInt throw, and the catch
                                        // shows the connectivity error.
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/plans/plans/managePendingChanges");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }));
                    }
                }
            }
            // getAddedServices() and getRemovedServices() must return lists, not null, or size()
            // throws.
            if (futureDatedInfo.getAddedServices().size() > 0) {
                // This overwrites the "plan" type set above, so when a line has both a pending
                // plan and pending services, removePendingChange removes the services first and
                // then the plan.
                removeType = "service";
                // The whole list is kept, so every added service is sent on removal, even ones
                // with no CMS entry that are never shown.
                futureDatedFeature = futureDatedInfo.getAddedServices();
                for (AddedService addedService : futureDatedInfo.getAddedServices()) {
                    // Each service is checked on its own: a cached CMS entry is shown at once, and
                    // a missing one triggers a fetch.
                    if (tempDataRepository.getFeatureStore() != null && tempDataRepository.getFeatureStore().get(addedService.getServiceId()) != null) {
                        CloudCmsFeatureProperty cmsFeatureProperty = tempDataRepository.getFeatureStore().get(addedService.getServiceId());
                        Date date = null;

                        try {
                            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(addedService.getActivityDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        formattedDate = date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : "";
                        this.view.addFeatureItem(cmsFeatureProperty.getGroupId(), cmsFeatureProperty.getName(), formattedDate);
                        if (tempDataRepository.getCmsFutureDateChanges() != null && tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                            String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                            String display = notificationMessage.replace("_$futureChangeName_", cmsFeatureProperty.getName());
                            view.showManagePendingChangesContent(display);
                        }
                    } else {
                        // Each service missing from the cache starts its own feature fetch, and
                        // each response replaces the whole feature store.
                        subscriptions.add(cmsService.getFeatureDetails("managePendingChanges")
                                .compose(transformer)
                                .subscribe(featureDetails -> {
                                    tempDataRepository.setFeatureStore(featureDetails);
                                    // The callback captures this loop's addedService, so each
                                    // response is looked up for the service that asked for it.
                                    CloudCmsFeatureProperty cmsFeatureProperty = tempDataRepository.getFeatureStore().get(addedService.getServiceId());
                                    if (cmsFeatureProperty == null) {
                                        // A service still missing after the fetch is left out of
                                        // the list with no error shown.
                                        return;
                                    }
                                    Date date = null;

                                    try {
                                        date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(addedService.getActivityDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    formattedDate = date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : "";
                                    this.view.addFeatureItem(cmsFeatureProperty.getGroupId(), cmsFeatureProperty.getName(), formattedDate);
                                    if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                        String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                        String display = notificationMessage.replace("_$futureChangeName_", cmsFeatureProperty.getName());
                                        view.showManagePendingChangesContent(display);
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    try {
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/managePendingChanges");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }));
                    }
                }
            }
            // Runs after the added-services branch, so it sets removeType to "service" again and
            // can add rows after the added ones.
            if (futureDatedInfo.getRemovedServices().size() > 0) {
                removeType = "service";
                // Only index 0 is read; any other removed services in the list are neither shown
                // nor sent.
                futureDatedRemoveFeature = futureDatedInfo.getRemovedServices().get(0);
                if (tempDataRepository.getFeatureStore() != null && tempDataRepository.getFeatureStore().get(futureDatedRemoveFeature.getServiceId()) != null) {
                    CloudCmsFeatureProperty cmsFeatureProperty = tempDataRepository.getFeatureStore().get(futureDatedRemoveFeature.getServiceId());
                    Date date = null;

                    try {
                        date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureDatedRemoveFeature.getActivityDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    formattedDate = date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : "";
                    this.view.addFeatureItem(cmsFeatureProperty.getGroupId(), cmsFeatureProperty.getName(), formattedDate);
                    if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                        String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                        String display = notificationMessage.replace("_$futureChangeName_", cmsFeatureProperty.getName());
                        view.showManagePendingChangesContent(display);
                    }
                } else {
                    subscriptions.add(cmsService.getFeatureDetails("managePendingChanges")
                            .compose(transformer)
                            .subscribe(featureDetails -> {
                                tempDataRepository.setFeatureStore(featureDetails);
                                // Reads the field at callback time rather than a captured local,
                                // so it sees whatever futureDatedRemoveFeature holds when the
                                // response arrives.
                                CloudCmsFeatureProperty cmsFeatureProperty = tempDataRepository.getFeatureStore().get(futureDatedRemoveFeature.getServiceId());
                                if (cmsFeatureProperty == null) {
                                    return;
                                }
                                Date date = null;

                                try {
                                    date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(futureDatedRemoveFeature.getActivityDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                formattedDate = date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : "";
                                this.view.addFeatureItem(cmsFeatureProperty.getGroupId(), cmsFeatureProperty.getName(), formattedDate);
                                if (tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                                    String notificationMessage = tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                                    String display = notificationMessage.replace("_$futureChangeName_", cmsFeatureProperty.getName());
                                    view.showManagePendingChangesContent(display);
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                                try {
                                    int responseCode = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(responseCode, "/cloudassets/cms/productCatalog/features/managePendingChanges");
                                } catch (Exception e) {
                                    view.displayConnectivityError();
                                }
                            }));
                }
            }
        }
    }

    @Override
    public void removePendingChange() {
        // No default case: the "mock" value leaves this method doing nothing.
        switch (removeType) {
            case "plan":
                // The plan removal request pairs the plan id with the sequence number saved by
                // populateView.
                RemoveServiceId removeData = new RemoveServiceId(futureDatedPlan.getPlanId(), sequenceNumber);
                subscriptions.add(usageService.removeFutureDatedPlan(ctn, removeData)
                        .compose(transformer)
                        .subscribe(success -> {
                            // A false result takes no action and shows nothing; only true clears
                            // the repository and opens the confirmation screen.
                            if (success) {
                                // Clearing comes before launching the confirmation screen, so the
                                // repository is already empty when it opens.
                                tempDataRepository.clearAll();
                                view.launchConfirmationActivity();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, " /selfservice/rest/planandservices/removefuturedated/ -> plan");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }));
                break;
            case "service":
                // Builds one batch: for two added services and one removed service the list holds
                // three ids, each with its own sequence number, sent in one request.
                List<RemoveServiceId> removeServices = new ArrayList<>();
                if(futureDatedFeature != null) {
                    for (AddedService adds : futureDatedFeature) {
                        removeServices.add(new RemoveServiceId(adds.getServiceId(), adds.getSequenceNumber()));
                    }
                }
                if(futureDatedRemoveFeature != null) {
                    removeServices.add(new RemoveServiceId(futureDatedRemoveFeature.getServiceId(), futureDatedRemoveFeature.getSequenceNumber()));
                }
                subscriptions.add(usageService.removeFutureDatedFeature(ctn, removeServices)
                        .compose(transformer)
                        .subscribe(success -> {
                            // When a plan is also pending, success sends the plan removal next,
                            // and confirmation waits until that second request succeeds.
                            if (success && futureDatedPlan != null) {
                                removeType = "plan";
                                // The recursive call now takes the "plan" case; if it fails, the
                                // services are already removed and its error handler reports the
                                // failure.
                                removePendingChange();
                            } else if (success) {
                                tempDataRepository.clearAll();
                                view.launchConfirmationActivity();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, " /selfservice/rest/planandservices/removefuturedated/ -> feature");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }));
                break;
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String serviceEndpoint) {
        // Only code 8002 is handled here, by opening the PIN screen; 0, 1 and every other code go
        // to the base presenter's handling.
        switch (responseCode) {
            case 0:
            case 1:
                super.displayErrorFromResponseCode(responseCode, serviceEndpoint);
                break;
            case 8002:
                view.launchPinActivity();
                break;
            default:
                super.displayErrorFromResponseCode(responseCode, serviceEndpoint);
                break;
        }
    }
}
