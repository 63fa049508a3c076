/*
 * Static factory that builds a DashboardListUnitsView, passing the context, configuration manager
 * and date-time formatter straight through to its constructor.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;

import com.evrinex.data.config.manager.ConfigurationManager;

import app.ui.DateTimeFormatter;


public final class DashboardListUnitsViewFactory {

  public static DashboardListUnitsView create(Context context,
      ConfigurationManager configurationManager, DateTimeFormatter dateTimeFormatter) {
    return new DashboardListUnitsView(context, configurationManager, dateTimeFormatter);
  }
}
