/*
 * Declares what a codec wrapper answers: start, flush and shutdown, queuing plain or encrypted
 * input buffers, and parameter changes.
 */
package codec

import android.os.Bundle
import decoder.CryptoData

interface CodecComponent {
    fun start()

    fun flush()

    fun shutdown()

    fun queueInputBuffer(presentationTimeUs: Long, index: Int, size: Int, flags: Int)

    fun queueSecureBuffer(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int)

    fun setParameters(params: Bundle)
}
