package com.evrinex.data.profile.exception;

/**
 * Exception thrown by the application when a profile search can not be performed.
 */
public class ProfileNotFoundException extends Exception {
}
