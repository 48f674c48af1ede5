/*
 * Compares the MIME top-level type, the text before the first slash, with "image".
 */
package common

object MimeUtil {
    fun isImage(mimeType: String): Boolean = mimeType.substringBefore('/') == "image"
}
