/*
 * Checked exception with no message or fields; callers must catch or declare it.
 */
package com.evrinex.data.flag.exception;

public class FlagReasonNotFoundException extends Exception {
}
