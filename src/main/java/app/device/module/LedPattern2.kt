/*
 * LED pattern choice is none, or a sequence whose duration defaults to 30000.
 */
package app.device.module

sealed class LedPattern2 {
    object LedPatternNone : LedPattern2()
    data class LedPatternSequence(val duration: Int = 30000) : LedPattern2()
}
