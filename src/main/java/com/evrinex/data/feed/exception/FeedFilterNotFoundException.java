/*
 * A checked exception type with no fields, message or constructors of its own.
 */
package com.evrinex.data.feed.exception;

public class FeedFilterNotFoundException extends Exception {
}
