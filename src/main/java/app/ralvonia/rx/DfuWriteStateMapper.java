/*
 * Turns a device's DFU write response into a write state, with the first flag false, carrying the
 * reported CRC, the next offset and the total payload length.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DfuImageLoader;
import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class DfuWriteStateMapper
    implements Fn<RalvoniaProtocol.DFUWriteResponse, DfuImageLoader.DFUWriteState> {
  public final int baseOffset;
  public final int chunkSize;
  public final byte[] payload;

  public DfuWriteStateMapper(int i, int i2, byte[] bArr) {
    this.baseOffset = i;
    this.chunkSize = i2;
    this.payload = bArr;
  }

  @Override
  public DfuImageLoader.DFUWriteState apply(RalvoniaProtocol.DFUWriteResponse dFUWriteResponse) {
    int i = this.baseOffset;
    int i2 = this.chunkSize;
    byte[] bArr = this.payload;
    // Without an offset in the response, the next offset is baseOffset plus chunkSize; for example
    // base 512 and chunk 128 give 640.
    return DfuImageLoader.DFUWriteState.create(false, dFUWriteResponse.getCrc(), dFUWriteResponse.hasOffset() ? dFUWriteResponse.getOffset() : i + i2, bArr.length);
  }
}
