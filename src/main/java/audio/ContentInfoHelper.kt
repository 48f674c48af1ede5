/*
 * Wraps the framework ContentInfo.Builder: one call creates a builder from a clip and a source,
 * and the others set extras, the link URI or flags on that builder in place. The builder each
 * framework setter returns is discarded.
 */
package audio

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

/**
 * Calls to the framework ContentInfo.Builder (API 31+).
 */
object ContentInfoHelper {
    fun createBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    fun setExtras(builder: ContentInfo.Builder, extras: Bundle) {
        builder.setExtras(extras)
    }

    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri) {
        builder.setLinkUri(uri)
    }

    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}
