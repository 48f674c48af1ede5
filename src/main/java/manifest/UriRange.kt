package manifest

/**
 * A byte range of a URI.
 */
class UriRange(val uri: String, val start: Long, val length: Long)
