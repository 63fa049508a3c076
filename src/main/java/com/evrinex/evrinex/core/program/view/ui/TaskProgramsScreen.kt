/*
 * Shows the user's programs in a list and opens a detail screen for whichever one is tapped.
 * onCreate inflates the binding, styles the toolbar, attaches the adapter and starts collecting
 * the view model's state before it asks for a refresh. Completed states replace the adapter's
 * list, Error states show a long toast, and every other state is ignored.
 */
package com.evrinex.evrinex.core.program.view.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.ProgramsListBinding2 as ProgramsListBinding
import program.adapter.ProgramListAdapter
import app.state.BraraNiaListState
import program.viewmodel.ProgramsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.collectFlow

class TaskProgramsScreen : BaseToolbarActivity() {

    private lateinit var binding: ProgramsListBinding
    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     */
    private val viewModel: ProgramsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProgramsViewModel>()
    }

    private val accentColor: Int by lazy {
        ContextCompat.getColor(this, R.color.n900)
    }

    /**
     * A single lazy instance serves both setupRecyclerView and handleState, so the list submitted
     * in handleState reaches the adapter the RecyclerView holds; each row tap calls
     * navigateToProgram.
     */
    private val adapter by lazy { ProgramListAdapter { navigateToProgram(it) } }
    override fun isScreenViewEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgramsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeState()
        // Collection is already running when the refresh is requested.
        viewModel.refresh()
    }

    private fun observeState() {
        collectFlow(viewModel.state, this) { handleState(it) }
    }

    private fun handleState(state: BraraNiaListState) {
        when (state) {
            is BraraNiaListState.Completed -> adapter.submitList(state.items)
            is BraraNiaListState.Error -> Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    private fun setupViews() {
        setupHeader()
        setupRecyclerView()
    }

    private fun navigateToProgram(program: BraraNia) {
        val intent = Intent(this, BraraNiaScreen::class.java).apply {
            // NEW_TASK is added on top of starting from an activity context, so the detail screen
            // launches with that flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // BraraNiaScreen must read the program under this same key.
            putExtra("task_program_extra", program)
        }
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        binding.pageProgramsLayout.programsList.adapter = adapter
    }

    private fun setupHeader() {
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.navigationTitle.setTextColor(accentColor)
        binding.navigationTitle.setTranslatedText(R.string.label_your_programs, -1)
    }
}
