/*
 * Declares the listener that receives audio sink errors as exceptions.
 */
package audio

interface AudioEventListener {
    fun onAudioSinkError(error: Exception)
}
