/*
 * Declares a checked exception with only the default no-argument constructor.
 */
package com.evrinex.data.config.exception;

public class ConfigurationNotFoundException extends Exception {
}
