/*
 * Maps SoftwareVersions to its app version. The value is returned as is, with no null-to-empty
 * fallback like the firmware and module mappers have.
 */
package app.account.management;

import app.device.module.SoftwareVersions;

import io.reactivex.functions.Function;

public final class ProfileDataMapper implements Function {
    public static final ProfileDataMapper instance = new ProfileDataMapper();

    @Override
    public final Object apply(Object obj) {
        SoftwareVersions softwareVersions = (SoftwareVersions) obj;
        return softwareVersions.getAppVersion();
    }
}
