/*
 * Lists four heat levels, so their ordinals rank Cold lowest and Fire highest.
 */
package app.feature.mapping

enum class HeatLevel {
    Cold,
    Medium,
    Hot,
    Fire
}
