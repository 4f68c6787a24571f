/*
 * Holds read-only data: there are no setters or constructors, so every field is filled from the
 * parsed reply, and a field the reply leaves out stays null.
 */
package com.miderex.c2.base.models;

import com.miderex.c2.network.models.TenantBalanceItem;

import java.util.List;

/**
 * Reply of Payment/{tenantId}/history: the payments made, newest first, each with the charges it
 * paid.
 */
public class HistoryPayment {

    /**
     * Read through getPayments; the list is the one filled in, with no copy.
     */
    private List<Item> payments;

    public List<Item> getPayments() {
        return payments;
    }

    public static class Item {

        private String id;
        /**
         * Dates and amounts stay text, with no parsing here.
         */
        private String paymentDate;
        private String amount;
        private String type;
        private String paymentMethod;
        private String status;
        /**
         * Each charge reuses the balance item model, so a paid charge has the same fields as an
         * open one.
         */
        private List<TenantBalanceItem> charges;

        public String getId() {
            return id;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getStatus() {
            return status;
        }

        public List<TenantBalanceItem> getCharges() {
            return charges;
        }
    }
}
