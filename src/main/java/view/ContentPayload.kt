package view

/**
 * Holds the compat it was built from and prints as it does.
 */
class ContentPayload(val compat: ContentCompat) {

    /**
     * No equals override, so two payloads compare by identity.
     */
    override fun toString(): String = compat.toString()
}
