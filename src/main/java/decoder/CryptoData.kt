/*
 * Carries a framework MediaCodec.CryptoInfo so that encrypted input can be queued to a codec.
 */
package decoder

import android.media.MediaCodec

class CryptoData(val frameworkInfo: MediaCodec.CryptoInfo)
