// Stand-in for Material's AppBarLayout, which no registry here serves: only the fields the insets
// job uses.
package com.google.android.material.appbar

import android.content.Context
import android.widget.LinearLayout
import view.InsetsCompat

open class AppBarLayout(context: Context) : LinearLayout(context) {
    var lastInsets: InsetsCompat? = null

    var totalScrollRange = 0

    var downPreScrollRange = 0

    var downScrollRange = 0
}
