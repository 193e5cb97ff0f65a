package app.autopay.listener

import android.view.View
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayMethodView

/**
 * Opens the credit card dialog in add or edit mode, depending on [mode].
 */
class AutoBillPayMethodClickListener (
        val view: AutoBillPayMethodView,
        // modes 0, 1 and 3 open the dialog to add a card, all others to edit it
        val mode:Int)
    : View.OnClickListener {

    override fun onClick(clickedView: View?) {

        // Unknown modes fall through to Edit, so a new value opens the edit dialog unless it gets
        // its own branch.
        when (mode){
            0 -> {
                view.parentView.showCreditCardDialog("Add")
            }
            1 -> {
                view.parentView.showCreditCardDialog("Add")
            }
            2 -> {
                view.parentView.showCreditCardDialog("Edit")
            }
            3 -> {
                view.parentView.showCreditCardDialog("Add")
            }
            4->{
                view.parentView.showCreditCardDialog("Edit")
            }
            else -> {
                // Mode 5, used by the edit card button, lands here.
                view.parentView.showCreditCardDialog("Edit")
            }
        }
    }
}
