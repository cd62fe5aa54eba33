package app.account.management;

import app.personalization.PersonalizationData;
import s.b.c0.n;

public final class TagSerialNumberMapper implements n {

    /**
     * Stateless, so one shared instance is reused. It reads the serial number through its getter.
     */
    public static final TagSerialNumberMapper instance = new TagSerialNumberMapper();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData data = (PersonalizationData) obj;
        return data.getSerialNumber();
    }
}
