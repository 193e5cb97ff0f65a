/*
 * Payment-order data returned by createOrderPayment: identifier, lines, balance, order status and
 * customer are fixed by the constructor and read through getters. Unlike OnlineOrder, its lines
 * are a list of Object, so callers must check element types before casting.
 */
package com.cyvivik.acctmgt.data.network.onlineorder.model.property;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Customer;
import com.cyvivik.acctmgt.data.model.request.payments.responses.Payment;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.Balance;

import java.util.List;

public class OnlinePaymentOrder {

    private final String id;
    private final List<Object> lines;
    private final Balance balance;
    private final String orderStatus;
    private List<Payment> payments;
    private final Customer customer;

    public OnlinePaymentOrder(String id, List<Object> lines, Balance balance, String orderStatus, Customer customer) {
        this.id = id;
        this.lines = lines;
        this.balance = balance;
        this.orderStatus = orderStatus;
        this.customer = customer;
    }

    public Balance getBalance() {
        return balance;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getId() {
        return id;
    }

    /**
     * Elements have no declared type; the list returned is the one given to the constructor.
     */
    public List<Object> getLines() {
        return lines;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<Payment> getPayments() {
        return payments;
    }
}
