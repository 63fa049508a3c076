/*
 * Listener attached by TaskListViewHolder.startAnimation to the resize animation. At animation
 * start it shows and fills task_summary when the holder is expanded and the task has a summary,
 * and hides it otherwise. End and repeat do nothing.
 */
package com.evrinex.evrinex.core.task.view.adapter

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.avon.android.canada.R
import com.evrinex.core.task.model.UserTask
import com.evrinex.evrinex.core.task.view.adapter.TaskAdapter.TaskListViewHolder

class TaskAnimationListener:
    Animation.AnimationListener {
    private var task: UserTask
    private var holder: TaskListViewHolder

    constructor(task: UserTask, holder: TaskListViewHolder) {
        this.task = task
        this.holder = holder
    }

    /**
     * isExpanded has already been flipped before the animation starts, so it gives the target
     * state.
     */
    override fun onAnimationStart(animation: Animation) {
        if (task.summary != null) {
            if (holder.isExpanded) {
                holder.itemView.findViewById<TextView>(R.id.task_summary).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.task_summary).text = task.summary
            } else {
                holder.itemView.findViewById<TextView>(R.id.task_summary).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.task_summary).visibility = View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
