package com.cyvivik.acctmgt.feature.addsingleline

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.order.state.CompatibilityStatusDetails
import app.order.state.FormStateHolder
import app.singleton.CreateOrderState
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import backend.BackendServer
import backend.ServiceCatalog
import com.cyvivik.acctmgt.HomeDriver
import com.cyvivik.acctmgt.ProgramDriver
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.ShadowDexFile
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import com.cyvivik.acctmgt.feature.addsingleline.view.ByodSingleLineErrorScreen
import com.cyvivik.acctmgt.feature.addsingleline.view.CreateOrderClickAction
import com.cyvivik.acctmgt.feature.addsingleline.view.SubmitBillingAddressAction
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ReviewOrderScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import com.cyvivik.acctmgt.feature.login.SignIn
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * addline-byod, review step: the flow's activity is not built here, so the review screen runs as
 * its destination runs it, in the signed-in session with the graph's view models, for an order
 * the plan and customer steps opened: it shows the order's preview from the backend stand-in,
 * keeps "Confirm order" off until a card is entered and the terms are accepted, and a card
 * entered in the payment sheet pays and submits the order (the new line joins the account), after
 * which the screen goes on to the confirmation with the card's brand and last four digits; a
 * preview the stand-in refuses takes the screen to the error screen with the refusal's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cyvivik.acctmgt.feature.unlock"], shadows = [SignIn.ShadowRsuProtocolHandler::class, ShadowDexFile::class])
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
class AddLineReviewOrderTest {
    private val imei = "490154203237518"
    private val checked = CompatibilityStatusDetails(
        "", "30303", true, false, "Google", "", false, false, true, imei, "ANDROID",
        AddSingleLineSelectionType.GET_NEW_NUMBER
    )

    @Before
    fun startBackend() {
        BackendServer.start()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    private fun answer(state: StateFlow<SingletonBase>): SingletonBase {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val value = state.value
            if (value is SuccessState || value is ErrorState) return value
            Thread.sleep(20)
        }
        return state.value
    }

    /** The plan step as AddSingleLinePlanTest runs it: the open order's id. */
    private fun openOrder(planSku: String): String {
        val plans = CricketApplication.component.addSingleLineViewModel2Factory.get() as AddSingleLineViewModel2
        val isLoading = Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) }
        CreateOrderClickAction(isLoading, plans, RuntimeEnvironment.getApplication(), checked, mutableStateOf(planSku))()
        return ((answer(plans.errorState) as SuccessState).data as CreateOrderState).createOrderResponse!!.data.orderId
    }

    /** The customer step as AddSingleLinePlanTest runs it: the customer and billing address on the order. */
    private fun putCustomer(orderId: String) {
        val customers = CricketApplication.component.customerOrderViewModelProvider.get() as CustomerOrderViewModel
        SubmitBillingAddressAction(customers, orderId, FormStateHolder().apply {
            firstName.value = "Robin"
            lastName.value = "Lane"
            email.value = "robin.lane@example.com"
            addressLine1.value = "12 Peachtree St"
            addressLine2.value = ""
            city.value = "Atlanta"
            state.value = "GA"
            zipCode.value = "30303"
        })("")
        assertTrue(answer(customers.orderState) is SuccessState)
    }

    /**
     * The review screen for the order as its destination shows it, in a nav host with the two
     * routes it goes on to (as the flow's graph names them); [left] gets the route's arguments.
     */
    private fun review(orderId: String, left: MutableMap<String, String?>): ComponentActivity {
        val review = CricketApplication.component.addSingleLineViewModelProvider.get() as AddSingleLineViewModel
        val payment = CricketApplication.component.paymentViewModelProvider.get() as PaymentViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "review") {
                composable("review") {
                    ReviewOrderScreen(
                        navController, payment, review, {}, orderId, "Robin Lane",
                        listOf("12 PEACHTREE ST", "ATLANTA, GA 30303"), null, "4045550123",
                        "robin.lane@example.com", {}, {}, {}
                    )
                }
                composable("orderConfirmationScreen?{orderSubmitResponse}/{paymentType}/{paymentCardLast4}") { entry ->
                    listOf("paymentType", "paymentCardLast4").forEach { left[it] = entry.arguments?.getString(it) }
                    Text("Order placed")
                }
                composable("byodSingleLineErrorScreen?{errorTitle}/{errorContent}/{description}/{imageRes}") { entry ->
                    listOf("errorTitle", "description").forEach { left[it] = entry.arguments?.getString(it) }
                    Text("Error")
                }
            }
        }
        return activity
    }

    @Test
    fun theReviewShowsThePreviewAndACardPaysAndSubmitsTheOrder() {
        HomeDriver.signInToHome(ProgramDriver())
        val orderId = openOrder("40UNLPP1")
        putCustomer(orderId)
        val left = mutableMapOf<String, String?>()
        val activity = review(orderId, left)
        ProgramDriver.waitUntil("the order preview") { ComposeSemantics.texts(activity).contains("Due today") }

        // The preview as the stand-in prices it: the plan's monthly price is the new monthly total.
        val plan = ServiceCatalog.plan("40UNLPP1").price
        val shown = ComposeSemantics.texts(activity)
        assertTrue(shown.toString(), shown.contains("Review order"))
        assertTrue(shown.toString(), shown.contains(String.format(Locale.US, "$%.2f", plan)))
        assertTrue(shown.toString(), shown.contains("robin.lane@example.com"))

        // No payment method and no terms yet: the order cannot be placed.
        assertFalse(ComposeSemantics.isEnabled(activity, "Confirm order"))

        ComposeSemantics.clickLast(activity, "Edit")
        ComposeSemantics.typeInWindows(0, "Robin Lane")
        ComposeSemantics.typeInWindows(1, "4111111111111111")
        ComposeSemantics.typeInWindows(2, "12/39")
        ComposeSemantics.typeInWindows(3, "123")
        ComposeSemantics.typeInWindows(4, "30303")
        ComposeSemantics.clickInWindows("Use this card")
        assertTrue(ComposeSemantics.texts(activity).toString(), ComposeSemantics.texts(activity).contains("•••• 1111"))
        // A card alone is not enough: the terms are still to accept.
        assertFalse(ComposeSemantics.isEnabled(activity, "Confirm order"))
        assertNull(BackendServer.get().state().shop.addLineOrders[orderId]!!.preAuthToken)

        ComposeSemantics.click(activity, "I agree to the terms and conditions above")
        ComposeSemantics.click(activity, "Confirm order")
        ProgramDriver.waitUntil("the confirmation") { left.isNotEmpty() }

        assertEquals("VISA", left["paymentType"])
        assertEquals("1111", left["paymentCardLast4"])
        val order = BackendServer.get().state().shop.addLineOrders[orderId]!!
        assertEquals("VISA 1111", order.paidWith)
        val ctn = order.submittedCtn!!
        assertEquals("40UNLPP1", BackendServer.get().state().line(ctn)!!.planSku)
    }

    @Test
    fun aPreviewTheStandInRefusesGoesToTheErrorScreenAndNothingIsPaid() {
        HomeDriver.signInToHome(ProgramDriver())
        // No customer on the order: the stand-in prices it and refuses its preview.
        val orderId = openOrder("40UNLPP1")
        val left = mutableMapOf<String, String?>()
        review(orderId, left)
        ProgramDriver.waitUntil("the error screen") { left.isNotEmpty() }

        assertEquals("ONL-CUST-400", left["description"])
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_your_order_has_not_been_submitted), left["errorTitle"])
        val order = BackendServer.get().state().shop.addLineOrders[orderId]!!
        assertNull(order.preAuthToken)
        assertNull(order.submittedCtn)
    }

    @Test
    fun aStoredAutoPayCardIsNotChosenWhileTheAutoPayOptionIsOff() {
        // AutoPay is on for the account, but the remote config's autopay payment option is not.
        BackendServer.get().state().billing.enrollAutoPay("4111111111111111", "Pat Customer", "VISA", 12, 2039, "4045550123")
        HomeDriver.signInToHome(ProgramDriver())
        val orderId = openOrder("40UNLPP1")
        putCustomer(orderId)
        val activity = review(orderId, mutableMapOf())
        ProgramDriver.waitUntil("the order preview") { ComposeSemantics.texts(activity).contains("Due today") }

        // Only a new card is offered, so the terms alone do not let the order be placed.
        ComposeSemantics.click(activity, "I agree to the terms and conditions above")
        assertFalse(ComposeSemantics.isEnabled(activity, "Confirm order"))
    }

    @Test
    fun theErrorScreenShowsTheRefusalAndTryAgainGoesBack() {
        HomeDriver.signInToHome(ProgramDriver())
        // No customer on the order: the stand-in refuses its preview.
        val orderId = openOrder("40UNLPP1")
        val review = CricketApplication.component.addSingleLineViewModelProvider.get() as AddSingleLineViewModel
        val payment = CricketApplication.component.paymentViewModelProvider.get() as PaymentViewModel
        val byod = CricketApplication.component.byodViewModelFactory.get() as ByodViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var errorShown = false
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "start") {
                composable("start") {
                    if (errorShown) Text("Before the error") else ReviewOrderScreen(
                        navController, payment, review, {}, orderId, "Robin Lane", emptyList(), null, "4045550123",
                        "robin.lane@example.com", {}, {}, {}
                    )
                }
                composable(
                    "byodSingleLineErrorScreen?{errorTitle}/{errorContent}/{description}/{imageRes}",
                    listOf(navArgument("imageRes") { type = NavType.IntType })
                ) { entry ->
                    errorShown = true
                    ByodSingleLineErrorScreen(
                        byod, navController, {}, entry.arguments?.getString("errorTitle"),
                        entry.arguments?.getString("errorContent"), entry.arguments?.getString("description"),
                        entry.arguments!!.getInt("imageRes")
                    )
                }
            }
        }
        val title = RuntimeEnvironment.getApplication().getString(R.string.msg_your_order_has_not_been_submitted)
        ProgramDriver.waitUntil("the error screen") { errorShown }
        ProgramDriver.waitUntil("the error's title") { ComposeSemantics.texts(activity).contains(title) }

        ComposeSemantics.clickLast(activity, "Try again")
        ProgramDriver.waitUntil("the screen before") { ComposeSemantics.texts(activity).contains("Before the error") }
    }
}
