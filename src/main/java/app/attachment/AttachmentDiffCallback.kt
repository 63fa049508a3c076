/*
 * Maps list updates onto AttachmentAdapter rows: an equal id means the same row, and full equality
 * decides whether it is rebound.
 */
package app.attachment

import androidx.recyclerview.widget.DiffUtil

class AttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentData>() {
    override fun areItemsTheSame(oldItem: AttachmentData, newItem: AttachmentData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AttachmentData, newItem: AttachmentData): Boolean {
        return oldItem == newItem
    }

    /**
     * The new item becomes the payload that the adapter rebinds from.
     */
    override fun getChangePayload(oldItem: AttachmentData, newItem: AttachmentData): AttachmentData {
        return newItem
    }
}
