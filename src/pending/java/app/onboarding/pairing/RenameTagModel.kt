package app.onboarding.pairing

import app.device.module.RalvoniaTag

/**
 * Holds the tag together with its starting name and the newly entered name.
 */
data class RenameTagModel(val tag: RalvoniaTag, val initialName: String, val newName: String)
