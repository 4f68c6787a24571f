package com.miderex.c2.database.helper.user;

/**
 * Contract for storing and reading the user's token and full name.
 */
public interface DbUserContract {

    String getToken();

    void getFullName();

    void saveFullName();

    void saveToken(String token);
}
