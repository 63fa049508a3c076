/*
 * Shows the communities of a user as a paged list, with a shimmer while loading, an empty-state
 * panel when there are none, and a toolbar shortcut to global search. All setup happens once in
 * onCreate. Adapter events lead either to the details screen or back to the view model for the
 * next page. The observer turns each Loading, Completed or Error state into shimmer, list contents
 * or a toast. The user id from the launching intent reaches the view model only after the observer
 * is attached, so the first result is not missed.
 */
package com.evrinex.evrinex.core.community.view

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CommunityListAdapter
import app.adapter.CommunityListEvent
import app.ids.ViewIds
import app.community.viewmodel.UsersCommunitiesViewModel
import app.state2.Resource
import app.ui.binding.CommunitiesActivityBinding
import app.ui.observe
import app.ui.setShimmerActive
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsersCommunityScreen : BaseToolbarActivity() {
  private lateinit var binding: CommunitiesActivityBinding

  private val titleTextColor by lazy {
    ContextCompat.getColor(this, R.color.n900)
  }

  private val viewModel by viewModel<UsersCommunitiesViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The setup runs only while binding is unassigned in this instance; a recreated activity is a
    // new instance, so it builds its views again.
    if (!::binding.isInitialized) {
      binding = CommunitiesActivityBinding
          .inflate(layoutInflater)
          .apply {
            setContentView(root)
          }

      // The toolbar is looked up in the freshly set content view, so this must come after
      // setContentView above.
      setupToolbar(findViewById<Toolbar>(ViewIds.toolbar), false)

      binding.toolbar.apply {
        toolbar.setBackgroundColor(Color.WHITE)
        navigationTitle.setTextColor(titleTextColor)
        searchIcon.setColorFilter(brandSecondaryColor)

        navigationTitle.setTranslatedText(R.string.title_navigation_communities, Color.WHITE)
      }

      with(binding) {
        emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
        emptyContentTitle.setTranslatedText(R.string.label_community_plural, 0)
        toolbar.searchIcon.setOnClickListener {
          startActivity(Intent(this@UsersCommunityScreen, GlobalSearchScreen::class.java))
        }
      }

      val listTitle =
          translationManager.getTranslationValueByKey(R.string.label_communities)

      val listAdapter =
          CommunityListAdapter(true, listTitle) { event ->
            when (event) {
              is CommunityListEvent.ItemClick -> {
                val intent =
                    Intent(this, CommunityDetailsScreen::class.java).apply {
                      putExtra("selected_community_extra_id", event.id)
                    }

                // Request code 345 tags this launch so a returned result can be matched to the
                // details screen.
                startActivityForResult(intent, 345)
              }
              // Asking for the next page gives no direct result; the new data comes back through
              // the state observer below.
              CommunityListEvent.LoaderClick -> viewModel.loadNextPage()
            }
          }

      // Attach the adapter to the RecyclerView
      binding.list.apply {
        layoutManager = LinearLayoutManager(this@UsersCommunityScreen)
        adapter = listAdapter
      }

      viewModel.state.observe(this) { state ->
        when (state) {
          is Resource.Loading -> {
            binding.shimmerViewContainer.setShimmerActive(true)
          }
          is Resource.Completed -> {
            binding.shimmerViewContainer.setShimmerActive(false)

            // An empty result hides the list and shows the empty panel, but the list is still
            // submitted, so old rows are cleared as well.
            showEmptyState(state.data.isEmpty())

            listAdapter.submitList(state.data.toList())
          }
          is Resource.Error -> {
            binding.shimmerViewContainer.setShimmerActive(false)

            // On error only the shimmer stops; the list and the empty-state visibility stay as the
            // last Completed state left them.
            showToast(state.message)
          }
        }
      }

      if (intent.hasExtra("user_id_extra")) {
        // hasExtra has been checked, so -1 comes back only if the extra was stored with a non-int
        // type.
        val id = intent.getIntExtra("user_id_extra", -1)
        viewModel.selectUser(id)
      }
    }
  }

  /**
   * Exactly one of the empty panel and the list is visible after each call.
   */
  private fun showEmptyState(isEmpty: Boolean) {
    binding.emptyContentRoot.visibility = if (isEmpty) View.VISIBLE else View.GONE
    binding.list.visibility = if (isEmpty) View.GONE else View.VISIBLE
  }
}
