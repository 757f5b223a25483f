// Stand-in for ru.terrakok.cicerone.Router (Cicerone 5.x, on no registry here). The project calls exit() only
// and sets no navigator, so leaving the current screen has no screen stack to act on here.
package ru.terrakok.cicerone

open class Router {
    /** Leaves the current screen. */
    fun exit() {}
}
