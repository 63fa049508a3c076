/*
 * Shows the webdoc compose layout and, once its view exists, gives the title and description
 * fields translated hints from string resources.
 */
package app.screen.binding

import android.os.Bundle
import android.view.View

import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText
import com.evrinex.evrinex.core.common.view.ui.BaseFragment

import app.ids.ViewIds

class ComposeWebdocFragment : BaseFragment(R.layout.fragment_compose_webdoc) {

    /**
     * The hints are set after super.onViewCreated, when the layout passed to the constructor has
     * been inflated and both fields can be found by their ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TranslatableEditText>(ViewIds.webdoc_title).setTranslatedHint(
            R.string.label_webdoc_name,
            -1
        )
        view.findViewById<TranslatableEditText>(ViewIds.webdoc_description).setTranslatedHint(
            R.string.label_description,
            -1
        )
    }
}
