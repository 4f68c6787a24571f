/*
 * A contract for reading and saving the user's token and full name.
 */
package com.miderex.c2.database.helper.user;

public interface DbUserContract {

    String getToken();

    String getFullName();

    void saveFullName(String fullName);

    void saveToken(String token);
}
