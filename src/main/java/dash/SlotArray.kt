/*
 * Wraps a fixed-length array of nullable slots, all starting as null.
 */
package dash

class SlotArray(size: Int) {
    val slots = arrayOfNulls<Any>(size)
}
