/*
 * Holds a cart's id, status, estimated balance and lines, like CartDetails but without promotions
 * and without @SerializedName, so any JSON mapping uses the field names as keys.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.response.util.LinesInCart;

import java.util.List;

public class CartExternal {

    public EstimatedBalance balance;
    /**
     * Plain id, where CartDetails names its id field cartId.
     */
    public String id;
    public List<LinesInCart> lines;
    public String status;

    public EstimatedBalance getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public List<LinesInCart> getLines() {
        return lines;
    }

    public String getStatus() {
        return status;
    }

    public void setBalance(EstimatedBalance balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLines(List<LinesInCart> lines) {
        this.lines = lines;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
