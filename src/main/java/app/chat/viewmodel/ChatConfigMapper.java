/*
 * RxJava function that maps a Country to its chat configuration; the shared INSTANCE holds no
 * state, so one object serves every call.
 */
package app.chat.viewmodel;

import app.country.ChatConfig;
import app.country.Country;

import io.reactivex.functions.Function;

public final class ChatConfigMapper implements Function<Country, ChatConfig> {
        public static final ChatConfigMapper INSTANCE = new ChatConfigMapper();
        @Override
        public final ChatConfig apply(Country country) {

            Country config = country;

            return config.chatConfig;
        }
    }
