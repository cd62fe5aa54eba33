package app.consent

class FunctionBooleanSupplier(private val supplier: () -> Boolean) : q.s.a0.c.b {

    /**
     * Calls the supplier on every invocation, so the answer is never cached.
     */
    override fun a(): Boolean {
        return supplier.invoke()
    }
}
