package q.a

/**
 * background goes up to OnBackPressedCallback, and c is called with this instance on every handleOnBackPressed().
 */
internal class c(
    val c: (c) -> Unit,
    visible: Boolean,
    background: Boolean
) : androidx.activity.OnBackPressedCallback(background) {

    /**
     * The callback gets this instance, so it can read its state.
     */
    override fun handleOnBackPressed() {
        c.invoke(this)
    }

}
