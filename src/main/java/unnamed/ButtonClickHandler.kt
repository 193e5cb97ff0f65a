/*
 * One click listener serves three kinds of button, chosen by kind. For each kind, receiver,
 * payload and context are cast to the types it needs, and a wrong type throws ClassCastException
 * on click. Kind 0 is the create-password button. Kind 1 is a cart item's action button, which
 * opens the plan or feature screens. Any other kind is a top alert that can open payment.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import app.cart.DialogClickListener
import app.cart.list.CartItemAdapter
import app.cart.list.CartItemViewHolder
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.data.db.cart.CartItem
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity

internal class ButtonClickHandler(private val kind: Int, private val receiver: Any, private val payload: Any, private val context: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val isLoadingState = receiver as MutableState<Boolean>
                val onCreatePasswordClick = payload as (String) -> Unit
                val ctx = context as Context
                // The loading flag also acts as a guard. It is set before the callback runs, so a
                // second tap while loading does nothing until the flag is cleared.
                if (!isLoadingState.value) {
                    isLoadingState.value = true
                    val buttonText = ctx.getString(R.string.create_password_button)
                    onCreatePasswordClick(buttonText)
                }
            }
            1 -> {
                val adapter = receiver as CartItemAdapter
                val holder = payload as CartItemViewHolder
                // A button with an empty label does nothing.
                if (!holder.cartItemLayout.getLabel().isEmpty()) {
                    val label = holder.cartItemLayout.getLabel()
                    val cartItemsView = adapter.cartItemsView
                    val fragment = cartItemsView.activity
                    // Labels are compared with string resources, ignoring case. A label that
                    // matches none of change plan, add booster or add features is ignored.
                    if (!label.equals(fragment.getResources().getString(R.string.button_change_plan), ignoreCase = true)) {
                        if (label.equals(fragment.getResources().getString(R.string.button_add_booster), ignoreCase = true) || label.equals(fragment.getResources().getString(R.string.button_add_features), ignoreCase = true)) {
                            // For this kind, context carries the cart item rather than an Android
                            // Context.
                            val cartItem = context as CartItem
                            val skuId = cartItem.getSku()
                            val callback = cartItemsView.cartCallback
                            val intent = Intent(callback, FeaturesActivity::class.java)
                            intent.putExtra("featureSku", skuId)
                            callback.startActivity(intent)
                        }
                    } else {
                        val cartItem = context as CartItem
                        // Example: with two items in the cart, the user must confirm in a dialog
                        // before changing plan. With one item, PlansActivity opens at once with
                        // the item's sku under "planSku".
                        if (cartItemsView.cartItems.size > 1) {
                            var skuId = cartItem.getSku()
                            val activity = cartItemsView.cartCallback
                            val title = activity.getResources().getString(R.string.change_plan_alert_title)
                            var msg = activity.getResources().getString(R.string.change_plan_warning_msg)
                            val buttonText = "Continue"
                            val cancelText = "Cancel"
                            // The dialog can't be dismissed by touching outside it or by pressing
                            // back. The user must pick Continue, which hands the sku to
                            // DialogClickListener, or Cancel, which only closes the dialog.
                            val builder = AlertDialog.Builder(activity)
                            builder.setPositiveButton(buttonText, DialogClickListener(activity, skuId, 0))
                            builder.setNegativeButton(cancelText, null)
                            builder.setMessage(msg)
                            builder.setTitle(title)
                            val alertDialog = builder.create()
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } else {
                            val skuId = cartItem.getSku()
                            val activity = cartItemsView.cartCallback
                            val intent = Intent(activity, PlansActivity::class.java)
                            intent.putExtra("planSku", skuId)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                // The receiver is only type-checked. Only the "BILL_PAYMENT" alert type does
                // anything, and then context must be a BaseActivity.
                receiver as TopAlertMessageLayout
                val alertType = payload as String
                if (alertType == "BILL_PAYMENT") {
                    (context as BaseActivity).openPayment()
                }
            }
        }
    }
}
