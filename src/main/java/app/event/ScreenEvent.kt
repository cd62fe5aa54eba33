/*
 * Abstract base for screen events that copies the screen name and type into customAttributes and
 * prints the event name, the screen fields and those attributes.
 */
package app.event

import java.text.DecimalFormat
import java.util.HashMap

abstract class ScreenEvent(
    var eventName : String,
    var screenName : String,
    var screenType: String
) {
    /**
     * Filled once at construction, so later changes to screenName or screenType do not reach this
     * map.
     */
    val customAttributes = HashMap<String , String>().apply {
        put("screen::name",screenName)
        put("screen::type",screenType)

    }

    companion object {
        private val df2: DecimalFormat =  DecimalFormat("#.##")
        private val df1: DecimalFormat = DecimalFormat("#.#")
    }
    override fun toString(): String {
        return "Event $eventName -> " +
                "Screen Name $screenName -> ScreenType $screenType " +
                "Attributes ->${customAttributes.map { "${it.key} : ${it.value}" }}"
    }

}
