/*
 * Builds a message input row inside a LinearLayout and passes non-blank text of up to 1000
 * characters to the send callback. attachTo must run before any other method, since it inflates
 * the binding they all use and reads the brand colour from configuration. Each text change clears
 * the error and toggles the send button. A click on the button root re-checks the text, then
 * either sends and clears it or shows a translated error.
 */
package com.evrinex.evrinex.core.common.view.refactor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.sharing.callbacks.FilePickerCallback
import app.ui.ColorDrawableUtils
import app.ui.binding.ItemMessageEditorBinding
import ui.callbacks.TextChangeCallbacks
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager

class MessageEditor(private val onSendMessageClick: (String) -> Unit) : TextChangeCallbacks,
    FilePickerCallback, View.OnClickListener, KoinComponent {

    private lateinit var binding: ItemMessageEditorBinding

    /**
     * Stays 0 when attachTo finds no configured colour, and both send button states are then
     * filled with 0.
     */
    private var selectedColor: Int = 0

    private val maxLength = 1000

    private val translationsManager: TranslationsManager by inject()

    private fun showTooLongError() {
        val errorPattern = translationsManager.getTranslationValueByKey(R.string.violation_text_is_too_long)
        // For example, a pattern "Max %count% chars" becomes "Max 1000 chars".
        val error = errorPattern.replace("%count%", maxLength.toString())
        binding.textInputLayout.error = error
    }

    private fun showEmptyError() {
        binding.textInputLayout.error =
            translationsManager.getTranslationValueByKey(R.string.message_error_empty_message)
    }

    private val configurationsManager: ConfigurationsManager by inject()
    fun attachTo(parent: LinearLayout) {
        binding = ItemMessageEditorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.textInputLayout.hint = translationsManager.getTranslationValueByKey(R.string.label_type_text)
        binding.textEditor.addTextChangedListener(this)
        binding.sendButton.drawable?.isAutoMirrored = true

        // A null anywhere in this chain skips the colour setup, and Color.parseColor throws
        // IllegalArgumentException for an unparsable string.
        val primaryColorHex = configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value
        primaryColorHex?.let { hex ->
            selectedColor = Color.parseColor(hex)
            // Focused goes first because ColorStateList picks the first matching set, and the
            // second set matches every unfocused state.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_focused)
            )
            val colors = intArrayOf(
                selectedColor,
                ContextCompat.getColor(parent.context, R.color.secondary_text_color)
            )
            val colorStateList = ColorStateList(states, colors)
            binding.textInputLayout.setDefaultHintTextColor(colorStateList)
        }

        binding.sendButtonRoot.setOnClickListener(this)
        binding.sendButton.setColorFilter(Color.WHITE)

        // Starts disabled because the editor is empty until text is typed.
        disableSend()
        parent.addView(binding.root)
    }

    override fun onDetach() {}

    fun disableSend() {
        // The disabled fill is the selected colour passed through scaleAlpha with 0.6, while
        // enableSend uses the colour unchanged.
        ColorDrawableUtils.setStrokeAndFill(
            binding.sendButtonRoot.background,
            ColorDrawableUtils.scaleAlpha(selectedColor, 0.6f),
            0
        )
        binding.sendButton.isEnabled = false
    }

    fun enableSend() {
        ColorDrawableUtils.setStrokeAndFill(binding.sendButtonRoot.background, selectedColor, 0)
        binding.sendButton.isEnabled = true
    }

    fun focusInput() {
        binding.textEditor.requestFocus()
    }

    /**
     * Unlike onTextChanged, this treats whitespace-only text as empty, so three spaces enable send
     * but a click shows the empty error.
     */
    override fun onClick(v: View) {
        val text = binding.textEditor.text.toString()
        if (!text.isBlank() && text.length <= maxLength) {
            onSendMessageClick(text)
            // Setting empty text fires onTextChanged, which disables send again.
            binding.textEditor.setText("")
        } else if (text.isBlank().not() && text.length > maxLength) {
            showTooLongError()
        } else if (text.isBlank()) {
            showEmptyError()
        }
    }

    /**
     * For example, 1001 characters shows the too-long error and disables send, while 1000 enables
     * it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.textInputLayout.error = null
        s?.let {
            when {
                s.length > maxLength -> {
                    showTooLongError()
                    disableSend()
                }

                s.isEmpty() -> {
                    disableSend()
                }

                else -> enableSend()
            }
        } ?: return
    }
}
