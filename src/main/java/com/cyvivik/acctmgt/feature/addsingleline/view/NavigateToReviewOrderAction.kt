/*
 * Builds the review-order route from a billing address validation response and the customer's name
 * and email in the form state, then navigates to it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.net.Uri
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import app.order.state.FormStateHolder

internal class NavigateToReviewOrderAction(private val orderId: String?, private val formState: FormStateHolder, private val navController: NavHostController) :
    Function1<BillingAddressValidationResponse, Unit> {
    override fun invoke(response: BillingAddressValidationResponse) {

        // A null order id becomes an empty last segment of the route.
        val orderIdOrEmpty = orderId ?: ""
        val firstName = formState.firstName.value as String
        val lastName = formState.lastName.value as String
        val email = formState.email.value as String
        // The response is serialized to JSON, and every value except the order id goes through
        // Uri.encode. For example, a first name of Ann Lee is sent as Ann%20Lee, and slashes
        // inside values cannot split the path segments.
        navController.navigate("reviewOrderScreen?${Uri.encode(Gson().toJson(response))}/${Uri.encode(firstName)}/${Uri.encode(lastName)}/${Uri.encode(email)}/$orderIdOrEmpty")
    }
}
