/*
 * Tags where a PersonalizationData came from: Local or Remote.
 */
package app.personalization

enum class PersonalizationSource {
    Local, Remote
}
