/*
 * Wraps a list of shop Line entries. The final field fixes the reference, not the list's contents.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;

import java.util.List;

public class OnlineCart {
    public final List<Line> lines;

    public OnlineCart(List<Line> lines) {
        this.lines = lines;
    }

    public List<Line> getLines() {
        return lines;
    }
}
