package app.profile

import com.evrinex.core.profile.refactor.Profile
import java.util.Locale

/**
 * Custom attribute keys lose their prefix, brackets and ".value", e.g.
 * "custom_attributes[size].value" becomes "size". Other keys map to lowercase UNKNOWN.
 */
fun String.toFieldName(): String =
    if (contains("custom_attributes")) {
        replace("custom_attributes", "")
            .replace("[", "").replace("]", "")
            .replace(".value", "")
    } else Profile.FieldId.UNKNOWN.name.lowercase(Locale.ROOT)
