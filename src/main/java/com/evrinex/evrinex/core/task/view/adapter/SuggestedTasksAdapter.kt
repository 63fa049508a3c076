/*
 * Lists suggested user tasks. Each row shows a cover image, or a default drawable loaded through
 * Picasso, plus the program title, task title and score; the divider is hidden on the last row.
 * setTasks only stores the list, so it must be called before the list is first measured, and any
 * later change needs a notify call from outside. Tapping a row opens UserTaskDetailsScreen with
 * the task id and a suggested-task marker extra.
 */
package com.evrinex.evrinex.core.task.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.avon.android.canada.R
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.task.model.UserTask
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.squareup.picasso.Picasso

class SuggestedTasksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until setTasks is called. getItemCount uses !! on it, so it throws if
     * queried earlier.
     */
    private var tasks: ArrayList<UserTask>? = null

    /**
     * No notify call happens here, so rows already shown are not redrawn when the list is
     * replaced.
     */
    fun setTasks(taskList: ArrayList<UserTask>) {
        tasks = taskList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggested_user_task, parent, false)
        return TaskListViewHolder(view, parent.context)
    }

    override fun getItemCount(): Int {
        return tasks!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = tasks?.get(position)
        (holder as TaskListViewHolder).bind(task)
    }

    inner class TaskListViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(task: UserTask?) {
            if (task?.coverUrl != null) {
                val imageView: SelectableRoundedImageView = itemView.findViewById(ViewIds.task_cover)
                // The requested image size comes from the view's layout params, not from its
                // measured size.
                loadImage(task.coverUrl, imageView, imageView.layoutParams.width, imageView.layoutParams.height)
            } else {
                // Picasso's fit and centerCrop scale the default drawable to the view's size and
                // crop away the overflow.
                Picasso.get()
                        .load(R.drawable.task_bg_default)
                        .fit()
                        .centerCrop()
                    .into(itemView.findViewById<SelectableRoundedImageView>(ViewIds.task_cover))
            }
            // The last row is the one whose position equals size minus 1. For example, with 3
            // tasks the row at position 2 hides its divider. The divider is reset to visible
            // otherwise because rows are recycled.
            if (tasks!= null && adapterPosition == tasks!!.size - 1) {
                itemView.findViewById<View>(ViewIds.divider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(ViewIds.program_name).text = task?.task?.braraNia?.title
            itemView.findViewById<TextView>(ViewIds.task_name).text = task?.title
            // Points are hidden only when the task is non-null and its score is exactly 0. Every
            // other case shows the icon tinted with kpi_color and the score as text.
            if (task != null && task.scores == 0) {
                itemView.findViewById<ImageView>(ViewIds.points_icon).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.points_count).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(ViewIds.points_icon).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds.points_icon).setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.kpi_color), PorterDuff.Mode.SRC_ATOP
                    )
                )
                itemView.findViewById<TextView>(ViewIds.points_count).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.points_count).text = task?.scores.toString()
            }
        }

        override fun onClick(v: View) {
            // A tap on a row that no longer has an adapter position does nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val intent = Intent(context, UserTaskDetailsScreen::class.java)
            intent.putExtra("user_task_extra_id", tasks?.get(adapterPosition)?.id)
            intent.putExtra("suggested_task_extra", "suggested_task_extra")
            // The flag lets the activity start from the parent view's context, which may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
