/*
 * Checked exception signalling a missing identity; it carries no message or cause.
 */
package com.evrinex.data.identity.exception;

public class IdentityNotFoundException extends Exception
{
    public IdentityNotFoundException()
    {
        super();
    }
}
