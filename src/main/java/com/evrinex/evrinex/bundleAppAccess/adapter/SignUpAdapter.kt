/*
 * Shows a sign-up form as a RecyclerView list of SignUpItem rows, one row type per item subtype.
 * getItemViewType turns each item's subtype into a ViewType ordinal, and onCreateViewHolder turns
 * that number back into a ViewType to inflate the matching layout and holder. onBindViewHolder
 * then picks the bind call by holder class and casts the item to the subtype that pairs with it.
 * Both click callbacks and the FragmentManager are held by the adapter and handed to holders at
 * each bind. submitList replaces the data, and SignUpItemDiffCallback decides which rows are
 * rebound.
 */
package com.evrinex.evrinex.bundleAppAccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.signup.holders.BooleanSelectorViewHolder
import app.signup.holders.ButtonViewHolder
import app.signup.holders.CoverViewHolder
import app.signup.holders.DatePickerViewHolder
import app.signup.holders.DateTimePickerViewHolder
import app.signup.holders.DropdownViewHolder
import app.signup.holders.EmailViewHolder
import app.signup.holders.FloatViewHolder
import app.signup.holders.HiddenItemViewHolder
import app.signup.holders.IntegerViewHolder
import app.signup.holders.PasswordViewHolder
import app.signup.holders.PhoneViewHolder
import app.signup.holders.RegistrationViewHolder
import app.signup.holders.RulesViewHolder
import app.signup.holders.TextAreaViewHolder
import app.signup.holders.TextViewHolder
import app.signup.holders.UnknownViewHolder
import app.signup.holders.UrlViewHolder
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem

/**
 * The FragmentManager is passed to the dropdown, date picker, date-time picker and boolean holders
 * on every bind.
 */
class SignUpAdapter(
    private val fragmentManager: FragmentManager
) : ListAdapter<SignUpItem, RecyclerView.ViewHolder>(SignUpItemDiffCallback()) {

    /**
     * Read at each footer bind and passed by value, so a footer bound before this is reassigned
     * keeps the old callback until it is rebound.
     */
    var onSignUpClickCallback: (() -> Unit)? = null
    /**
     * Set only through setOnCoverClickCallback. It may be null, and null is handed to the cover
     * holder as is.
     */
    private var onCoverClickCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            // Looks up the ViewType by the ordinal that getItemViewType returned. For example, a
            // Heading item gives ordinal 1, entries[1] is HEADING, and item_sign_up_heading is
            // inflated. A number outside 0 to 17 throws IndexOutOfBoundsException.
            when (ViewType.entries[viewType]) {
                ViewType.COVER -> CoverViewHolder(inflate(R.layout.item_sign_up_cover, parent, false))

                // This holder is given no item. At bind it only gets showRegistrationMessage, so
                // heading content does not depend on the SignUpItem.
                ViewType.HEADING -> RegistrationViewHolder(
                    inflate(
                        R.layout.item_sign_up_heading,
                        parent,
                        false
                    )
                )

                // The footer holder gets no item either. At bind it receives only
                // onSignUpClickCallback.
                ViewType.FOOTER -> ButtonViewHolder(
                    inflate(
                        R.layout.item_sign_up_footer,
                        parent,
                        false
                    )
                )

                ViewType.TEXT -> TextViewHolder(
                    inflate(
                        R.layout.item_sign_up_text,
                        parent,
                        false
                    )
                )

                ViewType.TEXTAREA -> TextAreaViewHolder(
                    inflate(
                        R.layout.item_sign_up_text_area,
                        parent,
                        false
                    )
                )

                ViewType.DROPDOWN -> DropdownViewHolder(
                    inflate(
                        R.layout.item_sign_up_drop_down,
                        parent,
                        false
                    )
                )

                ViewType.URL -> UrlViewHolder(
                    inflate(
                        R.layout.item_sign_up_url,
                        parent,
                        false
                    )
                )

                ViewType.PASSWORD -> PasswordViewHolder(
                    inflate(
                        R.layout.item_sign_up_password,
                        parent,
                        false
                    )
                )

                ViewType.EMAIL -> EmailViewHolder(
                    inflate(
                        R.layout.item_sign_up_email,
                        parent,
                        false
                    )
                )

                ViewType.FLOAT -> FloatViewHolder(
                    inflate(
                        R.layout.item_sign_up_float,
                        parent,
                        false
                    )
                )

                ViewType.INTEGER -> IntegerViewHolder(
                    inflate(
                        R.layout.item_sign_up_integer,
                        parent,
                        false
                    )
                )

                ViewType.PHONE -> PhoneViewHolder(
                    inflate(
                        R.layout.item_sign_up_phone_number,
                        parent,
                        false
                    )
                )

                ViewType.DATE_PICKER -> DatePickerViewHolder(
                    inflate(
                        R.layout.item_sign_up_date_picker,
                        parent,
                        false
                    )
                )

                ViewType.DATE_TIME_PICKER -> DateTimePickerViewHolder(
                    inflate(
                        R.layout.item_sign_up_date_time_picker,
                        parent,
                        false
                    )
                )

                ViewType.BOOLEAN -> BooleanSelectorViewHolder(
                    inflate(
                        R.layout.item_sign_up_boolean,
                        parent,
                        false
                    )
                )

                ViewType.RULES -> RulesViewHolder(
                    inflate(
                        R.layout.item_sign_up_rules,
                        parent,
                        false
                    )
                )

                // Hidden items still get a row with their own layout. They are not dropped from
                // the list.
                ViewType.HIDDEN -> HiddenItemViewHolder(
                    inflate(
                        R.layout.item_sign_up_hidden,
                        parent,
                        false
                    )
                )

                // Unknown items get a dedicated layout, so every SignUpItem subtype yields some
                // row.
                ViewType.UNKNOWN -> UnknownViewHolder(
                    inflate(
                        R.layout.item_sign_up_unknown,
                        parent,
                        false
                    )
                )
            }
        }

    /**
     * Changes only later cover binds. A cover row that is already shown keeps the callback it was
     * bound with.
     */
    fun setOnCoverClickCallback(callback: (() -> Unit)?) {
        onCoverClickCallback = callback
    }

    /**
     * Without an else branch, this when must cover every SignUpItem subtype, so a new subtype
     * needs a mapping here before the code compiles. For example, a Text item maps to TEXT, and
     * the adapter returns ordinal 3.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is SignUpItem.Cover -> ViewType.COVER
            is SignUpItem.Heading -> ViewType.HEADING
            is SignUpItem.Footer -> ViewType.FOOTER
            is SignUpItem.Text -> ViewType.TEXT
            is SignUpItem.TextArea -> ViewType.TEXTAREA
            is SignUpItem.Dropdown -> ViewType.DROPDOWN
            is SignUpItem.Url -> ViewType.URL
            is SignUpItem.Password -> ViewType.PASSWORD
            is SignUpItem.Email -> ViewType.EMAIL
            is SignUpItem.Float -> ViewType.FLOAT
            is SignUpItem.Integer -> ViewType.INTEGER
            is SignUpItem.Phone -> ViewType.PHONE
            is SignUpItem.DatePicker -> ViewType.DATE_PICKER
            is SignUpItem.DateTimePicker -> ViewType.DATE_TIME_PICKER
            is SignUpItem.BooleanSelector -> ViewType.BOOLEAN
            is SignUpItem.Rules -> ViewType.RULES
            is SignUpItem.Hidden -> ViewType.HIDDEN
            is SignUpItem.Unknown -> ViewType.UNKNOWN
        }.ordinal

    /**
     * Each cast below relies on the holder having been created for this position's view type. A
     * Text item always gets a TextViewHolder because the two methods above share one mapping. If
     * that pairing breaks, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This when is a statement, so a holder class missing from it is left unbound without any
        // error.
        when (holder) {
            is CoverViewHolder -> holder.bind(item as SignUpItem.Cover, onCoverClickCallback)
            is RegistrationViewHolder -> holder.showRegistrationMessage()
            is ButtonViewHolder -> holder.bind(onSignUpClickCallback)
            is TextViewHolder -> holder.bind(item as SignUpItem.Text)
            is TextAreaViewHolder -> holder.bind(item as SignUpItem.TextArea)
            is DropdownViewHolder -> holder.bind(item as SignUpItem.Dropdown, fragmentManager)
            is UrlViewHolder -> holder.bind(item as SignUpItem.Url)
            is PasswordViewHolder -> holder.bindPasswordItem(item as SignUpItem.Password)
            is EmailViewHolder -> holder.bind(item as SignUpItem.Email)
            is FloatViewHolder -> holder.bind(item as SignUpItem.Float)
            is IntegerViewHolder -> holder.bindIntegerItem(item as SignUpItem.Integer)
            is PhoneViewHolder -> holder.bindPhoneItem(item as SignUpItem.Phone)
            is DatePickerViewHolder -> holder.bind(item as SignUpItem.DatePicker, fragmentManager)
            is DateTimePickerViewHolder -> holder.bind(
                item as SignUpItem.DateTimePicker,
                fragmentManager
            )

            is BooleanSelectorViewHolder -> holder.bind(
                item as SignUpItem.BooleanSelector,
                fragmentManager
            )

            is RulesViewHolder -> holder.bind(item as SignUpItem.Rules)
            is HiddenItemViewHolder -> holder.bindHiddenItem(item as SignUpItem.Hidden)
            is UnknownViewHolder -> holder.bind(item as SignUpItem.Unknown)
        }
    }

    /**
     * Only the order of these entries matters, because their ordinals are the integer view types.
     * Reordering them is harmless, since getItemViewType and onCreateViewHolder both read the same
     * enum.
     */
    private enum class ViewType {
        COVER,
        HEADING,
        FOOTER,
        TEXT,
        TEXTAREA,
        DROPDOWN,
        URL,
        PASSWORD,
        EMAIL,
        FLOAT,
        INTEGER,
        PHONE,
        DATE_PICKER,
        DATE_TIME_PICKER,
        BOOLEAN,
        RULES,
        HIDDEN,
        UNKNOWN,
    }

}
