/*
 * Collects a free-text flag reason and returns it to the caller as an activity result. onCreate
 * inflates the binding and calls setupViews, which styles the toolbar with the reason name from
 * the launching intent and starts the send button disabled. A text watcher on the editor calls
 * setSendButtonEnabled on every change. The button, its icon and the editor stroke therefore
 * follow whether the text is blank. Tapping send returns the trimmed text with RESULT_OK and
 * closes the screen.
 */
package com.evrinex.evrinex.bundleFlag.view.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.FlagReasonBinding
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setSafeClickListener
import app.ui.setStroke
import app.ui.setStrokeAndFill

class OtherFlagReasonActivity : BaseToolbarActivity() {

    /**
     * Null when the activity was started without the flag_reason_name_extra string, in which case
     * the toolbar title shows no text.
     */
    private val reasonName: String? by lazy {
        intent?.getStringExtra("flag_reason_name_extra")
    }

    private lateinit var binding: FlagReasonBinding
    /**
     * These lazy resources are first read from setupViews, after onCreate has run, so the context
     * is ready when they resolve.
     */
    private val grayColor: Int by lazy { ContextCompat.getColor(this, R.color.n500) }
    private val darkColor: Int by lazy { ContextCompat.getColor(this, R.color.n900) }
    private val sendIcon: Drawable? by lazy {
        // mutate gives this screen its own drawable state, so the color filter set in
        // setSendButtonEnabled does not tint other users of the send drawable.
        ContextCompat.getDrawable(this, R.drawable.send)?.mutate()
    }
    private val blueBackground: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.background_buttons_blue)
    }
    private val transparentBackground: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.background_buttons_transparent_gray_stroke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupViews, because every view access below goes through
        // this lateinit field.
        binding = FlagReasonBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupViews()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the keyboard whenever the window loses focus, for example when a dialog opens on
        // top.
        if (!hasFocus) hideKeyboard()
    }

    private fun setupViews() {
        initToolbar()
        blueBackground?.let { setStrokeAndFill(it, brandSecondaryColor, dpToPx(1)) }
        with(binding.roundedButtonBlue) {
            buttonTitle.setTranslatedText(R.string.button_send_message, -1)
            // Starts disabled because the editor is empty when the screen opens.
            setSendButtonEnabled(false)
        }
        with(binding.flagReasonMessageEditor) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank text counts as empty, so typing three spaces keeps the button
                    // disabled, matching the trim applied when sending.
                    val isEnabled = !text.isNullOrBlank()
                    setSendButtonEnabled(isEnabled)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.roundedButtonBlue.root.setSafeClickListener {
            // Leading and trailing whitespace is trimmed, so " late delivery " is returned as
            // "late delivery".
            sendResult(comment = binding.flagReasonMessageEditor.text.toString().trim())
        }
    }

    private fun sendResult(comment: String) {
        val resultIntent = Intent().apply {
            // Only the comment is returned; the reason name used for the title is not put back
            // into the result.
            putExtra("custom_flag_reason_value", comment)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Switches the button background, text, icon and editor stroke together. Stroke and button use
     * brandSecondaryColor when enabled and gray when disabled.
     */
    private fun setSendButtonEnabled(isEnabled: Boolean) {
        val strokeColor: Int
        val textColor: Int
        val iconColor: Int
        val backgroundDrawable: Drawable?

        if (isEnabled) {
            strokeColor = brandSecondaryColor
            textColor = Color.WHITE
            iconColor = Color.WHITE
            backgroundDrawable = blueBackground
        } else {
            strokeColor = grayColor
            textColor = grayColor
            iconColor = grayColor
            backgroundDrawable = transparentBackground
        }
        // The filter is applied to the single sendIcon instance, which is then set on the
        // ImageView again below so the icon shows the new color.
        sendIcon?.setColorFilter(iconColor.createSrcAtopFilter())
        setStroke(binding.flagReasonMessageEditor.background, strokeColor, dpToPx(1))
        binding.roundedButtonBlue.root.background = backgroundDrawable
        with(binding.roundedButtonBlue) {
            root.isEnabled = isEnabled
            buttonTitle.setTextColor(textColor)
            buttonIcon.setImageDrawable(sendIcon)
        }
    }

    private fun initToolbar() {
        with(binding.toolbarWithTitle) {
            setupToolbar(toolbar, false)
            toolbar.setBackgroundColor(Color.WHITE)
            searchIcon.visibility = View.GONE
            navigationTitle.setTextColor(darkColor)
            navigationTitle.text = reasonName
        }
    }
}
