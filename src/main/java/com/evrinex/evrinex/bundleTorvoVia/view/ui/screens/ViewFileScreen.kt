/*
 * Shows one downloadable item: it reads a file id and folder context from the launching intent,
 * asks DLViewModel to load the item, and fills the screen when dlItemLiveData emits. Each emission
 * may hand off to the Rallydoc or PDF screen, then sets the title and bottom bar and picks an
 * image, web-video or generic preview from the file type code. Share, copy-link and download
 * actions all read the view model's current item. Download first goes through the storage
 * permission check, and onRequestPermissionsResult reopens the download sheet once permission is
 * granted.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.clipboard.ClipboardLinkHelper
import app.dialogs.DownloadDialog
import app.dialogs.ShareDialog
import app.torvovia.ui.FolderImageUtils
import app.ids.ViewIds
import app.ui.FileUtils
import app.ui.WebDownloadHelper
import app.ui.ColorDrawableUtils
import app.util.DimensionUtils
import app.ui.observeValue
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.bundleTorvoVia.view.ui.BottomActionMenu
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.SwipeGestureListener
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import torvovia.viewmodel.DLViewModel

class ViewFileScreen : BaseToolbarActivity() {
    private var fileUrl: String? = null
    /**
     * Set on every item emission before logScreenView runs, so the logged name matches the item on
     * screen.
     */
    private var currentItem: TorvoViaItem? = null
    override fun isScreenViewEnabled(): Boolean = true

    private val viewModel: DLViewModel by viewModel()
    private val videoHelper: WebDownloadHelper by inject()

    private val intentExtras: Bundle? by lazy { intent.extras }
    private val parentName: String? by lazy {
        intentExtras?.getString("folder_navigation_parent_name_extra")
    }
    /**
     * Falls back to the literal text "null" rather than a null value, and this text is passed on
     * to the view model and the download dialog.
     */
    private val parentId: String by lazy {
        intentExtras?.getString("folder_navigation_parent_id_extra") ?: "null"
    }

    /**
     * Ignores the name it is given and logs only once an item is loaded, as "name (id)". For
     * example, an item named Brochure with id 42 is logged as "Brochure (42)". While currentItem
     * is null nothing is logged.
     */
    override fun logScreenView(screenName: String?) {
        currentItem?.let {
            super.logScreenView("${it.name} (${it.id})")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_view_file_screen)
        setupToolbar(findViewById(ViewIds.toolbar), false)


        // The folder id and name must be on the view model before getDLItem runs, because
        // shareDLItem later reads folderName from there. Without this extra no load is requested,
        // and neither observer below receives an item.
        intentExtras?.getString("dl_file_id_extra")?.let {
            viewModel.folderId = parentId
            viewModel.folderName = parentName
            viewModel.getDLItem(it)

        }


        val bottomActionBar = findViewById<BottomActionMenu>(ViewIds.bottom_action_bar)
        bottomActionBar.onShareButtonClick = {
            showShareSheet()
        }

        // All four swipe directions do the same thing: run the base handling, then dismiss the
        // internal-link toast.
        findViewById<View>(ViewIds.internal_link_toast).setOnTouchListener(object :
            SwipeGestureListener(this@ViewFileScreen) {
            override fun onSwipeUp() {
                super.onSwipeUp()
                findViewById<SwipeLayout>(ViewIds.internal_link_toast).dismiss()
            }

            override fun onSwipeDown() {
                super.onSwipeDown()
                findViewById<SwipeLayout>(ViewIds.internal_link_toast).dismiss()
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                findViewById<SwipeLayout>(ViewIds.internal_link_toast).dismiss()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                findViewById<SwipeLayout>(ViewIds.internal_link_toast).dismiss()
            }
        })

        // The copy button is shown only when the permissions manager allows internal links. On
        // click it first records a share with the flag true, unlike the share sheet, which uses
        // false. It then copies a link built from the current item's parent id, id and folder
        // flag.
        bottomActionBar.setClipboardVisible(permissionsManager.canCopyInternalLinkDLItem())
        bottomActionBar.onCopyToClipboardButtonClick = {
            viewModel.shareDLItem(true, viewModel.dlItemLiveData.value, viewModel.folderName)

            ClipboardLinkHelper.copyLinkWithFeedback(
                findViewById(ViewIds.internal_link_toast),
                this,
                applicationContext,
                viewModel.dlItemLiveData.value?.parentId,
                viewModel.dlItemLiveData.value?.id,
                viewModel.dlItemLiveData.value?.isFolder
            )
        }

        // The bar's download button and the in-preview download button both go through
        // requestDownload, so both get the same permission check.
        bottomActionBar.onDownloadButtonClick = { requestDownload() }
        findViewById<RelativeLayout>(ViewIds.preview_download_button).setOnClickListener(::onDownloadButtonClick)
        findViewById<TranslatableTextView>(ViewIds.file_view_label).setTranslatedText(R.string.message_preview_unavailable, -1)
        ColorDrawableUtils.setSolidColor(findViewById<RelativeLayout>(ViewIds.preview_download_button).background, Color.WHITE)
        // Gives the preview download button a white fill and a 1 dp outline in the brand secondary
        // color, matching its label and icon below.
        ColorDrawableUtils.setStroke(findViewById<RelativeLayout>(ViewIds.preview_download_button).background, brandSecondaryColor, DimensionUtils.dpToPx(1))

        findViewById<TranslatableTextView>(ViewIds.preview_download_button_label).setTranslatedText(R.string.label_download_to_preview, -1)
        findViewById<TranslatableTextView>(ViewIds.preview_download_button_label).setTextColor(brandSecondaryColor)

        findViewById<ImageView>(ViewIds.download_button_icon).setColorFilter(
            PorterDuffColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
        )

        // Configures the web view before any item arrives, so the video HTML later loads into an
        // already prepared view.
        setupVideoView()

        findViewById<ImageView>(ViewIds.image_view).setOnClickListener(this::openImageExternally)

        // Runs on every item the view model publishes, and may run more than once.
        viewModel.dlItemLiveData.observeValue(this) { item ->
            currentItem = item
            logScreenView()
            // Rallydoc items are passed whole to their own screen, which is then started, and this
            // screen finishes.
            val isRallydoc = item.isRallydoc()
            if(isRallydoc)
            {
                Intent(this, ViewIRallydocScreen::class.java).run {
                    putExtra("view_item_data_extra", viewModel.dlItemLiveData.value)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }

                finish()
            }
            // A null file or mime type counts as not PDF. A type such as "application/pdf"
            // matches, and the PDF screen reloads the item by its id.
            val isPdf = item.file?.mimeType?.contains("pdf") ?: false
            if(isPdf){
                Intent(this,ViewPDFFileScreen::class.java) .run {

                   putExtra("dl_file_id_extra",item.id.toString())
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
                finish()
            }
            findViewById<TextView>(ViewIds.navigation_title).text = item.name
            val bottomActionBar =
                findViewById<BottomActionMenu>(ViewIds.bottom_action_bar)
            bottomActionBar.setVisibility(View.VISIBLE)
            // The share button follows the item's isShareable flag on each emission.
            bottomActionBar.setSharingVisible(item.isShareable)
            fileUrl = item.file?.url
            bindFileDetails(item)
        }
        // A load error hides the loading shimmer so the toast is not shown over it.
        viewModel.errorLiveData.observeValue(this) {
            findViewById<ShimmerFrameLayout>(ViewIds.loading_screen)?.visibility = View.GONE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun openImageExternally(view: View){
        val intent= Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(Uri.parse(viewModel.dlItemLiveData.value?.file?.url), "image/*")
        }
        startActivity(intent)
    }

    /**
     * Without storage permission this only asks for it, and the sheet opens later from
     * onRequestPermissionsResult.
     */
    private fun requestDownload() {
        if (permissionHelper.hasStoragePermission()) showDownloadSheet() else permissionHelper.requestStoragePermission()
    }

    private fun showDownloadSheetAfterPermission() {
        showDownloadSheet()
    }

    private fun showShareSheet(){
        // Records the share with the flag false before the dialog opens, using the folder name
        // stored on the view model.
        viewModel.shareDLItem(false, viewModel.dlItemLiveData.value, viewModel.folderName)
        val shareDialog = ShareDialog()
        shareDialog.arguments = Bundle().apply {
            putParcelable("share_file_extra", viewModel.dlItemLiveData.value)
        }
        shareDialog.show(supportFragmentManager, "share_file_bottom_sheet")
    }

    /**
     * Hides the shimmer and shows the content, then sets the description and the preview for the
     * given item.
     */
    private fun bindFileDetails(item: TorvoViaItem) = with(item) {

        findViewById<ShimmerFrameLayout>(ViewIds.loading_screen)?.visibility = View.GONE


        findViewById<LinearLayout>(ViewIds.content_root)?.visibility = View.VISIBLE

        // A null or empty description hides the description view, so no blank gap is left.
        description?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(ViewIds.file_description)?.visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.file_description)?.text = it
        } ?: kotlin.run {
            findViewById<TextView>(ViewIds.file_description)?.visibility = View.GONE
        }

        // When the file or its name is missing, a fixed name is used so getFileTypeIcon still
        // receives a string.
        val name = file?.fileName ?: ".mocked"
        val type = FileUtils.getFileTypeIcon(name)
        bindPreview(type, this)

    }

    private fun showDownloadSheet() {
        val downloadDialog = DownloadDialog()
        val item = viewModel.dlItemLiveData.value
        val file = item?.file
        // Copies the item id onto the file object before it is parcelled, so the dialog gets the
        // id with the file. A null item gives 0.
        file?.dlItemId = item?.id ?: 0
        downloadDialog.arguments = Bundle().apply {
            putParcelable("download_file_extra", file)
            putString("folder_name_extra", parentName)
            putString("folder_id_extra", parentId)
            putString("file_name_extra", item?.name)
        }
        downloadDialog.show(supportFragmentManager, "download_file_bottom_sheet")
    }


    /**
     * type is the code from FileUtils.getFileTypeIcon. Each branch sets the visibility of all
     * three preview views, so only one of them is ever shown.
     */
    private fun bindPreview(type: Int, item: TorvoViaItem?) { when (type) {
        // image preview
        -100 -> {
            findViewById<ImageView>(ViewIds.image_view)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds.file_view)?.visibility = View.GONE
            findViewById<WebView>(ViewIds.video_view_root)?.visibility = View.GONE
            loadImage(
                item?.file?.url,
                findViewById(ViewIds.image_view),
                -1,
                findViewById<ImageView>(ViewIds.image_view).layoutParams.height
            )
        }

        // video preview
        -200 -> {
            findViewById<ImageView>(ViewIds.image_view)?.visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.file_view)?.visibility = View.GONE
            findViewById<WebView>(ViewIds.video_view_root)?.visibility = View.VISIBLE
            // The URL is HTML-escaped before it is placed in the iframe's src attribute, so quotes
            // or ampersands in it cannot end the attribute early.
            val videoUrl = item?.file?.url?.let { TextUtils.htmlEncode(it) }
            val video =
                "<html><body><iframe src=\"${videoUrl}\" style=\"height: 100%; width: 100%; scrolling=\"no\" frameborder=\"0\" allowFullScreen=\"allowFullScreen\" webkitallowfullscreen=\"true\" mozallowfullscreen=\"true\"></iframe></body></html>"
            findViewById<WebView>(ViewIds.video_view_root)?.loadHtmlData(video, "text/html; charset=utf-8", "UTF-8")
        }

        else -> {
            // Here the bar's download button is hidden, and the in-preview download button becomes
            // the only way to download.
            findViewById<BottomActionMenu>(ViewIds.bottom_action_bar).hideDownloadButton()
            findViewById<RelativeLayout>(ViewIds.preview_download_button)?.visibility =
                View.VISIBLE
            findViewById<TranslatableTextView>(ViewIds.file_view_label)?.visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.image_view)?.visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.file_view)?.visibility = View.VISIBLE
            findViewById<WebView>(ViewIds.video_view_root)?.visibility = View.GONE

            // With no cover image the icon view is left untouched.
            val itemFile = item?.coverImage
            if (itemFile != null) {
                // relative cover paths are resolved against the file host
                if (itemFile.startsWith("/")) {
                    // Drops only the first slash and adds the fixed host. For example,
                    // "/covers/a.png" becomes the host followed by "covers/a.png".
                    val finalPath = "https://files.example/" + itemFile.replaceFirst("/", "")
                    FolderImageUtils.loadWebdocThumbnail(
                        finalPath,
                        findViewById(ViewIds.file_view_icon),
                        FolderImageUtils.loadFolderIcons(this)
                    )
                } else {
                    FolderImageUtils.loadWebdocThumbnail(
                        itemFile,
                        findViewById(ViewIds.file_view_icon),
                        FolderImageUtils.loadFolderIcons(this)
                    )
                }
            }
        }
    } }

    /**
     * Hands the video web view to the download helper, and sets the full-screen frame as the
     * container for custom views such as full-screen video.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupVideoView() {
        videoHelper.attachWithFallback(findViewById(ViewIds.video_view_root), permissionHelper, supportFragmentManager)
        findViewById<WebView>(ViewIds.video_view_root)?.setCustomViewContainer(
            findViewById<FrameLayout>(ViewIds.web_view_full_screen)
        )
    }

    private fun onDownloadButtonClick(view: View) {
        requestDownload()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // permission requested before downloading the file
        if (requestCode == 4 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            Handler(Looper.getMainLooper()).postDelayed({ showDownloadSheetAfterPermission() }, 200)
        }
    }
}
