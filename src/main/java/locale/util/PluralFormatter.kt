package locale.util

/**
 * Picks the plural form of a translation for a count. Forms are separated by "|"; a form may start
 * with an explicit set "{0}" / "{1,2}" or interval "[2,Inf[" / "]1,Inf]" that it applies to,
 * otherwise the forms are taken in order by the language's plural rule (one, other; or one, few,
 * many for the Slavic languages). Returns null when the text has no form for the count.
 */
object PluralFormatter {
    private val explicit = Regex("^\\s*(\\{[^}]*\\}|[\\[\\]][^\\[\\]]*[\\[\\]])\\s*(.*)$", RegexOption.DOT_MATCHES_ALL)

    @JvmStatic
    fun plural(text: String?, count: Int, locale: String?): String? {
        if (text == null) return null
        val forms = text.split("|")
        val standard = mutableListOf<String>()
        for (form in forms) {
            val match = explicit.find(form)
            if (match == null) {
                standard.add(form)
            } else if (matches(match.groupValues[1], count)) {
                return match.groupValues[2]
            }
        }
        if (standard.isEmpty()) return null
        val index = pluralIndex(count, locale ?: "en")
        return standard[if (index < standard.size) index else 0]
    }

    private fun matches(spec: String, count: Int): Boolean {
        val body = spec.substring(1, spec.length - 1)
        if (spec.startsWith("{")) {
            return body.split(",").any { it.trim().toDoubleOrNull() == count.toDouble() }
        }
        val bounds = body.split(",")
        if (bounds.size != 2) return false
        val low = bound(bounds[0]); val high = bound(bounds[1])
        val lowOk = if (spec.startsWith("[")) count >= low else count > low
        val highOk = if (spec.endsWith("]")) count <= high else count < high
        return lowOk && highOk
    }

    private fun bound(value: String): Double = when (value.trim()) {
        "Inf", "+Inf" -> Double.POSITIVE_INFINITY
        "-Inf" -> Double.NEGATIVE_INFINITY
        else -> value.trim().toDoubleOrNull() ?: 0.0
    }

    private fun pluralIndex(count: Int, locale: String): Int {
        val n = Math.abs(count)
        return when (locale.substringBefore('_').substringBefore('-').lowercase()) {
            "ja", "ko", "zh", "tr", "vi", "th", "id", "ms" -> 0
            "fr", "hy" -> if (n == 0 || n == 1) 0 else 1
            "ru", "uk", "be", "sr", "hr", "bs" ->
                if (n % 10 == 1 && n % 100 != 11) 0
                else if (n % 10 in 2..4 && (n % 100 < 10 || n % 100 >= 20)) 1 else 2
            "cs", "sk" -> if (n == 1) 0 else if (n in 2..4) 1 else 2
            "pl" -> if (n == 1) 0 else if (n % 10 in 2..4 && (n % 100 < 10 || n % 100 >= 20)) 1 else 2
            else -> if (n == 1) 0 else 1
        }
    }
}
