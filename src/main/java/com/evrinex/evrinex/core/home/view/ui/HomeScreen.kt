/*
 * Hosts the main screen: a bottom menu grid built from a string array resource, plus a fragment
 * area that MenuFragments fills by entry name. onCreate copies the user's access token, attaches
 * the delegate and presenter, and registers the push token when pushes are enabled. It then builds
 * the menu items and picks the first screen from the intent extras, falling back to the task menu.
 * Selection state lives in menuItems and is redrawn with notifyDataSetChanged after each change.
 * onResume colours the entries, attaches the adapter and may hide the labels, and back presses
 * walk the fragment back stack while reselecting the matching entry.
 */
package com.evrinex.evrinex.core.home.view.ui

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.evrinex.core.device.model.DeviceData
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.common.view.ui.BaseWebViewActivity
import com.evrinex.evrinex.core.task.view.ui.list.TaskListFragment
import com.avon.android.canada.R
import h8.HomeBinding
import g5.BottomMenuItem
import g6.HomePresenter
import h6.BottomMenuAdapter
import i6.MessageListener
import i6.NavigationListener
import j5.MenuFragments
import j8.BrandConfig
import n5.GridSpacingItemDecoration
import app.util.MessageUtils

class HomeScreen : BaseWebViewActivity(), NavigationListener, MessageListener {

    @JvmField
    var presenter: HomePresenter? = null

    private lateinit var binding: HomeBinding
    private var fragmentManager: FragmentManager? = null
    /**
     * Rebuilt in each onCreate from the resource names. An item's name is the key that
     * MenuFragments, showScreen and the selection loops all match against.
     */
    private val menuItems = ArrayList<BottomMenuItem>()
    private val adapter = BottomMenuAdapter()

    val webViewFullScreen: FrameLayout
        get() = binding.webViewFullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val menuIcons = resources.getStringArray(R.array.bottom_config)

        fragmentManager = supportFragmentManager

        // Only a non-null token overwrites the interceptor and token store. With no user or no
        // token, both keep whatever they already held.
        val accessToken = userManager?.currentUser?.accessToken
        if (accessToken != null) {
            authorizationHeaderInterceptor?.accessToken = accessToken
            tokenStore.accessToken = accessToken
        }

        // the rest of the setup needs the delegate
        val activityDelegate = activityDelegate ?: return

        // attach presenter view
        activityDelegate.attach(this)
        presenter?.attachView(this)

        // setup device data
        val appSettings = appSettings
        // Device data is sent only after Firebase returns a token successfully. A failed task
        // sends nothing, and nothing here retries it.
        if (appSettings.isPushEnabled) {
            val deviceData = DeviceData()
            deviceData.appVersion = "3.4.16.000.001"

            val registration = FirebaseMessaging.getInstance().token
            registration.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    deviceData.firebaseToken = task.result
                    presenter?.sendDeviceData(deviceData)
                }
            }
        }

        menuItems.clear()
        // Item ids follow array positions, and only index 0 starts out selected. Name, icon and
        // title all derive from the same array string.
        for (i in menuIcons.indices) {
            val menuItem = BottomMenuItem().apply {
                id = i
                isVisible = true
                isSelected = i == 0
                name = menuIcons[i]
                icon = MenuFragments.iconFor(menuIcons[i])
                title = MenuFragments.titleFor(menuIcons[i])
            }
            menuItems.add(menuItem)
        }

        adapter.apply {
            setItemClickListener(menuItemClickListener)
            setItemLongClickListener(menuItemLongClickListener)
            setItemSelectionListener(menuItemSelectionListener)
            setNavigationListener(this@HomeScreen)
        }

        binding.bottomMenu.apply {
            setHasFixedSize(true)
            // Five columns per row, so a sixth entry would start a second row.
            layoutManager = GridLayoutManager(this@HomeScreen, 5)
            addItemDecoration(GridSpacingItemDecoration(5, 0, false))
        }

        // Trigger extras are checked in this fixed order, and the first one present wins; only its
        // presence matters, not its value. For example, an intent carrying both the help and
        // profile extras opens the FAQ screen.
        if (intent.hasExtra("help_page_trigger_extra")) {
            showScreen("FragmentFAQ")
            return
        }

        if (intent.hasExtra("dl_page_trigger_extra")) {
            showScreen("FragmentDigitalLibrary")
            return
        }

        if (intent.hasExtra("profile_trigger_extra")) {
            showScreen("FragmentMenuProfile")
            return
        }

        if (intent.hasExtra("metrics_trigger_extra")) {
            showScreen("FragmentMenuMetrics")
            return
        }

        if (intent.hasExtra("profile_settings_trigger")) {
            showScreen("FragmentMenuSettings")
            return
        }

        if (intent.hasExtra("contact_us")) {
            showScreen("FragmentContactUs")
            return
        }

        if (intent.hasExtra("discussions")) {
            showScreen("FragmentPost")
            return
        }

        if (intent.hasExtra("communities")) {
            showScreen("FragmentMenuCommunity")
            return
        }

        if (intent.hasExtra("leader_boards")) {
            showScreen("FragmentMenuLeaderboards")
            return
        }

        // Selects the task menu entry through showScreen, then shows a new TaskListFragment after
        // whatever showScreen displayed.
        if (intent.hasExtra("tasks")) {
            showScreen("FragmentMenuTask")
            showFragment(TaskListFragment())
            return
        }

        // Passes the task_programs argument to the fragment. The entry is then selected by the
        // fragment's class simple name, not by a menu name.
        if (intent.hasExtra("task_programs")) {
            val fragment = TaskListFragment().apply {
                val bundle = Bundle().apply {
                    putString("task_programs", "task_programs")
                }
                arguments = bundle
            }
            showFragmentAndSelect(fragment)
            return
        }

        // With no trigger extra, the task menu is the default, and showScreen also marks the home
        // entry for it.
        showScreen("FragmentMenuTask")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
    }

    /**
     * Matches menu names against the fragment's class simple name. For the avon_ca brand the home
     * entry is marked as well, so two entries can end up highlighted at once.
     */
    private fun showFragmentAndSelect(fragment: BaseFragment) {
        showFragment(fragment)

        for (item in menuItems) {
            item.isSelected = false
            if (item.name == fragment.javaClass.simpleName) {
                item.isSelected = true
            }
            if (BrandConfig.isBrand("avon_ca")) {
                if (item.name == "FragmentMenuHome") {
                    item.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onScreenRequested(screen: String?) {
        showScreen(screen)
    }

    override fun disableDrawer() {
        appSettings?.setDrawerEnabled(false)
    }

    /**
     * Shows the fragment that MenuFragments maps to the name, if there is one, then resets the
     * selection. The entry with that name is selected, and the home entry is also selected when
     * the task menu is requested. An unknown name shows no fragment and leaves no entry matched by
     * name.
     */
    fun showScreen(name: String?) {
        if (name != null) {
            val fragment = MenuFragments.fragmentFor(name)
            if (fragment != null) {
                showFragment(fragment)

            }
        }
        for (item in menuItems) {
            item.isSelected = false
            if (item.name == null) {
                return
            }
            if (item.name == name) {
                item.isSelected = true
            }
            if (item.name == "FragmentMenuHome") {
                if (name == "FragmentMenuTask") {
                    item.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // Colours are looked up again by name on every resume.
        for (menuItem in menuItems) {
            val name = menuItem.name
            if (name != null) {
                menuItem.color = MenuFragments.colorFor(name)
            } else {
                return
            }
        }

        // The grid gets its adapter here, after the colours are set, not in onCreate.
        adapter.submitItems(menuItems)
        binding.bottomMenu.adapter = adapter

        // hide the labels when any translated title is too long
        for (item in menuItems) {
            val k = item.translationKey
            val translation = k?.let { translationManager?.getTranslationValueByKey(it) }

            // The limit is 13 characters, so a 14-character translation for any single item turns
            // labels off for the whole menu. The loop stops at the first such item.
            if (translation != null && translation.length > 13) {
                adapter.setShowLabels(false)
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    override fun onBackPressed() {
        val count = fragmentManager?.backStackEntryCount
        val size = count ?: 0

        // With two or more entries, the entry just below the top is popped inclusively, so both it
        // and the top entry go, and the menu is reselected by that entry's name. Example: stack
        // [A, B, C] pops back to [A] and calls showScreen("B").
        if (size > 1) {
            var name: String? = null
            fragmentManager?.getBackStackEntryAt(size - 2)?.let {
                name = it.name
            }
            if (name != null) {
                fragmentManager?.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                showScreen(name)
            }
        } else if (fragmentManager != null && fragmentManager!!.backStackEntryCount == 1) { // check remaining fragments count
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Presenter and listener callbacks reach the user here, as a long toast or through
     * MessageUtils.
     */
    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onDataChanged(keys: List<*>) {
        MessageUtils.showErrors(this, keys)
    }

    override fun onMenuItemSelected(message: String, style: Int) {
        MessageUtils.showMessage(this, message, style)
    }

}
