package app.ralvonia.connection

/**
 * The keys of the player's profile values in the tag's GMR config (RalvoniaTagCommands.applyConfig).
 */
enum class GmrConfigKey(val configId: String) {
    AGE("age"),
    FOOT("foot"),
    WEIGHT("weight"),
    HEIGHT("height")
}
