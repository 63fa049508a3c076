/*
 * Shows one item passed in the launching intent: its name becomes the title, its HTML description
 * is rendered in a WebView, and a bottom bar offers share and copy-link actions. onCreate reads
 * the item from the extras, logs an analytics view event in a coroutine, attaches the injected
 * WebDownloadHelper to the description WebView and wires the bar's callbacks. The parent folder
 * name and id from the extras feed analytics, the view model and the share dialog alike. After a
 * permission result with request code 4 is granted, the same helper opens its download sheet.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui.screens

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.clipboard.ClipboardLinkHelper
import com.avon.android.canada.R
import com.evrinex.core.analytics.interactor.DLAnalytics
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.SwipeGestureListener
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import app.dialogs.ShareDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.WebDownloadHelper
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer
import app.util.HtmlContentFormatter
import torvovia.viewmodel.DLViewModel

class ViewIRallydocScreen : BaseToolbarActivity() {

    /**
     * Filled by activityInjector.inject in onCreate, unlike the Koin-provided fields below; it
     * stays null if onCreate returns early, and every use goes through a safe call.
     */
    @Inject
    @JvmField
    var presenter: WebDownloadHelper? = null

    override fun isScreenViewEnabled() = true

    private val htmlProcessor: HtmlContentFormatter by inject()
    private val analytics: DLAnalytics by inject()
    private val viewModel: DLViewModel by viewModel()

    private var item: TorvoViaItem? = null

    /**
     * Lazy, so the intent is read on first access, which happens after onCreate has started.
     */
    private val extras by lazy { intent.extras }
    private val folderParentName by lazy { extras?.getString("folder_navigation_parent_name_extra") }
    /**
     * When the extra is absent this holds the literal text "null", which then reaches analytics
     * labels and the share dialog arguments.
     */
    private val folderParentId by lazy { extras?.getString("folder_navigation_parent_id_extra") ?: "null" }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_view_doc_screen)
        setupToolbar(toolbar, false)
        // Without an injector, onCreate stops here after layout and toolbar setup, so no item is
        // loaded and no bar action is wired.
        if (activityInjector == null) return
        activityInjector?.inject(this)

        // With no extras at all, the item stays null and the bottom bar is left in its default
        // state.
        intent.extras?.let { extras ->
            item = extras.getParcelable("view_item_data_extra")
            item?.let { safeItem ->
                lifecycleScope.launch {

                    // The label has the form "name (id)", the same form logScreenView uses, so
                    // both events name the item the same way.
                    val params = bundleOf(
                        InteractionParam.EVENT_ACTION.toFirebaseParam()
                            to InteractionParamValue.VIEW_DL_ITEM.toFirebaseParamValue(),
                        InteractionParam.EVENT_CATEGORY.toFirebaseParam()
                            to InteractionParamValue.MOBILE.toFirebaseParamValue(),
                        InteractionParam.EVENT_LABEL.toFirebaseParam()
                            to "${safeItem.name} (${safeItem.id})"
                    )

                    // For example, parent name "Reports" with id "17" gives "Reports (17)"; a null
                    // name or the name "root" gives just "root".
                    val folderName = if (folderParentName != null && folderParentName != "root") {
                        "${folderParentName} (${folderParentId})"
                    } else {
                        "root"
                    }
                    params.putString(InteractionParam.FOLDER_NAME.toFirebaseParam(), folderName)
                    analytics.logDLItemView(params)

                }

                navigation_title.text = safeItem.name

                // The helper gets the description WebView, the permission helper and the fragment
                // manager, which it needs before it can later show its download sheet.
                presenter?.attachWithFallback(
                    webdoc_description,
                    permissionHelper,
                    supportFragmentManager
                )

                // Description
                safeItem.description?.let { description ->
                    htmlProcessor.setImageMaxWidth(40)

                    // The description is formatted once, parsed with Jsoup so long link texts can
                    // be shortened in the parsed tree, then serialized and formatted again below.
                    val document = Jsoup.parse(htmlProcessor.format(description))
                    htmlProcessor.truncateLongLinks(document)

                    val htmlWebView: WebView? = webdoc_description
                    htmlWebView?.setCustomViewContainer(web_view_full_screen)

                    val processedHtml = htmlProcessor.format(document.html())

                    htmlWebView?.loadHtmlData(
                        data = processedHtml,
                        mimeType = "text/html; charset=utf-8",
                        encoding = "UTF-8"
                    )
                }

                // Bottom bar with Share/Save/Copy actions
                bottom_action_bar.onShareButtonClick = {
                    showShareSheet()
                }

                // Swiping in any direction closes the internal link toast
                internal_link_toast.setOnTouchListener(object : SwipeGestureListener(this@ViewIRallydocScreen) {
                    // All four swipe directions behave the same: they run the base handler, then
                    // dismiss the toast, which the layout must supply as a SwipeLayout for the
                    // cast to work.
                    override fun onSwipeDown() {
                        super.onSwipeDown()
                        (internal_link_toast as SwipeLayout).dismiss()
                    }

                    override fun onSwipeLeft() {
                        super.onSwipeLeft()
                        (internal_link_toast as SwipeLayout).dismiss()
                    }

                    override fun onSwipeRight() {
                        super.onSwipeRight()
                        (internal_link_toast as SwipeLayout).dismiss()
                    }

                    override fun onSwipeUp() {
                        super.onSwipeUp()
                        (internal_link_toast as SwipeLayout).dismiss()
                    }
                })

                // Tells the view model with true that this is a copy, while the share sheet passes
                // false; the helper then copies a link built from the item's parent id, id and
                // folder flag and shows feedback on the toast view.
                bottom_action_bar.onCopyToClipboardButtonClick = {
                    viewModel.shareDLItem(true, item, folderParentName)
                    ClipboardLinkHelper.copyLinkWithFeedback(
                        internal_link_toast,
                        this,
                        applicationContext,
                        safeItem.parentId,
                        safeItem.id,
                        safeItem.isFolder
                    )
                }
            }

            // Runs even when no item was found; sharing is then hidden because the null check
            // falls back to false.
            bottom_action_bar.apply {
                setSharingVisible(item?.isShareable ?: false)
                setClipboardVisible(permissionsManager.canCopyInternalLinkDLItem())
                hideDownloadButton()
            }
        }
    }

    /**
     * Acts only on request code 4 with the first permission granted; any other result is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 4 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The download sheet is posted 200 ms later on the main looper rather than being shown
            // directly from inside the permission callback.
            Handler(Looper.getMainLooper()).postDelayed({
                presenter?.showDownloadSheet()
            }, 200)
        }
    }

    /**
     * Logs nothing while no item is loaded, and ignores the title passed in, using "name (id)"
     * instead.
     */
    override fun logScreenView(title: String?) {
        item?.let { safeItem ->
            super.logScreenView("${safeItem.name} (${safeItem.id})")
        }
    }

    /**
     * Records the share in the view model, then opens a ShareDialog bottom sheet; the dialog
     * receives the item and folder details only through its arguments bundle.
     */
    private fun showShareSheet() {
        viewModel.shareDLItem(false, item, folderParentName)
        val df = ShareDialog()
        val args = Bundle().apply {
            putParcelable("share_file_extra", item)
            putString("folder_name_extra", folderParentName)
            putString("folder_id_extra", folderParentId)
            putString("file_name_extra", item?.name)
        }
        df.arguments = args
        df.show(supportFragmentManager, "share_file_bottom_sheet")
    }

}

// Views of the layout, looked up by id (they were synthetic properties before).
private val ViewIRallydocScreen.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
/**
 * Each property calls findViewById on every access with no caching, so it returns nothing useful
 * before setContentView has run.
 */
private val ViewIRallydocScreen.navigation_title get() = findViewById<android.widget.TextView>(R.id.navigation_title)
private val ViewIRallydocScreen.webdoc_description get() = findViewById<WebView>(R.id.webdoc_description)
private val ViewIRallydocScreen.web_view_full_screen get() = findViewById<android.widget.FrameLayout>(R.id.web_view_full_screen)
private val ViewIRallydocScreen.bottom_action_bar get() = findViewById<com.evrinex.evrinex.bundleTorvoVia.view.ui.BottomActionMenu>(R.id.bottom_action_bar)
private val ViewIRallydocScreen.internal_link_toast get() = findViewById<android.view.View>(R.id.internal_link_toast)
