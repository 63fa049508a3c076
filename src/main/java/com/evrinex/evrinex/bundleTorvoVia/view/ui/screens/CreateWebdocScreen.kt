package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import android.os.Bundle
import android.widget.ImageView
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ids.ViewIds
import app.sharing.callbacks.FilePickerCallback
import app.screen.binding.ComposeWebdocFragment

class CreateWebdocScreen : BaseToolbarActivity(), FilePickerCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.layout_create_webdoc)

        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(
            R.string.toolbar_item_create_webdoc,
            -1
        )

        findViewById<TranslatableTextView>(ViewIds.menu_action_button)
            .setTranslatedText(R.string.button_next, -1)

        // The action label and the back arrow share brandSecondaryColor, so both follow the same
        // brand styling.
        findViewById<TranslatableTextView>(ViewIds.menu_action_button)
            .setTextColor(brandSecondaryColor)

        findViewById<ImageView>(ViewIds.arrow_back).setColorFilter(brandSecondaryColor)

        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // action.
        findViewById<ImageView>(ViewIds.arrow_back).setOnClickListener { view ->
            onBackPressed()
        }

        val fragment = ComposeWebdocFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment)
        transaction.commit()
    }

    /**
     * Has no body, so this callback does nothing on this screen.
     */
    override fun onNavigationAction() {

    }

    override fun onBackPressed() = super<BaseToolbarActivity>.onBackPressed()
}
