/*
 * Shows a profile section of widgets in a nested list, with a shimmer placeholder while the widget
 * list is still null. Each call to bind sets the loading state first. It then builds a new
 * vertical layout manager and widget adapter, and gives the adapter the host activity and, if one
 * exists, the fullscreen container. Last, it sets the divider's visibility from a permission
 * check.
 */
package app.editprofile

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.widgets.WidgetAdapter
import app.profile.events.ProfileSectionItem
import app.ui.binding.AchievementsSectionBinding
import app.ui.setShimmerActive
import com.evrinex.data.user.manager.PermissionsManager
import org.koin.core.component.KoinComponent

class AchievementsViewHolder(
    private val activity: AppCompatActivity,
    itemView: View,
    private val container: FrameLayout?
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val binding = AchievementsSectionBinding.bind(itemView)

    // Resolved lazily from the root Koin scope
    private val permissionsManager: PermissionsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(PermissionsManager::class, null, null)
    }

    fun bind(item: ProfileSectionItem.WidgetsProfileItem) {
        // A null widget list means the data is still loading, so the shimmer shows and the list
        // layer is hidden.
        setLoading(item.widgets == null)

        val layoutManager = LinearLayoutManager(itemView.context)
        // A new adapter is made on every bind, so no list state carries over from a recycled item.
        // A null list is never submitted, so the adapter starts empty.
        val widgetAdapter = WidgetAdapter().apply {
            item.widgets?.let { submitList(it) }
            container?.let { fullscreenContainer = it }
            this.activity = this@AchievementsViewHolder.activity

        }

        binding.achievementsLayerHolder.apply {
            this.layoutManager = layoutManager
            // Turned off so this inner list does not take part in nested scrolling with the outer
            // list.
            isNestedScrollingEnabled = false
            adapter = widgetAdapter
        }

        // The divider shows only when canReadAnotherUserWidget returns false.
        binding.communitiesDivider.visibility =
            if (permissionsManager.canReadAnotherUserWidget()) View.GONE else View.VISIBLE
    }

    /**
     * Shows either the shimmer or the widget layer, never both at once.
     */
    fun setLoading(isLoading: Boolean) {
        binding.achievementsLayer.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.setShimmerActive(isLoading)
    }
}
