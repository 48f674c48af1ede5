package asn1

import java.io.ByteArrayOutputStream
import java.io.FilterOutputStream

/**
 * An output stream of the given encoding that writes to the buffer.
 */
class EncoderStream(val encoding: Int, out: ByteArrayOutputStream) : FilterOutputStream(out)
