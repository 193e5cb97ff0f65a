/*
 * Builds the payment-method card for the AutoPay screen. It inflates its layout, switches rows
 * between the two modes chosen by canEdit, shows the card's last four digits and brand logo, and
 * sends edit, add and delete taps to AutoBillPayMethodClickListener with this view and an int
 * code. The constructor arguments parentView and activity are stored in fields; parentView is
 * public and activity private. The static getCardIconResource maps a card-type code to a drawable
 * and can be called without an instance.
 */
package com.cyvivik.acctmgt.feature.autopay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity
import app.autopay.listener.AutoBillPayMethodClickListener
import java.util.Locale

@StabilityInferred(parameters = 0)
class AutoBillPayMethodView(
    layoutInflater: LayoutInflater,
    activity: AutoBillPayActivity,
    parentView: AutoBillPayActivity,
    last4: String,
    cardType: String,
    canEdit: Boolean
) : LinearLayoutCompat(activity) {

    val parentView: AutoBillPayActivity
    val cardInfoRow: View?
    val last4Row: View?
    val last4Text: TextView?
    val cardLogo: ImageView?
    val addCardLayout: RelativeLayout?

    val editLink: TextView?
    val deleteButton: TextView?
    val addLink: TextView?
    val titleText: TextView?

    private val activity: AutoBillPayActivity

    /**
     * This class creates a payment card
     * @param layoutInflater
     * @param activity
     * @param parentView
     * @param last4
     * @param cardType
     * @param canEdit
     */
    init {
        this.parentView = parentView
        this.activity = activity
        layoutInflater.inflate(R.layout.view_auto_bill_pay_method, this, true)

        cardInfoRow = findViewById(R.id.row_autobill_pay_card_info)
        last4Row = findViewById(R.id.row_autobill_pay_card_last4)
        last4Text =
            findViewById(R.id.tv_autobill_pay_card_last4)
        cardLogo = findViewById(R.id.iv_autobill_pay_card_logo)
        addCardLayout =
            findViewById(R.id.rv_autobill_pay_card)
        editLink = findViewById(R.id.tv_autobill_pay_card_edit)
        deleteButton = findViewById(R.id.iv_delete_payment_method)
        addLink = findViewById(R.id.tv_autobill_pay_add_card)
        titleText = findViewById(R.id.tv_autobill_pay_method_title)

        // canEdit true hides the info row and the edit link and shows the add-card layout; canEdit
        // false does the reverse, so exactly one of these groups is visible.
        if (cardInfoRow != null) {
            cardInfoRow.visibility = if (canEdit) View.GONE else View.VISIBLE
        }
        if (editLink != null) {
            editLink.visibility = if (canEdit) View.GONE else View.VISIBLE
        }
        if (addCardLayout != null) {
            addCardLayout.visibility = if (canEdit) View.VISIBLE else View.GONE
        }
        if (addLink != null) {
            // The same link reads as update in edit mode and as add otherwise; its click code
            // below follows the same choice.
            addLink.text = activity.getString(if (canEdit) {
                R.string.autobill_pay_update_card
            } else {
                R.string.autobill_pay_add_card
            })
        }
        if (last4Row != null) {
            // Shown only in edit mode with a non-empty last4, e.g. canEdit=true with last4=""
            // keeps the row hidden.
            last4Row.visibility = if (canEdit && last4.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (last4Text != null) {
            // The prefix string and last4 are joined with no separator, so any spacing has to come
            // from the string resource.
            last4Text.text = activity.getString(R.string.auto_bill_payment_add_card_last4) + last4
        }
        if (cardLogo != null) {
            // Sets the drawable through FullStory's FS wrapper for setImageResource; the type is
            // lowercased here and again inside getCardIconResource.
            FS.Resources_setImageResource(
                cardLogo,
                getCardIconResource(cardType.lowercase(Locale.getDefault()))
            )
        }

        if (editLink != null) {
            // Code 2; the edit link is only visible when canEdit is false.
            editLink.setOnClickListener(AutoBillPayMethodClickListener(this, 2))
        }
        // The add link adds a card; in edit mode it reads "Update card" and edits the card.
        if (addLink != null) {
            addLink.setOnClickListener(AutoBillPayMethodClickListener(this, if (canEdit) 4 else 0))
        }

        if (deleteButton != null) {
            // Code 1, attached in both modes.
            deleteButton.setOnClickListener(AutoBillPayMethodClickListener(this, 1))
        }
    }

    companion object {
        /**
         * Starts from the unknown-card icon and keeps it for an empty or unrecognised code;
         * matching is case-insensitive through lowercase, e.g. "VISA" gives the Visa icon, "AX"
         * the American Express icon, and "jcb" stays unknown.
         */
        @JvmStatic
        fun getCardIconResource(cardType: String): Int {
            var cardIconResource = R.drawable.ic_credit_card_unknown
            if (!cardType.isEmpty()) {
                when (cardType.lowercase(Locale.getDefault())) {
                    "vi", "visa" -> cardIconResource =
                        R.drawable.ic_credit_card_visa
                    "ae", "ax", "american_express" -> cardIconResource =
                        R.drawable.ic_credit_card_american_express
                    "mc", "mastercard" -> cardIconResource =
                        R.drawable.ic_credit_card_mastercard
                    "di", "ds", "disc", "discover" -> cardIconResource =
                        R.drawable.ic_credit_card_discover
                }
            }
            return cardIconResource
        }
    }
}
