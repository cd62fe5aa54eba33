/*
 * Maps a connected device to a successful Result wrapping a tag from the owning repository's tag
 * factory, after recording the device's serial number and firmware revision in the repository's
 * UJT info cache.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;

import app.result.Result;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceToTagMapper implements Function<JQDevice, Result<?, RalvoniaTag>> {
    public final RalvoniaTagRepository owner;

    public DeviceToTagMapper(RalvoniaTagRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Result<?, RalvoniaTag> apply(JQDevice device) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(device, "connectedDevice");
        // The cache is written before the tag is created, so it already describes this device when
        // the tag exists.
        owner.ujtInfoCache.setSerialNumber(device.serialNumber());
        owner.ujtInfoCache.setFirmwareVersion(AppExtensionsKt.getFirmwareRevision(device));
        return new Result.SuccessResult<>(owner.ralvoniaTagFactory.create(device));
    }
}
