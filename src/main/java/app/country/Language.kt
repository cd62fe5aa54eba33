package app.country

/**
 * Only the three overwrites fields are nullable; the rest are required.
 */
data class Language(
    val language: String, val languageCode: String,
    val buttonIdentifier: String, val overwritesRendaVanPod: String?,
    val overwritesOrganizationId: String?, val overwritesDeploymentId: String?
)
