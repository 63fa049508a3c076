/*
 * Callback that receives the loaded StatusItem list in one call.
 */
package app.task.ui

import com.evrinex.core.task.model.StatusItem

interface TaskStatusListener {

    fun onStatusItemsLoaded(statusItems: List<StatusItem>)
}
