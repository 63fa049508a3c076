/*
 * Shows the contents of one library folder in a RecyclerView that switches between one and two
 * columns, fetching pages of items through DLViewModel and appending each batch its LiveData
 * delivers. onCreate reads the intent extras and sets up the toolbar, the shimmer placeholders and
 * the list. It then loads page 1 directly when a folder title was passed, or first fetches the
 * folder item and loads page 1 once that arrives. The stored layout mode doubles as the grid's
 * span count, and every page request carries the current sortOrder, so changing the sort clears
 * the list, resets paging and reloads from page 1. Item callbacks copy a link, open a share dialog
 * or open a download dialog, and the download path waits for storage permission before showing its
 * dialog.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import app.torvovia.ui2.TorvoViaAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.ClipboardLinkHelper
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.SwipeGestureListener
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.dialogs.BottomSheetMenuDialog
import app.dialogs.DownloadDialog
import app.dialogs.ShareDialog
import app.torvovia.ui.TorvoViaNavigator
import app.torvovia.ui.FolderImageUtils
import app.ids.ViewIds
import library.listener.LibraryItemCallbacks
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.EndlessScrollListener as PaginationListener
import app.ui.DlLayoutPrefs
import app.ui.createSrcAtopFilter
import app.ui.observe
import torvovia.viewmodel.DLViewModel

/**
 * Receives the adapter's item callbacks through LibraryItemCallbacks, because setupRecyclerView
 * registers this activity as the adapter's action listener.
 */
class ViewFolderScreen : BaseToolbarActivity(), LibraryItemCallbacks {
    private val folderViewModel: DLViewModel by viewModel()
    private val viewTypeManager: DlLayoutPrefs by inject()

    /**
     * Remembers the last item acted on, so that after storage permission is granted
     * onPermissionGranted can run the download flow again for that item.
     */
    private var selectedItem: TorvoViaItem? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var primaryTextColor: Int? = null
    /**
     * Held so that reloadContent and loadItems can reset its page counter whenever the list
     * restarts from page 1.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Sort key sent with every getDLItems call: order[name], order[updatedAt] or order[createdAt],
     * switched by onClose, onLoading and onDismiss respectively.
     */
    private var sortOrder = "order[name]"
    /**
     * Nothing in this class assigns it, so isScreenViewEnabled always returns true.
     */
    private var searchEnabled: Boolean = true
    /**
     * Built lazily on first use, so it reads folderId and folderTitle from the intent extras after
     * the activity has its intent.
     */
    private val itemActions by lazy { TorvoViaNavigator(this, folderId, folderTitle) }

    private val itemAdapter: TorvoViaAdapter by lazy {
        // Each item click is forwarded with its chosen destination to itemActions, which was built
        // for this folder.
        TorvoViaAdapter(FolderImageUtils.loadFolderIcons(this)) { dlItem, destination ->
            itemActions.openItem(dlItem, destination)
        }
    }

    private val extras by lazy { intent.extras }
    private val parentFolderName by lazy { extras?.getString("folder_navigation_parent_name_extra") }
    /**
     * A missing extra yields the literal string "null" rather than a Kotlin null, so
     * parentFolderId and folderId are always non-null Strings.
     */
    private val parentFolderId by lazy { extras?.getString("folder_navigation_parent_id_extra") ?: "null" }
    private val folderId by lazy { extras?.getString("dl_file_id_extra") ?: "null" }
    /**
     * onCreate checks whether this is null to decide between loading items at once and fetching
     * the folder item first.
     */
    private val folderTitle by lazy { extras?.getString("selected_folder_TITLE") }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_digital_library_folder)

        primaryTextColor = ContextCompat.getColor(this, R.color.primary_text_color)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbar(toolbar, false)
        val tvTitle = findViewById<TranslatableTextView>(ViewIds.navigation_title)
        tvTitle.setTextColor(brandSecondaryColor)

        setupRecyclerView()

        if (viewTypeManager.getLayoutMode() == 1) {
            findViewById<ImageView>(ViewIds.view_type).setImageDrawable(
                ContextCompat.getDrawable(this@ViewFolderScreen, R.drawable.view_tiles)
            )
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid).visibility =
                View.GONE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.VISIBLE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).startShimmer()
        } else {
            findViewById<ImageView>(ViewIds.view_type).setImageDrawable(
                ContextCompat.getDrawable(this@ViewFolderScreen, R.drawable.view_list)
            )
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.GONE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid).visibility =
                View.VISIBLE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid).startShimmer()
        }

        findViewById<Toolbar>(ViewIds.toolbar).setBackgroundColor(Color.WHITE)
        // Replaces the brand colour set on the title earlier, so the title ends up in the primary
        // text colour, or black if that was not read.
        tvTitle.setTextColor(primaryTextColor ?: Color.BLACK)

        val searchIcon = findViewById<ImageView>(ViewIds.search_icon)
        searchIcon.setColorFilter(brandSecondaryColor.createSrcAtopFilter())

        val linkIcon = findViewById<ImageView>(ViewIds.internal_link_icon)
        linkIcon.setColorFilter(brandSecondaryColor.createSrcAtopFilter())
        // The internal-link icon is shown only when permissionsManager allows copying an internal
        // link.
        linkIcon.visibility =
            if (permissionsManager.canCopyInternalLinkDLItem()) View.VISIBLE else View.GONE

        findViewById<TranslatableTextView>(ViewIds.sort_by_text).setTranslatedText(R.string.label_name, -1)
        findViewById<TranslatableTextView>(ViewIds.no_items_title)
            .setTranslatedText(R.string.folder_details_empty_title, -1)

        // No request is started when the intent carries no extras.
        extras?.let {
            if (folderTitle != null) {
                tvTitle.text = folderTitle
                // Paging starts at page 1, and onLoadMore in the pagination listener asks for the
                // pages after it.
                folderViewModel.getDLItems(folderId, 1, sortOrder)
            } else {
                // Without a title, the parent id and name are stored on the view model and the
                // folder item is fetched; the dlItemLiveData observer below then sets the title
                // and loads page 1.
                folderViewModel.folderId = parentFolderId
                folderViewModel.folderName = parentFolderName
                folderViewModel.getDLItem(folderId)
            }
        }

        // Every swipe direction runs the base handling first and then dismisses the internal-link
        // toast.
        val swipeGestureListener = object : SwipeGestureListener(this@ViewFolderScreen) {
            override fun onSwipeDown() {
                super.onSwipeDown()
                (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout).dismiss()
            }

            override fun onSwipeUp() {
                super.onSwipeUp()
                (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout).dismiss()
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout).dismiss()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout).dismiss()
            }
        }

        findViewById<View>(ViewIds.internal_link_toast).setOnTouchListener(swipeGestureListener)
        findViewById<TranslatableTextView>(ViewIds.sort_by_text)?.setOnClickListener { onSortClick(it) }
        linkIcon?.setOnClickListener { onInternalLinkClick(it) }
        searchIcon?.setOnClickListener { onSearchClick(it) }

        // Stops the placeholders on an error so they do not keep animating, then shows the message
        // as a long toast.
        observe(folderViewModel.errorLiveData, this) { message: String? ->
            hideShimmer()
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        observe(folderViewModel.itemsLiveData, this) { dlItemsCollection: List<TorvoViaItem> ->
            hideShimmer()
            // The empty view appears only when both the incoming batch and the list already shown
            // are empty, so an empty later page leaves earlier items in view. For example, with 20
            // items shown and an empty page 2, the list stays visible.
            findViewById<LinearLayout>(ViewIds.empty_root).visibility =
                if (dlItemsCollection.isEmpty() && itemAdapter.currentList.isEmpty()) View.VISIBLE else View.GONE
            findViewById<RecyclerView>(ViewIds.digital_item_list).visibility =
                if (dlItemsCollection.isEmpty() && itemAdapter.currentList.isEmpty()) View.GONE else View.VISIBLE

            // New items are appended only when at least one of them is not already shown, so a
            // batch delivered a second time adds nothing. With 20 items shown, a page of 20 new
            // items makes 40; getting that same page again leaves 40. The check relies on
            // TorvoViaItem equality.
            if (!itemAdapter.currentList.containsAll(dlItemsCollection)) {
                itemAdapter.submitList(itemAdapter.currentList.toMutableList().apply { addAll(dlItemsCollection) })
            }
        }

        // Clears the list and resets paging before requesting page 1, so items and page numbers
        // from an earlier load are not mixed with this folder's.
        observe(folderViewModel.dlItemLiveData, this) { dlItem: TorvoViaItem ->
            findViewById<TranslatableTextView>(ViewIds.navigation_title).setText(dlItem.name)
            reloadContent()
            folderViewModel.getDLItems(folderId, 1, sortOrder)
        }
    }

    public override fun onResume() {
        super.onResume()
        // The stored mode is the wanted span count; it is applied without animation only when it
        // differs from the current span count or the manager does not exist yet.
        val requiredSpanCount = viewTypeManager.getLayoutMode()
        if (gridLayoutManager == null || gridLayoutManager?.spanCount != requiredSpanCount) {
            updateViewType(requiredSpanCount, animate = false)
        }
    }

    // --- Setup Methods ---

    private fun setupRecyclerView() {
        findViewById<ImageView>(ViewIds.view_type)?.setOnClickListener(::onViewTypeClick)

        // The span count comes from the stored mode, so mode 1 gives a single-column list and mode
        // 2 a two-column grid.
        gridLayoutManager = GridLayoutManager(this, viewTypeManager.getLayoutMode()).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        findViewById<RecyclerView>(ViewIds.digital_item_list)?.layoutManager = gridLayoutManager
        findViewById<RecyclerView>(ViewIds.digital_item_list)?.isNestedScrollingEnabled = false

        itemAdapter.setFragmentManager(supportFragmentManager)
        itemAdapter.setActionListener(this)
        itemAdapter.setLayoutManager(gridLayoutManager)
        findViewById<RecyclerView>(ViewIds.digital_item_list)?.adapter = itemAdapter

        // Further pages are requested only while isLastPageEmpty is false. Once the view model
        // reports an empty page, scrolling stops asking until reloadContent or loadItems clears
        // the flag.
        val listener = object : PaginationListener(gridLayoutManager) {
            override fun onLoadMore(page: Int) {
                if (!folderViewModel.isLastPageEmpty) folderViewModel.getDLItems(
                    folderId,
                    page,
                    sortOrder
                )
            }
        }
        paginationListener = listener
        findViewById<RecyclerView>(ViewIds.digital_item_list)
            ?.addOnScrollListener(listener)
    }

    // --- Actions & Callbacks ---

    override fun onItemClicked(dlItem: TorvoViaItem) {
        selectedItem = dlItem
        // Without the toast view the method returns before the link is copied and before
        // shareDLItem is called.
        val toast = findViewById<View>(ViewIds.internal_link_toast) ?: return
        ClipboardLinkHelper.copyLinkWithFeedback(
            toast,
            this,
            applicationContext,
            dlItem?.parentId,
            dlItem?.id,
            dlItem?.isFolder
        )
        // Passes true here; onItemAdded makes the same call with false.
        folderViewModel.shareDLItem(true, dlItem, folderTitle)
    }

    /**
     * The three sort callbacks follow one pattern: update the sort label, set the matching key,
     * then reload from page 1 through loadItems.
     */
    override fun onLoading() {
        findViewById<TranslatableTextView>(ViewIds.sort_by_text)?.setTranslatedText(R.string.label_updated_date, -1)
        sortOrder = "order[updatedAt]"
        loadItems()
    }

    override fun onDismiss() {
        findViewById<TranslatableTextView>(ViewIds.sort_by_text)?.setTranslatedText(R.string.label_creation_date, -1)
        sortOrder = "order[createdAt]"
        loadItems()
    }

    override fun onClose() {
        findViewById<TranslatableTextView>(ViewIds.sort_by_text)?.setTranslatedText(R.string.label_name, -1)
        sortOrder = "order[name]"
        loadItems()
    }

    override fun onRetry() {

    }

    /**
     * Empties the list and restarts paging, so the folder's first page replaces what was shown.
     */
    private fun reloadContent() {
        itemAdapter.submitList(null)
        folderViewModel.isLastPageEmpty = false
        paginationListener?.reset()
    }

    override fun onItemAdded(dlItem: TorvoViaItem) {
        selectedItem = dlItem
        val shareDialog = ShareDialog()
        shareDialog.arguments = Bundle().apply {
            // The item is handed to the share dialog as a Parcelable under share_file_extra.
            putParcelable("share_file_extra", dlItem)
        }
        shareDialog.show(supportFragmentManager, "share_file_bottom_sheet")
        folderViewModel.shareDLItem(false, dlItem, folderTitle)
    }

    override fun onItemRemoved(dlItem: TorvoViaItem) {
        selectedItem = dlItem
        // Without storage permission this only requests it, and the dialog opens later through
        // onRequestPermissionsResult and onPermissionGranted, using selectedItem.
        if (permissionHelper.hasStoragePermission()) {
            val download = dlItem?.file
            val dialog = DownloadDialog().apply {
                arguments = Bundle().apply {
                    // Before it is parceled, the download is tagged with the item's id, or 0 when
                    // the id is null.
                    if (download != null) download.dlItemId = dlItem?.id ?: 0
                    putParcelable("download_file_extra", download)
                    putString("folder_name_extra", folderTitle)
                    putString("folder_id_extra", folderId)
                    putString("file_name_extra", dlItem?.name)
                }
            }
            dialog.show(supportFragmentManager, "download_file_bottom_sheet")
        } else {
            permissionHelper.requestStoragePermission()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Acts only on request code 4 when the first result is granted. The retry is posted 200 ms
        // later on the current thread's looper, or on the main looper if there is none.
        if (requestCode == 4 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(
                { this@ViewFolderScreen.onPermissionGranted() },
                200
            )
        }
    }

    private fun onPermissionGranted() {
        // Does nothing when no item was selected before the permission request.
        onItemRemoved(selectedItem ?: return)
    }

    private fun onSortClick(view: View) {
        showSortMenu()
    }

    private fun onInternalLinkClick(view: View) {
        // Copies the link of this folder itself: folderId parsed as an Int, no item id, and the
        // folder flag set to true.
        ClipboardLinkHelper.copyLinkWithFeedback(
            findViewById<View>(ViewIds.internal_link_toast),
            this,
            applicationContext,
            folderId.toInt(),
            null,
            true
        )
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

    private fun onViewTypeClick(view: View) {
        // Toggles between 1 and 2 columns and saves the new mode, which updateViewType then reads
        // back. For example, a span count of 1 becomes 2, mode 2 is stored and the icon changes to
        // view_list.
        if (gridLayoutManager?.spanCount == 1) {
            gridLayoutManager?.spanCount = 2
            viewTypeManager.setLayoutMode(2)
        } else {
            gridLayoutManager?.spanCount = 1
            viewTypeManager.setLayoutMode(1)
        }
        updateViewType(viewTypeManager.getLayoutMode(), animate = true)
    }

    private fun updateViewType(spanCount: Int, animate: Boolean) {
        // Returns before setupRecyclerView has created the manager, so neither the icon nor the
        // list is touched.
        if (gridLayoutManager == null) return
        gridLayoutManager?.spanCount = spanCount
        // Uses the same icon mapping as onCreate: view_tiles for one column and view_list
        // otherwise.
        val newIconId =
            if (spanCount == 1) R.drawable.view_tiles else R.drawable.view_list

        // When animate is set, the icon fades out over 150 ms, is swapped for the icon of the
        // other mode, then fades back in over 150 ms. Otherwise the icon is swapped at once.
        if (!animate) {
            findViewById<ImageView>(ViewIds.view_type)?.setImageDrawable(
                ContextCompat.getDrawable(this@ViewFolderScreen, newIconId)
            )
        } else {
        findViewById<ImageView>(ViewIds.view_type)?.animate()?.alpha(0f)?.setDuration(150)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    findViewById<ImageView>(ViewIds.view_type)?.setImageDrawable(
                        ContextCompat.getDrawable(this@ViewFolderScreen, newIconId)
                    )
                    findViewById<ImageView>(ViewIds.view_type)?.animate()?.alpha(1f)?.setDuration(150)
                }
            })
        }

        // Resubmit copies of the items so they are bound again with the new span count
        val freshList = itemAdapter.currentList.map { it.copy() }
        itemAdapter.submitList(freshList)
    }

    private fun showSortMenu() {
        val dialog = BottomSheetMenuDialog(this)
        dialog.arguments = Bundle().apply {
            // The sort menu receives type 4 and the text of the current sort label under the
            // checked-item key.
            putInt(EXTRA_DL_ITEM_TYPE, 4)
            val sortByText = findViewById<TranslatableTextView>(ViewIds.sort_by_text)
            putString(EXTRA_CHECKED_ITEM, sortByText?.text.toString())
        }
        dialog.show(supportFragmentManager, "dl_bottom_sheet_menu")
    }

    // --- Utilities ---

    override fun isScreenViewEnabled(): Boolean = searchEnabled

    override fun logScreenView(title: String?) {
        // The title argument is ignored; the logged name is taken from the toolbar title shown on
        // screen.
        val currentTitle = findViewById<TranslatableTextView>(ViewIds.navigation_title).text
        val filteredTitle =
            currentTitle?.toString()?.takeUnless { it.isBlank() } ?: return
        // Appends the folder id, so a title "Reports" in folder 42 is logged as "Reports (42)".
        // Nothing is logged while the title is null or blank.
        super.logScreenView("$filteredTitle ($folderId)")
    }

    private fun hideShimmer() {
        // Both placeholder containers are stopped and hidden whatever the layout mode, because
        // either one may be running.
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.GONE

        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid).visibility =
            View.GONE
    }

    private fun loadItems() {
        // Clears the list at once so items in the old order are not shown while the new order
        // loads, then shows the placeholder that matches the layout mode.
        itemAdapter.submitList(null)

        if (viewTypeManager.getLayoutMode() == 1) {
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid)?.visibility =
                View.GONE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.visibility =
                View.VISIBLE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.startShimmer()
        } else {
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.visibility = View.GONE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid)?.visibility =
                View.VISIBLE
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container_grid)?.startShimmer()
        }

        // Clears the last-page flag and resets the page counter before requesting page 1, so
        // scrolling can page through the newly sorted results.
        folderViewModel.isLastPageEmpty = false
        paginationListener?.reset()
        folderViewModel.getDLItems(folderId, 1, sortOrder)
    }

    companion object {
        /**
         * Argument keys read by the sort menu dialog that showSortMenu opens.
         */
        private const val EXTRA_CHECKED_ITEM: String = "dl_checked_item_name_extra"
        private const val EXTRA_DL_ITEM_TYPE: String = "dl_item_type_extra"
    }
}
