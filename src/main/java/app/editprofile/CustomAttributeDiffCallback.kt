package app.editprofile

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.user.refactor.model.CustomAttribute

/**
 * Handles logic for comparing each item of the list for identity and content for diff check.
 */
internal class CustomAttributeDiffCallback : DiffUtil.ItemCallback<CustomAttribute>() {
    /**
     * Relies on CustomAttribute's equals for the content comparison.
     */
    override fun areContentsTheSame(
        oldItem: CustomAttribute,
        newItem: CustomAttribute,
    ): Boolean = oldItem == newItem

    /**
     * Matching ids mean the same attribute, so a changed value is treated as an update rather than
     * a remove plus insert.
     */
    override fun areItemsTheSame(
        oldItem: CustomAttribute,
        newItem: CustomAttribute,
    ): Boolean = oldItem.id == newItem.id
}
