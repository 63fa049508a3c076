/*
 * Builds a UserTaskUnitView from a context and a configuration manager; the fields assigned by
 * UserTaskUnitViewInjector are not set here.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import android.content.Context;


import com.evrinex.data.config.manager.ConfigurationManager;

public final class UserTaskUnitViewFactory {
    public static UserTaskUnitView create(Context context, ConfigurationManager configurationManager) {
        return new UserTaskUnitView(context, configurationManager);
    }
}
