/*
 * Lists prizes with an image and a title, in either a detailed or a square card layout, and
 * reports taps through an optional callback. isSquare picks one layout for every holder the
 * adapter creates. PrizeDiffCallback matches prizes by prizeCode. Each bind passes the current
 * onPrizeClickListener to the holder, which debounces taps before calling it.
 */
package app.home.widgets

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PrizeCardBinding
import app.ui.binding.PrizeItemBinding
import com.avon.android.canada.R
import com.evrinex.core.prize.model.Prize
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import org.koin.core.component.KoinComponent
import ui.callbacks.PicassoCallbacks

class PrizeAdapter(
        private val isSquare: Boolean = false,
        var onPrizeClickListener: ((Prize) -> Unit?)? = null
) : ListAdapter<Prize, PrizeAdapter.PrizeViewHolder>(PrizeDiffCallback()), KoinComponent {

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        holder.bind(getItem(position), onPrizeClickListener)
    }

    /**
     * The viewType argument is not read, so all rows in one adapter share the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val view: View
        val holder: PrizeViewHolder
        if (isSquare) {
            view =
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_prize_square, parent, false)
            holder = SquarePrizeViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_prize, parent, false)
            holder = DetailedPrizeViewHolder(view)
        }
        return holder
    }

    /**
     * The var property already compiles to a setOnPrizeClickListener setter, so this function
     * needs a different JVM name. A new listener reaches a row only when that row is next bound,
     * because bind captures the listener.
     */
    @JvmName("changeOnPrizeClickListener")
    fun setOnPrizeClickListener(listener: ((Prize) -> Unit?)?) {
        this.onPrizeClickListener = listener
    }

    class PrizeDiffCallback : DiffUtil.ItemCallback<Prize>() {

        override fun areContentsTheSame(oldItem: Prize, newItem: Prize): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Prize, newItem: Prize): Boolean {
            return oldItem.prizeCode == newItem.prizeCode
        }
    }

    /**
     * Subclasses supply the views for the image and the title and the view that takes taps. The
     * shared bind fills those views and wires the click.
     */
    abstract inner class PrizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        protected abstract val imageView: ImageView
        protected abstract val titleView: TextView
        protected abstract val clickableView: View

        open fun bind(prize: Prize, listener: ((Prize) -> Unit?)?) {
            // If the image fails to load, the view shows ic_prize_default instead of staying
            // empty.
            loadResizedImageWithCallback(
                    prize.prizeImageUrl,
                    imageView,
                    imageView.width,
                    imageView.height,
                    object : PicassoCallbacks {
                        override fun onError(e: Exception?) {
                            imageView.setImageResource(R.drawable.ic_prize_default)
                        }
                    }
            )
            titleView.text = prize.prizeDesc

            clickableView.setOnClickListener { handleClick(listener, prize, it) }
        }

        private fun handleClick(listener: ((Prize) -> Unit?)?, prize: Prize, view: View) {
            // The view's own enabled state is the debounce flag. The first tap disables the view
            // and calls the listener, and the view is enabled again 1000 ms later on the main
            // thread. The re-enable is posted even for ignored taps.
            if (view.isEnabled) {
                view.isEnabled = false
                listener?.invoke(prize)
            }
            // Re-enable the view after a short delay to ignore rapid repeated taps
            Handler(Looper.getMainLooper()).postDelayed({ reEnableView(view) }, 1000)
        }

        private fun reEnableView(view: View) {
            view.isEnabled = true
        }
    }

    inner class DetailedPrizeViewHolder(itemView: View) : PrizeViewHolder(itemView) {
        private val binding = PrizeItemBinding.bind(itemView)

        override val imageView by lazy { binding.prizeIcon }
        override val titleView by lazy { binding.prizeTitleText }
        /**
         * In the detailed layout, only the image responds to taps.
         */
        override val clickableView by lazy { imageView }

        override fun bind(prize: Prize, listener: ((Prize) -> Unit?)?) {
            super.bind(prize, listener)

            binding.prizeCommentText.text = prize.prizeComment

            // Hidden when the comment is null or blank and shown otherwise, so a reused holder
            // never keeps the previous prize's state.
            binding.prizeCommentText.visibility =
                    if (prize.prizeComment.isNullOrBlank())
                            android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    inner class SquarePrizeViewHolder(itemView: View) : PrizeViewHolder(itemView) {
        private val binding = PrizeCardBinding.bind(itemView)

        override val imageView by lazy { binding.prizeIcon }
        override val titleView by lazy { binding.prizeTitleText }
        /**
         * In the square layout, the whole card responds to taps.
         */
        override val clickableView by lazy { itemView }
    }
}
