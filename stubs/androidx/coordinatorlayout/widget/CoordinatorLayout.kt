// Stand-in for AndroidX's CoordinatorLayout, which no registry here serves: only the fields the
// insets job uses. A child's Behavior gets the insets and returns them as it leaves them.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import view.InsetsCompat

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    var mLastInsets: InsetsCompat? = null

    var mDrawStatusBarBackground = false

    /**
     * Lays out no children, unlike AndroidX.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) { }

    open class Behavior {
        open fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: InsetsCompat): InsetsCompat = insets
    }
}
