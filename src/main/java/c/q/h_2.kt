package c.q

/**
 * Both members ignore owner.
 */
object h_2 {

    /**
     * Every call throws NullPointerException and never returns a value.
     */
    @JvmStatic
    fun a(owner: h_2): c_2 = throw NullPointerException()

    @JvmStatic
    fun b(owner: h_2): g_2.c_2 = throw NullPointerException()
}
