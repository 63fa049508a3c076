/*
 * Shows a bottom sheet menu whose actions and header are chosen by an integer type read from the
 * fragment arguments. onCreateView reads the arguments first, then updateMenu builds the action
 * items from one of four resource-id-to-type maps and gives them, the item and this dialog (as
 * listener) to the adapter, and then applies the style colours. Adapter callbacks come back
 * through the LibraryItemCallbacks overrides, which forward each one to the outer listener and
 * close the sheet. Managers are resolved from Koin lazily, on first use.
 */
package app.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.core.component.KoinComponent
import app.ui.ConfigStyleProvider

import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.bundleTorvoVia.view.adapter.BottomSheetMenuAdapter
import com.evrinex.evrinex.core.common.view.ui.BaseBottomSheetFragment


import library.listener.LibraryItemCallbacks

class BottomSheetMenuDialog(
    private val listener: LibraryItemCallbacks?
) : BaseBottomSheetFragment(), LibraryItemCallbacks, KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access must stay on one thread; here
     * that happens in buildActions on the view-creation path.
     */
    private val translationsManager:          TranslationsManager               by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(TranslationsManager::class, null, null)
    }
    private val permissionsManager:           PermissionsManager                by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(PermissionsManager::class, null, null)
    }
    private val styleProvider:                ConfigStyleProvider               by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ConfigStyleProvider::class, null, null)
    }

    /**
     * Despite its name, this holds the style colour map from styleProvider, filled in onCreateView
     * and read for the cancel text colour.
     */
    private var translations:                 Map<String, String?>?             = null
    /**
     * If arguments exist but lack the key, getInt gives 0, which matches no menu branch: the list
     * is empty and the header shows the item name.
     */
    private var itemType:                     Int?                              = 0
    private var item:                         TorvoViaItem?                     = null
    /**
     * Marks the action whose translated title equals this text as checked.
     */
    private var checkedItemName:              String?                           = null

    /**
     * Each map goes from a string resource id to an action type code; buildActions filters and
     * sorts on that code. hashMapOf has no fixed order, which is why buildActions sorts.
     */
    private val linkActions = hashMapOf(
        R.string.button_internal_link              to 1
    )
    private val shareActions = hashMapOf(
        R.string.label_share                       to 2,
        R.string.button_internal_link              to 1,
        R.string.button_download                   to 3
    )
    /**
     * No filter in buildActions matches types 4 to 6, so all three sort entries always show,
     * ordered 4, 5, 6.
     */
    private val sortActions = hashMapOf(
        R.string.label_name                        to 4,
        R.string.label_creation_date               to 5,
        R.string.label_updated_date                to 6
    )
    private val createActions = hashMapOf(
        R.string.button_upload_file                to 7,
        R.string.toolbar_item_create_webdoc        to 8,
        R.string.label_create_folder               to 9
    )
    /**
     * An adapter assigned here from outside before the view is created is kept and reused rather
     * than replaced.
     */
    @JvmField
    var menuAdapter: BottomSheetMenuAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the transparent theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater:           LayoutInflater,
        container:          ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (menuAdapter == null) menuAdapter = BottomSheetMenuAdapter()

        val view: View? = inflater.inflate(R.layout.layout_bottom_sheet_menu_dialog, container, false)
        // These must be read before updateMenu, which depends on itemType, item and
        // checkedItemName.
        itemType = arguments?.getInt("dl_item_type_extra")
        item = arguments?.getParcelable<TorvoViaItem>("dl_item_name_extra")
        checkedItemName = arguments?.getString("dl_checked_item_name_extra")

        updateMenu()
        translations = styleProvider.getStyleColors()
        // The cast only succeeds if the provider returns an actual HashMap at runtime.
        menuAdapter?.setStyles(translations as HashMap<String, String>)

        // The header text depends on the kind of menu: sorting, creation or a single item.
        when (itemType) {
            // Type 4 is sorting and 3 is creation; types 1, 2 and any other value show the item's
            // name, which is blank when no item was passed.
            4 -> {
                view?.item_name_text?.setTranslatedText(R.string.label_sort_order, -1)
            }
            3 -> {
                view?.item_name_text?.setTranslatedText(R.string.label_new_item_creation, -1)
            }

            else -> {
                view?.item_name_text?.text    = item?.name
            }
        }

        view?.menu_action_list?.layoutManager         = LinearLayoutManager(activity)
        view?.menu_action_list?.adapter               = menuAdapter
        view?.title_cancel_text?.setTranslatedText(R.string.button_cancel, -1)

        // The value must be a colour string that Color.parseColor accepts, or it throws
        // IllegalArgumentException; without the key the default colour stays.
        translations?.get("styles_color_brand_secondary")?.let {
            view?.title_cancel_text?.setTextColor(Color.parseColor(it))
        }
        // Cancel closes the sheet without calling the listener.
        view?.card_cancel?.setOnClickListener {
            dismiss()
        }

        return view
    }

    /**
     * With a null listener these callbacks only dismiss the sheet.
     */
    override fun onItemClicked(item: TorvoViaItem)  { listener?.onItemClicked(item);             dismiss() }
    override fun onItemRemoved(item: TorvoViaItem)  { listener?.onItemRemoved(item);             dismiss() }
    override fun onItemAdded(item:   TorvoViaItem)  { listener?.onItemAdded(item);               dismiss() }
    override fun onLoading()                        { listener?.onLoading();                     dismiss() }
    override fun onRetry()                          { listener?.onRetry();                       dismiss() }
    override fun onEmpty()                          { listener?.onEmpty();                       dismiss() }
    override fun onRefresh()                        { listener?.onRefresh();                     dismiss() }
    override fun onClose()                          { listener?.onClose();                       dismiss() }
    override fun onDismiss()                        { listener?.onDismiss();                     dismiss() }

    /**
     * An unmatched itemType still sets the listener and item but hands the adapter an empty list.
     */
    private fun updateMenu() {
        var actionItems = arrayListOf<BottomSheetMenuAdapter.ActionItem>()
        when (itemType) {

            1 -> {
                actionItems = buildActions(linkActions)
            }
            2 -> {
                actionItems = buildActions(shareActions)
            }
            3 -> {
                actionItems = buildActions(createActions)
            }
            4 -> {
                actionItems = buildActions(sortActions)
            }
        }
        menuAdapter?.setListener(this)
        menuAdapter?.setItem(item)
        menuAdapter?.setActionItems(actionItems)
    }

    /**
     * Titles are translated by resource id. For example, share actions with a shareable item, link
     * permission denied and no file leave only type 2. With a null item nothing is
     * shareable-filtered, but the download entry is removed.
     */
    private fun buildActions(actionsMap: HashMap<Int, Int>): ArrayList<BottomSheetMenuAdapter.ActionItem> {
        val actionItems = actionsMap.mapTo(ArrayList<BottomSheetMenuAdapter.ActionItem>(), {
            BottomSheetMenuAdapter.ActionItem().apply {
                titleRes = it.key
                title    = translationsManager.getTranslationValueByKey(it.key)
                type     = it.value
                if (checkedItemName == this.title) {
                    isChecked = true
                }
            }
        })
        // Drop the actions that are not available for the current item or user.
        if (item?.isShareable == false) {
            // Each removal takes only the first entry with that type; if none exists, remove(null)
            // leaves the list unchanged. The filters run for every map, so the link menu becomes
            // empty without permission.
            actionItems.remove(actionItems.firstOrNull { it.type == 2 })
        }
        if (!permissionsManager.canCopyInternalLinkDLItem()) {
            actionItems.remove(actionItems.firstOrNull { it.type == 1 })
        }
        if (item?.file == null) {
            actionItems.remove(actionItems.firstOrNull { it.type == 3 })
        }
        // Ascending by type, so share actions list internal link (1), share (2), download (3).
        if (actionItems.size > 1) {
            actionItems.sortWith(compareBy<BottomSheetMenuAdapter.ActionItem> { it.type })
        }
        return actionItems
    }

    companion object {
    }
}

// Views of the layout, looked up by id (they were synthetic properties before).
private val View.item_name_text get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.item_name_text)
private val View.menu_action_list get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menu_action_list)
private val View.title_cancel_text get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.title_cancel_text)
private val View.card_cancel get() = findViewById<View>(R.id.card_cancel)
