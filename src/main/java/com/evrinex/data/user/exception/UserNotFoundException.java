package com.evrinex.data.user.exception;

/**
 * Checked exception, so callers must catch or declare it; it carries no message.
 */
public class UserNotFoundException extends Exception{
    /**
     * An exception indicating that the search for a user failed because the user does not exist.
     *
     */
}
