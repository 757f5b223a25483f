/*
 * Routes child-fragment swaps to the FragmentManager helpers: replaceChildFragment removes
 * whatever occupies the container, while the WithoutStack variant hides it and skips the back
 * stack.
 */
package app.extensions

import androidx.fragment.app.Fragment

fun Fragment.replaceChildFragment(
    fragment: Fragment?,
    containerId: Int,
    animations: Array<Int>?
) : FragmentTransactionResult {
    return childFragmentManager.replaceFragment(fragment, containerId, animations)
}

fun Fragment.replaceChildFragmentWithoutStack(
    fragment: Fragment,
    containerId: Int,
    animations: Array<Int>?
): FragmentTransactionResult {
    return childFragmentManager.switchFragment(fragment, containerId, animations, addToBackStack = false)
}
