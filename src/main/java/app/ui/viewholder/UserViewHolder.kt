/*
 * Shows a user's name and avatar. A click opens the profile through the callback, but only if
 * PermissionsManager allows reading other profiles.
 */
package app.ui.viewholder

import android.view.View
import app.ui.binding.UserSearchItemBinding as SearchUserItemBinding
import app.ui.setSafeClickListener
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadImage

class UserViewHolder(
    itemView: View,
    private val onUserClick: (Int) -> Unit,
) : BaseViewHolder(itemView) {

    // lazily resolved from the Koin container
    private val permissionsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PermissionsManager>(PermissionsManager::class, null, null) as PermissionsManager
    }

    private val binding = SearchUserItemBinding.bind(itemView)

    fun bindUser(user: User) {
        binding.userName.text = user.fullName

        loadImage(
            user.avatar,
            binding.userAvatar,
            binding.userAvatar.layoutParams.width,
            binding.userAvatar.layoutParams.height
        )
        binding.root.setSafeClickListener {
            // Permission is checked at click time, so rows already on screen follow the current
            // permission. When it is denied, the click has no effect.
            if (permissionsManager.canReadOtherProfile()) {
                onUserClick.invoke(user.id)
            }
        }
    }
}
