/*
 * Callback that receives a TaskUnit together with a file's Uri and name.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit;

import android.net.Uri;

import com.evrinex.core.task.model.TaskUnit;

public interface FileSelectionListener {

    void onFileSelected(TaskUnit unit, Uri uri, String fileName);
}
