/*
 * Maps a Country to true when its chat config is anything other than ChatConfig.Disabled, and is
 * exposed as one stateless INSTANCE.
 */
package app.dashboard;

import app.country.ChatConfig;
import app.country.Country;

public final class NonDefaultConfigFilter implements io.reactivex.functions.Function {
    public static final NonDefaultConfigFilter INSTANCE = new NonDefaultConfigFilter();

    @Override
    public final Object apply(Object value) {
        Country config = (Country) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return !(config.chatConfig instanceof ChatConfig.Disabled);
    }
}
