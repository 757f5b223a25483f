/*
 * Replaces the fragment in the host activity's fragmentHostId container with the given one.
 */
package core.util

import androidx.fragment.app.Fragment
import app.extensions.replaceFragment
import app.mvvm.BaseHostActivity

fun BaseHostActivity<*, *>.replaceFragment(fragment: Fragment) =
    supportFragmentManager.replaceFragment(fragment, fragmentHostId, null)
