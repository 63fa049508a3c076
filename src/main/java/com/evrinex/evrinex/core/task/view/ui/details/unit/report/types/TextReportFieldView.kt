/*
 * Renders one text report field: a numbered title, an optional description, and either an editable
 * text box or a read-only WebView holding an HTML answer. setViewToParent must run first, because
 * it inflates and adds rootView, and every other method finds its views through rootView and does
 * nothing while it is null. setUnitResult stores the unit status and picks edit or read-only mode
 * from isEditable. isRequired later either marks the field "rejected" with an error or calls
 * validate to restore the stored status background. getValue reports the field as a Pair of report
 * uuid and trimmed text.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ids.ViewIds
import com.avon.android.canada.R
import com.evrinex.core.task.model.config.UnitResult
import com.evrinex.core.task.model.config.form.Report
import com.evrinex.evrinex.RWApplication
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView
import org.jsoup.Jsoup
import app.ui.CustomWebViewClient
import app.ui.HtmlContentFormatter
import app.ui.OptionalTitleFormatter
import app.ui.WebDownloadHelper
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer

class TextReportFieldView(
    context: Context,
    private var report: Report?,
    private var position: Int,
    private var fieldCallback: OptionalTitleFormatter?
) : BaseUnitView(context) {

    /**
     * Null until setViewToParent runs. All lookups use safe calls on it.
     */
    private var rootView: View? = null
    /**
     * Read only when setUnitResult renders read-only content, so assign it before that call.
     */
    var fullScreenView: FrameLayout? = null
    /**
     * Saved so validate can restore the status background. Before setUnitResult it is null and
     * validate falls back to "new".
     */
    private var unitStatus: String? = null

    override fun setViewToParent(parent: LinearLayout) {
        rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_report_field_editor, parent, false)
        setBackgroundToParentView(rootView?.findViewById(ViewIds.root_editor))
        val textInputLayout =
            rootView?.findViewById<CommonTextInputLayout>(ViewIds.editor_field_background)
        textInputLayout?.setTextInputLayoutFocusChangedListener(this)
        textInputLayout?.applyBrandColors(configuration)
        rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.setListener(this)
        textInputLayout?.hint = translationManager.getTranslationValueByKey(R.string.button_edit)
        // Position 3 with title "Address" gives "3. Address". A null title prints as "null".
        val titleText = "$position. ${report?.title}"
        rootView?.findViewById<TextView>(ViewIds.title_editor)?.text = titleText
        val editTextColorStateList = ColorStateList.valueOf(brandSecondaryColor)
        // Tints the editor background with the brand secondary colour.
        ViewCompat.setBackgroundTintList(
            rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)!!,
            editTextColorStateList
        )

        val descriptionTextView = rootView?.findViewById<TextView>(ViewIds.description_editor)
        // Lets links inside the description text be followed.
        descriptionTextView?.movementMethod = LinkMovementMethod.getInstance()

        val description = report?.description
        if (!description.isNullOrEmpty()) {
            descriptionTextView?.visibility = View.VISIBLE
            descriptionTextView?.text = description
        } else {
            descriptionTextView?.visibility = View.GONE
        }

        // A null isRequired is treated as required. The callback formats the same title view that
        // was set above.
        fieldCallback?.setTitleWithOptionalSuffix(
            rootView?.findViewById<TextView>(ViewIds.title_editor)!!,
            titleText,
            report?.isRequired ?: true,
            ContextCompat.getColor(context, R.color.secondary_text_color)
        )
        parent.addView(rootView)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUnitResult(unitResultItem: UnitResult) {
        unitStatus = unitResultItem.status
        applyStatusBackground(
            context,
            rootView?.findViewById(ViewIds.root_editor),
            unitResultItem.status
        )
        // A null report uuid becomes an empty key.
        val data = getDataValue(unitResultItem, report?.uuid ?: "")
        // Editable results show the text box. Others hide it and show the HTML in the WebView.
        if (unitResultItem.isEditable) {
            rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.visibility =
                View.VISIBLE
            rootView?.findViewById<WebView>(ViewIds.result)?.visibility = View.GONE
            setTextValue(
                rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor),
                data,
                unitResultItem.isEditable
            )
        } else {
            rootView?.findViewById<CommonTextInputLayout>(ViewIds.editor_field_background)?.visibility =
                View.GONE
            rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.visibility =
                View.GONE
            rootView?.findViewById<WebView>(ViewIds.result)?.visibility = View.VISIBLE

            // With null data the WebView is made visible but no content is loaded.
            data?.let { content ->
                val customWebViewClient = CustomWebViewClient(context)
                WebDownloadHelper(customWebViewClient).attach(
                    rootView?.findViewById<WebView>(ViewIds.result)
                )

                val htmlContentFormatter = HtmlContentFormatter(
                    context,
                    (context as RWApplication?)?.applicationComponent?.configurationManager(),
                    (context as RWApplication?)?.applicationComponent?.translationManager()
                )

                htmlContentFormatter.updateImageScaling(108)

                // The stored value must be a String here, or the cast throws.
                val formattedHtml = htmlContentFormatter.formatContent(content as String)
                // Jsoup re-parses the formatted HTML, and doc.html() supplies the serialized
                // markup that is loaded.
                val doc = Jsoup.parse(formattedHtml)
                rootView?.findViewById<WebView>(ViewIds.result)
                    ?.setCustomViewContainer(fullScreenView)
                rootView?.findViewById<WebView>(ViewIds.result)
                    ?.loadHtmlData(doc.html(), "text/html; charset=utf-8", "UTF-8")
            }
        }
    }

    override fun validate() {
        rootView?.findViewById<CommonTextInputLayout>(ViewIds.editor_field_background)?.clearError()
        // Clears the error and restores the last known status background.
        applyStatusBackground(context, rootView?.findViewById(ViewIds.root_editor), unitStatus ?: "new")
    }

    override fun getValue(): Any? {
        val uuid = report?.uuid
        val text = rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.text?.trim()
        // Text is trimmed, so "  hi " is returned as "hi".
        return Pair(uuid, text.toString())
    }

    override fun reset() {
        // Only disables the editor; the entered text stays.
        rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.isEnabled = false
    }

    /**
     * Returns true when the editor text is empty or the editor is not found.
     */
    override fun isValid(): Boolean {
        return TextUtils.isEmpty(
            rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.text
        )
    }

    override fun isRequired(): Boolean {
        // Required fields pass only with non-empty text. Optional fields always pass. For example,
        // required with "" gives false.
        val isValid = if (report?.isRequired ?: true) {
            val metaData =
                rootView?.findViewById<TranslatableEditText>(ViewIds.value_editor)?.text
            metaData?.isNotEmpty() == true
        } else {
            true
        }
        if (isValid.not()) {
            applyStatusBackground(
                context,
                rootView?.findViewById(ViewIds.root_editor),
                "rejected"
            )
            // The message appears only when isRequired is explicitly true. With a null isRequired
            // an empty field is still marked rejected, but no message is shown.
            if (report?.isRequired == true) {
                val value =
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)
                // If no translation exists, the key name itself is shown.
                setValue(value ?: "R.string.error_field_is_required")
            }
        } else {
            // On success the error is cleared and the status background is restored.
            validate()
        }

        return isValid
    }

    /**
     * Despite its name, this shows errorMessage as the input layout's error.
     */
    override fun setValue(errorMessage: String) {
        rootView
            ?.findViewById<CommonTextInputLayout>(ViewIds.editor_field_background)?.showError(
                errorMessage
            )
    }

    /**
     * Returns an empty string when the report or its uuid is null.
     */
    override fun getFieldUuid(): String = report?.uuid ?: ""

}
