package com.evrinex.data.tag.exception;

/**
 * Thrown when tags couldn't be found.
 */
public class TagNotFoundException extends Exception {
}
