/*
 * An Android screen that shows one phone line's plan, monthly price, Group Save discount, added
 * services and status notices, with a fixed upgrade banner below. onCreate wires the presenter by
 * hand from the application component, inflates a subscriber card and a banner into two
 * containers, and reads the line and its status flags from the launching intent. onResume rebuilds
 * the content from the presenter's temp data repository and calls back into this activity through
 * presenter.view, then applies the intent flags on every resume. One click listener routes the
 * card's arrow, its manage action and the toolbar back arrow to other screens. Several show
 * methods share one status panel, so whichever runs last sets its title and message.
 */
package com.cyvivik.acctmgt.feature.mast.linedetails;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.feature.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.feature.mast.plandetails.PlanDetailsActivity;

import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;

import com.cyvivik.acctmgt.util.CricketWebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import p9.LineDetailsPresenter;
import p9.LineDetailsView;

import da.AppConfig;
import dependency.DependencyProvider;

import session.SessionStore;

import viewutil.ViewInflater;

/**
 * Serves as the presenter's view as well as its own click listener, so the show and disable
 * methods below are reached both from onResume and through presenter.view.
 */
public class LineDetailsActivity extends BaseActivity implements LineDetailsView, View.OnClickListener {

    public LineDetailsPresenter presenter;
    /**
     * Holds this activity and is used as the Context for intents, colors and new table rows.
     */
    public LineDetailsActivity activity = this;
    public RelativeLayout statusLayout;
    public RelativeLayout defaultLayout;
    public TextView statusTitle;
    public ImageView statusIcon;
    public TextView statusMessage;
    public TextView planNameText;
    public TextView planPriceText;
    public RelativeLayout discountLayout;
    public TableLayout servicesTable;
    public RelativeLayout servicesLayout;
    public LinearLayout manageLayout;
    public TextView manageText;
    public ImageView manageIcon;
    public CricketCmsWebView bannerWebView;
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public ImageView backButton;
    public TextView headerTitle, headerSubtitle;
    public LinearLayout detailsContainer, bannerContainer;
    public View subscriberCard;
    public View upgradeBanner;
    /**
     * Set from the "phoneNumber" extra, or a fixed fallback when that extra is missing, and passed
     * on under the same key to the screens opened from here.
     */
    public String phoneNumber = "";

    /**
     * Stay false unless the intent carries a phoneNumber extra; onResume reapplies them after
     * every resume, whether or not the content was rebuilt.
     */
    public boolean isLost, isPendingChange, isSuspended, isMaxPlanChangesReached;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are wired by hand from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        // These two fields are inherited from BaseActivity, which fills them here rather than
        // receiving them by injection.
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository dataRepository = appComponent.tempDataRepositoryProvider.get();
        // The presenter gets its services through the constructor, and then its tempDataRepository
        // and cmsService fields are set again straight from the providers.
        LineDetailsPresenter linePresenter = new LineDetailsPresenter(onlineAuthenticationService, authService,
                encryptionService, preferencesRepository, appSettings, cmsService, dataRepository);
        linePresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        linePresenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter = linePresenter;
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        setContentView(R.layout.activity_mast_line_details);
        setPaymentLifecycle(presenter);

        // Both the presenter's view field and the one declared on BasePaymentPresenter must point
        // at this activity, because onResume calls the view methods through presenter.view.
        presenter.baseActivity = this;
        presenter.view = this;
        ((BasePaymentPresenter) presenter).view = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions replaces the whole option set, so the home-as-up flag set above no
        // longer applies and only the custom toolbar shows; back navigation comes from the arrow
        // image inside that toolbar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_mast_line_details);

        backButton = findViewById(R.id.tool_bar_overview_back_arrow_image_view);
        ViewInflater.setupView(backButton);
        backButton.setOnClickListener(this);

        headerTitle = findViewById(R.id.title);
        headerSubtitle = findViewById(R.id.subtitle);
        detailsContainer = findViewById(R.id.details_container);

        // Inflated with no parent, so layout params are set by hand; the card is kept in a field
        // so clearViews can remove it and showPlanDetails can add the same instance back.
        subscriberCard = getLayoutInflater().inflate(R.layout.mast_line_details_subscriber_card, null);
        subscriberCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView arrowButton = subscriberCard.findViewById(R.id.arrow_image_view);
        arrowButton.setOnClickListener(this);
        planNameText = subscriberCard.findViewById(R.id.text_view_plan_name);
        planPriceText = subscriberCard.findViewById(R.id.text_view_plan_price);
        discountLayout = subscriberCard.findViewById(R.id.relative_layout_gs_discount);
        TextView discountText = subscriberCard.findViewById(R.id.text_view_gsd_discount);
        servicesLayout = subscriberCard.findViewById(R.id.relative_layout_title_discount);
        servicesTable = subscriberCard.findViewById(R.id.table_layout_discount);
        manageLayout = subscriberCard.findViewById(R.id.linear_layout_subscriber_linetype_action);
        manageLayout.setOnClickListener(this);
        manageText = subscriberCard.findViewById(R.id.text_view_subscriber_action_button);
        manageIcon = subscriberCard.findViewById(R.id.edit_image_view);
        statusLayout = subscriberCard.findViewById(R.id.pendingChangeLayoutCV);
        defaultLayout = subscriberCard.findViewById(R.id.normal_details_content_rl);
        statusTitle = subscriberCard.findViewById(R.id.status_title_tv);
        statusIcon = subscriberCard.findViewById(R.id.error_icon_iv);
        statusMessage = subscriberCard.findViewById(R.id.status_message);

        // The font resource is applied with the bold-italic style on top, in 12sp and the status
        // title color.
        Typeface boldItalicTypeface = ResourcesCompat.getFont(this, R.font.font_bold);
        statusTitle.setTextColor(getResources().getColor(R.color.mast_line_status_title));
        statusTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        statusTitle.setTypeface(boldItalicTypeface, Typeface.BOLD_ITALIC);

        bannerContainer = findViewById(R.id.banner_container);

        // The banner is inflated once and reused, so its web view keeps the HTML loaded below
        // across the clear-and-re-add cycle in onResume.
        upgradeBanner = getLayoutInflater().inflate(R.layout.mast_line_details_banner, null);
        upgradeBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView bannerIcon = upgradeBanner.findViewById(R.id.icon_imageview);
        TextView bannerText = upgradeBanner.findViewById(R.id.banner_text);
        bannerWebView = upgradeBanner.findViewById(R.id.banner_webview);
        CricketWebViewClient cmsWebClient = new CricketWebViewClient(LineDetailsActivity.this);
        // The web view client is installed through the FS wrapper instead of directly on the web
        // view.
        FS.setWebViewClient(bannerWebView, cmsWebClient);
        final String accExceededText = "<h4>Ready to upgrade? <br><br> Visit <a href=\"https://www.carrier.example/?utm_source=myApp&utm_medium=appBanner&utm_campaign=upgrade\">My Account</a> online today!</h4>";
        bannerWebView.loadHtml(accExceededText);

        // First placement of both views; onResume may later empty the containers and put them
        // back.
        detailsContainer.addView(subscriberCard);
        bannerContainer.addView(upgradeBanner);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The status flags are read only when a phone number extra is present; otherwise the
        // fallback number is loaded and all four flags stay false.
        if (bundle != null && bundle.get("phoneNumber") != null) {
            phoneNumber = bundle.getString("phoneNumber");
            presenter.loadPhoneNumber(phoneNumber);
            isLost = bundle.getBoolean("lost");
            isPendingChange = bundle.getBoolean("isPendingChange");
            isSuspended = bundle.getBoolean("suspended");
            isMaxPlanChangesReached = bundle.getBoolean("isMaxPlanChangesReached");
        } else {
            phoneNumber = "5550100123";
            presenter.loadPhoneNumber(phoneNumber);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is rebuilt only when the presenter reports it not drawn yet or a refresh
        // was requested. The refresh flag is cleared first, so the next resume does not rebuild
        // again unless it is set anew.
        if (!presenter.getRenderState() || presenter.dataRepository.isRefreshLineDetails()) {
            presenter.dataRepository.setRefreshLineDetails(false);
            // This empties both containers; the banner is put back at once. showPlanDetails puts
            // the subscriber card back when plan data is found for the line.
            presenter.view.clearViews();
            bannerContainer.addView(upgradeBanner);
            String ctn = presenter.ctn;
            if (ctn != null && !ctn.isEmpty()) {
                // Looks up plan data by the presenter's ctn; when none is found the card stays out
                // of detailsContainer, because clearViews removed it and only showPlanDetails adds
                // it back.
                PlansAndServices plansAndServices = presenter.dataRepository.getPlansAndServices(presenter.ctn);
                if (plansAndServices != null) {
                    float effecPlanMRC = plansAndServices.getPlan().getEffecPlanMRC();
                    float discount = plansAndServices.getDiscount();
                    presenter.planId = plansAndServices.getPlan().getPlanId();
                    String planName = plansAndServices.getPlan().getPlanName();
                    // The cast truncates, so an effective monthly rate of 40.99 becomes "$40/mo";
                    // a discount of 5.0 gives "Includes $5 Group Save discount", and zero gives an
                    // empty string that showPlanDetails uses to hide the discount row.
                    String planPrice = "$" + ((int) effecPlanMRC) + "/mo";
                    String discountMessage = discount > 0.0F
                            ? "Includes $" + ((int) discount) + " Group Save discount" : "";
                    List<Service> addedServices = plansAndServices.getAddedServices();
                    presenter.view.showPlanDetails(planName, planPrice, discountMessage);
                    ArrayList<Service> services = new ArrayList<>();
                    Service protectService = null;
                    Service expertService = null;
                    // Copies every added service in order and remembers the last CPROTECT and the
                    // last CPMYEXPRT entry; remove(Object) then drops the first element equal to
                    // the remembered CPROTECT reference.
                    for (Service addedService : addedServices) {
                        if (addedService.getServiceId().equals("CPROTECT")) {
                            protectService = addedService;
                        }
                        if (addedService.getServiceId().equals("CPMYEXPRT")) {
                            expertService = addedService;
                        }
                        services.add(addedService);
                    }
                    // CPROTECT is hidden when CPMYEXPRT is also on the line
                    if (protectService != null && expertService != null) {
                        services.remove(protectService);
                    }
                    presenter.view.showServices(services);
                }
            } else {
                FS.log_e(presenter.tag, "Ctn is non populated");
            }
            // Any one of these account flags, or a pending order or pending delayed activation,
            // greys out the manage action below.
            boolean isInBridgePay = presenter.dataRepository.getIsInBridgePay();
            boolean billRunInd = presenter.dataRepository.getBillRunInd();
            boolean accountLevelSuspended = presenter.preferencesRepository.getAccountLevelSuspended();
            boolean accountPendingPresent = presenter.dataRepository.getAccountPendingPresent();
            if (presenter.dataRepository.getAccountDetails() != null) {
                // When account details are missing, pendingOrder and pendingDelayedActivation keep
                // whatever values the presenter already held.
                presenter.pendingOrder = presenter.dataRepository.getAccountDetails().isPendingOrderInd();
                presenter.pendingDelayedActivation = presenter.dataRepository.getAccountDetails().isPendingDelayedAct();
            }
            if (billRunInd || isInBridgePay || accountPendingPresent || presenter.pendingOrder || presenter.pendingDelayedActivation) {
                presenter.view.disableManageActions();
            }
            // showPendingOrderStatus hides the normal plan details, so a pending order replaces
            // the card's content with the status panel.
            if (presenter.pendingOrder) {
                presenter.view.showPendingOrderStatus();
            }
            // The max-lines notice is skipped when the account is suspended, so the suspended
            // status set just below is not overwritten by it.
            if (!accountLevelSuspended && presenter.dataRepository.getAccountDetails() != null) {
                AccountDetails accountDetails = presenter.dataRepository.getAccountDetails();
                boolean isMaxLineReached = accountDetails.getIsMaxLineReached();
                presenter.pendingOrder = accountDetails.isPendingOrderInd();
                if (isMaxLineReached) {
                    presenter.view.showMaxLinesReached();
                }
            }
            if (accountLevelSuspended) {
                // Each subscriber whose ctn matches this line and is not lost or stolen triggers
                // the suspended status and disables the manage action.
                Iterator iterator = presenter.dataRepository.getAccountDetails().getSubscribers().iterator();
                while (iterator.hasNext()) {
                    Subscriber subscriber = (Subscriber) iterator.next();
                    if (subscriber.getCtn().equals(presenter.ctn) && !subscriber.isLostOrStolen()) {
                        presenter.view.showSuspendedStatus();
                        presenter.view.disableManageActions();
                    }
                }
            }
            // AppConfig is initialised from the repository only when the subscriber list holds
            // exactly one entry.
            if (presenter.dataRepository.getSubscriberList() != null && presenter.dataRepository.getSubscriberList().size() == 1) {
                AppConfig.instance.init(presenter.dataRepository);
            }
        }
        // These run after the rebuild and in this order, so a later flag overwrites the status
        // title and message; for example, with both suspended and lost set, the lost text is what
        // remains.
        if (isPendingChange) {
            manageText.setText(getResources().getString(R.string.mast_line_manage_pending_changes));
            statusTitle.setText(R.string.mast_line_pending_change_title);
            // Tints the status icon's drawable in place with the pending color, while the
            // suspended and lost notices use the error color.
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(activity, R.color.mast_line_status_pending));
            statusLayout.setVisibility(View.VISIBLE);
            statusMessage.setText(R.string.mast_line_pending_change_message);
        }
        if (isSuspended) {
            showSuspendedStatus();
        }
        if (isLost) {
            statusTitle.setText(R.string.biometric_off_dialog_message);
            DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(activity, R.color.mast_line_status_error));
            statusLayout.setVisibility(View.VISIBLE);
            statusMessage.setText(R.string.mast_line_lost_message);
        }
        if (isMaxPlanChangesReached) {
            showMaxLinesReached();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the view that was clicked, which is the card arrow, the manage
        // action or the toolbar back arrow.
        int buttonId = view.getId();
        switch (buttonId) {
            case R.id.arrow_image_view:
                // Opens plan details with the name currently shown on the card and the plan id
                // that onResume stored on the presenter; both flow flags are false.
                Intent intent = new Intent(this, PlanDetailsActivity.class);
                intent.putExtra("purchase flow", false);
                intent.putExtra("current plan", false);
                intent.putExtra("plan name", planNameText.getText());
                intent.putExtra("plan id", presenter.planId);
                startActivity(intent);
                break;
            case R.id.linear_layout_subscriber_linetype_action:
                // A line with a pending change opens the pending-changes screen in the MAST flow;
                // otherwise AppConfig is initialised before the manage-plan screen opens with the
                // line's number and its suspended and lost flags.
                if (isPendingChange) {
                    Intent pendingChangesIntent = new Intent(activity, ManagePendingChangesActivity.class);
                    pendingChangesIntent.putExtra("phoneNumber", phoneNumber);
                    pendingChangesIntent.putExtra("isMastFlow", true);
                    startActivityWithTransition(2, pendingChangesIntent);
                } else {
                    AppConfig.instance.init(tempDataRepository);
                    Intent mastIntent = new Intent(this, MastManagePlanActivity.class);
                    mastIntent.putExtra("CTN", phoneNumber);
                    mastIntent.putExtra("suspended", isSuspended);
                    mastIntent.putExtra("phoneNumber", phoneNumber);
                    mastIntent.putExtra("lost", isLost);
                    startActivityWithTransition(1, mastIntent);
                }
                break;
            case R.id.tool_bar_overview_back_arrow_image_view:
                // Same exit as onBackPressed: the caller always receives RESULT_OK.
                setResult(RESULT_OK);
                finishWithTransition(3);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finishWithTransition(3);
    }

    @Override
    public final void clearViews() {
        // Empties both containers; onResume re-adds the banner right away, and showPlanDetails
        // re-adds the card.
        detailsContainer.removeAllViews();
        bannerContainer.removeAllViews();
    }

    @Override
    public final void showSuspendedStatus() {
        statusTitle.setText(R.string.mast_line_suspended_title);
        // Uses the error tint, while the pending-change and max-lines notices use the pending
        // color.
        DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(activity, R.color.mast_line_status_error));
        statusLayout.setVisibility(View.VISIBLE);
        // Hides the whole banner container; nothing in this class sets it visible again, so it
        // stays hidden for the rest of the activity's life.
        bannerContainer.setVisibility(View.GONE);
        statusMessage.setText(R.string.mast_line_suspended_message);
    }

    @Override
    public final void showMaxLinesReached() {
        statusTitle.setText(R.string.mast_line_max_reached_title);
        DrawableCompat.setTint(statusIcon.getDrawable(), ContextCompat.getColor(activity, R.color.mast_line_status_pending));
        statusLayout.setVisibility(View.VISIBLE);
        statusMessage.setText(R.string.mast_line_max_reached_message);
    }

    @Override
    public final void showPendingOrderStatus() {
        // Leaves the status title as it was and sets only the message, while hiding the normal
        // plan details section.
        statusLayout.setVisibility(View.VISIBLE);
        defaultLayout.setVisibility(View.GONE);
        statusMessage.setText(R.string.mast_line_pending_order_message);
    }

    @Override
    public final void showPlanDetails(String planName, String planPrice, String discountMessage) {
        planNameText.setText(planName);
        planPriceText.setText(planPrice);

        // Only whether the message is empty matters here: empty hides the discount row and
        // anything else shows it.
        if (discountMessage.isEmpty()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
        }
        // Removing first keeps the same card from being added while it already has a parent, which
        // Android rejects with an exception.
        detailsContainer.removeAllViews();
        detailsContainer.addView(subscriberCard);
    }

    @Override
    public final void showServices(List<Service> serviceList) {
        // Existing rows are cleared so that repeated calls do not stack duplicate service rows.
        servicesTable.removeAllViews();
        if (serviceList.size() > 0) {
            for (Service service : serviceList) {
                TableRow tableRow = new TableRow(activity);

                RelativeLayout serviceLayout = (RelativeLayout) getLayoutInflater().inflate(
                        R.layout.mast_line_details_service_row, null);
                serviceLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.mast_line_service_row_padding));
                serviceLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView serviceNameText = serviceLayout.findViewById(R.id.lineItemGSdiscountTV);
                TextView serviceCostText = serviceLayout.findViewById(R.id.lineItemGSDiscountDiscountPrice);

                // Recurring services show their monthly amount; any other type shows amount times
                // instances as a one-time charge, e.g. 4.5 × 3 = 13.5, which truncates to
                // "$13/once".
                if (service.getTypeIndicator().equals("REC")) {
                    serviceCostText.setText("$" + ((int) service.getAmount()) + "/mo");
                } else {
                    serviceCostText.setText("$" + ((int) (service.getAmount() * service.getNumberOfInstances())) + "/once");
                }

                // CPMYEXPRT always shows a fixed monthly price in place of the amount computed
                // above.
                if (service.getServiceId().equals("CPMYEXPRT")) {
                    serviceCostText.setText("$10/mo");
                }
                String serviceName = service.getServiceName();
                HashMap<String, CloudCmsFeatureProperty> temp;
                // The feature store is preferred and feature details is the fallback; a service's
                // own name is kept unless the chosen map has an entry for its id with a non-null
                // name.
                if (tempDataRepository.getFeatureStore() != null) {
                    temp = tempDataRepository.getFeatureStore();
                } else {
                    temp = tempDataRepository.getFeatureDetails();
                }
                if (temp != null && temp.get(service.getServiceId()) != null && temp.get(service.getServiceId()).getName() != null) {
                    serviceName = temp.get(service.getServiceId()).getName();
                }
                serviceNameText.setText(serviceName);
                tableRow.addView(serviceLayout);

                servicesTable.addView(tableRow);
            }
        } else {
            // An empty list hides the services section; nothing here makes it visible again if a
            // later call has services.
            servicesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setHeader(String title, String subtitle) {
        headerTitle.setText(title);
        headerSubtitle.setText(subtitle);
    }

    @Override
    public final void disableManageActions() {
        // Disabling the layout stops it from delivering clicks to onClick, so neither screen
        // behind the manage action can be opened; the text and icon are greyed to match.
        manageLayout.setEnabled(false);
        manageText.setEnabled(false);
        manageText.setTextColor(getResources().getColor(R.color.mast_line_manage_disabled));
        DrawableCompat.setTint(manageIcon.getDrawable(), ContextCompat.getColor(activity, R.color.mast_line_manage_disabled));
    }
}
