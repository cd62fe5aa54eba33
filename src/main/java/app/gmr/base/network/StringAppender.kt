/*
 * Function object that appends each string it receives to the given builder.
 */
package app.gmr.base.network

internal class StringAppender(private val builder: StringBuilder) : (String) -> Unit {

    override fun invoke(text: String) {
        builder.append(text)
    }

}
