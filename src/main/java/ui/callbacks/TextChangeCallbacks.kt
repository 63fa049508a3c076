/*
 * Gives every TextWatcher method an empty default, so implementers override only the stage of a
 * text change they care about and the other stages are ignored.
 */
package ui.callbacks

import android.text.Editable
import android.text.TextWatcher

interface TextChangeCallbacks : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
