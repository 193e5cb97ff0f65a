/*
 * Runs the credit payment flow as a Compose screen. onCreate gets a ViewModel factory from the
 * application's service locator, then sets content that creates a navigation controller and a
 * NavHost. One PaymentViewModel is created for the current ViewModelStoreOwner and passed,
 * together with this activity, to paymentNavGraph. Navigation starts at "payment_overview" with no
 * enter or exit animations.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the content inside the system bar insets instead of drawing it edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        CricketApplication.attachActivity(this)
        val cricketApplication = applicationContext as? CricketApplication
        // The factory is only looked up when running inside the app's own Application class
        val viewModelFactory = (if (cricketApplication != null) {
            CricketApplication.serviceLocator.getViewModelFactory()
        } else {
            // A different Application class or a null factory both end in the
            // IllegalStateException below, so no content is set without a factory.
            null
        }) ?: throw IllegalStateException("ViewModelFactory is not initialized")

        setContent {
            // The remembered controller survives recomposition, so the back stack is not reset.
            val navController = rememberNavController()
            SetupNavHost(navController, viewModelFactory)
        }
    }

    @Composable
    private fun SetupNavHost(
        navController: NavHostController,
        viewModelFactory: ViewModelProvider.Factory
    ) {
        // Composition stops at once if no owner is in scope.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Owners that offer default extras, such as saved-state data, pass them to the factory;
        // other owners give it an empty set.
        val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The same instance is returned for this owner on every recomposition, so the factory
        // creates it only once.
        val paymentViewModel: PaymentViewModel = viewModel(
            viewModelStoreOwner,
            factory = viewModelFactory,
            extras = creationExtras
        )
        // The graph built by paymentNavGraph must define the "payment_overview" route used as the
        // start destination.
        NavHost(
            navController = navController,
            startDestination = "payment_overview",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            builder = { paymentNavGraph(this@PaymentActivity, paymentViewModel) }
        )
    }
}
