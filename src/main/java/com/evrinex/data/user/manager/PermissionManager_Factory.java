/*
 * Builds PermissionManager instances for dependency injection from providers of UserManager and
 * ConfigurationManager. get pulls one instance from each provider on every call and passes them to
 * newInstance, so each call yields a new PermissionManager and nothing is cached here. create only
 * wraps the providers, and newInstance lets callers supply the dependencies directly.
 */
package com.evrinex.data.user.manager;

import javax.inject.Provider;

import com.evrinex.data.config.manager.ConfigurationManager;

public final class PermissionManager_Factory implements Provider {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    public PermissionManager_Factory(Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        this.userManagerProvider = userManagerProvider; this.configurationManagerProvider = configurationManagerProvider; }

    @Override
    public PermissionManager get() {
        return newInstance(userManagerProvider.get(), configurationManagerProvider.get());
    }

    public static PermissionManager_Factory create(Provider<UserManager> userManagerProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        return new PermissionManager_Factory(userManagerProvider, configurationManagerProvider);
    }

    public static PermissionManager newInstance(UserManager userManager, ConfigurationManager configurationManager) {
        return new PermissionManager(userManager, configurationManager);
    }
}
