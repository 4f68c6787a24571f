/*
 * Holds a list of ContactDayModel entries set only through the constructor; the no-argument
 * constructor leaves it null and no setter exists to change it.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class ManagerContactDaysModel {
    private List<ContactDayModel> contactDays;

    public ManagerContactDaysModel(List<ContactDayModel> contactDays) {
        this.contactDays = contactDays;
    }

    public ManagerContactDaysModel() {
    }

    public List<ContactDayModel> getContactDays() {
        return contactDays;
    }
}
