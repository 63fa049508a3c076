/*
 * Lists custom attributes read-only, one row each, with a title and a value formatted by attribute
 * type. ListAdapter compares items through CustomAttributeDiffCallback. Every row uses one layout
 * and one holder class, so binding casts without a type check. The holder's bind picks the format
 * from the type. Floats are hidden when they round to zero. Dates are parsed from an offset
 * timestamp and printed in UTC. Integers are truncated from their string form. Booleans become a
 * yes or no label, with the translation preferred over the bundled string.
 */
package app.editprofile

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.AttributeType
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.data.translate.manager.TranslationsManager
import app.ui.binding.AttributeRowBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent

class CustomAttributeAdapter : ListAdapter<CustomAttribute, RecyclerView.ViewHolder>(CustomAttributeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_custom_attribute, parent, false)
        // The only holder type created, which the cast in onBindViewHolder relies on.
        return CustomAttributeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attribute = getItem(position)
        (holder as CustomAttributeItemViewHolder).bind(attribute)
    }

    class CustomAttributeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
        private val binding = AttributeRowBinding.bind(itemView)

        // Resolved lazily from the root Koin scope
        private val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get(TranslationsManager::class, null, null)
        }

        fun bind(item: CustomAttribute) {
            // The title is set for every type, including a null type.
            binding.title.text = item.title

            when (item.type) {
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT -> {
                    // The value must be a Double here. roundToInt rounds halves up, so 0.4 and
                    // -0.5 are hidden while 0.5 shows as "0.5". A hidden value shows as blank.
                    binding.value.text = ""
                    item.value?.let {
                        // Only values that round to a non-zero number are shown
                        if ((it as Double).roundToInt() != 0) {
                            // Double.toString is used, so 2.0 shows as "2.0", not "2".
                            binding.value.text = it.toString()
                        }
                    }
                }
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT,
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA,
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL,
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL -> {
                    // Any non-null value is shown through toString, and null shows blank.
                    binding.value.text = item.value?.toString() ?: ""
                }

                AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER -> {
                    // The pattern needs a numeric offset such as +0000 after the seconds. A string
                    // that does not match makes parse throw ParseException.
                    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                    item.value?.let {
                        parser.parse(it.toString())?.let {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            // The output is in UTC, so an input at 23:30 with offset -0200 shows
                            // the next calendar day.
                            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                            binding.value.text = dateFormat.format(it).lowercase()
                        }
                    }
                }

                AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER -> {
                    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

                    item.value?.let {
                        parser.parse(it.toString())?.let {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            // The date and time are shown in UTC on a 24-hour clock, so the shown
                            // time can differ from the input by its offset.
                            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            binding.value.text = dateFormat.format(it).lowercase()
                        }
                    }
                }
                AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER -> {
                    try {
                        // The value goes through its string, so 3.9 or "3.9" gives 3 and -2.7
                        // gives -2, truncated toward zero. A null value shows 0.
                        val intValue = item.value?.let {
                            val stringValue = it.toString()
                            stringValue.toDouble().toInt()
                        } ?: 0
                        binding.value.text = "$intValue"
                    } catch (exception: ClassCastException) {
                        Log.e(CustomAttributeAdapter::class.java.name, exception.localizedMessage.orEmpty())
                    } catch (exception: NumberFormatException) {
                        // On a non-numeric string, the error is logged and the value text is left
                        // as it was.
                        Log.e(CustomAttributeAdapter::class.java.name, exception.localizedMessage.orEmpty())
                    }
                }

                AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN -> {
                    // A non-null value must be a Boolean for the cast below.
                    if (item.value != null) {
                        val noTranslation =
                            translationsManager.getTranslationValueByKey(R.string.label_no)
                        val yesTranslation =
                            translationsManager.getTranslationValueByKey(R.string.label_yes)
                        val yesStringResource =
                            itemView.context.getString(R.string.label_yes)
                        val noStringResource =
                            itemView.context.getString(R.string.label_no)
                        if (item.value as Boolean) {
                            // An empty translation falls back to the bundled string resource.
                            binding.value.text =
                                if (yesTranslation.isEmpty()) yesStringResource else yesTranslation
                        } else {
                            binding.value.text =
                                if (noTranslation.isEmpty()) noStringResource else noTranslation
                        }
                    } else {
                        binding.value.text = ""
                    }
                }

                // Unknown types are shown as plain text, like the text types.
                AttributeType.UNKNOWN ->
                    binding.value.text = item.value?.toString() ?: ""

                // A missing type shows a blank value.
                null -> binding.value.text = ""
            }
        }
    }
}
