/*
 * Base event with a string attribute map whose values may be null, printed as "key : value" pairs.
 */
package app.event

import java.util.HashMap

open class AttributedEvent {

    val attributes: HashMap<String, String?> = HashMap()

    override fun toString(): String {
        return "${attributes.map { "${it.key} : ${it.value}" }}"
    }

}
