// Stand-in for Cicerone (ru.terrakok.cicerone 5.x, on no registry here): ties a Router to the NavigatorHolder
// where the current screen sets and removes the Navigator that carries the router's commands out.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

fun interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}

class Cicerone<T : Router> private constructor(val router: T) {
    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())

        @JvmStatic
        fun <T : Router> create(customRouter: T): Cicerone<T> = Cicerone(customRouter)
    }
}
