/*
 * Hosts a Compose navigation graph that starts at "payment_overview" and links it to PayPal
 * checkout through the Braintree library. onCreateView builds both view models scoped to this
 * fragment from the application's factory and returns a ComposeView whose graph receives them,
 * along with the fragment itself so destinations can call back into it. paymentProvider and
 * paymentHandler start null, and until both are assigned, startPaymentCheck and startPaymentFlow
 * have no effect. Two activity-result launchers are registered when the fragment is constructed
 * and use the same PaymentResultCallback class, told apart only by the number passed to it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import app.analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalDataCollector
import app.auth3.PayPalBrowserSwitcher
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.dispatch2.MultiTaskHandler
import app.payment.analytics.PaymentAnalytics

class PaymentComposeFragment :
    Fragment(),
        CreditBaseContract {

    companion object {

        @Composable
        fun SetupNavHost(
            fragment: PaymentComposeFragment,
            navController: NavHostController,
            paymentViewModel: PaymentViewModel,
            alternativePaymentViewModel: AlternativePaymentViewModel
        ) {
            // Unlike the activity's review graph, the transitions and the whole destination set
            // come from lambda objects, and the builder gets the controller, this fragment and
            // both view models.
            NavHost(
                navController = navController,
                startDestination = "payment_overview",
                enterTransition = EnterTransitionLambda(),
                exitTransition = ExitTransitionLambda(),
                builder = PaymentNavGraphLambda(
                    navController, fragment,
                    paymentViewModel, alternativePaymentViewModel
                )
            )
        }
    }

    /**
     * Nullable because they are set in onCreateView, not at construction; onResume fills them in
     * if either is still null.
     */
    var paymentViewModel: PaymentViewModel? = null
    var alternativePaymentViewModel: AlternativePaymentViewModel? = null
    var paymentProvider: BraintreeClient? = null
    var paymentHandler: PayPalBrowserSwitcher? = null
    var paymentMethod: String? = null
    val tracker = EventLogger.getInstance()

    /**
     * If paymentProvider is null, the !! throws inside the try and the exception is only printed,
     * so the caller gets no signal that no device data was collected.
     */
    fun startPaymentCheck() {
        try {
            PayPalDataCollector(paymentProvider!!).collectDeviceData(
                requireActivity(),
                PaymentResultCallback(this, 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the fragment is attached, both paymentProvider and paymentHandler are set and
     * the provider has a browser switch result; in every other case it returns quietly.
     */
    fun startPaymentFlow() {
        val activity = activity ?: return
        val provider = paymentProvider
        if (provider != null && paymentHandler != null) {
            val payerId = provider.getBrowserSwitchResult(activity) ?: return

            paymentHandler?.handleBrowserSwitchResult(
                payerId,
                MultiTaskHandler(23, activity, this)
            )
        }
    }

    /**
     * Registered as a field initializer so registration happens at construction, as
     * registerForActivityResult requires; registering after the fragment is created throws
     * IllegalStateException.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentResultCallback(this, 1)
    )

    val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            PaymentResultCallback(this, 2)
        )

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        // requireActivity throws if the fragment is not attached.
        val application = requireActivity().applicationContext
        val viewModelFactory =
            (if (application is CricketApplication) CricketApplication.viewModelFactory() else null)
                ?: throw IllegalStateException("ViewModelFactory is not initialized")

        // Initialize ViewModels using Factory
        paymentViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PaymentViewModel::class.java]
        alternativePaymentViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AlternativePaymentViewModel::class.java]

        return ComposeView(requireContext()).apply {
            // Disposal of the composition follows the view tree's lifecycle owner, so the graph is
            // torn down with the fragment's view rather than when the view detaches from its
            // window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The !! assertions hold because both view models are assigned earlier in this
                // same call.
                SetupNavHost(
                    this@PaymentComposeFragment,
                    rememberNavController(),
                    paymentViewModel!!,
                    alternativePaymentViewModel!!
                )
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * ViewModelProvider with the same owner returns the instance it already stores, so an existing
     * view model is not replaced; any failure here is printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        // ViewModels should already be initialized from onCreateView
        // But if they weren't for some reason, initialize them
        if (paymentViewModel == null || alternativePaymentViewModel == null) {
            try {
                val application = requireActivity().applicationContext
                val viewModelFactory =
                    (if (application is CricketApplication) CricketApplication.viewModelFactory() else null)
                        ?: throw IllegalStateException("ViewModelFactory is not initialized")

                // Initialize ViewModels using Factory
                paymentViewModel = ViewModelProvider(
                    this,
                    viewModelFactory
                )[PaymentViewModel::class.java]
                alternativePaymentViewModel = ViewModelProvider(
                    this,
                    viewModelFactory
                )[AlternativePaymentViewModel::class.java]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * PayPal on the overview: with the Braintree token the view model fetches, paymentProvider and
     * paymentHandler are set (DispatchRunnable 18), then a PayPal payment starts for the amount.
     */
    fun startPayPalPayment(amount: Double) {
        // Does nothing when alternativePaymentViewModel is null.
        alternativePaymentViewModel?.fetchBraintreeToken(PayPalTokenCallback(this, PayPalStartAction(amount, this)))
    }

    /**
     * Ends the payment flow (the overview's finish event): pops this fragment off its back stack,
     * or closes the host activity when the fragment is its only content.
     */
    fun finish() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the pop takes effect after finish returns.
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
