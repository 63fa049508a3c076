/*
 * Reads the navigation entry from the arguments, installs the layout's toolbar on the activity
 * with the entry's title, and loads the entry's url in the web view. A missing entry leaves the
 * title empty and loads no page. The host activity must be a BaseActivity, or the cast throws.
 */
package com.evrinex.evrinex.core.navigation.custom

import android.os.Bundle
import android.view.View
import app.ui.binding.WebViewActivityBinding
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment

/**
 * A menu entry of the url kind ("custom_content_extra"): its page shown inside the app, under the
 * entry's title.
 */
class FragmentMenuCustomContent : BaseScreenFragment(R.layout.layout_web_view_activity) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WebViewActivityBinding.bind(view)
        val item = arguments?.getParcelable<NavigationItem.CustomContent>("custom_content_extra")
        (requireActivity() as BaseActivity).setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.navigationTitle.text = item?.title
        item?.url?.let { binding.webView.loadUrl(it) }
    }
}
