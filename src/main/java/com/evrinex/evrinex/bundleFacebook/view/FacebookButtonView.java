/*
 * Holds no members and serves only as the target type of its binding class.
 */
package com.evrinex.evrinex.bundleFacebook.view;

public class FacebookButtonView {
}
