/*
 * Holds a serializable line and column pair compared by value; none marks an absent position with
 * -1 for both.
 */
package app.lookup

import java.io.Serializable

class SourcePosition(private val line: Int, private val column: Int) : Serializable {

    companion object {
        val none: SourcePosition = SourcePosition(-1, -1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourcePosition) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int = 31 * line + column

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }
}
