/*
 * Swaps fragments inside one container, each swap committed as a single transaction, and reports
 * the outcome as a FragmentTransactionResult. replaceFragment removes the current occupant and
 * adds the new fragment without a back stack entry. switchFragment keeps fragments alive instead:
 * it looks them up by class simple name and hides the visible one. It then either adds a new
 * instance through addFragment or re-shows the tagged one through showFragment, optionally
 * recording the step on the back stack.
 */
package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.extensions.FragmentTransactionResult.ATTACHED
import app.extensions.FragmentTransactionResult.CURRENT
import app.extensions.FragmentTransactionResult.REPLASE

internal fun FragmentManager.addFragment(
    fragment: Fragment,
    containerId: Int,
    animations: Array<Int>? = null,
    fragmentToHide: Fragment? = null,
    addToBackStack: Boolean = true,
    backStackName: String = ""
) {
    val transaction = beginTransaction()

    // The array needs at least four resource ids, in setCustomAnimations order: enter, exit,
    // popEnter, popExit; a shorter array throws.
    animations?.let {
        transaction.setCustomAnimations(
            it[0],
            it[1],
            it[2],
            it[3]
        )
    }

    if (fragmentToHide != null) transaction.hide(fragmentToHide)

    transaction.add(containerId, fragment, fragment.resolveTag())

    if (addToBackStack) {
        transaction.addToBackStack(backStackName)
    }

    transaction.commit()
}

internal fun FragmentManager.showFragment(
    fragmentByTag: Fragment,
    animations: Array<Int>?,
    fragmentToHide: Fragment?,
    addToBackStack: Boolean,
    backStackName: String
) {
    val transaction = beginTransaction()

    animations?.let {
        transaction.setCustomAnimations(
            it[0],
            it[1],
            it[2],
            it[3]
        )
    }

    if (fragmentToHide != null) transaction.hide(fragmentToHide)

    transaction.attach(fragmentByTag)
    // addFragment hid it when it switched away; attach alone leaves it hidden.
    transaction.show(fragmentByTag)

    if (addToBackStack) {
        transaction.addToBackStack(backStackName)
    }

    transaction.commit()
}

fun FragmentManager.replaceFragment(
    fragment: Fragment?,
    containerId: Int,
    animations: Array<Int>?
): FragmentTransactionResult {
    if (fragment != null) {
        val fragmentTag = fragment.javaClass.simpleName
        val oldFragment = findFragmentById(containerId)
        // The same instance already occupies the container, so nothing is committed.
        if (oldFragment == fragment) return CURRENT

        val transaction = beginTransaction()
        animations?.let {
            transaction.setCustomAnimations(
                it[0],
                it[1],
                it[2],
                it[3]
            )
        }
        // The old fragment is removed rather than hidden, so the tag lookup in switchFragment will
        // no longer find it.
        oldFragment?.let { transaction.remove(it) }
        transaction.add(
            containerId,
            fragment,
            fragmentTag
        )
        transaction.commit()
    }
    // A null fragment commits nothing but still yields REPLASE.
    return REPLASE
}

/**
 * @return CURRENT if the fragment is already in the container
 */
fun FragmentManager.switchFragment(
    fragment: Fragment,
    containerId: Int,
    animations: Array<Int>? = null,
    addToBackStack: Boolean = true
): FragmentTransactionResult {
    val fragmentTag = fragment.javaClass.simpleName
    // The lookup is by class simple name, so passing a second instance of the same class re-shows
    // the first one instead.
    val fragmentByTag = findFragmentByTag(fragmentTag)
    // The shown one: fragments switched away from stay added, hidden, in the same container.
    val oldFragment = fragments.lastOrNull { it.id == containerId && !it.isHidden }
    when {
        oldFragment != null && oldFragment == fragmentByTag -> return CURRENT
        fragmentByTag == null -> addFragment(
            fragment,
            containerId,
            animations,
            oldFragment,
            addToBackStack,
            fragmentTag
        )
        else -> showFragment(
            fragmentByTag,
            animations,
            oldFragment,
            addToBackStack,
            fragmentTag
        )
    }
    // For example, switching to a class not seen before adds it and returns REPLASE; switching
    // back later to that hidden fragment returns ATTACHED.
    return if (fragmentByTag != null) ATTACHED else REPLASE
}
