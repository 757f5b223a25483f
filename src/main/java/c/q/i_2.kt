package c.q

import j.a.n0

/**
 * Adds no members, so concrete subclasses must still implement everything n0 declares.
 */
abstract class i_2 : n0
