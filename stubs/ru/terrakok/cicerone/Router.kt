// Stand-in for ru.terrakok.cicerone.Router (Cicerone 5.x, on no registry here): turns navigation calls into
// commands for the Navigator set on its NavigatorHolder (see Cicerone). While no navigator is set, commands wait
// and are applied, in order, when one is set. The project calls exit() only.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command

open class Router {
    internal val commandBuffer = CommandBuffer()

    /** Leaves the current screen. */
    fun exit() {
        commandBuffer.executeCommands(arrayOf(Back()))
    }

    internal class CommandBuffer : NavigatorHolder {
        private var navigator: Navigator? = null
        private val pending = ArrayDeque<Array<out Command>>()

        override fun setNavigator(navigator: Navigator) {
            this.navigator = navigator
            while (pending.isNotEmpty()) {
                navigator.applyCommands(pending.removeFirst())
            }
        }

        override fun removeNavigator() {
            navigator = null
        }

        fun executeCommands(commands: Array<out Command>) {
            navigator?.applyCommands(commands) ?: pending.addLast(commands)
        }
    }
}
