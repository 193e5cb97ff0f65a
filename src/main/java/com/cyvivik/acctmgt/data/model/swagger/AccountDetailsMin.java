/*
 * A smaller Gson-mapped form holding only account status and balances, both nullable and bound to
 * their JSON keys by @SerializedName. It offers fluent setters and void setters for both fields,
 * and its equals, hashCode and toString cover both.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import util.ComposeNodeHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AccountDetailsMin {
    @SerializedName("accountStatus")
    private AccountStatus accountStatus = null;
    @SerializedName("balances")
    private Balances balances = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AccountDetailsMin accountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
        return this;
    }

    public AccountDetailsMin balances(Balances balances) {
        this.balances = balances;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // isEqual starts true and is set to false only when either field differs, which gives the
        // same result as returning the two Objects.equals checks joined with &&.
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountDetailsMin accountDetailsMin = (AccountDetailsMin) obj;
        if (!(Objects.equals(this.accountStatus, accountDetailsMin.accountStatus)
                && Objects.equals(this.balances, accountDetailsMin.balances))) {
            isEqual = false;
        }
        return isEqual;
    }

    public AccountStatus getAccountStatus() {
        return this.accountStatus;
    }

    public Balances getBalances() {
        return this.balances;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accountStatus, this.balances);
    }

    public void setAccountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setBalances(Balances balances) {
        this.balances = balances;
    }

    /**
     * Prints both fields, indented through toIndentedString, and passes the closing brace to
     * ComposeNodeHelper.concatToString, whose result is returned.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class AccountDetailsMin {\n    accountStatus: ")
                .append(toIndentedString(this.accountStatus))
                .append("\n    balances: ");
        return ComposeNodeHelper.concatToString(builder, toIndentedString(this.balances), "\n}");
    }
}
