/*
 * Shows help content in one of two modes, chosen by the fragment arguments. When a FAQ item is
 * passed, the screen shows its title, formatted HTML body and child entries. Otherwise it asks the
 * view model for a FAQ group, using the group id of the passed navigation item, and lists that
 * group's entries. Tapping a listed entry navigates again with that entry as the FAQ item, so
 * nested levels reuse this screen. The binding is inflated once per fragment instance and reused
 * whenever the view is recreated.
 */
package com.evrinex.evrinex.core.faq.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.core.faq.model.FAQ
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import app.ui.ActivityPermissions
import app.ui.WebDownloadHelper
import app.ui.binding.FaqDetailsBinding
import app.ui.collectFlow
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer
import app.util.HtmlContentFormatter
import faq.ui.FaqAdapter
import faq.viewmodel.FAQDetailsViewModel
import navigation.MenuNavigator
import navigation.toCommonMenuItem
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FragmentCustomFAQ : BaseScreenFragment(R.layout.layout_faq_details) {

    /**
     * The cast throws if the hosting activity is not an AppCompatActivity.
     */
    val hostActivity by lazy {
        requireActivity() as AppCompatActivity
    }

    private val faqManager by inject<HtmlContentFormatter>()
    private val webHelper by inject<WebDownloadHelper>()
    /**
     * Resolved lazily with the host activity as a parameter, so it must not be read before the
     * fragment is attached.
     */
    private val configHelper by inject<ActivityPermissions> { parametersOf(hostActivity) }
    private val navigationHelper by inject<MenuNavigator>()

    /**
     * Null when the activity has no fragment under that id; the null is handed to the navigator
     * unchanged.
     */
    private val navController by lazy {
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.evrinex_navigation_parent)
        navHostFragment?.let { NavHostFragment.findNavController(it) }
    }

    private val faqViewModel by viewModel<FAQDetailsViewModel>()

    private val customFaq: NavigationItem.CustomFAQ? by lazy {
        arguments?.getParcelable("custom_faq_extra")
    }
    private val faq: FAQ? by lazy { arguments?.getParcelable("faq_item_extra") }

    private val configurationsManager by inject<ConfigurationsManager>()
    val configuration by lazy {
        configurationsManager.configuration
    }

    /**
     * Parses the configured secondary brand color string when one is present. If any link in the
     * configuration chain is null, it falls back to the color resource.
     */
    val accentColor by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.run {
            Color.parseColor(this)
        } ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }

    private lateinit var binding: FaqDetailsBinding

    private val faqAdapter = FaqAdapter()

    /**
     * Registered at construction, before arguments exist; customFaq is only read when a click
     * happens. Clicks do nothing when no navigation item was passed.
     */
    init {
        faqAdapter.setOnItemClickListener { faqItem ->
            customFaq?.let {
                // The copied item takes the tapped entry's title, so the next screen is labelled
                // with it. The entry itself travels in the bundle under the key this fragment
                // reads as faq.
                navigationHelper.navigateToMenuItem(
                    it.copy(title = faqItem.title).toCommonMenuItem(
                        opensEmbedded = true,
                    ),
                    navController,
                    bundleOf(
                        "faq_item_extra" to faqItem
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the first inflated view, so content is loaded only once even when the view is
        // recreated, for example after returning from the back stack.
        if (!::binding.isInitialized) {
            binding = FaqDetailsBinding.inflate(inflater, container, false)
            binding.itemChildren.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = false
                adapter = faqAdapter
            }
            if (faq != null) {
                // The toolbar is configured only when the flag is explicitly true; a missing flag
                // leaves it as inflated.
                if (arguments?.getBoolean("arrow_up_enabled_extra", false) == true) {
                    binding.toolbar.configureToolbar(hostActivity, showBackArrow = false, color = accentColor, backgroundColor = -1)
                }
                binding.navigationTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1)
                faq?.apply {
                    binding.itemTitle.text = title

                    // Uses the activity's fragment manager, which is null if the fragment has no
                    // activity at this point.
                    webHelper.attachWithFallback(binding.itemContent, configHelper, activity?.supportFragmentManager)

                    faqManager.setImageMaxWidth(40)

                    // The content is formatted first and then parsed into a document, so long
                    // links can be shortened in place before it is serialised back to HTML.
                    val formattedContent = Jsoup.parse(faqManager.format(content))
                    faqManager.truncateLongLinks(formattedContent)

                    binding.itemContent.setCustomViewContainer(binding.webViewFullScreen)
                    binding.itemContent.loadHtmlData(formattedContent.html(), "text/html; charset=utf-8", "UTF-8")

                    // A null children list is shown as an empty list.
                    faqAdapter.submitList(children ?: listOf())
                }
            } else {

                customFaq?.apply {
                    binding.navigationTitle.text = title
                    binding.navigationTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_color))

                    // A null data object or group id is passed through as a null group id.
                    faqViewModel.startGroup(groupId = data?.groupId)
                }

                // Each emission hides the single-item title and body and replaces the list; a null
                // result clears the list.
                faqViewModel.getFaqGroupLiveData().collectFlow(this) {
                    binding.itemTitle.visibility = View.GONE
                    binding.itemContent.visibility = View.GONE
                    faqAdapter.submitList(it ?: emptyList())
                }
            }
        }

        return binding.root
    }
}
