/*
 * Stateless mapping function, used through its single static instance, that extracts the serial
 * number from each PersonalizationData item.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;

public final class TagSerialNumberMapper implements Function {

    public static final TagSerialNumberMapper instance = new TagSerialNumberMapper();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData data = (PersonalizationData) obj;
        return data.getSerialNumber();
    }
}
