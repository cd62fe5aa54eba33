/*
 * Builds the chat SDK's UI configuration for the signed-in user each time call() runs. It first
 * picks one language entry from chatConfig that matches the user's country language. It then reads
 * pre-chat entities from the remote chat settings JSON, which chatService parses, along with
 * pre-chat user data. After those it appends the visitor's e-mail, country, language and names,
 * taken from jwtUser. The organization, deployment and pod ids come from the chosen language where
 * it sets them, and from the same JSON otherwise. The three fields are set once in the constructor
 * and only read in call().
 */
package app.chat.entity;

import app.auth.session.UserFromJWT;
import app.country.ChatConfig;
import app.country.Language;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.chat.ui.model.PreChatTextInputField;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

public final class ChatConfigFactory implements Callable<ChatUIConfiguration> {

    /**
     * Supplies both the user's country settings and the remote chat settings JSON, and parses the
     * pre-chat entities found in that JSON.
     */
    public final ChatEntityParser chatService;
    /**
     * Holds the country code and the per-language chat entries; if no entry matches the user, the
     * list must not be empty or call() throws.
     */
    public final ChatConfig.Salesforce chatConfig;
    public final UserFromJWT jwtUser;

    public ChatConfigFactory(ChatEntityParser chatService, ChatConfig.Salesforce chatConfig, UserFromJWT jwtUser) {
        this.chatService = chatService;
        this.chatConfig = chatConfig;
        this.jwtUser = jwtUser;
    }

    @Override
    public ChatUIConfiguration call() throws IOException {

        // The language of the user's country settings selects the entry from chatConfig.languages
        // below.
        String languageCode = chatService.userSettingsRepository.getCountryConfig().getLanguageIso();
        // Any of these three values may be null: a null e-mail becomes a required input field, and
        // null names become placeholders further down.
        String username = jwtUser.getEmail();
        String firstName = jwtUser.getFirstName();
        String lastName = jwtUser.getLastName();

        // Language matching the user's locale, else the first configured one
        Iterator<Language> it = chatConfig.languages.iterator();
        Language language;
        // Linear search for the first entry whose languageCode equals the user's ISO code;
        // Intrinsics.areEqual is null-safe, so two nulls also match. Example: with entries de, fr
        // and user code fr the loop stops at fr, while user code it runs out and leaves null.
        while (true) {
            if (!it.hasNext()) {
                language = null;
                break;
            }
            language = it.next();
            if (Intrinsics.areEqual(language.languageCode, languageCode)) {
                break;
            }
        }
        // CollectionsKt.first throws NoSuchElementException when languages is empty. Example:
        // entries de, fr and user code it give de.
        if (language == null) {
            language = CollectionsKt.first(chatConfig.languages);
        }

        JsonObject json = chatService.configRepository.getSettings().getChat();
        List<ChatEntity> chatEntities = new ArrayList<>();
        // A missing prechatEntities array yields an empty entity list rather than an error.
        JsonArray prechatEntities = json.getAsJsonArray("prechatEntities");
        if (prechatEntities != null) {
            IntRange entityRange = RangesKt.until(0, prechatEntities.size());
            // The JSON array is copied element by element into a plain list; the 10 is only an
            // initial capacity, and the list grows as needed.
            ArrayList<JsonElement> entityElements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entityRange, 10));
            IntIterator it2 = entityRange.iterator();
            while (it2.hasNext()) {
                entityElements.add(prechatEntities.get(it2.nextInt()));
            }
            for (JsonElement entity : entityElements) {
                // Each entity is parsed with the whole list passed alongside, so the parser can
                // refer to the other entries; output order follows the JSON array.
                chatEntities.add(chatService.parseChatEntity(entity, entityElements));
            }
        }

        String country = chatConfig.country;
        String language2 = language.language;

        List<ChatUserData> wrapperList = new ArrayList<>();
        JsonArray prechatFields = json.getAsJsonArray("prechatFields");
        if (prechatFields != null) {
            IntRange fieldRange = RangesKt.until(0, prechatFields.size());
            ArrayList<JsonElement> preChatFields = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fieldRange, 10));
            IntIterator it3 = fieldRange.iterator();
            while (it3.hasNext()) {
                preChatFields.add(prechatFields.get(it3.nextInt()));
            }
            for (JsonElement element : preChatFields) {
                JsonObject field = element.getAsJsonObject();

                // Each field object needs label, value and displayToAgent keys; displayToAgent
                // becomes the visibility flag of the user data, and an absent key makes get return
                // null so the following call fails with an exception.
                String string = field.get("label").getAsString();
                String string2 = field.get("value").getAsString();
                JsonElement jsonElement = field.get("displayToAgent");
                boolean isVisible = jsonElement.getAsBoolean();
                wrapperList.add(new ChatUserData(string, string2, isVisible, new String[0]));
            }
        }

        // Without an e-mail from the token the visitor is asked for it
        if (username == null) {
            // The input field fits into the ChatUserData list because PreChatTextInputField is a
            // ChatUserData subtype; it is marked required.
            wrapperList.add(new PreChatTextInputField.Builder().required(true).inputType(32).build("Email", "Email"));
        } else {
            wrapperList.add(new ChatUserData("Email", username, true, new String[0]));
        }

        // These identity entries always come after the configured fields, in the order e-mail,
        // country, language, first name, last name.
        wrapperList.add(new ChatUserData("Country", country, true, new String[0]));
        wrapperList.add(new ChatUserData("Language", language2, true, new String[0]));

        // Missing names become guest and None; the same guest fallback is reused for visitorName
        // below.
        wrapperList.add(new ChatUserData("First Name", firstName == null ? "guest" : firstName, true, new String[0]));
        wrapperList.add(new ChatUserData("Last Name", lastName == null ? "None" : lastName, true, new String[0]));

        // Language-specific Salesforce ids override the global settings
        ChatConfiguration chatConfiguration = new ChatConfiguration.Builder(
                language.overwritesOrganizationId == null
                        ? json.get("salesforceOrganizationId").getAsString() : language.overwritesOrganizationId
                , language.buttonIdentifier
                , language.overwritesDeploymentId == null
                        ? json.get("salesforceDeploymentId").getAsString() : language.overwritesDeploymentId
                , language.overwritesRendaVanPod == null
                        ? json.get("salesforceRendaVanPod").getAsString() : language.overwritesRendaVanPod
        )
                .chatEntities(chatEntities)
                .chatUserData(wrapperList)
                .visitorName(firstName == null ? "guest" : firstName)
                .build();

        // defaultToMinimized(false) opens the chat view expanded rather than minimized.
        return new ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .defaultToMinimized(false)
                .build();
    }

}
