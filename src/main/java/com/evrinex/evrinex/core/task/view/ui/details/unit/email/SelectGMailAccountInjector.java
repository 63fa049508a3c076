/*
 * Assigns the identity use cases and the Google identity adapter to a SelectGMailAccount's fields,
 * with one static setter per dependency and no checks on either value.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.email;

import com.evrinex.evrinex.bundleIdentity.view.adapter.SelectGoogleIdentityAdapter;

import app.identity.IdentityUseCases;

public final class SelectGMailAccountInjector {
    public static void setIdentityUseCases(SelectGMailAccount target, IdentityUseCases identityUseCases) {
        target.selectAccountPresenter = identityUseCases;
    }

    public static void setAdapter(SelectGMailAccount target, SelectGoogleIdentityAdapter adapter) {
        target.identityAdapter = adapter;
    }
}
