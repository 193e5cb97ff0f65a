package com.cyvivik.acctmgt.feature.addsingleline

import android.app.Activity
import backend.BackendServer
import backend.ShopState
import com.cyvivik.acctmgt.ProgramDriver
import com.cyvivik.acctmgt.feature.login.SignIn
import com.cyvivik.acctmgt.feature.shop.ShopTabTest
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * addline-byod: from Home's shop tab with the native flow on, "Bring your phone" opens the add-a-line
 * flow with the catalog's eSIM price, and the flow is gone by its views:
 * a new number, the IMEI and ZIP check, the compatibility status, the plan (the capped plan's tab,
 * then select plan: the stand-in opens the order), the customer information form, the review and
 * payment, to the confirmation; a number brought from another carrier comes with the new line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cyvivik.acctmgt.feature.unlock"], shadows = [SignIn.ShadowRsuProtocolHandler::class])
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
class AddSingleLineTest {

    @Before
    fun startBackend() {
        BackendServer.start()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    private fun shows(activity: Activity, text: String) =
        ProgramDriver.waitUntil(text) { ComposeSemantics.texts(activity).any { it.contains(text) } }

    /** The flow by its views, with the number option given (and the number to bring), to the confirmation. */
    private fun orderALine(option: String, number: String?): ShopState.AddLineOrder {
        val program = ProgramDriver()
        val flow = ShopTabTest.bringYourPhoneNatively(program)
        assertTrue(flow is AddSingleLineActivity)

        assertTrue(ComposeSemantics.texts(flow).contains("Free"))
        ComposeSemantics.click(flow, option)
        ComposeSemantics.click(flow, "Continue")
        shows(flow, "I agree to the compatibility check")
        ComposeSemantics.type(flow, 0, "490154203237518")
        ComposeSemantics.type(flow, 1, "30303")
        number?.let { ComposeSemantics.type(flow, 2, it) }
        ComposeSemantics.click(flow, "I agree to the compatibility check")
        ComposeSemantics.clickLast(flow, "Check compatibility")
        shows(flow, "Your phone is compatible")
        assertTrue(ComposeSemantics.texts(flow).contains("Zip Code: 30303"))

        ComposeSemantics.click(flow, "Continue")
        shows(flow, "Capped Data")
        // each plan's tab shows its monthly price and its data
        ComposeSemantics.click(flow, "Unlimited")
        shows(flow, "Unlimited Data")
        assertTrue(ComposeSemantics.texts(flow).contains("$40.00/mo"))
        ComposeSemantics.click(flow, "Capped Data")
        shows(flow, "10GB Data")
        assertTrue(ComposeSemantics.texts(flow).contains("$35.00/mo"))
        // the plan's header picture, loaded from the stand-in (kept by the image loader after the first test)
        ProgramDriver.waitUntil("the plan's header") { ComposeSemantics.loadedImage(flow, "Capped Data per month. 5G") != null }
        ComposeSemantics.clickLast(flow, "Select plan")
        shows(flow, "Review order")

        val order = BackendServer.get().state().shop.addLineOrders.values.single()
        assertEquals("35CAPPP1", order.planSku)
        assertEquals("490154203237518", order.imei)
        assertEquals("30303", order.zip)

        // The customer form: name, e-mail and billing address; Review order checks the address and
        // puts the customer on the order (an address with no dot in its domain is refused, with a message under it), and the review screen shows the stand-in's preview with the plan by its name.
        listOf("Robin", "Lane", "robin.lane@example.com", "12 Peachtree St").forEachIndexed { i, text -> ComposeSemantics.type(flow, i, text) }
        ComposeSemantics.type(flow, 5, "Atlanta")
        ComposeSemantics.type(flow, 6, "GA")
        ComposeSemantics.type(flow, 7, "30303")
        ComposeSemantics.type(flow, 2, "pat@example")
        assertFalse(ComposeSemantics.isEnabled(flow, "Review order"))
        assertTrue(ComposeSemantics.texts(flow).contains("Enter a valid email address."))
        ComposeSemantics.type(flow, 2, "robin.lane@example.com")
        ComposeSemantics.click(flow, "Review order")
        shows(flow, "Due today")
        assertTrue(ComposeSemantics.texts(flow).contains("robin.lane@example.com"))
        assertTrue(ComposeSemantics.texts(flow).contains("Capped Data"))

        // Down to the terms (agreed), a card in the payment sheet, and the order is paid and submitted.
        ComposeSemantics.click(flow, "I agree to the terms and conditions above")
        ComposeSemantics.clickLast(flow, "Edit")
        ComposeSemantics.typeInWindows(0, "Robin Lane")
        ComposeSemantics.typeInWindows(1, "4111111111111111")
        ComposeSemantics.typeInWindows(2, "12/39")
        ComposeSemantics.typeInWindows(3, "123")
        ComposeSemantics.typeInWindows(4, "30303")
        ComposeSemantics.clickInWindows("Use this card")
        ComposeSemantics.click(flow, "Confirm order")
        val nav = (flow as AddSingleLineActivity).navController!!
        ProgramDriver.waitUntil("the confirmation") { nav.currentDestination?.route?.startsWith("orderConfirmationScreen") == true }
        assertEquals("VISA 1111", order.paidWith)
        return order
    }

    @Test
    fun theCheckedPhoneGetsANewNumberOnThePlanChosen() {
        val order = orderALine("Get a new number", null)

        // The new line is on the account, on the plan chosen, for the customer named.
        val line = BackendServer.get().state().line(order.submittedCtn!!)!!
        assertEquals("35CAPPP1", line.planSku)
        assertEquals("Robin", line.nickname)
    }

    @Test
    fun aZipUpdatedOnTheStatusIsCheckedAndShown() {
        val flow = ShopTabTest.bringYourPhoneNatively(ProgramDriver())
        ComposeSemantics.click(flow, "Get a new number")
        ComposeSemantics.click(flow, "Continue")
        shows(flow, "I agree to the compatibility check")
        ComposeSemantics.type(flow, 0, "490154203237518")
        ComposeSemantics.type(flow, 1, "30303")
        ComposeSemantics.click(flow, "I agree to the compatibility check")
        ComposeSemantics.clickLast(flow, "Check compatibility")
        shows(flow, "Your phone is compatible")

        // Edit opens the zip sheet; the zip updated there is checked, and the status shows it.
        ComposeSemantics.click(flow, "Edit")
        ComposeSemantics.typeInWindows(0, "30305")
        ComposeSemantics.clickInWindows("Update")
        shows(flow, "Zip Code: 30305")
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/onlineadapter/v1/zipcodes/30305/validate"))
    }

    @Test
    fun aNumberFromAnotherCarrierComesWithTheLine() {
        val order = orderALine("Bring your own number", "7705550142")

        assertEquals("7705550142", order.submittedCtn)
        assertEquals("35CAPPP1", BackendServer.get().state().line("7705550142")!!.planSku)
    }
}
