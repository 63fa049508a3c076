/*
 * Shows an editable profile form in a RecyclerView: a header row, a language row and one row per
 * custom attribute item, each item type mapped to its own holder class through the ordinals of the
 * private ViewType enum. Each holder is stored by position in boundHolders as it is bound. The
 * public methods search that map by holder class to push picker dates, header photos, resume calls
 * and field errors into rows that already exist. Header events are enriched with the result of
 * validateAttributes, which reads every stored attribute holder, collects the valid values and
 * sets error text on the others. The list is seeded in init with one header and one language item,
 * and later lists are diffed against it with ItemDiffCallback.
 */
package app.editprofile

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.data.translate.manager.TranslationsManager
import app.profile.events.ProfileItem as EditProfileItem
import app.profile.events.FormField
import app.profile.events.ProfileEvent
import org.koin.core.component.KoinComponent
import java.util.UUID

class EditProfileAdapter(
    private val onEvent: (ProfileEvent) -> Unit
) : ListAdapter<EditProfileItem, RecyclerView.ViewHolder>(ItemDiffCallback()), KoinComponent {

    // Holders currently bound, keyed by adapter position
    private val boundHolders = mutableMapOf<Int, ProfileHeaderViewHolderBase>()

    /**
     * Looked up from Koin only on first access, which happens when validateAttributes needs error
     * text. NONE mode adds no locking, so concurrent first access is not guarded.
     */
    private val translationsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TranslationsManager>() }

    /**
     * Random UUIDs give the two seed items distinct keys, which onBindViewHolder compares with
     * getItemKey to decide whether a holder needs binding.
     */
    init {
        submitList(
            listOf(
                EditProfileItem.Header2(UUID.randomUUID().toString()),
                EditProfileItem.Language2(UUID.randomUUID().toString())
            )
        )
    }

    // Collects the valid attribute values and shows an error on every invalid field
    private fun validateAttributes(): Pair<Boolean, List<CustomAttribute>> {
        val attributes = mutableListOf<CustomAttribute>()
        // Starts true and becomes false as soon as any attribute holder fails a check. With no
        // attribute holders stored, the result is (true, empty list).
        var valid = true
        // Only BaseCustomAttributeViewHolder instances are checked, so the header and language
        // holders in the map are skipped.
        boundHolders.values.forEach {
            if (it is BaseCustomAttributeViewHolder) {
                // A value is collected only when it is valid and not a missing required field. A
                // null getCustomAttribute falls back to id 0 and an empty name.
                if (it.isValid() && !it.isRequiredMissing()) {
                    attributes.add(
                        CustomAttribute(
                            it.getCustomAttribute()?.id ?: 0,
                            it.getCustomAttribute()?.name.orEmpty(),
                            it.getValue()
                        )
                    )
                } else {
                    valid = false

                    // isValid is checked first, so a field that is both invalid and
                    // required-missing shows only the invalid message. URL holders get their own
                    // message, and all other types share one.
                    if (!it.isValid()) {
                        when (it) {
                            is UrlAttributeViewHolder -> {
                                it.setError(translationsManager.getTranslationValueByKey(R.string.task_management_error_invalid_url))
                            }
                            else -> {
                                it.setError(translationsManager.getTranslationValueByKey(R.string.ext_leaderboard_error_message))
                            }
                        }
                    } else if (it.isRequiredMissing()) {
                        it.setError(translationsManager.getTranslationValueByKey(R.string.error_field_is_required))
                    }
                }
            }
        }
        // Example: three stored attribute holders, two passing and one with a required value
        // missing, give Pair(false, the two passing attributes).
        return Pair(valid, attributes)
    }

    fun setDatePickerValue(
        date: String,
        title: String
    ) {
        // Matches by title and updates the first holder found. If no stored DateInputHolder has
        // that title, the date is dropped without error.
        boundHolders.values.filterIsInstance<DateInputHolder>()
            .find { it.title == title }
            ?.setDate(date)
    }

    fun setDateTimePickerValue(
        date: String,
        title: String
    ) {
        // Same lookup as setDatePickerValue, but for date-and-time holders, and it calls
        // setDateTime.
        boundHolders.values.filterIsInstance<DateViewHolder>()
            .find { it.title == title }
            ?.setDateTime(date)
    }

    /**
     * Only calls hideShimmer on the first stored ProfileHeaderViewHolder. Nothing else happens
     * here.
     */
    fun launchHeaderPhotoPicker() {
        boundHolders.values.filterIsInstance<ProfileHeaderViewHolder>()
            .firstOrNull()
            ?.hideShimmer()
    }

    /**
     * Forwards onResume to the header holder. Before the header has been bound, this does nothing.
     */
    fun resumeHeader() {
        boundHolders.values.filterIsInstance<ProfileHeaderViewHolder>()
            .firstOrNull()
            ?.onResume()
    }

    /**
     * Loads the picked uri into the header as the given image type. firstOrNull is used because
     * the list holds a single header item.
     */
    fun setHeaderPhoto(
        uri: Uri,
        imageType: ProfileHeaderViewHolder.ImageType
    ) {
        boundHolders.values.filterIsInstance<ProfileHeaderViewHolder>()
            .firstOrNull()
            ?.loadImage(
                imageUrl = uri,
                type = imageType
            )
    }

    /**
     * Items that are not FormField, or that carry a null error, are skipped.
     */
    fun showItemErrors(items: List<EditProfileItem>) {
        items.forEach { item ->

            val error = (item as? FormField)?.error ?: return@forEach

            // The unchecked cast lets filterIsInstance search for a concrete holder subtype.
            // Header, language and other non-attribute items map to null and are skipped.
            @Suppress("UNCHECKED_CAST")
            val viewHolderClass = when (item) {
                is EditProfileItem.CustomAttributeTypeBoolean -> YesNoViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeDatePicker -> DateInputHolder::class.java
                is EditProfileItem.CustomAttributeTypeDateTimePicker -> DateViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeFloat -> NumberViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeInteger -> NumberAttributeViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeTel -> TextAttributeViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeText -> PlainTextAttributeViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeTextArea -> TextAreaAttributeViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeUnknown -> UnknownAttributeViewHolder::class.java
                is EditProfileItem.CustomAttributeTypeUrl -> UrlAttributeViewHolder::class.java
                else -> null
            } as? Class<BaseCustomAttributeViewHolder> ?: return@forEach

            // Only the first stored holder of the matching class receives the error, so the target
            // row is chosen by item type, not by the item itself.
            boundHolders.values
                .filterIsInstance(viewHolderClass)
                .firstOrNull()
                ?.setError(error)
        }
    }

    /**
     * The when is used as an expression with no else branch, so every ProfileItem subtype must
     * appear here. A new subtype needs a branch here, a ViewType entry and a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EditProfileItem.Header2 -> ViewType.HEADER.ordinal
            is EditProfileItem.Language2 -> ViewType.LANGUAGE.ordinal
            is EditProfileItem.CustomAttributeTypeText -> ViewType.CUSTOM_ATTRIBUTE_TYPE_TEXT.ordinal
            is EditProfileItem.CustomAttributeTypeTextArea -> ViewType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA.ordinal
            is EditProfileItem.CustomAttributeTypeUrl -> ViewType.CUSTOM_ATTRIBUTE_TYPE_URL.ordinal
            is EditProfileItem.CustomAttributeTypeDatePicker -> ViewType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER.ordinal
            is EditProfileItem.CustomAttributeTypeDateTimePicker -> ViewType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER.ordinal
            is EditProfileItem.CustomAttributeTypeInteger -> ViewType.CUSTOM_ATTRIBUTE_TYPE_INTEGER.ordinal
            is EditProfileItem.CustomAttributeTypeFloat -> ViewType.CUSTOM_ATTRIBUTE_TYPE_FLOAT.ordinal
            is EditProfileItem.CustomAttributeTypeBoolean -> ViewType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN.ordinal
            is EditProfileItem.CustomAttributeTypeTel -> ViewType.CUSTOM_ATTRIBUTE_TYPE_TEL.ordinal
            is EditProfileItem.CustomAttributeTypeUnknown -> ViewType.UNKNOWN.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // values()[viewType] turns the ordinal from getItemViewType back into the enum, so both
        // sides depend on the same declaration order.
        return when (ViewType.values()[viewType]) {
            // The header holder gets two callbacks. Plain events go straight to onEvent. Header
            // events are copied with fieldsValid and updatedAttributes taken from
            // validateAttributes before being forwarded.
            ViewType.HEADER -> ProfileHeaderViewHolder(
                itemView = inflater.inflate(R.layout.item_edit_profile_header, parent, false),
                onEvent = onEvent,
                onHeaderEvent = {
                    onEvent(
                        it.copy(
                            fieldsValid = validateAttributes().first,
                            updatedAttributes = validateAttributes().second
                        )
                    )
                }
            )
            // The language holder only forwards events. It takes no part in validation.
            ViewType.LANGUAGE -> LanguageViewHolder(
                itemView = inflater.inflate(R.layout.item_edit_profile_language, parent, false),
                onEvent = onEvent
            )
            ViewType.CUSTOM_ATTRIBUTE_TYPE_TEXT -> PlainTextAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_text, parent, false))
            ViewType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA -> TextAreaAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_text_area, parent, false))
            ViewType.CUSTOM_ATTRIBUTE_TYPE_URL -> UrlAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_url, parent, false))
            // Both date holders receive onEvent, presumably to request a picker. The chosen value
            // comes back through setDatePickerValue or setDateTimePickerValue, matched by title.
            ViewType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER -> DateInputHolder(
                inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_date_picker, parent, false),
                onEvent
            )
            ViewType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER -> DateViewHolder(
                inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_date_time_picker, parent, false),
                onEvent
            )
            ViewType.CUSTOM_ATTRIBUTE_TYPE_INTEGER -> NumberAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_integer, parent, false))
            ViewType.CUSTOM_ATTRIBUTE_TYPE_FLOAT -> NumberViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_float, parent, false))
            ViewType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN -> YesNoViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_boolean, parent, false))
            ViewType.CUSTOM_ATTRIBUTE_TYPE_TEL -> TextAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_tel, parent, false))
            // Unknown attribute types reuse the plain text layout with their own holder class.
            ViewType.UNKNOWN -> UnknownAttributeViewHolder(inflater.inflate(R.layout.item_edit_profile_custom_attribute_type_text, parent, false))
        }
    }

    // A holder already bound at this position to the same item is not bound again
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ProfileHeaderViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.Header2)
            }
            is LanguageViewHolder -> {
                // The language row is bound on every call, without the key check.
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.Language2)
            }
            is PlainTextAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeText)
            }
            is TextAreaAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeTextArea)
            }
            is UrlAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeUrl)
            }
            is DateInputHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                // DateInputHolder and YesNoViewHolder are bound through bindItem instead of bind.
                holder.bindItem(item as EditProfileItem.CustomAttributeTypeDatePicker)
            }
            is DateViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeDateTimePicker)
            }
            is NumberAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeInteger)
            }
            is NumberViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeFloat)
            }
            is YesNoViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bindItem(item as EditProfileItem.CustomAttributeTypeBoolean)
            }
            is TextAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeTel)
            }
            is UnknownAttributeViewHolder -> if (!boundHolders.containsKey(position) || boundHolders[position]?.getItemKey() != item.uuid) {
                boundHolders[position] = holder
                holder.bind(item as EditProfileItem.CustomAttributeTypeUnknown)
            }
        }
    }

    /**
     * Each ordinal is the Int view type. Adding an entry means adding branches to both whens,
     * because onCreateViewHolder's when over this enum must stay exhaustive.
     */
    private enum class ViewType {
        HEADER,
        LANGUAGE,
        CUSTOM_ATTRIBUTE_TYPE_TEXT,
        CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA,
        CUSTOM_ATTRIBUTE_TYPE_URL,
        CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER,
        CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER,
        CUSTOM_ATTRIBUTE_TYPE_INTEGER,
        CUSTOM_ATTRIBUTE_TYPE_FLOAT,
        CUSTOM_ATTRIBUTE_TYPE_BOOLEAN,
        CUSTOM_ATTRIBUTE_TYPE_TEL,
        UNKNOWN
    }
}
