package app.media

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Layout params of a CoordinatorLayout child, with the behavior attached to it.
 */
class BehaviorLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    /**
     * Null until a behavior is attached after construction.
     */
    var behavior: CoordinatorLayout.Behavior? = null
}
