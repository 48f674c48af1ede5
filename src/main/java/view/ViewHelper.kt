package view

import android.view.View
import java.util.WeakHashMap

object ViewHelper {
    val viewMap = WeakHashMap<View, Any>()
}
