/*
 * Shows the user's commission statements and lets them download one. onCreateView inflates the
 * binding, sets up the toolbar and list, subscribes to two view-model flows and only then asks the
 * view model to fetch statements. The commissions state drives the list and the shimmer. A
 * download click in the adapter is handed to the view model, and every file emitted on its
 * downloadFile flow either opens a download bottom sheet or, without storage permission, triggers
 * a permission request.
 */
package com.evrinex.evrinex.core.widget.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.avon.android.canada.R
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.CommissionsStatementsFragmentBinding
import app.dialogs.DownloadDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state2.Resource
import app.ui.FragmentPermissions
import app.ui.collectFlow
import app.ui.setShimmerActive
import app.widget.viewmodel.CommissionsStatementsViewModel
import app.home.widgets.CommissionsStatementAdapter

class CommissionsStatementsFragment : BaseFragment(R.layout.layout_fragment_commissions_statements) {

    private val activity by lazy { requireActivity() as AppCompatActivity }

    private val statementsViewModel: CommissionsStatementsViewModel by viewModel()

    /**
     * Resolved from Koin on first use, with this fragment passed as the parameter, and without
     * synchronization; the first access is in the downloadFile collector.
     */
    private val fileDownloader: FragmentPermissions by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(this)
    }

    /**
     * Built lazily so it exists by the time setupList attaches it; the click callback only
     * forwards the statement to the view model and downloads nothing here.
     */
    private val statementsAdapter by lazy {
        CommissionsStatementAdapter(downloadable = true, onDownloadClick = {
            statementsViewModel.downloadStatement(it)
        })
    }

    private lateinit var binding: CommissionsStatementsFragmentBinding

    /**
     * Lazy because requireContext throws until the fragment is attached; resolved once on first
     * toolbar setup.
     */
    private val accentColor by lazy { ContextCompat.getColor(requireContext(), R.color.n900) }

    /**
     * The file travels in the arguments bundle under download_file_extra, so the dialog's reading
     * side must use that same key; showing it on childFragmentManager ties the sheet to this
     * fragment.
     */
    private fun showDownloadSheet(file: RWFile) {
        val sheet = DownloadDialog().apply {
            arguments = bundleOf("download_file_extra" to file)
        }
        sheet.show(childFragmentManager, "download_file_bottom_sheet")
    }

    private fun renderState(it: Resource<List<CommissionsStatement>>) {
        // Both Completed and Error turn loading off, so the shimmer never stays on after a result;
        // any other Resource subtype is ignored and leaves the screen as it was.
        when (it) {
            is Resource.Completed -> {
                statementsAdapter.submitList(it.data)
                setLoading(false)
            }

            is Resource.Error -> {
                setLoading(false)
                showToast(it.message)
            }

            Resource.Loading -> setLoading(true)
            else -> {}
        }
    }

    private fun setupList() {
        // Reads binding, so it can only run after onCreateView has assigned it.
        setupToolbar()
        binding.tvDescription.setTranslatedText(R.string.rr_message_folder_contains_your_commission_statements, -1)
        binding.rvFiles.adapter = statementsAdapter
    }

    private fun openSearch() {
        startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
    }

    private fun setupToolbar() = with(binding.includedToolbar) {
        toolbar.setBackgroundColor(Color.WHITE)
        baseActivity.setSupportActionBar(toolbar)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        searchIcon.setOnClickListener { openSearch() }
        navigationTitle.setTextColor(accentColor)
        navigationTitle.setTranslatedText(R.string.rr_label_commission_statements, -1)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed and restarts
        // with a new view.
        collectFlow(statementsViewModel.commissionsState, viewLifecycleOwner) { renderState(it) }
        collectFlow(statementsViewModel.downloadFile, viewLifecycleOwner) {
            // Each emitted file is checked separately; when permission is missing, only the
            // request is made and no sheet is shown for that file.
            if (fileDownloader.hasStoragePermission()) {
                showDownloadSheet(it)
            } else {
                fileDownloader.requestStoragePermission()
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // The list and the shimmer are shown exclusively: loading true hides the list and starts
        // the shimmer, false does the reverse.
        binding.rvFiles.visibility = if (loading) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.setShimmerActive(loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Order matters here: binding must exist before setupList and observeViewModel, and
        // collection is started before the fetch is requested.
        binding = CommissionsStatementsFragmentBinding.inflate(inflater, container, false)
        setupList()
        observeViewModel()
        statementsViewModel.fetchCommissionsStatements()

        return binding.root

    }
}
