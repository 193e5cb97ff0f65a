/*
 * Shows the shop's plan list, lets the user pick a plan, then either moves on to number setup or
 * updates a plan already in the cart. onCreate builds a PlanListPresenterImpl by hand from the app
 * component, reads the launch extras, and wires the toolbar. It fills the list from plans cached
 * in TempDataRepository, or from ShopService when none are cached. selectedPlan is set in
 * onActivityResult from the SKU a child screen returns. The continue button then logs a view_item
 * analytics event and writes that plan onto the first line of the online cart. Next it either
 * requests a token for an existing cart line or opens BringNumberActivity or NewNumberActivity,
 * depending on the porting flag.
 */
package com.cyvivik.acctmgt.shop.plan.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.OnlineCart;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.models.response.Shop.PlanListData;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import lib.common.android.util.ViewUtils;
import lib.account.app.analytics.tracking.AnalyticsTracker;
import lib.account.app.di.AppComponent;
import lib.account.app.di.session.SessionStore;
import lib.account.app.ui.decoration.CartItemDecoration;
import lib.account.app.shop.catalog.PlanListAdapter;
import lib.account.app.shop.plan.list.HelpLinkClickTask;
import lib.account.app.shop.plan.list.PlanListRetryTask;
import lib.account.app.shop.plan.list.PlanListView;
import lib.account.app.shop.plan.list.PlansLoadedAction;
import lib.account.app.shop.plan.list.PlansErrorAction;
import lib.account.app.shop.plan.list.TokenGeneratedAction;
import lib.account.app.shop.plan.list.TokenErrorAction;
import lib.account.app.shop.plan.list.PlanListPresenterImpl;

import java.util.List;

/**
 * Acts both as the presenter's view, reached through presenter.view during loading, and as the
 * adapter's plan selection listener.
 */
public class ActivityPlanList extends BaseActivity implements PlanListView, PlanListAdapter.PlanViewHolder.PlanSelectionListener {
    /**
     * Holds this activity so the anonymous click listeners can build Intents without naming the
     * outer instance.
     */
    public Context context = this;
    public TextView helpLink;
    public TextView errorText;
    public Button continueButton;
    public RecyclerView planRecyclerView;

    public PlanListPresenterImpl presenter;
    /**
     * Comes from the porting extra, false when absent; on a fresh selection it picks
     * BringNumberActivity over NewNumberActivity and is forwarded to it.
     */
    public boolean porting;
    /**
     * SKU of the cart's current plan when launched to change it. When non-null it relabels the
     * button to Update Cart, preselects the matching row in showPlans, and sends continue down the
     * token branch.
     */
    public String planSku;
    public String phoneNumber;
    public PlanListAdapter planAdapter;
    /**
     * Null until onActivityResult matches a returned SKU. While null, the analytics bundles omit
     * id, name and price, and the cart line is left unchanged.
     */
    public PlanListData selectedPlan;
    /**
     * Cart item count for the toolbar badge, parsed from a String extra; stays 0 when the extra is
     * absent.
     */
    public int itemCount;

    @Override
    public void showError(String errorDescription) {
        // Shows and focuses the message, then posts PlanListRetryTask to run 500 ms later on a
        // Handler tied to the calling thread's looper.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorDescription);
        final int SCROLL_DELAY = 500;
        new Handler().postDelayed(new PlanListRetryTask(this), SCROLL_DELAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_list);

        // Dependencies are pulled by hand from the application-wide component, cast to
        // AppComponent, instead of being injected into fields.
        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();

        // After construction the presenter gets extra fields assigned. tempDataRepository, which
        // the cache check and cart updates below read, comes from the same provider as the
        // constructor argument.
        PlanListPresenterImpl planPresenter = new PlanListPresenterImpl(authService, encryptionService, preferencesRepository, sessionStore, cmsService, shopService, tempDataRepository);
        planPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        planPresenter.presenterDependency = component.presenterDependencyProvider.get();
        planPresenter.cmsService = component.cmsServiceProvider.get();
        planPresenter.presenterConfig = component.providePresenterConfig();
        planPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = planPresenter;
        super.setPresenter(planPresenter);
        // Attached before the plan loading below, which calls back through plansPresenter.view.
        presenter.attachView(this);

        helpLink = (TextView) findViewById(R.id.plan_help_link);
        helpLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help tap is not handled inline; HelpLinkClickTask is posted to run 100 ms
                // later.
                new Handler().postDelayed(new HelpLinkClickTask(ActivityPlanList.this), 100L);
            }
        });
        errorText = (TextView) findViewById(R.id.plan_error_text);
        continueButton = (Button) findViewById(R.id.plan_continue_button);
        planRecyclerView = (RecyclerView) findViewById(R.id.plan_item_recyclerview);

        // Extras are optional; with no bundle the defaults stand: planSku null, porting false,
        // itemCount 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.get("phoneNumber")!=null){
                phoneNumber = bundle.getString("phoneNumber");
            }

            planSku = bundle.getString("planSku");

            // A non-null planSku marks a plan-change launch; the continue handler later tests this
            // label's Update prefix.
            if(planSku!=null) {
                continueButton.setText("Update Cart");
            }

            porting = bundle.getBoolean("porting");

            // itemCount arrives as a String, so it is parsed with Integer.valueOf, e.g. "3"
            // becomes 3; a non-numeric value throws NumberFormatException here.
            if(bundle.get("itemCount")!=null)
                itemCount = Integer.valueOf(bundle.getString("itemCount"));

        }

        ShoppingToolbar mShoppingToolbar = findViewById(R.id.shop_toolbar);
        // A count of 0, as when the extra is absent, is shown as 1; any other value is shown as
        // is.
        mShoppingToolbar.setCartItemsCount(itemCount==0?1:itemCount);
        ImageView backButton = mShoppingToolbar.getBack();
        ViewUtils.setContentDescription("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK to the caller before finishing with the BACK transition.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        mShoppingToolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CartDetailsActivity.class);
                startActivity(i);
            }
        });

        // Adds a divider
        Drawable divider = ContextCompat.getDrawable(ActivityPlanList.this, R.drawable.divider_line);
        planRecyclerView.addItemDecoration(new CartItemDecoration(divider));
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself on item updates.
        planRecyclerView.setHasFixedSize(true);
        planRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Use cached plans when present, otherwise load them from the shop service
        PlanListPresenterImpl plansPresenter = presenter;
        // A cache hit needs a non-null, non-empty list; an empty cached list falls through to a
        // network load. On that path showLoading runs first. PlansLoadedAction and
        // PlansErrorAction, both built on the presenter, are handed to the getPlans chain.
        if (plansPresenter.tempDataRepository.getShopAvailablePlans() != null && !plansPresenter.tempDataRepository.getShopAvailablePlans().isEmpty()) {
            plansPresenter.view.showPlans(plansPresenter.tempDataRepository.getShopAvailablePlans());
        } else {
            plansPresenter.view.showLoading();
            plansPresenter.disposables.a(plansPresenter.shopService.getPlans().d(plansPresenter.schedulerTransformer)
                    .i(new PlansLoadedAction(plansPresenter), new PlansErrorAction(plansPresenter)));
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultCode activity = ResultCode.FORWARD;
                errorText.setVisibility(View.GONE);

                // The view_item event nests one item bundle in params under items. Category,
                // variant and brand are fixed strings and are sent even when no plan is selected.
                Bundle item = new Bundle();
                if (selectedPlan != null) {
                    item.putString("item_id", selectedPlan.getSkuId());
                    item.putString("item_name", selectedPlan.getShortDescription());
                    item.putDouble("price", selectedPlan.getPrice());
                }
                item.putString("item_category", "Plans");
                item.putString("item_variant", "In Stock");
                item.putString("item_brand", "Sample Service Plan");
                Bundle params = new Bundle();
                params.putString("currency", "USD");
                if (selectedPlan != null) {
                    params.putString("item_id", selectedPlan.getSkuId());
                    params.putString("item_name", selectedPlan.getShortDescription());
                    params.putDouble("price", selectedPlan.getPrice());
                    // value is set equal to price, next to the fixed USD currency.
                    params.putDouble("value", selectedPlan.getPrice());
                }
                params.putString("item_category", "Plans");
                params.putString("item_variant", "In Stock");
                params.putString("item_brand", "Sample Service Plan");
                params.putParcelableArray("items", new Parcelable[]{item});
                analytics.logEvent("view_item", params);

                // Put the chosen plan on the first line of the online cart
                PlanListPresenterImpl cartPresenter = presenter;
                PlanListData plan = selectedPlan;
                // Runs only with a selected plan and a cart that has lines. The chosen plan
                // replaces the plan on the first cart line (index 0), and the same cart object is
                // written back to the repository.
                if (plan != null && cartPresenter.tempDataRepository.getOnlineCartDetails() != null && !ViewUtils.hasNoCartLines(cartPresenter.tempDataRepository)) {
                    OnlineCart onlineCartDetails = cartPresenter.tempDataRepository.getOnlineCartDetails();
                    Line line = (Line) onlineCartDetails.getLines().get(0);
                    // Price goes from double to String to float, e.g. 40.0 becomes "40.0" then
                    // 40.0f, because the Plan constructor takes a float.
                    String price = String.valueOf(plan.getPrice());
                    line.setPlan(new Plan(plan.getSkuId(), plan.getShortDescription(), Float.valueOf(price).floatValue()));
                    cartPresenter.tempDataRepository.setOnlineCartDetails(onlineCartDetails);
                }

                // Both conditions hold only when planSku came in at launch, since that is when the
                // label became Update Cart. On this branch the tap never navigates; it only
                // requests a token when the first cart line qualifies.
                if(planSku!= null && continueButton.getText().toString().startsWith("Update")) { // Changing plan in cart
                    PlanListPresenterImpl updatePresenter = presenter;
                    if (updatePresenter.tempDataRepository.getOnlineCartDetails() != null && !ViewUtils.hasNoCartLines(updatePresenter.tempDataRepository)) {
                        Line line = (Line) updatePresenter.tempDataRepository.getOnlineCartDetails().getLines().get(0);
                        // && binds tighter than ||. A token is requested when porting details
                        // exist, or when the service ZIP is non-null and non-empty; otherwise
                        // nothing further happens.
                        if (line.getPortingDetails() != null
                                || line.getServiceZipCode() != null && !line.getServiceZipCode().isEmpty()) {
                            updatePresenter.view.showLoading();
                            updatePresenter.disposables.a(updatePresenter.shopService.generateToken().d(updatePresenter.schedulerTransformer)
                                    .i(new TokenGeneratedAction(updatePresenter), new TokenErrorAction(updatePresenter)));
                        }
                    }
                }else {
                    Intent next;
                    // On a fresh selection, porting goes to BringNumberActivity with the flag
                    // forwarded; otherwise it goes to NewNumberActivity. Both use the FORWARD
                    // transition.
                    if (porting) {
                        next = new Intent(context, BringNumberActivity.class);
                        next.putExtra("porting", porting);
                    } else next = new Intent(context, NewNumberActivity.class);

                    startActivityWithTransition(next, activity);
                }
            }
        });
    }

    @Override
    public void showPlans(List<PlanListData> plans) {
        // Builds a new adapter on each call, passing this activity for two constructor parameters.
        // A non-empty planSku preselects its row before the adapter is set.
        planAdapter = new PlanListAdapter(plans, this, this);
        if(planSku!=null && !planSku.isEmpty()){
            planAdapter.setSelectedSku(planSku);
        }
        planRecyclerView.setAdapter(planAdapter);
    }

    @Override
    public void openCart() {
        // Opens cart details with the FORWARD transition, unlike the toolbar cart button, which
        // uses plain startActivity.
        ResultCode activity = ResultCode.FORWARD;
        Intent next = new Intent(context, CartDetailsActivity.class);
        startActivityWithTransition(next, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER carries a chosen plan, under selectedPlanIdKey, and the adapter
        // must already exist, so a result that arrives before showPlans is ignored. The SKU marks
        // the row, then a linear scan keeps the first plan with an equal SKU. With no match,
        // selectedPlan keeps its previous value, yet the continue button is shown either way.
        if(resultCode == RESULT_FIRST_USER) {
            if(planAdapter != null){
                String planId = data.getStringExtra("selectedPlanIdKey");
                planAdapter.setSelectedSku(planId);
                planAdapter.notifyDataSetChanged();
                if(planAdapter.plans!=null){
                    for(PlanListData plan:planAdapter.plans){
                        if(plan.getSkuId().equals(planId)){
                            selectedPlan = plan;
                            break;
                        }
                    }
                }
                continueButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        // Adds nothing to the base class's resume handling.
        super.onResume();
    }

}
