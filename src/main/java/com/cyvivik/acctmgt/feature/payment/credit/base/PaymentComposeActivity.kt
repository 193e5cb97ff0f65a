/*
 * Shows a payment review flow in Compose and hands the user's choice back to the launching caller
 * as an activity result. onCreate injects dependencies, gets a view model factory from the
 * application and builds both view models scoped to this activity before setting content, so the
 * graph always receives initialized view models. The "screenType" extra picks the content, and a
 * missing extra counts as "review". On the review screen, editing or changing the amount each ends
 * the activity with RESULT_OK, while the confirmation destination takes its payment method from
 * its route.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.payment.credit.confirmation.PaymentConfirmationScreen
import com.cyvivik.acctmgt.feature.payment.credit.review.PaymentReviewScreen
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentComposeActivity : BaseComposeActivity() {

    companion object {

        /**
         * The review screen gets paymentMethod and amountDue from these parameters, not from the
         * route arguments. onCreate passes the intent's "paymentMethod" and "amountDue" extras.
         */
        @Composable
        fun SetupReviewNavHost(
            activity: PaymentComposeActivity,
            navController: NavHostController,
            viewModel: PaymentViewModel,
            alternativePaymentViewModel: AlternativePaymentViewModel,
            paymentMethod: String = "",
            amountDue: Double = 0.0
        ) {
            // The start route leaves its placeholders unfilled, so on first display both nullable
            // arguments arrive as null; the review screen is unaffected because it reads
            // paymentMethod and amountDue from this function's parameters.
            NavHost(
                navController = navController,
                startDestination = "payment_review?paymentMethod={paymentMethod}&amountDue={amountDue}",
                enterTransition = NavGraphTransitions.enterTransition,
                exitTransition = NavGraphTransitions.exitTransition,
            ) {
                // Payment Review Screen - Args: paymentMethod and amountDue
                composable(
                    route = "payment_review?paymentMethod={paymentMethod}&amountDue={amountDue}",
                    arguments = listOf(
                        navArgument("paymentMethod", NavGraphTransitions.paymentMethodArgument),
                        navArgument("amountDue", NavGraphTransitions.amountDueArgument)
                    )
                ) {
                    // Both callbacks finish with RESULT_OK, so the caller tells them apart only by
                    // which extra is present: "extra_returning_from_review" set to true, or
                    // "extra_updated_amount" holding the new amount.
                    PaymentReviewScreen(
                        controller = navController,
                        amount = amountDue,
                        paymentMethod = paymentMethod,
                        onEditClick = {
                            val resultIntent = Intent()
                            resultIntent.putExtra("extra_returning_from_review", true)
                            activity.setResult(RESULT_OK, resultIntent)
                            activity.finish()
                        },
                        onAmountChange = { updatedAmount ->
                            val returnIntent = Intent()
                            returnIntent.putExtra("extra_updated_amount", updatedAmount)
                            activity.setResult(RESULT_OK, returnIntent)
                            activity.finish()
                        },
                        paymentViewModel = viewModel
                    )
                }

                // Payment Success Screen - Args: paymentMethod
                composable(
                    route = "payment_success?paymentMethod={paymentMethod}",
                    arguments = listOf(
                        navArgument("paymentMethod", NavGraphTransitions.successPaymentMethodArgument)
                    )
                ) { backStackEntry ->
                    val method = backStackEntry.arguments?.getString("paymentMethod") ?: ""
                    // Shown for a route such as "payment_success?paymentMethod=X"; when the
                    // argument is absent or null, method becomes an empty string.
                    PaymentConfirmationScreen(
                        controller = navController,
                        paymentFrom = method,
                        paymentViewModel = viewModel,
                        alternativePaymentViewModel = alternativePaymentViewModel
                    )
                }
            }
        }
    }

    /**
     * Assigned in onCreate before setContent; reading either one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentViewModel: PaymentViewModel
    lateinit var alternativePaymentViewModel: AlternativePaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject Dependencies
        CricketApplication.injectActivity(this)

        val application = applicationContext
        // The factory is taken only when the application context is a CricketApplication;
        // otherwise, or when the factory is null, onCreate stops with IllegalStateException.
        val viewModelFactory =
                (if (application is CricketApplication) CricketApplication.viewModelFactory() else null)
                        ?: throw IllegalStateException("ViewModelFactory is not initialized")

        // ViewModel setup using Factory
        paymentViewModel = ViewModelProvider(
                this,
                viewModelFactory,
        )[PaymentViewModel::class.java]
        alternativePaymentViewModel = ViewModelProvider(this, viewModelFactory)[AlternativePaymentViewModel::class.java]

        // Retrieve screen type from intent
        val screenType = intent.getStringExtra("screenType") ?: "review"

        setContent {
            val navController = rememberNavController()
            // Any screenType other than "review" leaves the composition empty, so the activity
            // shows no screen.
            if (screenType == "review") {
                // Missing extras fall back to an empty payment method and an amount of 0.0, the
                // same values as the parameter defaults.
                SetupReviewNavHost(
                        this,
                        navController,
                        paymentViewModel,
                        alternativePaymentViewModel,
                        intent.getStringExtra("paymentMethod") ?: "",
                        intent.getDoubleExtra("amountDue", 0.0),
                )
            }
        }
    }
}
