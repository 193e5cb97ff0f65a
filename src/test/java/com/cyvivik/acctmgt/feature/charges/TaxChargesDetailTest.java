package com.cyvivik.acctmgt.feature.charges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.TaxComponents;
import com.cyvivik.acctmgt.data.model.response.TaxDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/**
 * bill-taxes-fees: the tax and fee breakdown is listed with its total, and hidden when the total
 * is zero. The screen has no launcher in the main version: it starts with the extras its code
 * reads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TaxChargesDetailTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        ProgramDriver.startApplication();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static TaxChargesDetailActivity open(String total) {
        ArrayList<TaxComponents> taxes = new ArrayList<>();
        taxes.add(new TaxComponents("Federal Universal Service Fee", 1.20f, new ArrayList<>()));
        taxes.add(new TaxComponents("State 911 Fee", 0.80f, new ArrayList<>()));
        Intent intent = new Intent(ProgramDriver.application(), TaxChargesDetailActivity.class);
        intent.putExtra("isDetailedTaxDisplayRequired", false);
        intent.putParcelableArrayListExtra("taxComponents", taxes);
        intent.putExtra("totalTax", total);
        return (TaxChargesDetailActivity) new ProgramDriver().start(intent);
    }

    @Test
    public void theBreakdownIsShownWithItsTotalAndHiddenWhenTheTotalIsZero() {
        TaxChargesDetailActivity screen = open("2.00");
        List<String> texts = ProgramDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("State 911 Fee"));
        assertTrue(texts.toString(), texts.contains("$2.00"));

        TaxChargesDetailActivity none = open("0.00");
        assertEquals(View.GONE, none.findViewById(R.id.payment_history_detail_tax_container).getVisibility());
    }

    @Test
    public void theDetailedBreakdownListsEachTaxOfACategory() {
        ArrayList<TaxDetails> details = new ArrayList<>();
        details.add(new TaxDetails("County 911 Surcharge", 0.50f));
        ArrayList<TaxComponents> taxes = new ArrayList<>();
        taxes.add(new TaxComponents("State 911 Fee", 0.50f, details));
        Intent intent = new Intent(ProgramDriver.application(), TaxChargesDetailActivity.class);
        intent.putExtra("isDetailedTaxDisplayRequired", true);
        intent.putParcelableArrayListExtra("taxComponents", taxes);
        intent.putExtra("totalTax", "0.50");
        TaxChargesDetailActivity screen = (TaxChargesDetailActivity) new ProgramDriver().start(intent);
        List<String> texts = ProgramDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("County 911 Surcharge"));
        assertTrue(texts.toString(), texts.contains("Total State 911 Fee"));
    }

    @Test
    public void aDetailedCategoryScrolledBackListsEachTaxOnce() {
        ArrayList<TaxComponents> taxes = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            ArrayList<TaxDetails> details = new ArrayList<>();
            details.add(new TaxDetails("Surcharge " + i, 0.50f));
            taxes.add(new TaxComponents("Fee " + i, 0.50f, details));
        }
        Intent intent = new Intent(ProgramDriver.application(), TaxChargesDetailActivity.class);
        intent.putExtra("isDetailedTaxDisplayRequired", true);
        intent.putParcelableArrayListExtra("taxComponents", taxes);
        intent.putExtra("totalTax", "10.00");
        TaxChargesDetailActivity screen = (TaxChargesDetailActivity) new ProgramDriver().start(intent);
        screen.taxList.scrollToPosition(19);
        ProgramDriver.settle();
        screen.taxList.scrollToPosition(0);
        ProgramDriver.settle();
        List<String> texts = ProgramDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Surcharge 1"));
        for (String text : texts) {
            if (text.startsWith("Surcharge ")) {
                assertTrue(texts.toString(), texts.contains("Fee " + text.substring(10)));
                assertEquals(texts.toString(), 1, Collections.frequency(texts, text));
            }
        }
    }

    @Test
    public void theBreakdownIsShownOnAPhoneWithADecimalComma() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TaxChargesDetailActivity screen = open("2.00");
            List<String> texts = ProgramDriver.visibleTexts(screen);
            assertTrue(texts.toString(), texts.contains("State 911 Fee"));
            assertTrue(texts.toString(), texts.contains("0.80"));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
