/*
 * Holds a three-part version number that orders field by field and can be parsed from a version
 * name.
 */
package app.country

data class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {

	override fun compareTo(other: AppVersion) = when {
		// Major decides first, minor only breaks a major tie, and patch only a minor tie, so 2.0.0
		// sorts above 1.9.9.
		major - other.major != 0 -> major - other.major
		minor - other.minor != 0 -> minor - other.minor
		else -> patch - other.patch
	}

	companion object {
		@JvmStatic
		fun parse(versionName: String): AppVersion {
			// Drops any suffix from the first dash on, so 3.2.1-rc becomes 3.2.1.
			val version = versionName.split("-")[0]
			return try {
				val (major, minor, patch) = version
					.split(".").map { it.toInt() }
				AppVersion(major, minor, patch)
			} catch (e: Exception) {
				// Malformed version strings fall back to 0.0.0
				AppVersion(0, 0, 0)
			}
		}
	}
}
