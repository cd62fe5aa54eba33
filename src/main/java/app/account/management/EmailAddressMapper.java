/*
 * Maps a SoftwareVersions value to its firmware version. A null version becomes an empty string,
 * so the result is never null.
 */
package app.account.management;

import app.device.module.SoftwareVersions;

import io.reactivex.functions.Function;

public final class EmailAddressMapper implements Function {
    public static final EmailAddressMapper instance = new EmailAddressMapper();

    @Override
    public final Object apply(Object obj) {
        SoftwareVersions softwareVersions = (SoftwareVersions) obj;
        String str = softwareVersions.getFirmwareVersion();
        return str == null ? "" : str;
    }
}
