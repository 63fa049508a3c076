/*
 * Shows the user's programs in a vertical list. onCreate does all its setup only when
 * activityInjector exists: it injects, attaches the presenter, starts loadPrograms, styles the
 * toolbar and title, and builds the list. The adapter first receives an empty local list, and the
 * loaded programs come back through showPrograms, which adds them to the adapter. Errors appear as
 * a long Toast, and messages go to MessageUtils.
 */
package com.evrinex.evrinex.core.program.view.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.program.model.BraraNia
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.program.view.adapter.BraraNiaAdapter
import i7.ProgramsFilterPresenter
import j7.ProgramsView
import app.ids.ViewIds
import app.util.MessageUtils
import javax.inject.Inject

class ProgramsListScreen : BaseToolbarActivity(), ProgramsView {

    @Inject
    @JvmField
    var presenter: ProgramsFilterPresenter? = null

    @Inject
    @JvmField
    var programsAdapter: BraraNiaAdapter? = null

    /**
     * Still empty when it is given to the adapter, and nothing here adds to it; the parameter of
     * showPrograms shadows this name.
     */
    private val programs = ArrayList<BraraNia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_programs_list)
        // Without an activityInjector nothing is injected, so the toolbar and list are left unset
        // and no load starts.
        if (activityInjector != null) {
            activityInjector?.inject(this)
            // The view is attached before loadPrograms, so the presenter already has a view to
            // report to.
            presenter?.attachView(this)
            presenter?.loadPrograms()
            setupToolbar(findViewById<Toolbar>(ViewIds.toolbar), false)
            // A white toolbar with the title in primary_text_color.
            findViewById<Toolbar>(ViewIds.toolbar).setBackgroundColor(Color.WHITE)
            findViewById<TranslatableTextView>(ViewIds.navigation_title)
                .setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
            findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatableText(R.string.label_your_programs,
                -1)
            setupRecyclerView()
        }
    }

    /**
     * Lays the list out vertically and gives the adapter its initial list before attaching it to
     * the RecyclerView.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(ViewIds.programs_list).layoutManager = linearLayoutManager
        programsAdapter?.setPrograms(programs)
        findViewById<RecyclerView>(ViewIds.programs_list).adapter = programsAdapter
    }

    /**
     * Each call adds the given programs to the adapter's rows; this method does not filter out
     * repeats.
     */
    override fun showPrograms(programs: List<BraraNia>) {
        programsAdapter?.addPrograms(programs)
    }

    /**
     * Any error text is shown as a long Toast.
     */
    override fun onError(errorMessage: String) {
        Toast.makeText(this,
            errorMessage,
            Toast.LENGTH_LONG).show()
    }

    override fun showMessage(message: String, type: Int) = MessageUtils.showMessage(this, message, type)

    override fun showErrorList(errorMessages: List<String>) =
        MessageUtils.showErrorList(this, errorMessages)

}
