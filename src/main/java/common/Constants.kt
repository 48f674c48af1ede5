/*
 * Holds one UUID constant, created once when the object is first used.
 */
package common

import java.util.UUID

object Constants {
    val NIL_UUID = UUID(0L, 0L)
}
