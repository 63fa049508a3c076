package brarania

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BraraNiaItemBinding
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.evrinex.core.common.utils.loadImage
import org.koin.core.component.KoinComponent

/**
 * ViewHolder for BraraNia item.
 */
class BraraNiaViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val binding = BraraNiaItemBinding.bind(itemView)

    /**
     * Binds the task program to the view.
     *
     * @param item The task program to bind.
     * @return null when the task program has no cover to load.
     */
    fun bindTask(item: BraraNia, onClick: (BraraNia) -> Unit): Unit? {
        itemView.setOnClickListener { onClick(item) }
        binding.braraNiaTitle.text = item.title
        binding.description.text = item.description

        with(binding) {
            // Visibility is set before the early return so recycled rows hide a stale cover.
            programCover.isVisible = !item.cover.isNullOrBlank()
            description.isVisible = item.description.isNotBlank()
            val cover = item.cover.takeIf { !it.isNullOrBlank() } ?: return null
            loadImage(
                cover,
                programCover,
                programCover.layoutParams.width,
                programCover.layoutParams.height
            )
        }
        return Unit
    }
}
