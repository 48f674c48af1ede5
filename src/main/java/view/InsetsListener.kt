/*
 * Declares a listener that receives the insets for a view and returns the insets it leaves.
 */
package view

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat
}
