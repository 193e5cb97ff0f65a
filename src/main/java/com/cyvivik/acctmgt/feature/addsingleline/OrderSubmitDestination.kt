/*
 * Composable destination for the order confirmation screen. It reads three string arguments from
 * the back-stack entry: a Gson-encoded order submit response, the payment type, and the card's
 * last four digits. It then gets a PriceViewModel from the current ViewModelStoreOwner with the
 * injected factory. The close, add-another-line and done buttons each leave this activity for the
 * home activity, each through a different action.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.google.gson.Gson
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse
import com.cyvivik.acctmgt.feature.addsingleline.view.OrderConfirmationScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class OrderSubmitDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val activity: AddSingleLineActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val orderSubmitResponseString =
            navBackStackEntry.arguments?.getString("orderSubmitResponse")
        // Null when the argument is absent, and the screen then gets null order data.
        val orderSubmitResponse =
            orderSubmitResponseString?.let { Gson().fromJson(it, OrderSubmitResponse::class.java) } // Deserialize
        // Missing payment values fall back to empty strings, so the screen always receives
        // non-null text.
        val paymentType = navBackStackEntry.arguments?.getString("paymentType") ?: ""
        val paymentCardLast4 = navBackStackEntry.arguments?.getString("paymentCardLast4") ?: ""

        // Throws if no owner is in the composition, because the view model cannot be scoped
        // without one.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val priceViewModel: PriceViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = customFactory,
            extras = creationExtras
        )

        OrderConfirmationScreen(
            viewModel = priceViewModel,
            onCloseClicked = NavigateHomeAction(activity),
            onAddAnotherLineClicked = RedirectHomeAction(activity),
            onDoneClicked = ExitToHomeAction(activity),
            orderSubmitData = orderSubmitResponse?.data,
            cardType = paymentType,
            cardLastFour = paymentCardLast4,
        )
    }
}
