package com.cyvivik.acctmgt.feature.shop.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.feature.shop.sim.simDetails.SimDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;
import compare.ComparisonChartJsInterface;

/**
 * shop-legacy-plan (no route of the program reaches it): from the SIM kit's details, bringing a
 * number opens the shop's plans (from the backend) for a ported number; the comparison chart opens
 * with a shop token the backend issued, and a plan picked on the chart becomes the list's pick.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShopLegacyPlanTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void listsThePlansAndTakesThePlanPickedOnTheChart() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        SimDetailsActivity details = (SimDetailsActivity) program.follow(program.start(new Intent(ProgramDriver.application(), SimDetailsActivity.class)));
        RecyclerView kinds = details.findViewById(R.id.list_sim_groups);
        program.click(details, kinds.getChildAt(0));
        ActivityPlanList plans = (ActivityPlanList) program.click(details, details.findViewById(R.id.btn_cart));
        assertTrue("bringing a number ports it", plans.porting);

        RecyclerView list = plans.findViewById(R.id.recyclerViewPlans);
        ProgramDriver.waitUntil("the plans", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.getChildCount() > 0);
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/onlinecatalog/v1/plans/channels/ONL"));
        assertTrue(ProgramDriver.visibleTexts(plans).toString(), ProgramDriver.visibleTexts(plans).contains("Unlimited"));
        View cart = plans.findViewById(R.id.planCartButton);
        assertFalse("no plan picked, nothing to add", cart.isShown());

        PlanCompareActivity compare = (PlanCompareActivity) program.click(plans, plans.findViewById(R.id.planHelpButton));
        ProgramDriver.waitUntil("the chart", () -> shadowOf(compare.webView).getLastLoadedUrl() != null);
        Uri chart = Uri.parse(shadowOf(compare.webView).getLastLoadedUrl());
        assertEquals("/shop/plans/compare", chart.getPath());
        assertTrue(BackendServer.get().state().shop.isChartToken(chart.getQueryParameter("token")));

        ComparisonChartJsInterface page = (ComparisonChartJsInterface) shadowOf(compare.webView).getJavascriptInterface("ComparisonChartWebViewInterface");
        page.selectPlan("60UNLMORE");
        assertTrue(compare.isFinishing());
        shadowOf(plans).receiveResult(new Intent(plans, PlanCompareActivity.class), shadowOf(compare).getResultCode(), shadowOf(compare).getResultIntent());
        program.back(compare);

        assertEquals("60UNLMORE", plans.selectedPlan.getSkuId());
        assertTrue(cart.isShown());
    }
}
