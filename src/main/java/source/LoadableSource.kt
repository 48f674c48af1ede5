/*
 * Declares an empty marker type for sources that can request loading.
 */
package source

interface LoadableSource
