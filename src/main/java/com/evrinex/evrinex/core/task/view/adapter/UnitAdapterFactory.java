/*
 * Builds a UnitAdapter from a context and five helpers, forwarding every argument unchanged and in
 * the same order to its constructor, so callers get an adapter without calling that constructor
 * directly.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;


import com.evrinex.data.config.manager.ConfigurationManager;

import app.ui.DateTimeFormatter;
import app.ui.OptionalTitleFormatter;
import app.quiz.QuizFieldFactory;
import app.report.ReportFieldFactory;

public final class UnitAdapterFactory {
  public static UnitAdapter newInstance(Context context, ReportFieldFactory reportFieldFactory,
      QuizFieldFactory quizFieldFactory, ConfigurationManager configurationManager,
      DateTimeFormatter dateTimeFormatter, OptionalTitleFormatter optionalTitleFormatter) {
    return new UnitAdapter(context, reportFieldFactory, quizFieldFactory, configurationManager, dateTimeFormatter, optionalTitleFormatter);
  }
}
