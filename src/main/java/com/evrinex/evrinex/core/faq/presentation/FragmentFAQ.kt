/*
 * Shows a paged FAQ list with contact-us and search actions. The whole view tree, its adapter and
 * every observer are set up once, on the first onCreateView, and reused whenever the view is
 * recreated. The FAQ view model supplies the loading flag, the question lists and error messages.
 * The scroll listener forwards page requests to that view model, and page 1 is requested at setup.
 * The contact button asks the navigation view model for a menu item, and each non-null item it
 * emits is routed by the menu navigator through the parent host's controller.
 */
package com.evrinex.evrinex.core.faq.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.DefaultScreenName
import app.util.EndlessScrollListener
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.HelpBinding
import app.ui.ColorDrawableUtils
import app.ui.collect
import app.ui.observe
import faq.ui.FaqAdapter
import faq.viewmodel.FAQViewModel
import navigation.MenuNavigator
import navigation.NavigationState
import navigation.NavigationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentFAQ : BaseFragment(R.layout.layout_fragment_help) {
    private lateinit var binding: HelpBinding
    private val faqViewModel by viewModel<FAQViewModel>()
    private val navigationViewModel by viewModel<NavigationViewModel>()
    private val navigator by inject<MenuNavigator>()
    /**
     * Resolved lazily on first use, so the activity's navigation host must exist by then. If that
     * fragment is not found, null is what reaches navigateToMenuItem.
     */
    private val navController by lazy {
        requireActivity().supportFragmentManager
            .findFragmentById(R.id.evrinex_navigation_parent)
            ?.findNavController()
    }
    /**
     * Held only as a reference to the listener that is attached to the questions list during
     * setup.
     */
    private var scrollListener: EndlessScrollListener? = null

    override val isScreenViewEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is created once and reused when the view is recreated
        if (!this::binding.isInitialized) {
            binding = HelpBinding.inflate(inflater, container, false)
            val adapter = FaqAdapter().apply {
                this.setOnItemClickListener { item ->
                    Intent(requireContext(), FAQDetailsScreen::class.java).run {
                        // The tapped item itself travels to the details activity under this extra
                        // key.
                        putExtra("faq_item_extra", item)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                }
            }
            binding.questionsList.apply {
                setHasFixedSize(false)
                this.adapter = adapter
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
                // The page number handed to onLoadMore goes straight to loadFaq, which keeps
                // paging in step with the initial loadFaq(1) call.
                scrollListener = object : EndlessScrollListener(
                    layoutManager as LinearLayoutManager,
                ) {
                    override fun onLoadMore(current_page: Int) {
                        faqViewModel.loadFaq(current_page)
                    }
                }
                addOnScrollListener(scrollListener as EndlessScrollListener)
            }
            binding.contactUsButton.apply {
                // The background is mutated first so that the stroke and fill change this button's
                // drawable and not a drawable state it may share with other views. The final
                // argument is the stroke width.
                background = ColorDrawableUtils.setStrokeAndFill(
                    background?.mutate(),
                    baseActivity.brandSecondaryColor,
                    1,
                )
            }
            binding.appBar.setBackgroundColor(Color.WHITE)
            binding.notFoundIcon.setColorFilter(baseActivity.brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
            binding.contactUsButton.setOnClickListener { onContactUsClick(it) }
            binding.searchIcon.setOnClickListener { onSearchClick(it) }

            // Content and shimmer are always toggled together, so exactly one of them is visible
            // at any time.
            observe(faqViewModel.isLoading(), this) { isLoading ->
                binding.scrollParent.visibility = if (isLoading) View.GONE else View.VISIBLE
                binding.shimmerViewContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // Null or empty results are ignored, so whatever list was last shown stays on screen.
            observe(faqViewModel.getFaqs(), this) { data ->
                if (!data.isNullOrEmpty()) {
                    adapter.submitList(data)
                }
            }

            // Only error states are surfaced here, as a short toast. Every other navigation state
            // is ignored.
            observe(navigationViewModel.state, this) { state ->
                if (state is NavigationState.Error) {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
            // A null menu item ends this emission early without navigating.
            collect(navigationViewModel.menuItems, this) { menuItem  ->
                navigator.navigateToMenuItem(menuItem ?: return@collect, navController)
            }

            // Null messages are skipped, so an unset error shows nothing.
            observe(faqViewModel.getErrorMessage(), this) {
                if (it != null) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }

            // Because this runs inside the one-time block, a recreated view does not trigger
            // another first-page load.
            faqViewModel.loadFaq(1)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The translated labels are set on every resume rather than once at creation, so they are
        // refreshed each time the screen comes back.
        binding.navigationTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1)
        binding.questionNotFoundTitle.setTranslatedText(R.string.label_cant_find_answer, -1)
        binding.contactUsButton.setTranslatedText(R.string.title_navigation_contact, -1)
    }

    private fun onContactUsClick(view: View) {
        // No navigation happens here. The resulting menu item arrives through the menuItems
        // collector registered in onCreateView.
        navigationViewModel.getSingleMenuItem(DefaultScreenName.CONTACT_US)
    }

    private fun onSearchClick(view: View) {
        val intent = Intent(baseActivity, GlobalSearchScreen::class.java)
        startActivity(intent)
    }
}
