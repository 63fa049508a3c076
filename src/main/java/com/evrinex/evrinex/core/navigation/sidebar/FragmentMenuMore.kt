/*
 * Shows a navigation menu as a list, filling an adapter from the view model's menu state. The
 * adapter's click callback either logs out through the view model or passes the item and the nav
 * host's controller to the injected MenuNavigator. The state is collected only after the view is
 * bound. An Idle state ends the session: it opens the access activity and closes the task. Under
 * one flavor the title is swapped for a logo, and the logo and background are tinted with the
 * configured secondary brand color.
 */
package com.evrinex.evrinex.core.navigation.sidebar

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.FlavorUtils.isFlavor
import app.navigation.more.MenuMoreViewModel
import app.ui.binding.NavigationMenuBinding
import app.ui.collectFlow
import app.ui.navigation.NavigationMenuAdapter
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.bundleAppAccess.view.AccessAppActivity
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import navigation.MenuNavigator
import navigation.NavigationMenuItem
import navigation.NavigationState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentMenuMore : BaseScreenFragment(R.layout.layout_fragment_more) {
    /**
     * Resolved from Koin on the first menu click, not when the fragment is built.
     */
    private val menuPresenter by lazy(LazyThreadSafetyMode.NONE) {
        inject<MenuNavigator>().value
    }

    /**
     * Finds the nav host in the activity's fragment manager, not this fragment's own controller.
     * It is null when that container holds no fragment, and navigateToMenuItem gets the null as it
     * is.
     */
    private val navController: NavController? by lazy {
        requireActivity()
            .supportFragmentManager
            .findFragmentById(R.id.evrinex_navigation_parent)
            ?.let { navHostFragment ->
                navHostFragment.findNavController()
            }
    }

    /**
     * The lambda reads viewModel and menuPresenter only when an item is clicked, after
     * construction. Item types other than these two are ignored.
     */
    private val menuItemClickListener: (NavigationMenuItem) -> Unit = { menuItem ->
        when (menuItem) {
            is NavigationMenuItem.LogoutMenuItem -> {
                viewModel.logout()
            }

            is NavigationMenuItem.CommonMenuItem -> {
                menuPresenter.navigateToMenuItem(menuItem, navController)
            }
            else -> Unit
        }
    }

    private val viewModel: MenuMoreViewModel by viewModel<MenuMoreViewModel>()
    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        inject<ConfigurationsManager>().value
    }
    private lateinit var binding: NavigationMenuBinding

    /**
     * Built with the listener when the fragment is created, then attached to the list in
     * onViewCreated.
     */
    private val menuAdapter = NavigationMenuAdapter(menuItemClickListener)

    /**
     * Uses the configured color string if every link in the chain is non-null. Otherwise it falls
     * back to the resource color. Color.parseColor throws IllegalArgumentException on a malformed
     * string.
     */
    private val brandSecondaryColor by lazy {
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }

    private fun onSearchClicked(
        activity: BaseActivity,
        view: View,
    ) {
        startActivity(Intent(activity, GlobalSearchScreen::class.java))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = NavigationMenuBinding.bind(view)

        // The cast throws ClassCastException if the host is not a BaseActivity.
        val activity: BaseActivity =
            getActivity() as BaseActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.searchIcon.setOnClickListener { onSearchClicked(activity, it) }

        // These two lines show exactly one of the title and the logo for either flavor.
        binding.navigationTitle.isGone = isFlavor("avon_ca")
        binding.brandLogo.isVisible = isFlavor("avon_ca")

        if (isFlavor("avon_ca")) {
            binding.brandLogo.colorFilter =
                PorterDuffColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
            binding.root.setBackgroundColor(brandSecondaryColor)
        } else {
            binding.navigationTitle.setTranslatedText(R.string.label_more, -1)
        }

        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, submitList updates are not animated.
        binding.menuList.itemAnimator = null
        binding.menuList.adapter = menuAdapter
        collectFlow(viewModel.getMenuState(), this) { state ->
            when (state) {
                is NavigationState.MenuItemsReceived -> {
                    menuAdapter.submitList(state.items)
                }

                is NavigationState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                // finishAffinity closes this activity and the ones below it in its task, so the
                // access screen is the only one left.
                NavigationState.Idle -> {
                    startActivity(Intent(requireContext(), AccessAppActivity::class.java))
                    requireActivity().finishAffinity()
                }
            }
        }
    }
}
