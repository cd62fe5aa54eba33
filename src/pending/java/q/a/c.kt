package q.a

/**
 * background goes up to b_2, and c is called with this instance on every a().
 */
internal class c(
    val c: (c) -> Unit,
    visible: Boolean,
    background: Boolean
) : b_2(background) {

    /**
     * The callback gets this instance, so it can read its state.
     */
    override fun a() {
        c.invoke(this)
    }

}
