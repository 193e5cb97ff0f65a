/*
 * Shows the SIM details screen, where the user picks between bringing an existing number and
 * getting a new one, then adds a SIM kit to the online cart. onCreate builds and attaches a
 * SimDetailsPresenter and wires up the toolbar. It then passes a fixed two-item list through the
 * presenter's view into showSimData, which fills a horizontal RecyclerView. onSimSelected stores
 * the picked position in the porting field. The add-to-cart button reads that field to build a
 * one-line cart, saves the cart in the presenter's shop data repository and opens the plan list
 * with the same flag.
 */
package com.cyvivik.acctmgt.shop.sim.simDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.OnlineCart;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Device;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.request.shopUtil.Sim;
import com.cyvivik.acctmgt.data.models.response.util.SimData;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.common.core.analytics.modules.AnalyticsModules;
import app.common.core.di.AppComponent;
import app.common.core.di.services.ServiceDependencies;
import app.common.core.shop.adapters.SimListAdapter;
import app.common.core.shop.sim.details.SimDetailsPresenter;
import app.common.core.shop.sim.details.SimDetailsView;

import java.util.ArrayList;
import java.util.List;

public class SimDetailsActivity extends BaseActivity implements SimDetailsView, SimListAdapter.ViewHolder.ClickListener {


    /**
     * Used by the anonymous listeners to build intents, because inside them this would be the
     * listener.
     */
    public Context context = this;
    public ShoppingToolbar toolbar;
    public RecyclerView simList;
    public LinearLayout addToCartButton;
    public SimDetailsPresenter presenter;

    public TempDataRepository tempDataRepository;
    /**
     * Stays false until an item is picked, and the add-to-cart handler reads it. With no pick, the
     * cart is built as a new-number line.
     */
    public boolean porting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sim_details);

        // Inject dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsModules.provideAnalyticsTracker(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyService = f.c.a.a(component.lazyServiceProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        ServiceDependencies serviceDependencies = component.serviceDependenciesProvider.get();
        TempDataRepository dataRepository = component.tempDataRepositoryProvider.get();
        presenter = new SimDetailsPresenter(authService, encryptionService, repository, serviceDependencies, dataRepository);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.networkService = component.networkServiceProvider.get();
        presenter.contentService = component.contentServiceProvider.get();
        presenter.requestHelper = component.provideRequestHelper();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.attachView(this);
        super.setBasePresenter(presenter);


        toolbar = (ShoppingToolbar) findViewById(R.id.toolbar_sim_details);
        backButton = toolbar.getBack();
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back button pressed
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CartDetailsActivity.class);
                startActivity(intent);
            }
        });

        TextView textView = findViewById(R.id.view3);
        // Focus events are sent to the heading and later to the add-to-cart button, so
        // accessibility services can move to them and announce them as the screen opens.
        textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        textView.setContentDescription("It\u2019s time to share your digits");
        simList = findViewById(R.id.sim_list);

        Button historyButton = findViewById(R.id.button3);

        addToCartButton = findViewById(R.id.add_to_cart_button);
        addToCartButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        addToCartButton.announceForAccessibility("Add to cart button. Double Tap to Select.");
        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimDetailsPresenter detailsPresenter = presenter;
                // Takes a snapshot of the current choice. When it is false, any porting number
                // left in the repository from an earlier pick is cleared, so a new-number order
                // does not carry it.
                boolean isPorting = porting;
                if (!isPorting && detailsPresenter.shopDataRepository.getShopPortingNumber() != null) {
                    detailsPresenter.shopDataRepository.setShopPortingNumber(null);
                }
                // Fall back to a placeholder IMEI when none is stored
                String imei = detailsPresenter.shopDataRepository.getDeviceIMEI() != null
                        ? detailsPresenter.shopDataRepository.getDeviceIMEI() : "358240051111110";
                // The cart holds exactly one line: the stored or fallback IMEI, the fixed SIM kit
                // and the porting flag. For example, picking item 0 gives a line with porting
                // true. Picking item 1 gives false and clears any stored porting number.
                Device device = new Device("DEFBYOD", imei);
                Sim sim = new Sim("SSGW4002", "Universal SIM Card Kit", "9.99");
                Line line = new Line("ADDALINE", device, null, sim, null, null, isPorting, null, Boolean.TRUE);
                ArrayList<Line> lines = new ArrayList<>();
                lines.add(line);
                OnlineCart cart = new OnlineCart(lines);
                // Only the porting flag travels in the intent; the cart itself goes into the
                // repository.
                detailsPresenter.shopDataRepository.setOnlineCartDetails(cart);
                Intent intent = new Intent(context, ActivityPlanList.class);
                intent.putExtra("porting", porting);
                startWithTransition(intent, ResultCode.FORWARD);
            }
        });
        List<SimData> simDataList = new ArrayList<>();
        SimData bringingNumber = new SimData("$9.99", "Bringing My Number");
        SimData newNumber = new SimData("$9.99", "Need a New Number");
        simDataList.add(bringingNumber);
        simDataList.add(newNumber);
        // Both options carry the same $9.99 price. The list is passed through the presenter's view
        // field, which is read here after attachView(this) has run.
        presenter.view.showSimData(simDataList);
    }


    @Override
    public void showSimData(List<SimData> data) {
        // Stable IDs and a fixed size tell RecyclerView that item identities and its own size do
        // not change with the content, which holds for this fixed two-item list. The horizontal
        // layout places the options side by side.
        RecyclerView.Adapter<SimListAdapter.ViewHolder> adapter = new SimListAdapter(data, this, this);
        adapter.setHasStableIds(true);

        simList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        simList.setLayoutManager(linearLayoutManager);
        simList.setAdapter(adapter);
    }

    /** The first option, "Bringing My Number", ports the customer's number. */
    @Override
    public void onSimSelected(int position) {
        // Any position other than 0 sets porting back to false, so switching from item 0 to item 1
        // undoes the porting choice.
        porting = position == 0;
    }

}
