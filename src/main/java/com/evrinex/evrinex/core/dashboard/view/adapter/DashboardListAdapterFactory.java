/*
 * Lets code outside this package build a DashboardListAdapter, whose constructor is
 * package-private; create passes its four arguments straight through.
 */
package com.evrinex.evrinex.core.dashboard.view.adapter;

import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardListUnitsView;

import app.ui.DateTimeFormatter;


public final class DashboardListAdapterFactory {
  public static DashboardListAdapter create(ConfigurationManager configurationManager,
      DateTimeFormatter dateFormatter,
      UserManager userManager,
      DashboardListUnitsView unitsView) {
    return new DashboardListAdapter(configurationManager, dateFormatter, userManager, unitsView);
  }
}
