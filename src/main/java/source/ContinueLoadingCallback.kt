/*
 * Declares the callback a source uses to ask for more loading.
 */
package source

interface ContinueLoadingCallback {
    fun onContinueLoadingRequested(source: LoadableSource?)
}
