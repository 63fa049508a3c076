package com.evrinex.evrinex.core.task.view.ui.details;

import com.evrinex.evrinex.core.task.view.adapter.SuggestedTasksAdapter;

public final class SuggestedTasksAdapterInjector {
  /**
   * Assigns the adapter field directly, so that field must stay visible to this package.
   */
  public static void setAdapter(SuggestedTasksBottomSheet instance,
      SuggestedTasksAdapter adapter) {
    instance.adapter = adapter;
  }
}
