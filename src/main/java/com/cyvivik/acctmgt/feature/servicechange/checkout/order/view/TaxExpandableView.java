/*
 * Shows a collapsible tax breakdown. Tapping the header toggles the rows and swaps the arrow icon.
 * One row is inflated per TaxInfo, but only rows with a non-zero amount and a category are added.
 * The total is summed over every entry and shown as "$" with two decimals.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TaxExpandableView extends LinearLayoutCompat {
    public final LinearLayoutCompat header;

    public final ImageView arrowIcon;

    public final LinearLayoutCompat taxRows;

    public final TextView totalText;

    public final BaseActivity activity;
    public final List taxes;

    public TaxExpandableView(BaseActivity context, LayoutInflater inflater, List taxInfos) {
        super(context);
        this.activity = context;
        this.taxes = taxInfos;

        inflater.inflate(R.layout.tax_expandable_item, this, true);
        header = findViewById(R.id.taxHeaderContainer);
        TextView totalLabel = findViewById(R.id.tax_total_label);
        totalText = findViewById(R.id.taxTotalText);
        arrowIcon = findViewById(R.id.taxChevronIcon);
        taxRows = findViewById(R.id.tax_rows_container);

        // Expands or collapses the tax rows
        header.setOnClickListener(v -> {

            // taxes is the same list as taxInfos; when it is empty the header tap does nothing.
            if (taxes.isEmpty())
                return;

            // The rows start with whatever visibility the layout gives them. Collapsing shows the
            // chevron icon, and expanding shows the up arrow.
            if (taxRows.getVisibility() == View.VISIBLE) {
                taxRows.setVisibility(View.GONE);
                arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.chevron));
            } else {
                arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow));
                taxRows.setVisibility(View.VISIBLE);
            }
        });


        // taxInfos must be non-null, since isEmpty is called on it directly.
        if (taxInfos.isEmpty()) {
            arrowIcon.setVisibility(View.GONE);
        } else {
            arrowIcon.setVisibility(View.VISIBLE);
        }


        // The total is kept as a float and only rounded when it is formatted for display.
        float total = 0;
        // US symbols force '.' as the decimal separator on any device locale, which
        // Float.parseFloat needs when it re-parses the formatted amount below.
        NumberFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (!taxInfos.isEmpty()) {
            for (TaxInfo tax : (List<TaxInfo>) taxInfos) {
                LayoutInflater taxRowInflater = LayoutInflater.from(activity);

                // Passing the parent with attachToRoot false resolves the row against taxRows
                // without attaching it. The params are then replaced with full width and wrapped
                // height.
                final View taxRow = taxRowInflater.inflate(R.layout.tax_information_item, taxRows, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                taxRow.setLayoutParams(params);

                TextView taxCategory = taxRow.findViewById(R.id.taxCategoryText);
                TextView taxValue = taxRow.findViewById(R.id.taxValueText);

                // The amount is added before the skip checks, so entries that are not shown still
                // count. An empty-category entry of 2.00 raises the total without adding a row.
                total += tax.getTotalTax();
                String valueString = "$" + df.format(tax.getTotalTax());
                taxCategory.setText(tax.getTaxCategory());
                taxValue.setText(valueString);

                // The leading "$" is stripped so the rounded string can be parsed back. An amount
                // of 0.004 formats as "$0.00", parses to 0, and its row is skipped.
                String subString = valueString;
                if (subString.indexOf('$') > -1) {
                    subString = subString.substring(1);
                }

                // Rows with a zero amount or no category are not shown
                float value = Float.parseFloat(subString == null ? "0" : subString);
                if (Math.signum(value) == 0f) {
                    continue;
                }

                // getTaxCategory() must be non-null, since isEmpty is called on it.
                if (!tax.getTaxCategory().isEmpty())
                    taxRows.addView(taxRow);
            }

        }

        // For example, entries of 1.25 and 0.50 give "$1.75".
        String totalValue = "$" + df.format(total);

        totalText.setText(totalValue);
    }


}
