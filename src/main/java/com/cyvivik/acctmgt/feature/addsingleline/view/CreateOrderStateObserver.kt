/*
 * Turns the current value of a create-order state into UI effects: a loading flag, navigation to
 * the customer info screen on success, or an error code plus a tracking call on failure. observe()
 * inspects the value only when it is called, so it has to be run again whenever the state changes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import kotlin.jvm.internal.Ref
import app.singleton.AlternateSingleton
import app.singleton.CreateOrderState
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState

/**
 * Observer for the create order state
 */
internal class CreateOrderStateObserver(
  private val isLoading: Ref.ObjectRef<MutableState<Boolean>>,
  private val navController: NavHostController,
  private val viewmodel: AddSingleLineViewModel2,
  private val context: Context,
  private val createOrderState: State<SingletonBase>,
  private val errorCode: MutableState<String>
) {
    
    /**
     * Process the create order state and update state values
     */
    fun observe() {
        // Any other SingletonBase type matches no branch and leaves every value untouched.
        when {
            // Loading state
            createOrderState.value is AlternateSingleton -> {
                isLoading.element.value = true
            }
            
            // Success state
            createOrderState.value is SuccessState -> {
                isLoading.element.value = false
                val orderId = ((createOrderState.value as SuccessState).data as CreateOrderState)
                    .createOrderResponse?.data?.orderId
                
                if (orderId != null) {
                    // The order id is appended raw after the question mark, so id 123 gives the
                    // route customerInfoScreen?123.
                    navController.navigate("customerInfoScreen?" + orderId)
                }
                // This runs even when orderId is null and no navigation happens.
                viewmodel.clearStates()
            }
            
            // Error state
            createOrderState.value is ErrorState -> {
                isLoading.element.value = false
                val errState = (createOrderState.value as ErrorState)
                errorCode.value = errState.errorCode.toString()
                viewmodel.clearStates()
                // The error code doubles as the page name and the error message as the page type.
                viewmodel.experienceTracker.trackPageView(
                    pageName = errState.errorCode.toString(),
                    platform = context.getString(R.string.platform),
                    pageType = errState.message
                )
            }
        }
    }
}
