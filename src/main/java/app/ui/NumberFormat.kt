/*
 * Formats numbers in US style but groups digits with spaces, so 1234567.891 becomes "1 234
 * 567.891".
 */
package app.ui

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Number.formatWithSpaces(): String {
    val numberFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    val symbols = numberFormat.decimalFormatSymbols
    symbols.groupingSeparator = ' '
    numberFormat.decimalFormatSymbols = symbols
    return numberFormat.format(this)
}
