/*
 * Receives each loaded page of user tasks; errors arrive through ErrorCallback.
 */
package app.dashboard;

import com.evrinex.core.task.model.UserTask;

import java.util.List;

import app.filter.callbacks.ErrorCallback;

/**
 * The team activity screen.
 */
public interface DashboardView extends ErrorCallback {
    void showTasks(List<UserTask> tasks);
}
