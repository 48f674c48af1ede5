/*
 * Declares a builder that collects flags, a URI and extras into a ContentPayload.
 */
package view

import android.net.Uri
import android.os.Bundle

interface ContentBuilder {
    fun setFlags(flags: Int)

    fun setUri(uri: Uri)

    fun applyExtras(extras: Bundle)

    fun build(): ContentPayload
}
