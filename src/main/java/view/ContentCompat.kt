/*
 * Declares read access to a content's source, flags and clip, and its conversion to ContentInfo.
 */
package view

import android.content.ClipData
import android.view.ContentInfo

interface ContentCompat {
    fun getSource(): Int

    fun getFlags(): Int

    fun getClip(): ClipData

    fun toContentInfo(): ContentInfo
}
