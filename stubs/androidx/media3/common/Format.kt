// Stand-in for Media3's Format, which no registry here serves: only the sample MIME type.
package androidx.media3.common

class Format(val sampleMimeType: String?)
