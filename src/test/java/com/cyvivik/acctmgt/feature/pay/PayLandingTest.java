package com.cyvivik.acctmgt.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * pay-landing: Home's Payments tab shows the balance and the action cards with the payments CMS
 * content; its manage-BridgePay link opens that modal; the pay-bill card opens the card payment's
 * amount screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PayLandingTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void thePaymentsTabShowsTheCardsAndPayBillOpensTheAmount() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        assertEquals(1, home.viewPager.getCurrentItem());

        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);
        assertNotNull("the cards", payments.payBillCard);
        assertTrue(payments.payBillCard.isShown());
        assertTrue(payments.historyCard.isShown());
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/content/paymentsHome"));

        // the underlined link at the tab's end opens the manageBridgePay modal
        program.click(home, payments.linkText);
        DynamicBottomSheetModalFragment modal = (DynamicBottomSheetModalFragment) home.getSupportFragmentManager()
                .findFragmentByTag("DynamicBottomSheetModalFragment");
        ProgramDriver.waitUntil("the modal's title", () -> "Manage your BridgePay".equals(modal.titleView.getText().toString()));
        program.click(home, modal.closeIcon);

        program.click(home, payments.payBillCard);
        assertNotNull(program.lastSentFor(PaymentAmountActivity.class.getName()));
    }

    @Test
    public void aSuspendedAccountIsShownTheTaxesOfAPaymentByPhoneAndMakesAPayment() {
        AccountState account = BackendServer.get().state();
        account.accountStatus = "SUSPENDED";
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/price/v1/activityfee"));
        String taxes = String.format(Locale.US, "Taxes and fees: $%.2f", account.billing.payByPhoneTaxPerLine * account.lines.size());
        ProgramDriver.waitUntil("the pay-by-phone taxes", () -> ProgramDriver.visibleTexts(home).contains(taxes));

        // the CMS message's "Make a payment" opens the payment's amount, with its button
        PaymentAmountActivity amount = (PaymentAmountActivity) program.click(home, ProgramDriver.findText(home, "Make a payment"));
        assertTrue(ProgramDriver.isOnScreen(amount.nextButton));
    }
}
