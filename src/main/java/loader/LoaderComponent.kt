/*
 * Declares a component that reports its buffered position as a long.
 */
package loader

interface LoaderComponent {
    fun getBufferedPosition(): Long
}
