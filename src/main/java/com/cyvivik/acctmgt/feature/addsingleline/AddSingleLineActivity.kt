/*
 * Hosts the add-single-line flow as a Compose navigation graph that starts at chooseNumberScreen.
 * onCreate injects dependencies and gets the view-model factory from the application component. It
 * then sets content that creates the nav controller, stores it in navController, and provides one
 * FormStateHolder to every screen through localFormState. When the activity resumes, or receives a
 * new intent while the current route is the review-order screen, it submits payment for the view
 * model's stored order preview.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.order.state.FormStateHolder
import app.order.state.localFormState
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel

class AddSingleLineActivity : BaseComposeActivity() {

    @JvmField
    var navController: NavHostController? = null
    @JvmField
    var viewModel: AddSingleLineViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the content laid out inside the system bars instead of edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // Fills the dependencies held by the base activity
        CricketApplication.injectActivity(this)
        // The factory is null when the application context is not a CricketApplication;
        // checkNotNull then throws an IllegalStateException with the given message.
        val factory = (applicationContext as? CricketApplication)?.let { CricketApplication.component.createViewModelFactory() }

        checkNotNull(factory) { "ViewModelFactory is not initialized" }

        setContent {
            val navController = rememberNavController()
            // Kept in the field so handleReviewOrderRoute, which runs outside composition, can
            // read the current destination.
            this.navController = navController
            // One form state for all the flow's screens (the IMEI and ZIP checked, the customer's details).
            CompositionLocalProvider(localFormState provides remember { FormStateHolder() }) {
                SetupNavHost(navController, factory)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later calls to getIntent see the newest one.
        setIntent(intent)

        handleReviewOrderRoute()
    }

    override fun onResume() {
        super.onResume()
        handleReviewOrderRoute()
    }

    /**
     * Returns without doing anything in any of these cases: there is no controller yet, there is
     * no destination, the route lacks the case-sensitive substring "reviewOrderScreen", viewModel
     * is unset, or there is no orderPreview. A route such as "reviewOrderScreen/{id}" still
     * matches.
     */
    private fun handleReviewOrderRoute() {
        val navController = navController ?: return
        val currentRoute = navController.currentDestination?.route ?: return
        if (!currentRoute.contains("reviewOrderScreen", ignoreCase = false)) {
            return
        }

        val viewModel = viewModel ?: return
        val orderPreview = viewModel.orderPreview ?: return
        viewModel.submitPaymentForPreview(this, orderPreview)
    }

    @Composable
    fun SetupNavHost(
        navController: NavHostController,
        factory: ViewModelProvider.Factory,
    ) {
        // Push navigation slides screens in and out, and pop navigation uses the from-left
        // variants; the destinations come from AddSingleLineNavGraphBuilder, given the factory,
        // the controller and this activity.
        NavHost(
            navController = navController,
            startDestination = "chooseNumberScreen",
            enterTransition = EnterSlideInTransition.instance,
            exitTransition = ExitSlideOutTransition.instance,
            popEnterTransition = EnterSlideInFromLeftTransition.instance,
            popExitTransition = ExitSlideOutFromLeftTransition.instance,
            builder = AddSingleLineNavGraphBuilder(factory, navController, this),
        )
    }
}
