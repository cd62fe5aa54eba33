/*
 * Describes a selectable language with its code, button identifier and three nullable overwrite
 * values.
 */
package app.country

data class Language(
    @JvmField val language: String, @JvmField val languageCode: String,
    @JvmField val buttonIdentifier: String, @JvmField val overwritesRendaVanPod: String?,
    @JvmField val overwritesOrganizationId: String?, @JvmField val overwritesDeploymentId: String?
)
