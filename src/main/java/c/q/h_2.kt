/*
 * Both static accessors ignore their argument and always throw NullPointerException.
 */
package c.q

import androidx.lifecycle.Lifecycle

object h_2 {

    @JvmStatic
    fun a(owner: h_2): Lifecycle = throw NullPointerException()

    @JvmStatic
    fun b(owner: h_2): Lifecycle.State = throw NullPointerException()
}
