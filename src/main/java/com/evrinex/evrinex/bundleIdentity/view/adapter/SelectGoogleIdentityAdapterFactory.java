/*
 * Static factory that builds a SelectGoogleIdentityAdapter for code outside this package, where
 * its package-private constructor cannot be called.
 */
package com.evrinex.evrinex.bundleIdentity.view.adapter;

import android.content.Context;

import com.evrinex.data.config.manager.ConfigurationManager;

public final class SelectGoogleIdentityAdapterFactory {
    public static SelectGoogleIdentityAdapter create(Context context, ConfigurationManager configurationManager) {
        return new SelectGoogleIdentityAdapter(context, configurationManager);
    }
}
