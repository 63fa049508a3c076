/*
 * Screen that hosts a ComposeWebdocFragment. On the toolbar's Next action, it sends the entered
 * title and description to DLViewModel.createFolder. Results arrive only through two observers. A
 * created item ends the screen with RESULT_OK, and an error shows a long toast with its message.
 * The toolbar title, the action button and the back arrow are labeled or tinted with
 * brandSecondaryColor.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ids.ViewIds
import app.sharing.callbacks.FilePickerCallback
import app.screen.binding.ComposeWebdocFragment
import app.ui.observe
import com.evrinex.core.torvovia.model.CreateItemBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import torvovia.viewmodel.DLViewModel

class CreateWebdocScreen : BaseToolbarActivity(), FilePickerCallback {
    /**
     * Koin supplies the view model lazily, scoped to this activity.
     */
    private val viewModel: DLViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_create_webdoc)

        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(
            R.string.toolbar_item_create_webdoc,
            -1
        )

        findViewById<TranslatableTextView>(ViewIds.menu_action_button)
            .setTranslatedText(R.string.button_next, -1)

        findViewById<TranslatableTextView>(ViewIds.menu_action_button)
            .setTextColor(brandSecondaryColor)
        findViewById<TranslatableTextView>(ViewIds.menu_action_button).setOnClickListener { onNavigationAction() }
        // onNavigationAction returns nothing itself, so success and failure are handled only here.
        observe(viewModel.createdItemLiveData, this) { setResult(RESULT_OK); finish() }
        observe(viewModel.errorLiveData, this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }

        findViewById<ImageView>(ViewIds.arrow_back).setColorFilter(brandSecondaryColor)

        findViewById<ImageView>(ViewIds.arrow_back).setOnClickListener { view ->
            onBackPressed()
        }

        val fragment = ComposeWebdocFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment)
        // commit only schedules the transaction, so the fragment is not yet attached when onCreate
        // returns.
        transaction.commit()
    }

    /**
     * "Next": creates the web document, with the typed name and text, at the library root.
     */
    override fun onNavigationAction() {
        // The name is trimmed, but the description is sent as typed. This screen does not check
        // for an empty name.
        viewModel.createFolder(CreateItemBody(name = findViewById<EditText>(ViewIds.webdoc_title).text.toString().trim(),
            description = findViewById<EditText>(ViewIds.webdoc_description).text.toString()))
    }

    /**
     * This names BaseToolbarActivity as the supertype whose onBackPressed runs. The back arrow
     * also routes here.
     */
    override fun onBackPressed() = super<BaseToolbarActivity>.onBackPressed()
}
