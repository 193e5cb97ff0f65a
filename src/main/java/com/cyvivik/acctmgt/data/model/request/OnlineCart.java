/*
 * Immutable wrapper around a list of shopUtil Line entries, stored by reference and returned as
 * is.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.shopUtil.Line;

import java.util.List;

public class OnlineCart {

    private final List<Line> lines;

    public OnlineCart(List<Line> lines) {
        this.lines = lines;
    }

    public List<Line> getLines() {
        return lines;
    }
}
