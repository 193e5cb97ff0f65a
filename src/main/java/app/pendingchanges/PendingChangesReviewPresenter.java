/*
 * Fills the review screen with the same scheduled changes the pending-changes list showed. onStart
 * makes no network calls and reads everything from the shared temp repository. The plan summary
 * uses the offer that EligiblePlansCallback stored, so it appears only after that reply has been
 * handled. Each new add-on that has a feature entry gets an inflated row with a group icon, and
 * dates here use the MM/dd/yyyy form. The review click listener sends the delete request through
 * customerPlanService.
 */
package app.pendingchanges;

import app.auth.BasePaymentPresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureActivityInfo;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureDatedAddOnSocs;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesReviewActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import session.SessionStore;

public final class PendingChangesReviewPresenter extends BasePaymentPresenter {
    /**
     * Only read in this class; FutureChangesPresenter and EligiblePlansCallback fill it.
     */
    public final TempDataRepository tempDataRepository;
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
    /**
     * The review click listener uses this to send the delete request.
     */
    public final CustomerPlanService customerPlanService;
    /**
     * Must be assigned before onStart or setSessionId is called.
     */
    public ManagePendingChangesReviewActivity activity;
    public String billCycleDate = "";
    public String endpoint;

    public PendingChangesReviewPresenter(SessionStore sessionStore, CustomerPlanService customerPlanService, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.customerPlanService = customerPlanService;
    }

    @Override
    public final void onStart() {
        // Zero fraction digits make prices show in whole dollars, so 45.0 shows as $45.
        this.currencyFormat.setMaximumFractionDigits(0);
        this.currencyFormat.setMinimumFractionDigits(0);
        FutureActivityInfo futureActivityInfo;
        // When billing details are missing, billCycleDate keeps its empty default. An empty string
        // fails to parse, which leaves the date blank.
        if (this.tempDataRepository.getAppAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails() != null) {
            this.billCycleDate = this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleDate();
        }
        Date date;
        futureActivityInfo = null;
        // If more than one subscriber has the session number, the last match wins. No match leaves
        // futureActivityInfo null and skips both sections below.
        if (this.tempDataRepository.getAppAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null) {
            for (SubscriberDetails subscriberDetails : this.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList()) {
                if (subscriberDetails.getCtn().equals(this.sessionId)) {
                    futureActivityInfo = subscriberDetails.getFutureActivityInfo();
                }
            }
        }
        // All five checks must pass. If the stored offer is missing, for example because the
        // eligible-plans reply was never handled, the summary container is left as the layout set
        // it.
        if (futureActivityInfo != null && futureActivityInfo.getServices() != null && futureActivityInfo.getServices().getRatePlan() != null && futureActivityInfo.getServices().getRatePlan().getPricePlanSocCode() != null && this.tempDataRepository.getFutureDatedPlanInformation() != null) {
            String cycleDate = this.billCycleDate;
            // Parsing null would throw a NullPointerException, so null becomes a text that fails
            // to parse; the date column then stays empty.
            if (cycleDate == null) {
                cycleDate = "Null";
            }
            String displayName = this.tempDataRepository.getFutureDatedPlanInformation().getServicesOfferDetails().getServiceOffer().getDisplayName();
            Iterator it = this.tempDataRepository.getFutureDatedPlanInformation().getServicesOfferDetails().getContentDetails().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ContentDetailsItem contentDetailsItem = (ContentDetailsItem) it.next();
                // The first content item tagged Consumer Display Names replaces the offer's name
                // with its first text entry.
                if (contentDetailsItem.getMetadataId().equals("Consumer Display Names")) {
                    displayName = contentDetailsItem.getText()[0];
                    break;
                }
            }
            // The price comes from the first rate's amount.
            String price = this.currencyFormat.format(this.tempDataRepository.getFutureDatedPlanInformation().getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount());
            try {
                date = new SimpleDateFormat("yyyyMMdd").parse(cycleDate);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // A yyyyMMdd value is shown as a two-digit month, a two-digit day and a four-digit
            // year, separated by slashes.
            this.endpoint = date == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(date);
            this.activity.firstValueText.setText(price);
            this.activity.secondValueText.setText("/mo");
            this.activity.thirdValueText.setText(displayName);
            this.activity.fourthValueText.setText(this.endpoint);
            this.activity.summaryContainer.setVisibility(View.VISIBLE);
        }
        // Removed add-ons are not shown on this screen, and new add-ons without a feature entry
        // are skipped.
        if (futureActivityInfo != null && futureActivityInfo.getServices() != null && futureActivityInfo.getServices().getNewFutureDatedAddOnSocs() != null && !futureActivityInfo.getServices().getNewFutureDatedAddOnSocs().isEmpty()) {
            Iterator addOnIterator = futureActivityInfo.getServices().getNewFutureDatedAddOnSocs().iterator();
            while (addOnIterator.hasNext()) {
                FutureDatedAddOnSocs addOnSoc = (FutureDatedAddOnSocs) addOnIterator.next();
                if (this.tempDataRepository.getFeatureStore() != null && this.tempDataRepository.getFeatureStore().get(addOnSoc.getPricePlanSocCode()) != null) {
                    CloudCmsFeatureProperty cloudCmsFeatureProperty = this.tempDataRepository.getFeatureStore().get(addOnSoc.getPricePlanSocCode());
                    try {
                        date = this.billCycleDate == null ? null : new SimpleDateFormat("yyyyMMdd").parse(this.billCycleDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date = null;
                    }

                    this.endpoint = date == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(date);
                    // Inflate a row for the add-on and pick its icon by feature group
                    ManagePendingChangesReviewActivity reviewActivity = this.activity;
                    String groupId = cloudCmsFeatureProperty.getGroupId();
                    String name = cloudCmsFeatureProperty.getName();
                    String changeDate = this.endpoint;
                    // The row is inflated without attaching it, so it can be filled in before
                    // addView puts it into contentContainer.
                    LinearLayout row = (LinearLayout) reviewActivity.getLayoutInflater().inflate(R.layout.pending_changes_review_row, reviewActivity.contentContainer, false);
                    ImageView iconView = (ImageView) row.findViewById(R.id.pending_change_icon);
                    LinearLayout gigLayout = (LinearLayout) row.findViewById(R.id.pending_change_gig_layout);
                    TextView nameText = (TextView) row.findViewById(R.id.pending_change_name);
                    TextView dateText = (TextView) row.findViewById(R.id.pending_change_date);
                    // The group id picks the icon. INTL reuses the ILD icon, GIG hides the icon
                    // and shows the gig layout instead, and any other id gets the default icon.
                    switch (groupId) {
                        case "CP":
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_cp));
                            break;
                        case "DZR":
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_dzr));
                            break;
                        case "GIG":
                            gigLayout.setVisibility(View.VISIBLE);
                            iconView.setVisibility(View.GONE);
                            break;
                        case "ILD":
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_ild));
                            break;
                        case "MHT":
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_mht));
                            break;
                        case "INTL":
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_ild));
                            break;
                        default:
                            iconView.setImageDrawable(FS.Resources_getDrawable(reviewActivity.getResources(), R.drawable.change_icon_default));
                            break;
                    }
                    nameText.setText(name);
                    dateText.setText(changeDate);
                    reviewActivity.contentContainer.addView(row);
                }
            }
        }
    }

    @Override
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        ManagePendingChangesReviewActivity reviewActivity = this.activity;
        String formattedNumber = formatPhoneNumber(sessionId);
        reviewActivity.titleText.setText(formattedNumber);
    }
}
