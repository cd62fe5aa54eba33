package app.account.management;

import app.device.module.SoftwareVersions;

import io.reactivex.functions.Function;

public final class PhoneNumberMapper implements Function {
    public static final PhoneNumberMapper instance = new PhoneNumberMapper();

    /**
     * Returns the module version. A missing value becomes an empty string.
     */
    @Override
    public final Object apply(Object obj) {
        SoftwareVersions softwareVersions = (SoftwareVersions) obj;
        String str = softwareVersions.getModuleVersion();
        return str == null ? "" : str;
    }
}
