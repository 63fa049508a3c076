/*
 * Declares an empty view type with no fields, constructors or behavior of its own.
 */
package com.evrinex.evrinex.bundleGoogle.view;

public class GoogleButtonView {}
