/*
 * Shows a list of communities with a shimmer placeholder while loading and an empty-state view
 * when nothing comes back. onCreateView builds the view once, routes adapter clicks to a details
 * screen or to paging, subscribes to the brand color and the community state, and then starts both
 * view models. When a details screen returns asking for an update, a flag is set on a view model
 * shared with the host activity, and reloadIfRequested clears that flag and restarts loading.
 */
package community.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommunityListAdapter
import app.adapter.CommunityListEvent
import app.community.viewmodel.AvailableCommunityViewModel
import app.community.viewmodel.MenuVisibilityViewModel
import app.config.ConfigurationViewModel
import app.state2.Resource
import app.ui.binding.AvailableCommunityBinding
import app.ui.collectFlow
import app.ui.observeFlow
import app.ui.setShimmerActive
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AvailableCommunityFragment : BaseScreenFragment(R.layout.layout_fragment_available_community) {

    /**
     * Stays set when the view is re-created: onCreateView inflates it only on the first call and
     * returns the same root after that, so observers and start calls run once per fragment
     * instance.
     */
    private lateinit var binding: AvailableCommunityBinding

    private val communityViewModel: AvailableCommunityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AvailableCommunityViewModel>()
    }

    private val mainViewModel: ConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ConfigurationViewModel>()
    }

    /**
     * Comes from getSharedViewModel, so its flags are shared with the host activity and with
     * sibling fragments that ask for the same type.
     */
    private val sessionViewModel: MenuVisibilityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MenuVisibilityViewModel>()
    }

    /**
     * Shows either the empty-state block or the list, never both.
     */
    private fun updateEmptyState(isEmpty: Boolean) = with(binding) {
        emptyContentRoot.visibility = if (isEmpty) View.VISIBLE else View.GONE
        list.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = AvailableCommunityBinding.inflate(inflater, container, false)

            binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)
            // An item click opens the details screen for that id under request code 345, which
            // onActivityResult matches; the loader row asks for the next page.
            val adapter = CommunityListAdapter(showSelection = false) {
                when (it) {
                    is CommunityListEvent.ItemClick -> {
                        val screen = Intent(requireActivity(), CommunityDetailsScreen::class.java)
                        screen.putExtra("selected_community_extra_id", it.id)
                        startActivityForResult(screen, 345)
                    }
                    CommunityListEvent.LoaderClick -> communityViewModel.loadNextPage()
                }
            }
            binding.list.adapter = adapter
            binding.list.isNestedScrollingEnabled = false
            binding.list.layoutManager = LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false
            )

            // A null brand color falls back to the brand_secondary color resource.
            observeFlow(flow = mainViewModel.brandColor, lifecycleOwner = this) {
                binding.emptyContentImage.setColorFilter(
                    it ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            // Every emission first hides and stops the shimmer, so only the Loading branch turns
            // it back on.
            collectFlow(flow = communityViewModel.getCommunityState(), lifecycleOwner = this) {
                binding.shimmerViewContainer.visibility = View.GONE
                binding.shimmerViewContainer.stopShimmer()
                when (it) {
                    is Resource.Loading -> binding.shimmerViewContainer.setShimmerActive(true)
                    is Resource.Completed -> {
                        binding.shimmerViewContainer.setShimmerActive(false)
                        // toList gives the adapter its own copy instead of the collection held in
                        // the state.
                        adapter.submitList(it.data.toList())
                        updateEmptyState(it.data.isEmpty())
                    }
                    is Resource.Error -> {
                        binding.shimmerViewContainer.setShimmerActive(false)
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                        // On error the empty state follows what the adapter already shows, so
                        // items loaded earlier stay visible.
                        updateEmptyState(adapter.currentList.isEmpty())
                    }
                }
            }
            mainViewModel.start()
            communityViewModel.start()
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            345 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Without result data the result is dropped and not passed on to super
                    val updateRequested = data?.getBooleanExtra(
                        "bundle_name_update_community_list_request", false
                    ) ?: return
                    // Setting the shared flag and then calling reloadIfRequested reloads at once,
                    // and the onResume that follows the result finds the flag cleared.
                    if (updateRequested) {
                        sessionViewModel.setEnabledAndVisible(true)
                        reloadIfRequested()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        reloadIfRequested()
    }

    private fun reloadIfRequested() {
        // Clearing visible before start means one request causes one reload: a true extra sets the
        // flag, start runs here, and the next onResume skips. A flag set while this fragment was
        // paused is picked up at its next onResume.
        if (sessionViewModel.visible) {
            sessionViewModel.visible = false
            communityViewModel.start()
        }
    }

}
