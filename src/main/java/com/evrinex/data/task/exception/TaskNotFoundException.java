/*
 * Checked exception type with no fields, message or constructors of its own.
 */
package com.evrinex.data.task.exception;

public class TaskNotFoundException extends Exception {
}
