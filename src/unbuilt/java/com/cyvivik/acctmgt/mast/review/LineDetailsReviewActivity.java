/*
 * Shows one line's pending plan and service changes before checkout, and lets the user either drop
 * that line's cart items or open plan management for it. onCreate builds a
 * LineDetailsReviewPresenter from the application's AppComponent, attaches this activity as its
 * view, and reads the line number, amount and discount flag from the intent extras. It then reads
 * the line's plan, added services and cart items from the presenter's TempDataRepository and
 * merges them by name and type into three lists. Those lists go back through the presenter's view
 * into the show methods, which inflate one row per item. The ctn extra, kept in lineCtn, is the
 * key for every repository lookup and for both navigation actions.
 */
package com.cyvivik.acctmgt.mast.review;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;

import app.util.outline.shared.ViewUtils;
import app.main.core.base.analytics.AnalyticsTracker;
import app.main.core.di.AppComponent;
import app.main.core.di.session.SessionStore;
import app.main.core.mast.review.LineDetailsReviewPresenter;
import app.main.core.mast.review.MastReviewView;
import app.main.core.mast.cart.CheckoutSession;
import inject.core.DaggerProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Activity half of the pair with LineDetailsReviewPresenter. The public view fields are filled
 * once in onCreate and then used by the MastReviewView callbacks, so those callbacks depend on the
 * lookups in onCreate having run first.
 */
public class LineDetailsReviewActivity extends BaseActivity implements MastReviewView {
    /**
     * Line number taken from the ctn extra. It stays null when the intent has no extras, and every
     * repository call below then receives null as its key.
     */
    public String lineCtn;
    public TextView phoneNumberView;
    public TextView lineAmountView;
    public TextView planNameView;
    public TextView planTitleView;
    public TextView priceView;
    public LinearLayout servicesContainer;
    public LinearLayout oneTimeChargesContainer;
    public LinearLayout creditChargesContainer;
    /**
     * Only looked up when hasDiscount is true, so otherwise it stays null.
     */
    public LinearLayout discountLayout;
    public ImageView planImageView;
    public LinearLayout removeLineLayout;
    public LinearLayout managePlanLayout;
    public View dividerView;

    /**
     * Holds this activity so the anonymous click listeners can build intents without naming the
     * outer class.
     */
    public Context context;

    /**
     * Set to false by the constructor, then overwritten from the hasDiscount extra, which also
     * falls back to false when the key is missing.
     */
    public boolean hasDiscount;

    public LineDetailsReviewPresenter presenter;

    public LineDetailsReviewActivity() {
        super();
        hasDiscount = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before every findViewById below, because those lookups search
        // the layout it inflates.
        setContentView(R.layout.activity_mast_line_details_review);

        // Dependencies are pulled straight from the application component. The base class fields
        // analyticsTracker, sharedPreferencesRepository and providers are set here, before the
        // presenter is built.
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.analyticsProvider);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();

        providers = DaggerProviders.provide(appComponent.lazyDependencyProvider);
        DaggerProviders.provide(appComponent.tempDataRepositoryProvider);

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        // The presenter receives its services through the constructor, then has tempRepository,
        // secondaryDataSource, cmsService and componentHelper assigned directly. It is kept in
        // presenter and also registered with the base class through attachBasePresenter.
        LineDetailsReviewPresenter lineDetailsReviewPresenter = new LineDetailsReviewPresenter(authService,
                encryptionService, preferencesRepository, sessionStore, cmsService, tempDataRepository, paymentsService);
        lineDetailsReviewPresenter.tempRepository = appComponent.tempDataRepositoryProvider.get();
        lineDetailsReviewPresenter.secondaryDataSource = appComponent.secondaryDataSourceProvider.get();
        lineDetailsReviewPresenter.cmsService = appComponent.cmsServiceProvider.get();
        lineDetailsReviewPresenter.componentHelper = appComponent.createComponentHelper();
        presenter = lineDetailsReviewPresenter;
        super.attachBasePresenter(lineDetailsReviewPresenter);

        // The view must be attached before the pricing code at the end of onCreate runs, because
        // that code calls back into this activity through the presenter's view field.
        presenter.attachView(this);

        context = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // show the custom header view only
        actionBar.setDisplayOptions(16);
        actionBar.setCustomView(R.layout.actionbar_header);

        headerTitle = (TextView) findViewById(R.id.header_title);
        headerTitle.setText("Review");

        closeButton = (ImageView)findViewById(R.id.close_btn);
        ViewUtils.prepareImageView(closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports RESULT_OK to a caller that started this screen for a result, and
                // only then finishes with the BACK transition.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        headerSubtitle = (TextView) findViewById(R.id.header_subtitle);
        headerSubtitle.setVisibility(View.GONE);

        phoneNumberView = (TextView) findViewById(R.id.textview_line_details_phone_number);
        lineAmountView = (TextView) findViewById(R.id.textview_line_details_line_amount);

        // When there are no extras, the number, amount and discount keep their defaults, and the
        // phone number and amount views keep whatever text the layout gives them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            lineCtn = extras.getString("ctn");
            String formattedCtn = extras.getString("formattedCtn");
            phoneNumberView.setText(formattedCtn);

            int lineAmount = extras.getInt(" lineAmount");
            // The amount is shown as a whole number, so 40 becomes "$ 40/mo". getInt returns 0
            // when the key is absent, which shows "$ 0/mo".
            lineAmountView.setText("$ " + lineAmount + "/mo");

            hasDiscount = extras.getBoolean("hasDiscount", false);
        }

        if(hasDiscount) {
            discountLayout = (LinearLayout) findViewById(R.id.linearlayout_line_details_add_discount);
            discountLayout.setVisibility(View.VISIBLE);
        }

        planNameView = (TextView) findViewById(R.id.textview_line_details_plan_name);
        planImageView = (ImageView) findViewById(R.id.imageview_line_details_plan_image);
        planTitleView = (TextView) findViewById(R.id.textview_line_details_new_plan_title);
        priceView = (TextView) findViewById(R.id.textview_line_details_new_plan_amount);

        TextView monthlyPaymentsLabel = (TextView) findViewById(R.id.textview_payment_method_label);
        servicesContainer = (LinearLayout) findViewById(R.id.linearlayout_new_services_list_container);
        oneTimeChargesContainer = (LinearLayout) findViewById(R.id.linearlayout_new_one_time_charges_container);
        creditChargesContainer = (LinearLayout) findViewById(R.id.linearlayout_new_credit_charges_container);

        removeLineLayout = (LinearLayout) findViewById(R.id.linearlayout_remove_line);
        removeLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless the line still has products in the cart. In that case the
                // line's products are dropped and the shared checkout session's pending state is
                // cleared before the screen is left. This row is made visible by showRemoveLine.
                LineDetailsReviewPresenter reviewPresenter = presenter;
                String ctn = lineCtn;
                if (reviewPresenter.tempDataRepository.hasProductsInCart(ctn)) {
                    reviewPresenter.tempDataRepository.removeProductsFromLine(ctn);
                    CheckoutSession.instance.setPending(null);
                    // other lines still in the order: go back to the review, else leave the flow
                    if (reviewPresenter.tempDataRepository.getSubscriberList().size() > 1) {
                        reviewPresenter.view.navigateToReview();
                    } else {
                        reviewPresenter.view.navigateToHome();
                    }
                }
            }
        });

        dividerView = findViewById(R.id.divider_line);

        managePlanLayout = (LinearLayout) findViewById(R.id.linearlayout_line_details_manage_plan);
        managePlanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen line is written into the shared CheckoutSession before launching, so
                // the session points at this line while plan management runs. The number is sent
                // under both the phoneNumber and CTN keys, and suspended and lost are always false
                // from this screen.
                CheckoutSession.instance.ctn = lineCtn;
                Intent intent = new Intent(context, MastManagePlanActivity.class);
                intent.putExtra("phoneNumber", lineCtn);
                intent.putExtra("CTN", lineCtn);
                intent.putExtra("suspended", false);
                intent.putExtra("lost", false);
                startActivityWithTransition(intent, ResultCode.BACK);
            }
        });

        // The rest of onCreate builds three lists: currentServices from the plan's added services,
        // and addedItems and removedItems from the cart. Each list holds one LineItem per name and
        // type pair, because a repeat adds its amount to the item already there.
        LineDetailsReviewPresenter detailsPresenter = presenter;
        String ctn = lineCtn;
        HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = detailsPresenter.tempDataRepository.getCMSPlansDetails();
        HashMap<String, CloudCmsFeatureProperty> featureStore = detailsPresenter.tempDataRepository.getFeatureStore();
        ArrayList<LineDetailsReviewPresenter.LineItem> addedItems = new ArrayList<>();
        ArrayList<LineDetailsReviewPresenter.LineItem> removedItems = new ArrayList<>();
        ArrayList<LineDetailsReviewPresenter.LineItem> currentServices = new ArrayList<>();
        // The plan section is skipped entirely when the repository has nothing for this line. The
        // repository is queried again for each value instead of keeping the result in a local.
        if (detailsPresenter.tempDataRepository.getPlansAndServices(ctn) != null) {
            ArrayList<Service> addedServices = new ArrayList<>(detailsPresenter.tempDataRepository.getPlansAndServices(ctn).getAddedServices());
            Plan plan = detailsPresenter.tempDataRepository.getPlansAndServices(ctn).getPlan();
            // The effective monthly charge is cast to int, which drops the cents: 39.99 shows as
            // 39.
            detailsPresenter.view.showPlanSummary(plan.getPlanName(), (int) plan.getEffecPlanMRC());
            for (Service service : addedServices) {
                String serviceName = service.getServiceName();
                // A display name from the feature store, keyed by service id, replaces the
                // service's own name when one exists.
                if (featureStore.get(service.getServiceId()) != null) {
                    serviceName = featureStore.get(service.getServiceId()).getName();
                }
                int amount = (int) service.getAmount();
                String typeIndicator = service.getTypeIndicator();
                LineDetailsReviewPresenter.LineItem lineItem;
                // For example, two added services with the same name, type REC and amounts 4.99
                // each are truncated to 4 and 4, leaving one item worth 8. The loop stops at the
                // first match, and continue skips adding a new item.
                if (!currentServices.isEmpty()) {
                    // a service with the same name and type only adds to the existing amount
                    ListIterator<LineDetailsReviewPresenter.LineItem> iterator = currentServices.listIterator();
                    boolean merged;
                    while (true) {
                        if (!iterator.hasNext()) {
                            merged = false;
                            break;
                        }
                        LineDetailsReviewPresenter.LineItem existing = iterator.next();
                        if (serviceName.equals(existing.name) && typeIndicator.equals(existing.type)) {
                            currentServices.get(currentServices.indexOf(existing)).amount = existing.amount + amount;
                            merged = true;
                            break;
                        }
                    }
                    if (merged) {
                        continue;
                    }
                    lineItem = detailsPresenter.new LineItem(serviceName, amount, typeIndicator);
                } else {
                    lineItem = detailsPresenter.new LineItem(serviceName, amount, typeIndicator);
                }
                currentServices.add(lineItem);
            }
            // When there are no added services, showServices is not called, so servicesContainer
            // keeps its layout visibility.
            if (!currentServices.isEmpty()) {
                detailsPresenter.view.showServices(currentServices);
            }
        }
        if (detailsPresenter.tempDataRepository.hasProductsInCart(ctn)) {
            for (PricingLineInfo info : detailsPresenter.tempDataRepository.getProductsInCart(ctn)) {
                String name;
                // Cart items with no feature-store name get an empty name, so such items of the
                // same type merge into one row.
                if (featureStore.get(info.getPricePlanSocCode()) != null
                        && featureStore.get(info.getPricePlanSocCode()).getName() != null) {
                    name = featureStore.get(info.getPricePlanSocCode()).getName();
                } else {
                    name = "";
                }
                // The rate is truncated to int just like the service amounts, so 9.99 counts as 9
                // before any merging.
                int rate = (int) info.getRate();
                String serviceType = info.getServiceType();
                if (info.getServiceMode().equals("I")
                        && (info.getServiceType().equals("O") || info.getServiceType().equals("R"))) {
                    LineDetailsReviewPresenter.LineItem lineItem;
                    if (!addedItems.isEmpty()) {
                        ListIterator<LineDetailsReviewPresenter.LineItem> iterator = addedItems.listIterator();
                        boolean merged = false;
                        // Unlike the services loop, this loop keeps scanning after a match instead
                        // of breaking. Because the list never holds two items with the same name
                        // and type, at most one item is updated.
                        while (iterator.hasNext()) {
                            LineDetailsReviewPresenter.LineItem existing = iterator.next();
                            if (name.equals(existing.name) && serviceType.equals(existing.type)) {
                                addedItems.get(addedItems.indexOf(existing)).amount = existing.amount + rate;
                                merged = true;
                            }
                        }
                        if (!merged) {
                            lineItem = detailsPresenter.new LineItem(name, rate, serviceType);
                            addedItems.add(lineItem);
                        }
                    } else {
                        lineItem = detailsPresenter.new LineItem(name, rate, serviceType);
                        addedItems.add(lineItem);
                    }
                }
                if (info.getServiceMode().equals("U")
                        && (info.getServiceType().equals("O") || info.getServiceType().equals("R"))) {
                    LineDetailsReviewPresenter.LineItem lineItem;
                    if (!removedItems.isEmpty()) {
                        ListIterator<LineDetailsReviewPresenter.LineItem> iterator = removedItems.listIterator();
                        boolean merged = false;
                        while (iterator.hasNext()) {
                            LineDetailsReviewPresenter.LineItem existing = iterator.next();
                            if (name.equals(existing.name) && serviceType.equals(existing.type)) {
                                // Credits merge the same way. For example, two mode U items of
                                // type R, each at rate 10, end up as one removed item of 20.
                                removedItems.get(removedItems.indexOf(existing)).amount = existing.amount + rate;
                                merged = true;
                            }
                        }
                        if (!merged) {
                            lineItem = detailsPresenter.new LineItem(name, rate, serviceType);
                            removedItems.add(lineItem);
                        }
                    } else {
                        lineItem = detailsPresenter.new LineItem(name, rate, serviceType);
                        removedItems.add(lineItem);
                    }
                }
                if (info.getServiceMode().equals("I") && info.getServiceType().equals("P")) {
                    // The plan title and price come from this cart item. It overwrites the price
                    // that showPlanSummary set from the current plan, because both write priceView
                    // and this call comes later.
                    detailsPresenter.view.showPlanDetails(cmsPlansDetails.get(info.getPricePlanSocCode()).getName(), (int) info.getRate());
                }
                if (info.getServiceMode().equals("I") || info.getServiceMode().equals("U")) {
                    detailsPresenter.view.showRemoveLine();
                }
            }
            // Each list is shown only when it is non-empty, so an empty list leaves its
            // container's layout visibility unchanged.
            if (!addedItems.isEmpty()) {
                detailsPresenter.view.showOneTimeCharges(addedItems);
            }
            if (!removedItems.isEmpty()) {
                detailsPresenter.view.showCreditCharges(removedItems);
            }
        }
    }

    @Override
    public void showPlanSummary(String planName, int planAmount) {
        planNameView.setText(planName);
        // priceView is shared with showPlanDetails, so whichever of the two runs last decides the
        // amount shown.
        priceView.setText("$" + planAmount + "/mo");
    }

    @Override
    public void showPlanDetails(String planName, int amount) {
        // The new-plan title and image are made visible only through this call, that is, only when
        // the cart holds a plan item for the line.
        planTitleView.setVisibility(View.VISIBLE);
        planImageView.setVisibility(View.VISIBLE);
        planTitleView.setText(planName);
        priceView.setText("$" + amount + "/mo");
    }

    @Override
    public void showServices(List<LineDetailsReviewPresenter.LineItem> services) {
        // Earlier rows are cleared first, so a second call replaces the list instead of appending
        // to it.
        servicesContainer.removeAllViews();
        for (LineDetailsReviewPresenter.LineItem lineItem : services) {
            LinearLayout item = (LinearLayout) View.inflate(this, R.layout.list_item_manage_plan, null);

            TextView nameTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_name);
            nameTextView.setText(lineItem.name);

            TextView amountTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_amount);
            String rate;
            // Only type REC is priced per month; any other type is shown as a single charge. For
            // example, REC with 15 gives "$15/mo".
            if (lineItem.type.equals("REC")) {
                rate = "$" + String.valueOf(lineItem.amount) + "/mo";
            }
            else {
                rate = "$" + String.valueOf(lineItem.amount) + "/once";
            }
            amountTextView.setText(rate);

            servicesContainer.addView(item);
            servicesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOneTimeCharges(List<LineDetailsReviewPresenter.LineItem> oneTimeCharges) {
        // Unlike showServices, this method does not clear the container, so every call appends
        // rows to those already shown.
        for (LineDetailsReviewPresenter.LineItem lineItem : oneTimeCharges) {
            LinearLayout item = (LinearLayout) View.inflate(this, R.layout.list_item_manage_plan, null);

            TextView nameTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_name);
            nameTextView.setText(lineItem.name);

            TextView amountTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_amount);
            String rate;
            // The cart types used here are O and R. R is priced per month and everything else as
            // once, so R with 10 gives "$10/mo" and O with 25 gives "$25/once".
            if (lineItem.type.equals("R")) {
                rate = "$" + String.valueOf(lineItem.amount) + "/mo";
            }
            else {
                rate = "$" + String.valueOf(lineItem.amount) + "/once";
            }
            amountTextView.setText(rate);

            oneTimeChargesContainer.addView(item);
            oneTimeChargesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCreditCharges(List<LineDetailsReviewPresenter.LineItem> creditCharges) {
        for (LineDetailsReviewPresenter.LineItem lineItem : creditCharges) {
            LinearLayout item = (LinearLayout) View.inflate(this, R.layout.list_item_manage_plan, null);

            TextView nameTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_name);
            // Context.getColor(int) exists only from API 23, so on older devices credit rows keep
            // the layout's default text colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nameTextView.setTextColor(getColor(R.color.checkout_color));
            }
            nameTextView.setText(lineItem.name);

            TextView amountTextView = (TextView) item.findViewById(R.id.textview_manage_plan_service_amount);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                amountTextView.setTextColor(getColor(R.color.checkout_color));
            }

            String rate;
            if (lineItem.type.equals("R")) {
                // Credits carry a leading minus sign. For example, type O with amount 20 becomes
                // "- $20/once".
                rate = "- $" + String.valueOf(lineItem.amount) + "/mo";
            }
            else {
                rate = "- $" + String.valueOf(lineItem.amount) + "/once";
            }
            amountTextView.setText(rate);

            creditChargesContainer.addView(item);
            creditChargesContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemoveLine() {
        // The divider is shown together with the remove row. onCreate calls this once per matching
        // cart item, and setting VISIBLE again has no further effect.
        removeLineLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        // These flags start Home as the root of a fresh task and clear the old task, so Back
        // cannot return into this flow. finish then ends this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToReview() {
        // Unlike navigateToHome, this keeps the current task and this activity. It passes only the
        // line number under phoneNumber, with suspended and lost both false.
        Intent intent = new Intent(context, MastReviewActivity.class);
        intent.putExtra("phoneNumber", lineCtn);
        intent.putExtra("suspended", false);
        intent.putExtra("lost", false);
        startActivityWithTransition(intent, ResultCode.BACK);
    }
}
