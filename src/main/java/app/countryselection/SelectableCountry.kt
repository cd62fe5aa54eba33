/*
 * A value object for one list row. equals and hashCode cover all three fields, so equal rows hash
 * alike and DiffUtil's content check notices a change in any field.
 */
package app.countryselection

data class SelectableCountry(@JvmField val countryCode: String, @JvmField val name: String, @JvmField val flag: String) {

    override fun equals(other: Any?) = other is SelectableCountry
            && other.countryCode == countryCode
            && other.name == name
            && other.flag == flag

    override fun hashCode(): Int {
        return (countryCode.hashCode() * 31 + name.hashCode()) * 31 + flag.hashCode()
    }
}
