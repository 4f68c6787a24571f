/*
 * Row contract for history items: each reports one of two view-type codes.
 */
package com.miderex.c2.ui.payments.history.rv;

public interface HistoryItem {

    int TYPE_REGULAR = 0;
    int TYPE_DETAILED = 1;

    int getViewType();
}
