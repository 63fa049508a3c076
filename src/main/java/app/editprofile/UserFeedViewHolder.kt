/*
 * Shows a user's activity feed inside a profile row. bindFeed builds a fresh FeedAdapter for the
 * list on each bind, passes click events on through onItemClick, and picks a title for either the
 * viewer's own profile or someone else's. A null feed list means the feed is still loading, and
 * setLoading shows this as a shimmer in place of the list.
 */
package app.editprofile

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedAdapter
import app.profile.events.ProfileSectionItem.UserFeedProfileItem
import app.profile.events.ProfileItemEvent
import app.ui.binding.FeedBinding
import app.ui.setShimmerActive
import com.avon.android.canada.R
import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserFeedViewHolder(itemView: View, private var onItemClick: (ProfileItemEvent) -> Unit) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val binding = FeedBinding.bind(itemView)
    private val translationsManager: TranslationsManager by inject()

    fun bindFeed(item: UserFeedProfileItem) {
        val feedAdapter = FeedAdapter(onItemClick = onItemClick)
        val manager = LinearLayoutManager(itemView.context)

        with (binding.feedList) {
            layoutManager = manager
            adapter = feedAdapter
            setNestedScrollingEnabled(false)
        }

        // Loading is shown until feeds is non-null; an empty list counts as loaded.
        setLoading(item.feeds == null)

        if (item.feeds != null) {
            feedAdapter.submitList(item.feeds)

            if ((item.feeds.size == 1) && feedAdapter.currentList.isEmpty()) {
                binding.feedTitle.visibility = View.GONE
                binding.feedList.visibility = View.GONE
            }
        }

        // With no profile, the title text is left as it was.
        if (item.profile != null) {
            if (item.myUserId == item.profile.id) {
                binding.feedTitle.setTranslatedText(R.string.label_your_activity, -1)
            } else {
                val translation = translationsManager
                    .getTranslationValueByKey(R.string.label_username_activity)

                val placeholder = Regex("%username%")
                // %username% is replaced by the full name, or by "" if the name is null.
                // escapeReplacement keeps a "$" or "\" in the name literal instead of letting it
                // be read as a group reference.
                val prefix = placeholder.replace(translation, Regex.escapeReplacement(item.profile.fullName ?: ""))

                binding.feedTitle.text = prefix
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.feedList.isVisible = !isLoading
        binding.loader.setShimmerActive(isLoading)
    }
}
