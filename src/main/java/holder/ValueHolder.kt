/*
 * Wraps a fixed-length array of nullable values, all starting as null.
 */
package holder

class ValueHolder(size: Int) {
    val values = arrayOfNulls<Any>(size)
}
