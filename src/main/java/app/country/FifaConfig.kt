package app.country

/**
 * The token is always set; the scheme is null for an unknown country and storeLink may be null.
 */
data class FifaConfig(
	val fifaActivationToken : String,
	val fifaUrlScheme : String?,
	val storeLink : String?,
)
