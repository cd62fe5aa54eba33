/*
 * Immutable rename request pairing a tag with its old and new names.
 */
package app.onboarding.pairing

import app.device.module.RalvoniaTag

data class RenameTagModel(@JvmField val tag: RalvoniaTag, @JvmField val initialName: String, @JvmField val newName: String)
