package com.cyvivik.acctmgt.feature.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * shop-tab: Home's bottom bar opens the shop tab with its phone, smartwatch and bring-your-own
 * cards. With another line allowed (the add-a-line advisory) bringing a phone opens the shop's
 * web page, or with the native flow on, asks the backend for the equipment catalog and opens the
 * add-a-line flow with the eSIM's price; bringing a
 * watch always ends in a restriction message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class ShopTabTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    static ShopDevicesFragment openShop(ProgramDriver program, HomeActivityNew home) {
        program.click(home, home.findViewById(R.id.navigation_shop));
        assertEquals(3, home.viewPager.getCurrentItem());
        ShopDevicesFragment shop = (ShopDevicesFragment) home.pagerAdapter.instantiateItem(home.viewPager, 3);
        ProgramDriver.waitUntil("the shop cards", () -> shop.getView() != null
                && shop.getView().findViewById(R.id.bringYourPhoneCardView).isShown());
        ProgramDriver.waitUntil("the add-a-line advisory", () -> shop.shopPresenter.tempDataRepository.getAddLineAdvisory() != null);
        return shop;
    }

    @Test
    public void bringingAPhoneOpensTheShopPageAndAWatchIsRestricted() {
        ProgramDriver.installDeviceApps();
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        ShopDevicesFragment shop = openShop(program, home);
        assertTrue(ProgramDriver.visibleTexts(home).toString(), shop.getView().findViewById(R.id.shopPhonesCardView).isShown());
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-shop/dfflowadvisory/v1/order-flow/advisories/add-lines"));

        int outside = program.outsideIntents.size();
        program.click(home, shop.getView().findViewById(R.id.bringYourPhoneCardView));

        assertEquals(outside + 1, program.outsideIntents.size());
        Intent web = program.outsideIntents.get(outside);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().contains("shop/bring-your-phone?"));

        program.click(home, shop.getView().findViewById(R.id.bringYourSmartwatchCardView));

        DynamicBottomSheetModalFragment modal = (DynamicBottomSheetModalFragment)
                home.getSupportFragmentManager().findFragmentByTag("DynamicBottomSheetModalFragment");
        assertNotNull("the watch restriction is shown", modal);
        assertEquals("dalviZoAppleWatchAndroidSetupRestriction", modal.modalKey);
    }

    @Test
    public void theNativeFlowOpensTheAddALineFlowWithTheEsimPrice() {
        ProgramDriver program = new ProgramDriver();
        int outside = program.outsideIntents.size();

        Activity flow = bringYourPhoneNatively(program);

        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog"));
        assertEquals("no web page opens", outside, program.outsideIntents.size());
        assertEquals(AddSingleLineActivity.class, flow.getClass());
        assertEquals("0.0", flow.getIntent().getStringExtra("extra_esim_price"));
    }

    /**
     * With the native flow on (set before the application starts), Home's shop tab and its "Bring
     * your phone" card: the screen it opens.
     */
    public static Activity bringYourPhoneNatively(ProgramDriver program) {
        BackendServer.get().remoteConfig().put("native_byod_flow_android", "true");
        HomeActivityNew home = (HomeActivityNew) HomeDriver.openHome(program);
        ShopDevicesFragment shop = openShop(program, home);
        return program.click(home, shop.getView().findViewById(R.id.bringYourPhoneCardView));
    }
}
