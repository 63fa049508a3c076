package formatting

import locale.util.PluralFormatter

/** Picks this translation's plural form for the count and puts the count into %count%. */
fun String.formatLocalized(count: Int, locale: String?): String =
    (PluralFormatter.plural(this, count, locale) ?: this).replace("%count%", count.toString())
