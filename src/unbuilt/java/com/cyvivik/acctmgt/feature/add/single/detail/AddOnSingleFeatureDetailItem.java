/*
 * Wraps one HTML string as styled Spanned text, parsed once in the constructor.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

import android.text.Html;
import android.text.Spanned;

public class AddOnSingleFeatureDetailItem
{
    private Spanned content;
    private boolean isLink = false;

    public AddOnSingleFeatureDetailItem(String htmlString){
        this.content = Html.fromHtml(htmlString);
    }

}
