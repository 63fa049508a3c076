/*
 * Declares an empty class with no fields or methods; PostViewLayer_ViewBinding takes an instance
 * of it in its constructor.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

public class PostViewLayer {}
