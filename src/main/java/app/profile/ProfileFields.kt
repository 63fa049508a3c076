package app.profile

/**
 * Custom attribute keys lose their prefix, brackets and ".value", e.g.
 * "custom_attributes[size].value" becomes "size". Other keys (first_name, last_name) stay as they are.
 */
fun String.toFieldName(): String =
    if (contains("custom_attributes")) {
        replace("custom_attributes", "")
            .replace("[", "").replace("]", "")
            .replace(".value", "")
    } else this
