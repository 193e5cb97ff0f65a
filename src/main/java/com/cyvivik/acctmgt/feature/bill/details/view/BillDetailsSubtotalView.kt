/*
 * Builds the bill's subtotal section by formatting the given totals as US currency, hiding some
 * rows by amount, adding a notice about account credit and filling the AutoPay rows from the
 * optional AutoPayInfo. Everything runs once in init. addNotice is public and appends one more
 * notice on each call. Several lookups use !!, so the layout must hold those views or construction
 * throws.
 */
package com.cyvivik.acctmgt.feature.bill.details.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.cyvivik.acctmgt.R
import app.clicks.ClickActionListener
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AutoPayInfo
import com.cyvivik.acctmgt.design.viewgroup.NoticeLinearLayoutCompat
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity
import java.text.NumberFormat
import java.util.Locale

@StabilityInferred(parameters = 0)
class BillDetailsSubtotalView(
    context: BillDetailsActivity,
    parentView: BillDetailsActivity,
    layoutInflater: LayoutInflater,
    totalLines: Double,
    totalRegular: Double,
    totalPromo: Double,
    totalPromoCredit: Double,
    totalTax: Double,
    pastDue: Double,
    autoPay: AutoPayInfo?
) : LinearLayoutCompat(context) {

    private val subtotalRow: LinearLayoutCompat?
    private val subtotalText: TextView?

    private val autoPayCreditRow: LinearLayoutCompat?
    private val autoPayDiscountRow: LinearLayoutCompat?

    private val discountText: TextView?
    private val autoPayDiscountText: TextView?
    private val feesText: TextView?
    private val creditText: TextView?
    private val promoText: TextView?

    private val balanceText: TextView?

    private val infoIcon: ImageView?
    private val noticeContainer: LinearLayoutCompat?
    private val activity: BillDetailsActivity
    /**
     * Stores parentView, while activity stores context; addNotice builds its notices with
     * activity.
     */
    val parentActivity: BillDetailsActivity
    /**
     * Declared above init, so it is set before init formats; every use goes through !!.
     */
    var numberFormat: NumberFormat? =
        NumberFormat.getCurrencyInstance(Locale.US)


    /**
     * This method is a constructor to create  for subtotal view
     * @param context
     * @param parentView
     * @param layoutInflater
     * @param totalLines
     * @param totalRegular
     * @param totalPromo
     * @param totalPromoCredit
     * @param totalTax
     * @param pastDue
     * @param autoPay
     */
    init {
        this.activity = context
        this.parentActivity = parentView
        layoutInflater.inflate(R.layout.view_bill_details_subtotal, this, true)

        subtotalRow = findViewById(R.id.row_bill_details_subtotal)
        autoPayCreditRow = findViewById(R.id.row_bill_details_autopay_credit)
        autoPayDiscountRow = findViewById(R.id.row_bill_details_autopay_discount)
        subtotalText = findViewById(R.id.tv_bill_details_subtotal)
        autoPayDiscountText = findViewById(R.id.tv_bill_details_autopay_credit)
        creditText = findViewById(R.id.tv_bill_details_credit)
        balanceText = findViewById(R.id.tv_bill_details_balance)
        infoIcon = findViewById(R.id.iv_bill_details_info)
        discountText = findViewById(R.id.tv_bill_details_discount)
        feesText = findViewById(R.id.tv_bill_details_fees)
        promoText = findViewById(R.id.tv_bill_details_promo_credit)
        noticeContainer =
            findViewById(R.id.ll_bill_details_notice_container)

        // Set subtotal
        if (totalLines > 0) {
            if (subtotalText != null) {
                subtotalText.text = numberFormat!!.format(totalLines)
            }
        } else {
            subtotalRow!!.visibility = View.GONE
        }

        // Set balance
        if (balanceText != null) {
            // The balance shows totalRegular, not the sum of the other amounts.
            balanceText.text = numberFormat!!.format(totalRegular)
        }

        // Set discount or positive promo credit
        if (totalPromoCredit > 0) {
            // Discounted promo
            if (discountText != null) {
                // A positive credit is shown with a leading "-", e.g. 5.0 shows as "-$5.00".
                discountText.text = "-" + numberFormat!!.format(totalPromoCredit)
            }
        } else {
            // Non-discounted promo
            if (discountText != null) {
                // Zero or negative values are printed with only the formatter's own sign handling.
                discountText.text = numberFormat!!.format(totalPromoCredit)
            }
        }

        // Set fees.
        if (feesText != null) {
            // Fees show totalTax.
            feesText.text = numberFormat!!.format(totalTax)
        }

        // Set promo credit
        if (pastDue > 0) {
            // A positive pastDue fills this row as the promo-credit label, a space and the amount,
            // e.g. 12.5 becomes "<label> $12.50"; otherwise the row is hidden. Both branches use
            // promoText!!.
            var promoDesc: String = context.getString(R.string.bill_details_promo_credit)
            promoDesc += " " + numberFormat!!.format(pastDue)
            promoText!!.text = promoDesc
        } else {
            // Hide row
            promoText!!.visibility = View.GONE
        }


        // Set click handler for notice icon.
        if (infoIcon != null) {
            // Code 26, with this view as the source.
            infoIcon.setOnClickListener(ClickActionListener(this, 26))
        }

        // Add the account credit message
        if (totalPromo > 0) {
            // Exactly one notice is added here either way, e.g. 20.0 gives "$20.00 Account Credit
            // Remaining", and zero adds a notice with an empty name.
            addNotice(numberFormat!!.format(totalPromo) + " Account Credit Remaining")
        } else {
            addNotice("")
        }

        // Set auto pay credit.
        if (autoPay != null) {
            // With credit applied, creditAmount goes into creditText and autoPayCreditRow is
            // hidden. Otherwise it goes into the discount text as "-amount*", e.g. "-$5.00*", and
            // autoPayDiscountRow is hidden.
            if (autoPay.isCreditApplied) {
                creditText!!.text = numberFormat!!.format(autoPay.creditAmount.toDouble())
                autoPayCreditRow!!.visibility = View.GONE
            } else {
                autoPayDiscountText!!.text =
                    "-" + numberFormat!!.format(autoPay.creditAmount.toDouble()) + "*"
                autoPayDiscountRow!!.visibility = View.GONE
            }
        } else {
            // Without AutoPay info both AutoPay rows are hidden.
            autoPayCreditRow!!.visibility = View.GONE
            autoPayDiscountRow!!.visibility = View.GONE
        }
    }

    /**
     * Makes the container visible, then appends a new notice with the given name and the
     * account-credit info string; repeated calls stack notices and never remove earlier ones.
     */
    fun addNotice(name: String) {
        noticeContainer!!.visibility = View.VISIBLE
        if (noticeContainer != null) {
            val notice = NoticeLinearLayoutCompat(
                activity,
                name, activity.getString(R.string.notice_account_credit_info)
            )
            noticeContainer.addView(notice)
        }
    }


}
