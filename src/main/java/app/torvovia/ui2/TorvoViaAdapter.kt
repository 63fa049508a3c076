/*
 * Shows TorvoViaItem entries in a RecyclerView as either list rows or grid cells. getItemViewType
 * picks a type from the grid's span count and the item's kind, and onCreateViewHolder inflates the
 * matching layout and holder. Span count 1 gives types 1–3 (folder, file, rallydoc), and any other
 * span count gives types 4–6. setFragmentManager, setActionListener and setLayoutManager must be
 * called before rows are created. Grid holders dereference fragmentManager and actionListener with
 * !!, and with no layout manager every row takes a grid type. ListAdapter diffs submitted lists
 * with DiffCallback.
 */
package app.torvovia.ui2

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.torvovia.TorvoViaViewHolder
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.model.Tag
import com.evrinex.data.translate.manager.TranslationsManager
import library.listener.LibraryItemCallbacks
import org.koin.core.component.KoinComponent

class TorvoViaAdapter(
    private val resources: HashMap<String, Drawable>,
    private val onDigitalItemClicked: (TorvoViaItem, Class<*>) -> Unit,
) : ListAdapter<TorvoViaItem, TorvoViaViewHolder>(DiffCallback()), KoinComponent {
    private val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TranslationsManager>()
    }

    private var fragmentManager: FragmentManager? = null
    private var actionListener: LibraryItemCallbacks? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * The same list instance is passed to every holder this adapter creates.
     */
    val selectedTags = arrayListOf<Tag>()

    /**
     * Reading the locale here forces the lazy translationsManager during construction, so the Koin
     * lookup happens when the adapter is built.
     */
    private val locale = translationsManager.getLocale()
    /**
     * The labels are looked up once, at construction. Kotlin's uppercase() is locale-invariant.
     */
    private var webdocLabel =
        translationsManager.getTranslationValueByKey(R.string.digital_library_type_webdoc)
            .uppercase()

    private var filesCountLabel =
        translationsManager.getTranslationValueByKey(R.string.folder_details_count_files)
    private var folderLabel =
        translationsManager.getTranslationValueByKey(R.string.digital_library_type_folder)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TorvoViaViewHolder {
        return when (viewType) {
            // Grid types: the !! throws NullPointerException if the fragment manager or the action
            // listener was never set.
            4 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_folder_grid, parent, false)
                torvovia.viewholder.FolderViewHolder(view, selectedTags, fragmentManager!!, actionListener!!, resources, onDigitalItemClicked)
            }
            5 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_file_grid, parent, false)
                torvovia.viewholder.DigitalItemViewHolder(view, selectedTags, fragmentManager!!, actionListener!!, resources, onDigitalItemClicked)
            }
            6 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_rallydoc_grid, parent, false)
                torvovia.viewholder.RallydocViewHolder(view, selectedTags, fragmentManager!!, actionListener!!, resources, onDigitalItemClicked)
            }

            // List types: these holders accept the nullable fragment manager and listener as they
            // are.
            1 -> {
                val view : View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_folder_list, parent, false)
                app.ui.torvovia.FolderViewHolder(view, selectedTags, locale, filesCountLabel, fragmentManager, actionListener, resources, folderLabel, onDigitalItemClicked)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_file_list, parent, false)
                app.ui.torvovia.DigitalItemViewHolder(view, selectedTags, locale, fragmentManager, actionListener, resources, onDigitalItemClicked)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_rallydoc_list, parent, false)
                // An unchecked cast of the same map, to the nullable-value type this holder takes.
                app.ui.torvovia.RallydocViewHolder(view, selectedTags, webdocLabel, fragmentManager, actionListener, resources as HashMap<String, Drawable?>, onDigitalItemClicked)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_file_list, parent, false)
                TorvoViaViewHolder(view, selectedTags, fragmentManager, actionListener)
            }
        }
    }

    override fun onBindViewHolder(holder: TorvoViaViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setLayoutManager(layoutManager: GridLayoutManager?) {
        this.layoutManager = layoutManager
    }

    fun setActionListener(actionListener: LibraryItemCallbacks?) {
        this.actionListener = actionListener
    }

    /**
     * Checks run in order, so an item that is both a folder and a file gets the folder type. For
     * example, spanCount 1 with a file gives 2, and spanCount 3 with a file gives 5. A null
     * layoutManager makes the comparison false and picks the grid branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (layoutManager?.spanCount == 1) {
            when {
                item.isFolder -> 1
                item.isFile() -> 2
                item.isRallydoc() -> 3
                else -> super.getItemViewType(position)
            }
        } else {
            when {
                item.isFolder -> 4
                item.isFile() -> 5
                item.isRallydoc() -> 6
                else -> super.getItemViewType(position)
            }
        }
    }

    /**
     * Rows are matched by id. A row is rebound only when equals reports a change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TorvoViaItem>() {
        override fun areItemsTheSame(oldItem: TorvoViaItem, newItem: TorvoViaItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TorvoViaItem, newItem: TorvoViaItem): Boolean {
            return oldItem == newItem
        }
    }
}
