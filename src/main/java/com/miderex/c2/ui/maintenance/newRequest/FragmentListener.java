/*
 * Callbacks a wizard step calls so its host shows another step or closes.
 */
package com.miderex.c2.ui.maintenance.newRequest;

public interface FragmentListener {
    void openCategories();
    void openSubcategories();
    void openTicketDetails();
    void onSubcategoryChoosed();
    void onTicketCreated(String ticketId);
}
