/*
 * A TableRow subclass that only passes its XML constructor arguments to TableRow and adds no
 * behaviour.
 */
package com.cyvivik.acctmgt.design.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

public class SelectCtnTableRow extends TableRow {

    public Context context;

    public SelectCtnTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
