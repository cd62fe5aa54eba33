package app.country

/**
 * storeLink may be null, while the token and scheme are always set.
 */
data class FifaConfig(
	val fifaActivationToken : String,
	val fifaUrlScheme : String,
	val storeLink : String?,
)
