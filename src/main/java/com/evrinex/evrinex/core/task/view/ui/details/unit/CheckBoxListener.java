/*
 * Callback a CheckBoxView fires on each tap of its row.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit;

public interface CheckBoxListener {
    void onClick();
}
