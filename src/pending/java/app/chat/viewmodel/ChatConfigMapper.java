package app.chat.viewmodel;

import app.country.Country;

import io.reactivex.functions.Function;

/**
 * Maps a country to its chat config. It keeps no state, so one INSTANCE serves all callers.
 */
public final class ChatConfigMapper implements Function<Country, Object> {
        public static final ChatConfigMapper INSTANCE = new ChatConfigMapper();
        @Override
        public final Object apply(Country country) {

            Country config = country;

            return config.chatConfig;
        }
    }
