package c.q

import kotlinx.coroutines.CoroutineScope

/**
 * Adds no members, so concrete subclasses must still implement everything CoroutineScope declares.
 */
abstract class i_2 : CoroutineScope
