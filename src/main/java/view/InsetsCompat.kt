package view

import android.view.WindowInsets

/**
 * Wraps framework insets; two are equal when the wrapped insets are equal.
 */
data class InsetsCompat(val impl: WindowInsets) {

    /**
     * Top system-window inset in pixels; WindowInsets.CONSUMED gives 0.
     */
    fun getTopInset(): Int = impl.systemWindowInsetTop
}
