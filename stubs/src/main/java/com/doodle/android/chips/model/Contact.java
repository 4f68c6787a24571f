// Stand-in for com.doodle.android.chips.model.Contact (Android Material Chips, DoodleScheduling),
// which can't be had here: no version of it is served by the registries this build uses.
package com.doodle.android.chips.model;

import android.net.Uri;

/**
 * The person a chip stands for. Two contacts are equal when their email addresses are.
 */
public class Contact {
    private final String emailAddress;

    public Contact(String firstName, String lastName, String displayName, String emailAddress, Uri avatarUri) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return emailAddress.equals(((Contact) o).emailAddress);
    }

    @Override
    public int hashCode() {
        return emailAddress.hashCode();
    }
}
