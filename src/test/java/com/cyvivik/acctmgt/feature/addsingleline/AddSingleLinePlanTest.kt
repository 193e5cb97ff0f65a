package com.cyvivik.acctmgt.feature.addsingleline

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.order.state.CompatibilityStatusDetails
import app.order.state.ByodCustomerOrderState
import app.order.state.FormStateHolder
import app.singleton.CreateOrderState
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import backend.BackendServer
import com.cyvivik.acctmgt.ProgramDriver
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest
import com.cyvivik.acctmgt.data.model.request.byod.Device
import com.cyvivik.acctmgt.data.model.request.byod.Line
import com.cyvivik.acctmgt.data.model.request.byod.Sim
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import com.cyvivik.acctmgt.feature.addsingleline.view.CreateOrderClickAction
import com.cyvivik.acctmgt.feature.addsingleline.view.SubmitBillingAddressAction
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.modal.compose.DynamicBottomSheetModalContent
import com.cyvivik.acctmgt.feature.modal.compose.LoadModalContentCoroutine
import com.cyvivik.acctmgt.feature.pay.PaySession
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/**
 * addline-byod, plan step: the flow's activity is not built yet (README), so the plan screen's work
 * runs as the screen runs it, on the graph's AddSingleLineViewModel2 in the signed-in session: the
 * screen loads the checked device's plans and labels (submitVoicePlanForBYODLine), and its select-plan
 * button (CreateOrderClickAction) creates the order of the plan on the current page; the customer
 * step (SubmitBillingAddressAction on the graph's CustomerOrderViewModel) validates the billing
 * address and puts the customer on that order.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
class AddSingleLinePlanTest {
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

    private fun viewModel(): AddSingleLineViewModel2 {
        PaySession.signedIn()
        RuntimeEnvironment.getApplication()
        return CricketApplication.component.addSingleLineViewModel2Factory.get() as AddSingleLineViewModel2
    }

    /** Runs the main looper until the state holds an answer (success or error). */
    private fun answer(state: StateFlow<SingletonBase>): SingletonBase {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val value = state.value
            if (value is SuccessState || value is ErrorState) return value
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun theCheckedDeviceGetsThePlansAndThePlanChosenBecomesTheOrder() {
        val viewModel = viewModel()

        viewModel.submitVoicePlanForBYODLine(imei)

        assertTrue(answer(viewModel.ctnEligibilityState) is SuccessState)
        assertTrue(answer(viewModel.zipEligibilityState) is SuccessState)
        assertEquals(listOf("Capped Data", "Unlimited", "Unlimited More", "Unlimited Plus"), viewModel.pendingState.value.map { it.planName })
        assertEquals("10GB", viewModel.pendingState.value[0].dataSpeed)
        assertEquals("Unlimited", viewModel.pendingState.value[1].dataSpeed)

        // The pager's current page sets the selected plan; the select-plan button orders it.
        val isLoading = Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>().apply { element = mutableStateOf(false) }
        CreateOrderClickAction(isLoading, viewModel, RuntimeEnvironment.getApplication(), checked, mutableStateOf("35CAPPP1"))()

        val created = answer(viewModel.errorState)
        val orderId = ((created as SuccessState).data as CreateOrderState).createOrderResponse!!.data.orderId
        val order = BackendServer.get().state().shop.addLineOrders[orderId]!!
        assertEquals("35CAPPP1", order.planSku)
        assertEquals(imei, order.imei)
        assertEquals("30303", order.zip)
    }

    @Test
    fun aPlanLinksModalThatCannotLoadSaysSo() {
        val viewModel = viewModel()
        BackendServer.stop() // the phone loses its connection

        // A plan's "modalAction/" link opens the sheet, which fetches its content and shows its state.
        runBlocking { viewModel.LoadModalContentCoroutine("plans") }
        ProgramDriver.waitUntil("the load to end") { !viewModel.formState.value.isLoading }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DynamicBottomSheetModalContent(viewModel.formState.value) {} }

        ProgramDriver.waitUntil("the sheet's error") { ComposeSemantics.texts(activity).contains("Unable to load content") }
    }

    @Test
    fun aPlanTheCatalogDoesNotOfferIsRefused() {
        val viewModel = viewModel()

        viewModel.getOrderDetails(
            CreateOrderRequest(listOf(Line(Sim("STHN4005"), Sim("PLAN_GONE"), Device(imei, "ANDROID"), true, "30303")), "MYCKT"),
            checked
        )

        assertEquals("ONL-PLAN-400", (answer(viewModel.errorState) as ErrorState).errorCode)
        assertTrue(BackendServer.get().state().shop.addLineOrders.isEmpty())
    }

    private fun customerForm(zip: String) = FormStateHolder().apply {
        firstName.value = "Robin"
        lastName.value = "Lane"
        email.value = "robin.lane@example.com"
        addressLine1.value = "12 Peachtree St"
        addressLine2.value = ""
        city.value = "Atlanta"
        state.value = "GA"
        zipCode.value = zip
    }

    @Test
    fun theCustomerStepValidatesTheBillingAddressAndPutsTheCustomerOnTheOrder() {
        val plans = viewModel()
        val isLoading = Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>().apply { element = mutableStateOf(false) }
        CreateOrderClickAction(isLoading, plans, RuntimeEnvironment.getApplication(), checked, mutableStateOf("40UNLPP1"))()
        val orderId = ((answer(plans.errorState) as SuccessState).data as CreateOrderState).createOrderResponse!!.data.orderId
        val customers = CricketApplication.component.customerOrderViewModelProvider.get() as CustomerOrderViewModel

        // A ZIP of four digits is refused by the address check; nothing reaches the order.
        SubmitBillingAddressAction(customers, orderId, customerForm("3030"))("")
        assertEquals("BA-400-zip", (answer(customers.billingAddressState) as ErrorState).errorCode)
        assertNull(BackendServer.get().state().shop.addLineOrders[orderId]!!.email)

        customers.resetStates()
        SubmitBillingAddressAction(customers, orderId, customerForm("30303"))("")
        val put = (answer(customers.orderState) as SuccessState).data as ByodCustomerOrderState
        assertEquals("12 PEACHTREE ST", put.validBillingAddress.addressLine1)
        val order = BackendServer.get().state().shop.addLineOrders[orderId]!!
        assertEquals("robin.lane@example.com", order.email)
        assertEquals("Robin", order.firstName)
        assertEquals("12 PEACHTREE ST, ATLANTA, GA 30303", order.billingAddress)
    }
}
