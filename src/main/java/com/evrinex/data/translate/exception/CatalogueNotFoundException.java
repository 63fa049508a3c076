/*
 * Checked exception with no fields or constructors of its own.
 */
package com.evrinex.data.translate.exception;

public class CatalogueNotFoundException extends Exception {
}
