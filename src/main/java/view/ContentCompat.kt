package view

import android.content.ClipData
import android.view.ContentInfo

interface ContentCompat {
    fun getSource(): Int

    fun getFlags2(): Int

    fun getClip2(): ClipData

    fun toContentInfo(): ContentInfo
}
