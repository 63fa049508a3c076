/*
 * Opens the viewer screen chosen by the caller for a TorvoVia item. The item's id, and for folders
 * its name, or the whole item is passed as intent extras. The parent folder's id and name are
 * added for every destination.
 */
package app.torvovia.ui

import android.content.Context
import android.content.Intent
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen

class TorvoViaNavigator(private val context: Context, private val parentId: String?,
                        private val parentName: String?) {

    /**
     * For a destination other than the four screens checked here, only the parent extras are set
     * and the intent has no NEW_TASK flag.
     */
    fun openItem(dlItem: TorvoViaItem, destination: Class<*>) {
        val intent = Intent(context, destination)
        if (destination == ViewPDFFileScreen::class.java) {
            intent.putExtra("dl_file_id_extra", dlItem.id.toString())
            // Assigning flags replaces them and addFlags combines them; on a new Intent both leave
            // only NEW_TASK set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else if (destination == ViewFileScreen::class.java) {
            intent.putExtra("dl_file_id_extra", dlItem.id.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (destination == ViewFolderScreen::class.java) {
            intent.putExtra("dl_file_id_extra", dlItem.id.toString())
            intent.putExtra("selected_folder_TITLE", dlItem.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (destination == ViewIRallydocScreen::class.java) {
            // The whole item is passed as an extra, which this putExtra call accepts only for a
            // Parcelable or Serializable type.
            intent.putExtra("view_item_data_extra", dlItem)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // A null parentId or parentName is still put as an extra, with a null value.
        intent.putExtra("folder_navigation_parent_id_extra", parentId)
        intent.putExtra("folder_navigation_parent_name_extra", parentName)
        context.startActivity(intent)
    }

}
