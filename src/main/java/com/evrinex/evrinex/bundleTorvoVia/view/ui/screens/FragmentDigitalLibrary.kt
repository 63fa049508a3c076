/*
 * Shows the items of one library folder as a paged list or grid and lets the user sort, search,
 * create, upload, share, copy links to, download and open them. Loading starts with the tags: when
 * they arrive, the adapter's selected tags are replaced and page 1 is requested. Later pages come
 * from the scroll listener until the view model reports an empty last page. Each page received is
 * appended to the adapter's current list, so a sort change or a created item goes through
 * reloadItems, which clears the list, resets paging and asks for page 1 again. The layout mode
 * stored in DlLayoutPrefs is used as the span count and also picks the shimmer and toggle icon.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import app.torvovia.ui2.TorvoViaAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.sharing.callbacks.FilePickerCallback
import app.sharing.callbacks.UploadCallback
import app.attachment.resolveMediaType
import app.ui.FileUtils
import app.clipboard.ClipboardLinkHelper
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.CreateItemBody
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.model.UploadProgressListener
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import com.evrinex.evrinex.core.common.view.ui.setShimmerVisible
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.DigitalLibraryBinding
import app.dialogs.BottomSheetMenuDialog
import dialogs.CreateFolderDialog
import app.dialogs.DownloadDialog
import app.dialogs.ShareDialog
import library.listener.LibraryItemCallbacks
import library.listener.LibraryItemHandler
import app.torvovia.ui.TorvoViaNavigator
import app.torvovia.ui.FolderImageUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.EndlessScrollListener as PaginationListener
import app.ui.DlLayoutPrefs
import app.ui.FragmentPermissions
import app.ui.collectFlow
import app.ui.subscribe
import torvovia.viewmodel.DLViewModel
import io.reactivex.schedulers.Schedulers

/**
 * Implements the picker, upload and item callback interfaces itself, so the adapter, the bottom
 * sheet and the dialogs it opens call straight back into this instance.
 */
class FragmentDigitalLibrary : BaseFragment(R.layout.layout_fragment_digital_library),
    FilePickerCallback,
    LibraryItemCallbacks,
    LibraryItemHandler,
    UploadCallback {

    private val viewModel: DLViewModel by viewModel()
    private val layoutPreference: DlLayoutPrefs by inject()
    private val permissionsManager: PermissionsManager by inject()
    /**
     * Built lazily, so it reads folderId at its first use, which is the adapter's open callback.
     */
    private val folderRepository by lazy { TorvoViaNavigator(requireContext(), folderId, "root")}
    
    /**
     * Lazy because loading the folder icons needs a context; it is first touched in
     * setupRecyclerView, once the fragment is attached.
     */
    private val itemAdapter: TorvoViaAdapter by lazy { TorvoViaAdapter(FolderImageUtils.loadFolderIcons(requireContext())) { item, destination ->
                folderRepository.openItem(item, destination)
            }
    }

    /**
     * Set in onAttach, which runs before onCreateView applies it to the title.
     */
    private var primaryTextColor: Int = 0
    /**
     * Remembered by the share, link and download actions, so the download can be started again
     * once storage permission is granted.
     */
    private var selectedItem: TorvoViaItem? = null
    private val downloadController: FragmentPermissions by inject { parametersOf(this) }
    private var folderId: String? = "null"
    /**
     * Sort key sent with every page request; onLoading, onClose and onDismiss switch it, each
     * followed by a reload.
     */
    private var orderBy: String = "order[name]"
    /**
     * Only read here, through isScreenViewEnabled.
     */
    private var swipeEnabled = true
    /**
     * Its span count equals the stored layout mode. It stays null if setupRecyclerView ran without
     * an activity, and then applyLayoutMode and onResume change nothing.
     */
    private var layoutManager: GridLayoutManager? = null
    private var scrollListener: PaginationListener? = null
    private lateinit var binding: DigitalLibraryBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built once per fragment instance; when the view is created again, the
        // same root is returned and the setup, listeners and getTags call are not repeated.
        if (!::binding.isInitialized) {
            binding = DigitalLibraryBinding.inflate(inflater, container, false)
            setupRecyclerView()
            if (layoutPreference.getLayoutMode() == 1) {
                binding.viewType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.view_tiles)
                )
            } else {
                binding.viewType.setImageDrawable(
                    ContextCompat.getDrawable(baseActivity, R.drawable.view_list)
                )
            }
            // Shown until the first page or an error arrives.
            setShimmerVisible(true)
            binding.apply {
                toolbar.setBackgroundColor(Color.WHITE)
                navigationTitle.setTextColor(primaryTextColor)
                navigationTitle.setTranslatedText(R.string.title_navigation_digital_library, -1)
                sortByText.setTranslatedText(R.string.label_name, -1)

                noItemsTitle.setTranslatedText(R.string.folder_details_empty_title, -1)
                sortByText.setOnClickListener { onMenuClicked(it) }
                searchIcon.setOnClickListener { onSearchClicked(it) }
                // The create button is shown only when the permissions manager allows creating
                // library items.
                createIcon.isVisible = permissionsManager.canCreateDLItem()
                createIcon.setOnClickListener { showMenuSheet(3) }
            }

            // Starts the load chain: the tags observer in onViewCreated requests the first page.
            viewModel.getTags()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes binding.root, which is the view onCreateView returned.
        super.onViewCreated(binding.root, savedInstanceState)

        // Each tags emission requests page 1 again without clearing the list; the items observer
        // then appends only pages not already fully shown.
        viewModel.tagsLiveData.subscribe(this) { tags ->
            itemAdapter.selectedTags.clear()
            itemAdapter.selectedTags.addAll(tags)
            viewModel.getDLItems(folderId.toString(), 1, order = orderBy)
        }

        // If every item of a page is already in the list, nothing is submitted; for example, with
        // current [A, B] and page [A, B], the list stays as it is. Otherwise the whole page is
        // appended after the current items.
        viewModel.itemsLiveData.collectFlow(this) { items ->
            setShimmerVisible(false)
            binding.emptyRoot.isVisible = items.isEmpty() && itemAdapter.currentList.isEmpty()
            binding.digitalItemList.isVisible = items.isNotEmpty()
            if (!itemAdapter.currentList.containsAll(items)) {
                val newItems = itemAdapter.currentList.toMutableList()
                newItems += items
                itemAdapter.submitList(newItems)
            }
        }

        viewModel.errorLiveData.collectFlow(this) { error ->
            setShimmerVisible(false)
            Toast.makeText(baseActivity, error, Toast.LENGTH_LONG).show()
        }
        // A newly created item is shown by reloading from page 1 rather than inserting it locally.
        viewModel.createdItemLiveData.collectFlow(this) { reloadItems() }


    }

    override val isScreenViewEnabled: Boolean get() = swipeEnabled

    override fun onResume() {
        super.onResume()

        // Reapplies the layout only when the stored mode differs from the span count, for example
        // when the stored mode is 2 while the grid still has 1 span.
        val newMode = layoutPreference.getLayoutMode()
        if (layoutManager != null && layoutManager?.spanCount != layoutPreference.getLayoutMode()) {
            applyLayoutMode(newMode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Acts only on request code 4 with the first permission granted, then retries the download
        // of selectedItem 200 ms later on this thread's looper, or on the main one if this thread
        // has none.
        if (requestCode == 4 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({onDownloadPermissionGranted()}, 200)
        }
    }

    private fun setupRecyclerView() {
        if (baseActivity != null) {
            binding.apply {
                viewType.setOnClickListener { onLayoutToggleClicked(it) }
                // Mode 1 gives a one-column list and mode 2 a two-column grid.
                layoutManager = GridLayoutManager(baseActivity, layoutPreference.getLayoutMode())
                layoutManager?.setOrientation(GridLayoutManager.VERTICAL)
                digitalItemList.layoutManager = layoutManager
                digitalItemList.setNestedScrollingEnabled(false)
                itemAdapter.setFragmentManager(baseActivity.supportFragmentManager)
                itemAdapter.setActionListener(this@FragmentDigitalLibrary)
                itemAdapter.setLayoutManager(layoutManager)
                digitalItemList.adapter = itemAdapter
                // The listener supplies page numbers; nothing is requested once the view model has
                // marked the last page empty.
                scrollListener = object : PaginationListener(layoutManager) {
                    override fun onLoadMore(page: Int) {
                        if (!viewModel.isLastPageEmpty) viewModel.getDLItems(folderId.toString(), page, order = orderBy)
                    }
                }
                digitalItemList.addOnScrollListener(scrollListener!!)
            }
        }
    }

    /**
     * Sets the span count, swaps the toggle icon and resubmits the list as copies of each item,
     * giving the adapter a new list instance after the span change.
     */
    private fun applyLayoutMode(mode: Int) {
        layoutManager?.let {
            binding.digitalItemList.apply {
                it.spanCount = mode
            }
            binding.viewType.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity,
                    if (mode == 1) R.drawable.view_tiles else R.drawable.view_list
                )
            )
            itemAdapter.submitList(itemAdapter.currentList.map { item ->
                item.copy()
            })
        }
    }

    private fun onMenuClicked(view: View) {
        showMenuSheet()
    }

    private fun onSearchClicked(view: View) {
        startActivity(Intent(baseActivity, GlobalSearchScreen::class.java))
    }

    /**
     * Does nothing if no item was remembered.
     */
    private fun onDownloadPermissionGranted() {
        onItemRemoved(selectedItem ?: return)
    }

    override fun onNavigationAction() {

    }

    /**
     * Opens the media selector with event type 888 in the child fragment manager.
     */
    override fun onRetry() {
        MediaOptionSelectionFragment().apply {
            arguments = Bundle().apply { putInt("media_selector_event_type", 888) }
        }.show(childFragmentManager, "media_selector_fragment")
    }

    override fun onUploadStarted() = Unit

    /**
     * Uploads the picked file through the file API, then creates the library item holding it in
     * this folder.
     */
    override fun onFilesSelected(requestCode: Int, uris: List<Uri>) {
        // Only the first URI is used; the method returns silently if no file can be made from it
        // or the activity has no dependencies.
        val file = FileUtils.getFileFromUri(uris.first(), requireContext()) ?: return
        val dependencies = baseActivity.appDependencies ?: return
        // Progress, error and finish events are all ignored; failures are reported through the
        // subscription's error handler instead.
        val progress = object : UploadProgressListener {
            override fun onProgressUpdate(percentage: Int) = Unit
            override fun onError() = Unit
            override fun onFinish() = Unit
        }
        val body = ProgressRequestBody(file, requireContext().resolveMediaType(uris.first()).mimeType(), progress)
        // Uploads on the dependencies' thread executor and handles the result on their
        // post-execution scheduler. On success, an item named after the file is created with the
        // returned file id; on failure, the error message is shown in a toast.
        dependencies.uploadRepository().postFile(file.name, body)
            .subscribeOn(Schedulers.from(dependencies.threadExecutor()))
            .observeOn(dependencies.postExecutionThread().scheduler)
            .subscribe({ viewModel.createFolder(CreateItemBody(name = file.name, file = it.id)) },
                { Toast.makeText(baseActivity, it.message, Toast.LENGTH_LONG).show() })
    }

    private fun showMenuSheet(type: Int = 4) {
        val menu = BottomSheetMenuDialog(this)
        menu.arguments = Bundle().apply {
            // The sheet receives its type (4 sorts, 3 creates) and the current sort label, which it
            // can use to mark the checked option.
            putInt("dl_item_type_extra", type)
            putString("dl_checked_item_name_extra", binding.sortByText.text.toString())
        }
        menu.show(baseActivity.supportFragmentManager, "dl_bottom_sheet_menu")
    }

    /**
     * The list must be cleared before requesting page 1, because pages are appended to whatever is
     * shown. isLastPageEmpty and the scroll listener are reset so that paging can start over.
     */
    private fun reloadItems() {
        itemAdapter.submitList(null)
        setShimmerVisible(true)
        viewModel.isLastPageEmpty = false
        scrollListener?.reset()
        viewModel.getDLItems(folderId.toString(), 1, order = orderBy)
    }

    /**
     * Toggles between 1 and 2 spans, treating any value other than 1 as the grid, and stores the
     * new mode before applying it.
     */
    private fun onLayoutToggleClicked(view: View) {
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 2
            layoutPreference.setLayoutMode(2)
        } else {
            layoutManager?.spanCount = 1
            layoutPreference.setLayoutMode(1)
        }
        applyLayoutMode(layoutPreference.getLayoutMode())
    }

    private fun setShimmerVisible(visible: Boolean) {
        // Hiding hides both shimmers, since the mode may have changed while one was shown. The
        // shimmer shown depends on the current mode, either list or grid.
        if (!visible) {
            binding.shimmerViewContainer.setShimmerVisible(false)
            binding.shimmerViewContainerGrid.setShimmerVisible(false)
            return
        }
        if (layoutPreference.getLayoutMode() == 1) {
            binding.shimmerViewContainer.setShimmerVisible(visible)
        } else {
            binding.shimmerViewContainerGrid.setShimmerVisible(visible)
        }
    }

    /**
     * Switches the sort to updated date and reloads.
     */
    override fun onLoading() {
        binding.sortByText.setTranslatedText(R.string.label_updated_date, -1)
        orderBy = "order[updatedAt]"
        reloadItems()
    }

    /**
     * Opens the share sheet for the item and calls shareDLItem with false.
     */
    override fun onItemAdded(item: TorvoViaItem) {
        selectedItem = item
        val modal = ShareDialog()
        val args = Bundle().apply {
            putParcelable("share_file_extra", item)
        }
        modal.arguments = args
        modal.show(baseActivity.supportFragmentManager, "share_file_bottom_sheet")
        viewModel.shareDLItem(false, item)
    }

    /**
     * With storage permission, opens the download sheet for the item's file; without it, only asks
     * for permission, and onDownloadPermissionGranted comes back here with selectedItem.
     */
    override fun onItemRemoved(item: TorvoViaItem) {
        selectedItem = item
        if (downloadController.hasStoragePermission()) {
            val file = item?.file
            val modal = DownloadDialog()
            val args = Bundle().apply {
                // Stamps the file with the item id, or 0 if the id is null, before it is parceled.
                file?.dlItemId = item?.id ?: 0
                putParcelable("download_file_extra", file)
                putString("folder_id_extra", folderId)
                putString("folder_name_extra", "root")
                putString("file_name_extra", item?.name)
            }
            modal.arguments = args
            modal.show(baseActivity.supportFragmentManager, "download_file_bottom_sheet")
        } else {
            downloadController.requestStoragePermission()
        }
    }

    override fun onItemSelected(dlItem: TorvoViaItem) {
        // The opened item, unless it is shown already, is put at the head of the list before
        // ViewFolderScreen starts.
        itemAdapter.currentList.toMutableList().apply {
            if (!contains(dlItem)) add(0, dlItem)
        }.run {
            itemAdapter.submitList(this)
        }
        val viewFolderIntent = Intent(baseActivity, ViewFolderScreen::class.java)
        viewFolderIntent.putExtra("dl_file_id_extra", dlItem.id.toString())
        viewFolderIntent.putExtra("folder_navigation_parent_name_extra", dlItem.name)
        viewFolderIntent.putExtra("folder_navigation_parent_item_extra", dlItem)
        viewFolderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(viewFolderIntent)
    }

    /**
     * Returns the sort to name order and reloads.
     */
    override fun onClose() {
        binding.sortByText.setTranslatedText(R.string.label_name, -1)
        orderBy = "order[name]"
        reloadItems()
    }

    /**
     * Opens the create-folder dialog in the parent fragment manager.
     */
    override fun onRefresh() {
        CreateFolderDialog(this).show(parentFragmentManager, "create_folder")
    }

    /**
     * Switches the sort to creation date and reloads.
     */
    override fun onDismiss() {
        binding.sortByText.setTranslatedText(R.string.label_creation_date, -1)
        orderBy = "order[createdAt]"
        reloadItems()
    }

    /**
     * Copies the item's link with on-screen feedback, then calls shareDLItem with true.
     */
    override fun onItemClicked(item: TorvoViaItem) {
        selectedItem = item
        ClipboardLinkHelper.copyLinkWithFeedback(
            binding.internalLinkToast.root, requireActivity(), requireActivity().applicationContext, item?.parentId, item?.id, item?.isFolder
        )
        viewModel.shareDLItem(true, item)
    }

    /**
     * Request code 8 is matched in onActivityResult, where a successful result reloads the list.
     */
    override fun onEmpty() {
        startActivityForResult(Intent(baseActivity, CreateWebdocScreen::class.java), 8)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8 && resultCode == android.app.Activity.RESULT_OK) reloadItems()
    }

    override fun onDetach() = super<BaseFragment>.onDetach()
}
