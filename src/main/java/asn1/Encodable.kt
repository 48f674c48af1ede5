/*
 * Declares objects that convert to a primitive, which then encodes itself into a TypedWrapper.
 */
package asn1

import app.media.TypedWrapper

interface Encodable {
    fun toPrimitive(): Primitive
}

interface Primitive {
    fun encode(out: TypedWrapper)
}
