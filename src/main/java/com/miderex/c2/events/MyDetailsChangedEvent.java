package com.miderex.c2.events;

/**
 * Posted when the tenant saves their own profile: the new name, or the new photo url.
 */
public class MyDetailsChangedEvent {
    private String firstName;
    private String lastName;
    private String url;

    public MyDetailsChangedEvent(String firstName, String lastName, String url) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.url = url;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUrl() {
        return url;
    }
}
