/*
 * Builds the review-order screen from the route arguments and two view models made by the shared
 * factory. While this destination is composed, it registers the AddSingleLineViewModel on the
 * activity. It decodes the billing address JSON with Gson, formats it into display lines, and
 * passes everything to ReviewOrderScreen with callbacks that pop the nav stack or finish the
 * activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ReviewOrderScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class ReviewOrderNavDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: AddSingleLineActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val paymentViewModel: PaymentViewModel = viewModel(factory = customFactory)
        val addSingleLineViewModel: AddSingleLineViewModel = viewModel(
            factory = customFactory
        )
        // The effect is keyed on the view model, so the assignment runs again only when a
        // different instance comes back. Its disposal result comes from
        // AddSingleLineDisposableEffect.
        DisposableEffect(addSingleLineViewModel) {
            activity.viewModel = addSingleLineViewModel
            AddSingleLineDisposableEffect(activity, addSingleLineViewModel, 0)
        }
        val billingAddressJson = entry.arguments?.getString("billingAddress")
        // This is null when no billingAddress argument was passed, and every address part below
        // then drops out.
        val billingAddressResponse: BillingAddressValidationResponse? =
            billingAddressJson?.let {
                Gson().fromJson(
                    it,
                    BillingAddressValidationResponse::class.java
                )
            }
        // Missing name, email and order id arguments default to empty strings. With both names
        // missing, the full name passed below is a single space.
        val firstName = entry.arguments?.getString("firstName") ?: ""
        val lastName = entry.arguments?.getString("lastName") ?: ""
        val email = entry.arguments?.getString("email") ?: ""
        val orderId = entry.arguments?.getString("orderId") ?: ""
        // Street line first, then "city, state zip" built from whichever parts are present
        val addressLines =
            buildList {
                billingAddressResponse?.addressLine1?.takeIf { it.isNotBlank() }
                    ?.lowercase()?.let { add(it) }
                val city = billingAddressResponse?.city?.takeIf { it.isNotBlank() }?.lowercase()
                val state = billingAddressResponse?.state?.takeIf { it.isNotBlank() }
                val cityState = listOfNotNull(city, state).joinToString(", ").takeIf { it.isNotBlank() }
                val zip = billingAddressResponse?.zip?.takeIf { it.isNotBlank() }
                // Street and city are lowercased, while state and zip keep their case. Example:
                // line1 "A St", city "B", state "CD", zip "123" gives ["a st", "b, CD 123"]. With
                // state and zip blank, the second line is just "b". With all four blank, the list
                // is empty.
                listOfNotNull(cityState, zip).joinToString(" ")
                    .takeIf { it.isNotBlank() }?.let { add(it) }
            }
        // Edit customer pops one entry. Edit plan pops back to the selectPlanScreen route but
        // keeps that route, because inclusive is false.
        ReviewOrderScreen(
            navController,
            paymentViewModel,
            addSingleLineViewModel,
            { activity.finish() },
            orderId,
            "$firstName $lastName",
            addressLines,
            billingAddressResponse,
            "(123) 456-7890",
            email,
            onEditCustomerClicked = { navController.popBackStack() },
            onEditPlanClicked = { value -> navController.popBackStack("selectPlanScreen", false) },
            onPaymentSelected = { }
        )
    }
}
