/*
 * Shows a PDF document item in a full-screen viewer. onCreate reads the item id and parent folder
 * values from the launching intent, hands them to DLViewModel and asks it to fetch the item. When
 * dlItemLiveData emits, the screen fills the title and bottom action bar, stores the item and its
 * URL, and starts a worker thread that streams the PDF into the viewer. The share, copy-link and
 * download buttons all read the stored selectedItem, so they act on the last emitted item.
 * Download waits on storage permission and resumes through onRequestPermissionsResult.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast

import app.clipboard.ClipboardLinkHelper
import app.dialogs.DownloadDialog
import app.dialogs.ShareDialog
import app.ids.ViewIds
import app.ui.observeNotNull

import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.barteksc.pdfviewer.PDFView
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.bundleTorvoVia.view.ui.BottomActionMenu
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.SwipeGestureListener
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout

import torvovia.viewmodel.DLViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.net.URL

class ViewPDFFileScreen : BaseToolbarActivity() {

  val viewModel: DLViewModel by viewModel()
  private val intentExtras: Bundle? by lazy {
    intent.extras
  }

  private val parentName: String? by lazy {
    getBundle()?.getString("folder_navigation_parent_name_extra")
  }
  /**
   * Falls back to the literal string "null", not a Kotlin null, when the extra is absent, so
   * callers always get a non-null String.
   */
  private val parentId: String by lazy {
      getBundle()?.getString("folder_navigation_parent_id_extra") ?: "null"
  }
  /**
   * Set only by the dlItemLiveData observer, so it stays null until the first emission and button
   * handlers fired earlier pass null onward.
   */
  private var selectedItem: TorvoViaItem? = null
  private var fileUrl: String? = null

  override fun isScreenViewEnabled() = true

  private fun showDownloadSheet() {
    val bottomSheetDialogFragment = DownloadDialog()
    val bundle = Bundle().apply {
      // Copies the item id onto its file object before that object is parcelled, using 0 when no
      // item is selected.
      selectedItem?.file?.dlItemId = selectedItem?.id ?: 0
      putParcelable("download_file_extra", selectedItem?.file)
      putString("folder_name_extra", getParentName())
      putString("folder_id_extra", getParentId())
      putString("file_name_extra", selectedItem?.name)
    }
    bottomSheetDialogFragment.arguments = bundle
    bottomSheetDialogFragment.show(
        supportFragmentManager,
        "download_file_bottom_sheet"
    )
  }

  private fun getBundle() = intentExtras

  @JvmName("parentId")
  private fun getParentId() = parentId
  @JvmName("parentName")
  private fun getParentName() =  parentName

  /**
   * Ignores the passed title and logs "name (id)" instead, for example "Report (42)"; nothing is
   * logged while no item is loaded.
   */
  override fun logScreenView(title: String?) {
    selectedItem?.let { super.logScreenView("${it.name} (${it.id})") }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.layout_view_pdf_file_screen)

    setupToolbar(findViewById(ViewIds.toolbar), false)
    
    // An item is requested only when the "dl_file_id_extra" extra is present; the folder id and
    // name are assigned before the getDLItem call.
    getBundle()?.run {
      getString("dl_file_id_extra")?.let { dlItemId ->
        viewModel.apply {
          folderId = getParentId()
          folderName = getParentName()
          getDLItem(dlItemId)
        }
      }
    }

    // A swipe in any of the four directions dismisses the link toast view, which is cast to
    // SwipeLayout.
    findViewById<View>(ViewIds.internal_link_toast).setOnTouchListener(
      object :
        SwipeGestureListener(this@ViewPDFFileScreen) {
        override fun onSwipeUp() {
          super.onSwipeUp()
          (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout)
            .dismiss()
        }

        override fun onSwipeDown() {
          super.onSwipeDown()
          (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout)
            .dismiss()
        }

        override fun onSwipeLeft() {
          super.onSwipeLeft()
          (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout)
            .dismiss()
        }

        override fun onSwipeRight() {
          super.onSwipeRight()
          (findViewById<View>(ViewIds.internal_link_toast) as SwipeLayout)
            .dismiss()
        }
      }
    )

    findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).onShareButtonClick = {
      onShareClicked()
    }
    // Reports the copy through shareDLItem with true, where the share button passes false, then
    // copies a link built from the item's parent id, id and folder flag.
    findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).onCopyToClipboardButtonClick = {
      viewModel.shareDLItem(true, selectedItem, getParentName())
      ClipboardLinkHelper.copyLinkWithFeedback(
        findViewById<View>(ViewIds.internal_link_toast),
        this@ViewPDFFileScreen,
        applicationContext,
        selectedItem?.parentId,
        selectedItem?.run { id },
        selectedItem?.isFolder
      )
    }
    findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).onDownloadButtonClick = {
      downloadFile()
    }

    // Each emission re-runs this block, so a new item restarts the PDF load on a fresh thread.
    viewModel.dlItemLiveData.observeNotNull(this) {
      findViewById<TextView>(ViewIds.navigation_title).text = it.name
      findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).visibility = View.VISIBLE
      findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).setSharingVisible(it.isShareable)
      findViewById<BottomActionMenu>(ViewIds.bottom_action_bar)
        .setClipboardVisible(permissionsManager.canCopyInternalLinkDLItem())
      selectedItem = it
      fileUrl = it.file?.url
      // Opening the network stream stays off the main thread; loadPdfFile switches back to the UI
      // thread for every view change.
      Thread {
        loadPdfFile()
      }.start()
    }
  }

  // Runs on a background thread: opens the file URL and feeds the stream to the PDF viewer.
  private fun loadPdfFile() {
    // The shimmer is hidden before the URL is opened, so on failure the viewer is shown empty
    // alongside the error toast.
    runOnUiThread { showPdfViewer() }
    // runCatching captures a null or malformed URL as well as I/O failures, so each of these ends
    // in showLoadError instead of an uncaught exception.
    val input = runCatching {
      URL(fileUrl).openStream()
    }
    input.getOrNull()?.let { inputStream ->
      runOnUiThread { findViewById<PDFView>(ViewIds.pdf_viewer)?.fromStream(inputStream)?.load() }
    }
    if (input.isFailure) {
      runOnUiThread { showLoadError() }
    }
  }

  private fun showPdfViewer() {
    findViewById<ShimmerFrameLayout>(ViewIds.loading_screen)?.visibility = View.GONE
    findViewById<PDFView>(ViewIds.pdf_viewer)?.visibility = View.VISIBLE
  }

  private fun showLoadError() {
    Toast.makeText(
        this,
        translationManager.getTranslationValueByKey(R.string.error_something_went_wrong),
        Toast.LENGTH_LONG
    ).show()
  }

  private fun onShareClicked() {
    viewModel.shareDLItem(false, selectedItem, getParentName())
    val shareDialog = ShareDialog()
    val bundle = Bundle()
    bundle.putParcelable("share_file_extra", selectedItem)
    shareDialog.arguments = bundle
    shareDialog.show(supportFragmentManager, "share_file_bottom_sheet")
  }

  private fun downloadFile() {
    // Without permission the sheet is not shown here; it opens later from
    // onRequestPermissionsResult if the user grants it.
    if (permissionHelper.hasStoragePermission()) {
      showDownloadSheet()
    } else {
      permissionHelper.requestStoragePermission()
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // Only request code 4 is handled, and only the first grant result is checked.
    when (requestCode) {
       4 -> {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // Posts the sheet on the current looper, or the main one if there is none, 200 ms later
          // instead of showing it directly from the callback.
          Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            showDownloadSheet()
          },200)
        }
      }
    }
  }
}
