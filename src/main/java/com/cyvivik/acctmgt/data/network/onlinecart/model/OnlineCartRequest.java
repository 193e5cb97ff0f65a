/*
 * Body sent with createCart. It wraps the list of cart lines; the list reference is stored as
 * given, and getLines returns that same list.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model;

import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;

import java.util.List;

public class OnlineCartRequest {

    private final List<CartLine> lines;

    public OnlineCartRequest(List<CartLine> lines) {
        this.lines = lines;
    }

    public List<CartLine> getLines() {
        return lines;
    }

}
