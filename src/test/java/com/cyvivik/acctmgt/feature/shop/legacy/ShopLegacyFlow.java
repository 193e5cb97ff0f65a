package com.cyvivik.acctmgt.feature.shop.legacy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;
import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;
import com.cyvivik.acctmgt.feature.shop.sim.simDetails.SimDetailsActivity;

/**
 * The legacy shop's steps as a user takes them, from the IMEI check (which no route of the program
 * reaches, so it is started as its code reads): device, SIM, SIM kind, plan, number, cart, customer
 * details.
 */
final class ShopLegacyFlow {
    static final String IMEI = "490154203237518";

    private ShopLegacyFlow() {
    }

    static void type(CustomEditableTextField field, String text) {
        field.getmEditText().setText(text);
        ProgramDriver.settle();
    }

    static void type(CricketFloatingLabelInputField field, String text) {
        field.setText(text);
        ProgramDriver.settle();
    }

    /** A known device, the SIM, the kind (a number to bring, or a new number), the capped plan picked. */
    static ActivityPlanList pickPlan(ProgramDriver program, boolean porting) {
        ImeiCheckActivity imei = (ImeiCheckActivity) program.follow(program.start(new Intent(ProgramDriver.application(), ImeiCheckActivity.class)));
        CustomEditableTextField field = imei.findViewById(R.id.imei_field);
        View check = imei.findViewById(R.id.imei_continue_layout);
        field.setEditText(IMEI);
        program.click(imei, check);
        ProgramDriver.waitUntil("the IMEI result", () -> "Continue".equals(imei.continueButton.getText().toString()));
        Activity sim = program.click(imei, check);
        SimDetailsActivity details = (SimDetailsActivity) program.click(sim, sim.findViewById(R.id.continueButton));
        ProgramDriver.settle();
        RecyclerView kinds = details.findViewById(R.id.list_sim_groups);
        program.click(details, kinds.getChildAt(porting ? 0 : 1));
        ActivityPlanList plans = (ActivityPlanList) program.click(details, details.findViewById(R.id.btn_cart));
        RecyclerView list = plans.findViewById(R.id.recyclerViewPlans);
        ProgramDriver.waitUntil("the plans", () -> list.getAdapter() != null && list.getChildCount() > 1);
        program.click(plans, list.getChildAt(0));
        return plans;
    }

    /**
     * A known device, the SIM, the kind (bringing portingNumber, or a new number in 30303 when it is
     * null), the capped plan added with its number; back on the plans, their toolbar cart opens the cart.
     */
    static CartDetailsActivity toCart(ProgramDriver program, String portingNumber) {
        ActivityPlanList plans = pickPlan(program, portingNumber != null);
        Activity number = program.click(plans, plans.cartButton);
        if (portingNumber != null) {
            BringNumberActivity bring = (BringNumberActivity) number;
            type(bring.portingInput, portingNumber);
            program.click(bring, bring.nextButton);
        } else {
            NewNumberActivity newNumber = (NewNumberActivity) number;
            type(newNumber.zipCodeField, "30303");
            program.click(newNumber, newNumber.findViewById(R.id.shop_continue_button));
        }
        program.back(number);
        CricketLightToolbar toolbar = plans.findViewById(R.id.planToolbar);
        CartDetailsActivity cart = (CartDetailsActivity) program.click(plans, toolbar.getLightToolbarCartButton());
        ProgramDriver.waitUntil("the cart's line", () -> cart.cartList.getChildCount() > 0);
        return cart;
    }

    /** The card picked on the cart and its continue: the customer details. */
    static ShoppingCustomerInfoActivity payByCard(ProgramDriver program, CartDetailsActivity cart) {
        RecyclerView options = cart.paymentView.findViewById(R.id.cart_payment_options_list_shoplegacy);
        ProgramDriver.settle();
        program.click(cart, options.getChildAt(0));
        return (ShoppingCustomerInfoActivity) program.click(cart, cart.continueButton);
    }

    static void fillCustomerDetails(ShoppingCustomerInfoActivity details, String street) {
        type(details.firstNameField, "Pat");
        type(details.lastNameField, "Customer");
        type(details.phoneNumberField, "404-555-0123");
        type(details.emailField, "pat.customer@example.com");
        type(details.streetField, street);
        type(details.cityField, "Atlanta");
        details.stateSpinner.setSelection(10);
        type(details.zipCodeField, "30303");
    }
}
