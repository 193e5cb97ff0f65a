/*
 * Rebuilds the bill details screen from the itemized-balance response once the request completes.
 * A successful response clears the activity's content layout and records the bill period. It then
 * adds views in a fixed order: a header with the account number and cycle range, one line-item
 * view per line balance, a subtotal view, and the footer links. An HTTP error goes to
 * presenter.handleApiError, and a transport failure goes to handleEndpointError. On every path the
 * skeleton placeholder is switched back to the real layout, so the screen never stays in its
 * loading state.
 */
package app.billdetails

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.ItemizedBalanceResponse
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.LinesBalanceDetails
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsHeaderView
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsLineItemView
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsLinksView
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsSubtotalView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemizedBalanceCallback(private val presenter: BillDetailsPresenter) :
    Callback<ItemizedBalanceResponse> {
    override fun onResponse(
        call: Call<ItemizedBalanceResponse>,
        response: Response<ItemizedBalanceResponse>
    ) {
        // isSuccessful on the raw OkHttp response is true only for 2xx status codes; any other
        // status takes the error branch below.
        if (response.raw().isSuccessful) {
            val itemizedBalance = response.body()!!.data
            // The content layout is cleared before rebuilding so a repeated response replaces the
            // earlier views instead of appending to them.
            presenter.activity.contentLayout.removeAllViews()
            val startDate = itemizedBalance.billCycleStartDate
            val endDate = itemizedBalance.billCycleEndDate
            // Slashes are swapped for hyphens and the two dates are joined by an underscore, so
            // "MM/dd/yyyy" and "MM/dd/yyyy" become "MM-dd-yyyy_MM-dd-yyyy".
            presenter.activity.billPeriod =
                startDate.replace("/", "-") + "_" + endDate.replace(
                    "/",
                    "-"
                )

    
            val inflater = presenter.activity.layoutInflater
            val repository = presenter.activity.presenter.tempDataRepository

            var strBan = ""
            val appAcctDetails = repository.appAccountDetails
            // strBan stays empty when the repository has no account details, so the header title
            // is then blank.
            if (appAcctDetails != null && appAcctDetails.accountDetails != null) strBan =
                appAcctDetails.accountDetails.billingAccountNumber as String

            val title =
                presenter.activity.getString(R.string.activity_bill_details_period_dates) + " " + getAcctSummaryDateString(
                    startDate,
                    endDate
                )
            val headerView = BillDetailsHeaderView(presenter.activity)
            inflater.inflate(R.layout.item_bill_details_title, headerView, true)
            headerView.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )

            headerView.titleView = headerView.findViewById(R.id.item_title)
            headerView.subtitleView = headerView.findViewById(R.id.item_subtitle)
            // Each text is set only if the inflated layout supplied that view; the title shows the
            // billing account number and the subtitle shows the period label followed by the
            // formatted date range.
            if (headerView.titleView != null) headerView.titleView!!.text = strBan
            if (headerView.subtitleView != null) headerView.subtitleView!!.text = title

            presenter.activity.contentLayout.addView(headerView)

            // Lines are numbered from 1 in the order the response lists them, and each line-item
            // view receives its own number.
            var lineNumber = 1
            for(lineBalanceObj in itemizedBalance.linesBalanceDetails) {
                var lineBalanceDetails: LinesBalanceDetails
                lineBalanceDetails = lineBalanceObj
                // Show the CMS plan heading in place of the SKU when one is available
                var planSku = lineBalanceDetails.sku
                // A match is used only when its heading list has more than two entries, taking the
                // third one; the first matching key wins, and without a match the raw SKU is kept.
                for ((key, value) in presenter.responseMap) { if (key == planSku && value.heading != null && value.heading.size > 2) { planSku = value.heading.get(2) as String; break } }
                val lineItemsView = BillDetailsLineItemView(
                    presenter.activity,
                    presenter.activity.layoutInflater,
                    lineBalanceDetails.sku.contains("WATCH"),
                    CtnFormat.toDisplay(lineBalanceDetails.ctn),
                    lineBalanceDetails.lineTotal,
                    planSku,
                    lineBalanceDetails.planPrice,
                    lineBalanceDetails.discount,
                    lineBalanceDetails.features,
                    presenter.activity.tempDataRepository.featureDetails,
                    lineNumber
                )

                lineNumber++
                presenter.activity.contentLayout.addView(lineItemsView)
            }

            // A missing reactivation fee or remaining account credit is passed as 0.0, so the
            // subtotal view always receives numbers for these two fields.
            val subtotalView = BillDetailsSubtotalView(
                presenter.activity,
                presenter.activity,
                presenter.activity.layoutInflater,
                if (itemizedBalance.reactivationFee != null) itemizedBalance.reactivationFee!!.toDouble() else 0.0,

                    itemizedBalance.subtotal,
                if (itemizedBalance.remainingAccountCredit != null) itemizedBalance.remainingAccountCredit!!.toDouble() else 0.0,
                itemizedBalance.accountCredit,
                itemizedBalance.dueAmount,
                itemizedBalance.totalDiscount,
                itemizedBalance.autoPayInfo
                )

            presenter.activity.contentLayout.addView(subtotalView)

            // Without auto-pay info the links view is built as if credit were applied.
            val creditApplied =
                if (itemizedBalance.autoPayInfo != null) itemizedBalance.autoPayInfo!!.isCreditApplied else true
            val linksView = BillDetailsLinksView(
                presenter.activity,
                presenter.activity.layoutInflater,
                presenter.activity,
                creditApplied
            )
            // The footer is cleared first so only one links view is ever shown.
            presenter.activity.footerLayout.removeAllViews()
            presenter.activity.footerLayout.addView(linksView)
            presenter.activity.skeletonLayout.showOriginal()

        } else {
            val error = NetworkUtils.processNetworkError(
                response,
                NetworkUtils.NETWORK_TYPE.MICROSERVICE
            )

            // A null or empty conversation id is reported as "NO_CONVERSATION_ID", and the
            // endpoint path is passed along with the error code.
            val conversationId =
                if (error.conversationId != null && !error.conversationId!!.isEmpty()) error.conversationId else "NO_CONVERSATION_ID"
            presenter.handleApiError(
                error.code,
                "/restservices/jwt-myaccount/appaccountsummary/v1/bans/itemized-balance",
                conversationId
            )
        }
        presenter.activity.skeletonLayout.showOriginal()
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on a network exception;
     * it is reported with code "0000" and an empty second argument.
     */
    override fun onFailure(call: Call<ItemizedBalanceResponse>, t: Throwable) {
        presenter.handleEndpointError("0000", "")
        presenter.activity.skeletonLayout.showOriginal()
    }

    // Formats the bill cycle as "MMM d - MMM d, yyyy"; empty when a date can't be parsed
    private fun getAcctSummaryDateString(startDate: String, endDate: String): String {
        var dateString = ""
        try {
            // Locale.US keeps the month abbreviations in English whatever the device locale is;
            // only the end date carries the year.
            val locale = Locale.US
            val start = SimpleDateFormat("MM/dd/yyyy", locale).parse(startDate)
            val end = SimpleDateFormat("MM/dd/yyyy", locale).parse(endDate)
            // The result is assigned only after both dates parse, so a failure in either leaves
            // the whole string empty.
            dateString = (if (start != null) SimpleDateFormat("MMM d", locale).format(start) else "") + " - " +
                (if (end != null) SimpleDateFormat("MMM d, yyyy", locale).format(end) else "")
        } catch (e: ParseException) {
        }
        return dateString
    }

}
