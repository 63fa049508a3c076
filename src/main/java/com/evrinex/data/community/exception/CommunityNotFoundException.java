/*
 * A checked exception carrying no message, cause or fields of its own.
 */
package com.evrinex.data.community.exception;

public class CommunityNotFoundException extends Exception {
}
