/*
 * Shows a list of attachments. Each row has a size label, a cover image and a remove button.
 * AttachmentDiffCallback diffs the list and hands the new item over as a change payload, so the
 * three-argument bind can rebind the row from it directly. Each holder picks the cover by the
 * item's media type: Picasso loads images, and videos get a square frame grabbed during bind.
 */
package app.attachment

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AttachmentBinding
import app.ui.setSafeClickListener
import com.avon.android.canada.R
import com.squareup.picasso.Picasso
import kotlin.math.min

/**
 * AttachmentAdapter is responsible for displaying in a RecyclerView a list of {@see AttachmentData}
 * And there is a single listener which allows the user to remove an attachment from the list
 *
 * A changed AttachmentData can be passed as a payload to rebind a particular item view.
 */
class AttachmentAdapter(
    private val removeListener: (AttachmentData.() -> Unit)
) : ListAdapter<AttachmentData, AttachmentAdapter.AttachmentViewHolder>(AttachmentDiffCallback()) {

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(getItem(position), removeListener)
    }

    override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. When it is an AttachmentData, the row is rebound from
        // it. An empty list or any other payload falls back to the default, which does a full bind
        // from getItem.
        when (val item = payloads.firstOrNull()) {
            is AttachmentData -> holder.bind(item, removeListener)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attachment, parent, false)
        return AttachmentViewHolder(view)
    }

    class AttachmentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val binding = AttachmentBinding.bind(itemView)

        /**
         * Returns a centre-cropped square taken from a frame of the video, or null when the
         * retriever yields no frame. The finally block releases the retriever on every exit,
         * including when setDataSource throws.
         */
        private fun extractVideoThumbnail(context: Context, uri: Uri): Bitmap? {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                val bitmap = retriever.frameAtTime
                if (bitmap != null) {
                    val width = bitmap.width
                    val height = bitmap.height
                    // The square side is the shorter edge, so a 1920x1080 frame gives a 1080x1080
                    // thumbnail.
                    val size = min(width, height)
                    return ThumbnailUtils.extractThumbnail(bitmap, size, size)
                }
                return null
            } finally {
                retriever.release()
            }
        }

        /**
         * removeEvent is a plain function type. The adapter's receiver-style lambda is accepted
         * here because Kotlin treats the two function types alike.
         */
        fun bind(data: AttachmentData,
                 removeEvent: (AttachmentData) -> Unit) {
            with(binding) {
                attachmentSize.text = itemView.context.getString(R.string.label_attachment_size, data.size)

                // Matching is exact string equality with the enum patterns, so a value such as
                // "image/png" falls to the else branch.
                when(data.mediaType) {
                    MediaType.MEDIA_TYPE_IMAGE.mimeType -> {
                        Picasso.get()
                            .load(data.uri)
                            .centerCrop()
                            .fit()
                            .into(attachmentCover)
                    }

                    MediaType.MEDIA_TYPE_VIDEO.mimeType -> {
                        extractVideoThumbnail(itemView.context, data.uri)?.let {
                            attachmentCover.setImageBitmap(it)
                        }
                    }

                    MediaType.MEDIA_TYPE_FILE.mimeType -> {}
                    else -> {}
                }

                attachmentRemove.isVisible = data.showRemoveAction
                attachmentRemove.setSafeClickListener { removeEvent(data) }
            }
        }
    }
}
