/*
 * Checked exception that declares no fields, constructors or methods of its own.
 */
package com.evrinex.data.program.exception;

@Deprecated
public class BraraNiaNotFoundException extends Exception {
}
