package dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.CreateItemBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import torvovia.viewmodel.DLViewModel

/**
 * Asks for a folder name; OK creates a folder with that name at the library root through the
 * library screen's view model. A blank name creates nothing.
 */
class CreateFolderDialog(private val library: Fragment) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val nameInput = EditText(requireContext())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_create_folder)
            .setView(nameInput)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = nameInput.text.toString().trim()
                if (name.isNotEmpty()) {
                    library.getViewModel<DLViewModel>().createFolder(CreateItemBody(name = name, isDir = true))
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
