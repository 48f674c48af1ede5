package app.media

import android.view.ViewGroup

/**
 * Layout params of a CoordinatorLayout child, with the behavior attached to it.
 */
class BehaviorLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    var behavior: Any? = null
}
