/*
 * Fills the users category of the search results: bind sets the header, count and see-all link,
 * then bindUsers rebuilds one row per user with name and avatar.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import app.ui.binding.SearchResultCategoryBinding
import app.ui.binding.UserSearchItemBinding
import app.ui.setSafeClickListener
import com.avon.android.canada.R
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.evrinex.core.common.utils.loadImage

class UserViewHolder(
    itemView: View,
    private val onUserClick: (Int) -> Unit,
    private val onSeeAllClicked: (Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    override fun bind(result: SearchResultPreview) {
        // Any other preview subtype throws ClassCastException here.
        val userPreview = result as SearchResultPreview.SearchResultUserPreview

        val pointString = pointSeparator + userPreview.totalItems

        binding.apply {
            headerTitle.setTranslatedText(R.string.label_users, -1)
            counter.text = pointString
            seeAllLabel.setTranslatedText(R.string.button_see_all, -1)
            seeAllLabel.setTextColor(brandSecondaryColor)
            seeAllLabel.setOnClickListener { onSeeAllClicked.invoke(UserViewHolder::class.java) }
        }

        bindUsers(userPreview)
    }

    private fun bindUsers(userPreview: SearchResultPreview.SearchResultUserPreview) {
        // Clears rows left by the previous bind of this recycled holder.
        binding.resultsParent.removeAllViews()

        userPreview.result.items.forEach {
            val inflater = LayoutInflater.from(itemView.context)
            val viewBinding = UserSearchItemBinding.inflate(inflater, binding.resultsParent, false)
            viewBinding.userName.text = it.fullName
            // The avatar is requested at the size given by the view's layout params.
            loadImage(it.avatar, viewBinding.userAvatar, viewBinding.userAvatar.layoutParams.width, viewBinding.userAvatar.layoutParams.height)
            // The permission is checked at tap time rather than at bind, so every user row still
            // shows but a tap does nothing without the permission; rows use setSafeClickListener
            // while the see-all link uses a plain listener.
            viewBinding.root.setSafeClickListener { _ ->
                if (permissionsManager.canReadOtherProfile()) {
                    onUserClick.invoke(it.id)
                }
            }
            binding.resultsParent.addView(viewBinding.root)
        }
    }

}
