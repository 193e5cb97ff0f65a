/*
 * A table row that shows one ctn formatted as a phone number, with an optional plan name, and
 * builds an accessibility description from both. Only the four-argument constructor inflates the
 * row layout and sets a view id from the row position; the other two leave the row empty.
 * applySelection and applyUnselection swap the ctn font and background, and setItemDisabled grays
 * the ctn text. All three look up ctn_text in the inflated layout, so they need a row built by the
 * four-argument constructor.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;

public class SelectCtnTableRow extends TableRow {

    private static String TAG = SelectCtnTableRow.class.getSimpleName();

    private int rowNumber;
    private boolean isSelected;
    private String ctn;
    private String planName;

    /**
     * Set from getContext() while the object is constructed, then replaced by the argument in the
     * four-argument constructor.
     */
    private Context context = getContext();

    public SelectCtnTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectCtnTableRow(Context context) {
        this(context, null);
    }

    public SelectCtnTableRow(Context context, String ctn, int position, String planName) {
        this(context, null);
        this.context = context;
        this.ctn = ctn;
        this.rowNumber = position;
        this.planName = planName;
        this.isSelected = false;
        initialize(context, ctn, position, planName);
    }

    private void initialize(Context context, String ctn, int position, String planName) {

        String formattedNumber;

        // Inflates into this row itself, so the findViewById calls below search this row's own
        // children.
        View.inflate(context, R.layout.select_ctn_tablerow, this);
        setId(getCtnRowId(position));

        TextView textView = (TextView) findViewById(R.id.ctn_text);
        formattedNumber = formatNumber(ctn);
        textView.setText(formattedNumber);

        // With a plan the description reads "<number>.\n <plan> <cato_plan>.\n <cato_button>";
        // without one it reads "<number>.\n<cato_button>".
        if (planName != null) {

            TextView planTextView = (TextView) findViewById(R.id.plan_text);
            planTextView.setText(planName);
            planTextView.setVisibility(VISIBLE);

            // create cato string for the view
            String catoString = formattedNumber.
                    concat(".\n ").concat(planName).concat(" ").
                    concat(context.getString(R.string.cato_plan)
                            .concat(".\n ")).concat(context.getString(R.string.cato_button));

            setContentDescription(catoString);
        } else {
            // create cato string for the view
            String catoString = formattedNumber.
                    concat(".\n").concat(context.getString(R.string.cato_button));

            setContentDescription(catoString);
        }



    }

    public void setItemDisabled() {
        TextView tview = (TextView) findViewById(R.id.ctn_text);
        tview.setTextColor(getResources().getColor(R.color.gray));
    }

    public void applySelection() {
        TextView tv = (TextView) findViewById(R.id.ctn_text);
        // The font is loaded from assets again on every call, here and in applyUnselection.
        Typeface bold = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Bold" +
            ".ttf");
        tv.setTypeface(bold);
        this.setBackground(getResources().getDrawable(R.drawable.select_ctn_selected));
    }

    public void applyUnselection() {
        TextView tv = (TextView) findViewById(R.id.ctn_text);
        Typeface book = Typeface.createFromAsset(context.getAssets(),
            "fonts/SimplyCricket-Book.ttf");
        tv.setTypeface(book);
        this.setBackground(getResources().getDrawable(R.drawable.select_ctn_unselected));
    }

    /**
     * Splits by position: "1234567890" becomes "(123) 456-7890", and any characters past the sixth
     * all go after the dash; strings shorter than six characters throw
     * StringIndexOutOfBoundsException.
     */
    private String formatNumber(String number) {
        String areaCode = "(" + number.substring(0, 3) + ") ";
        String firstThree = areaCode + number.substring(3, 6) + "-";
        String lastFour = firstThree + number.substring(6, number.length());
        return lastFour;
    }

    /**
     * Positions 0 to 9 map to their own ids; any other position, such as 10 or a negative, falls
     * back to select_ctn_0 and shares row 0's id.
     */
    private int getCtnRowId(int position) {
        switch (position) {
            case 0:
                return R.id.select_ctn_0;
            case 1:
                return R.id.select_ctn_1;
            case 2:
                return R.id.select_ctn_2;
            case 3:
                return R.id.select_ctn_3;
            case 4:
                return R.id.select_ctn_4;
            case 5:
                return R.id.select_ctn_5;
            case 6:
                return R.id.select_ctn_6;
            case 7:
                return R.id.select_ctn_7;
            case 8:
                return R.id.select_ctn_8;
            case 9:
                return R.id.select_ctn_9;

            default:
                return R.id.select_ctn_0;
        }
    }

}
