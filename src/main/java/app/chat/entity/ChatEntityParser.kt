/*
 * Converts a JSON description of a Salesforce chat entity into a ChatEntity, setting whether it
 * shows on create, an optional link to another entity, its field maps, the transcript field and
 * its name. A linked entity is built by recursively parsing its matching element from the same
 * entities list, so the whole list is passed down on each call. The two repositories are held but
 * not read by this method.
 */
package app.chat.entity

import app.country.ConfigRepository
import app.gmr.user.usecase.OnboardingSession
import com.google.gson.JsonElement
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData

class ChatEntityParser(
    @JvmField val configRepository: ConfigRepository,
    @JvmField val userSettingsRepository: OnboardingSession
) {
    fun parseChatEntity(chatEntity: JsonElement, entities: List<JsonElement>): ChatEntity {
        val entityJson = chatEntity.asJsonObject
        var chatBuilder = ChatEntity.Builder()
        // A missing "showOnCreate" means the entity is not shown on create.
        chatBuilder = if (entityJson.has("showOnCreate")) {
            chatBuilder.showOnCreate(entityJson["showOnCreate"].asBoolean)
        } else {
            chatBuilder.showOnCreate(false)
        }

        if (entityJson.has("linkToEntityName") && entityJson.has("linkToEntityField")) {
            // The linked entity is found by comparing each candidate's "entityName" with the value
            // stored under "linkToEntityName".
            val entityName = entityJson["linkToEntityName"].asString
            for (entityField in entities) {
                val ef = entityField.asJsonObject
                if (ef.has("entityName") && ef["entityName"].asString == entityName) {
                    // Only the first entity with a matching name is linked; it is parsed with the
                    // same list, so its own links are followed too.
                    chatBuilder = chatBuilder.linkToAnotherSalesforceObject(parseChatEntity(entityField, entities), entityJson["linkToEntityField"].asString)
                    break
                }
            }
        }
        // Without "entityFieldsMaps" the entity gets no fields, but "saveToTranscript" and
        // "entityName" are still read as required strings.
        if (!entityJson.has("entityFieldsMaps")) return chatBuilder.linkToTranscriptField(entityJson["saveToTranscript"].asString).build(entityJson["entityName"].asString)

        val chatEntityFields = entityJson["entityFieldsMaps"].asJsonArray
        if (chatEntityFields != null) {
            // Every field map is added to the entity.
            for (i in 0 until chatEntityFields.size()) {
                val field = chatEntityFields.get(i).asJsonObject
                // Each field map must hold doFind, isExactMatch, doCreate, fieldName and label;
                // fieldName names both the entity field and the user data it is filled from.
                chatBuilder = chatBuilder.addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(field["doFind"].asBoolean)
                        .isExactMatch(field["isExactMatch"].asBoolean)
                        .doCreate(field["doCreate"].asBoolean)
                        .build(field["fieldName"].asString, 
                        ChatUserData(field["label"].asString, field["fieldName"].asString, false))
                )
            }
        }

        return chatBuilder.linkToTranscriptField(entityJson["saveToTranscript"].asString).build(entityJson["entityName"].asString)
    }
}
