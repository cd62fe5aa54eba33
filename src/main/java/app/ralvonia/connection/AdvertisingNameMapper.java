/*
 * Turns a device config response into a success result carrying the custom advertising name read
 * from its BLE config; the shared INSTANCE holds no state.
 */
package app.ralvonia.connection;

import app.result.Result;

import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class AdvertisingNameMapper implements Fn<RalvoniaProtocol.UJTConfigResponse, Result> {
    public static final AdvertisingNameMapper INSTANCE = new AdvertisingNameMapper();

    @Override
    public final Result apply(RalvoniaProtocol.UJTConfigResponse response) {
        return new Result.SuccessResult<>(response.getBleConfig().getCustomAdvName());
    }
}
