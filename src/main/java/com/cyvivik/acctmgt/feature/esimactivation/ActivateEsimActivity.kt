/*
 * Hosts the eSIM activation flow as a Compose navigation graph. onCreate fills the base class's
 * dependency fields from the application component, builds a ViewModel factory and hands it to
 * SetupNavHost, whose graph starts at "inputdetails_screen" and uses horizontal slide transitions.
 * Routes reach the default back handling through callSuperOnBackPressed.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.cyvivik.acctmgt.di.CricketApplication
import dependency.DependencyProvider

class ActivateEsimActivity : BaseComposeActivity() {

    /**
     * The graph itself comes from NavHostGraphBuilder, which gets the factory, the controller and
     * this activity; the pop transitions run the slides the other way.
     */
    @Composable
    private fun SetupNavHost(navController: NavHostController, factory: ViewModelProvider.Factory) {
        NavHost(
            navController = navController,
            startDestination = "inputdetails_screen",
            enterTransition = EnterSlideTransition,
            exitTransition = ExitSlideTransition,
            popEnterTransition = EnterSlideTransitionReversed,
            popExitTransition = ExitSlideTransitionReversed,
            builder = NavHostGraphBuilder(factory, navController, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window's system-window fitting is set before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        super.onCreate(savedInstanceState)

        // inject the base activity's dependencies
        val component = CricketApplication.component

        // Each cast throws ClassCastException if a provider returns another type.
        firebaseAnalytics = component.firebaseAnalyticsProvider
            .get() as FirebaseAnalytics
        // The tracker is fetched, but the result is not kept.
        component.analyticsTrackerProvider.get()
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider
            .get() as SharedPreferencesRepository
        encryptionService = component.encryptionServiceProvider
            .get() as EncryptionService

        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider)

        DependencyProvider.lazy(component.tempDataRepositoryProvider)


        // A factory exists only when the application context is CricketApplication; otherwise
        // onCreate throws below before any content is set.
        val vmFactory: ViewModelProvider.Factory? = if (applicationContext is CricketApplication) {
            CricketApplication.component.createViewModelFactory()
        } else {
            null
        }

        if (vmFactory == null) {
            throw IllegalStateException("ViewModelFactory is not initialized")
        }

        // rememberNavController keeps one controller across recompositions of this content.
        setContent {
            SetupNavHost(rememberNavController(), vmFactory)
        }
    }

    /**
     * Runs the superclass back handling directly, so routes can leave the flow without going
     * through the nav controller.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /** The nav host of [activity], as the content lambdas (OnCreateContent, SetupNavHostUpdater) call it. */
        @JvmStatic
        @Composable
        fun setupNavHost(activity: ActivateEsimActivity, navController: NavHostController, factory: ViewModelProvider.Factory) {
            activity.SetupNavHost(navController, factory)
        }
    }
}
