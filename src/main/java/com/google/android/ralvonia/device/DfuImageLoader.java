package com.google.android.ralvonia.device;

import com.google.protobuf.ByteString;
import app.ralvonia.rx.DfuWriteStateMapper;
import app.ralvonia.rx.EmptyDfuStateMapper;
import app.ralvonia.rx.TransferStateMapper;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper class to load a dfu image on to a device.
 */
public class DfuImageLoader {
  private static final String TAG = DfuImageLoader.class.getSimpleName();
  /**
   * Maximum bytes per write request; a 300-byte image goes as 128, 128 and 44.
   */
  private static final int DFU_BLOCK_SIZE = 128;

  private DfuImageLoader() { }

  /**
   * Calculates CRC 16 for the given {@code byte[] data}.
   *
   * @param data - {@code byte[]} to calculate CRC on.
   */
  private static int crc16(byte[] data) {
    return DfuImageLoader.crc16(data, 0, data.length);
  }

  /**
   * Checks the CRC reported after a write, reports the progress and writes the next block until
   * the image is sent or the number of tries is used up.
   */
  private static Signal<? extends DFUWriteState> finishWriteFirmware(JQDevice device, byte[] image,
                                                                     int tries,
                                                                     DFUWriteState state,
                                                                     Signal<TransferState> trace) {
    // The third argument is an end index, so this covers image[0, offset) and must match the CRC
    // the device reports.
    int crc16 = crc16(image, 0, state.offset());
    // Integer percent; offset 384 of 1000 gives 38. An empty image throws ArithmeticException
    // here.
    int progress = 100 * state.offset() / image.length;
    JQLog.i(TAG, new StringBuilder(29).append("Sending firmware ").append(progress).append("%")
        .toString());
    // A mismatch aborts the upload; nothing is rewritten.
    if (state.crc() != crc16) {
      throw new IllegalStateException(
          String.format("CRC failure 0x%04x != 0x%04x at %d", state.crc(), crc16, state.offset()));
    }
    // No observers means the caller stopped listening, so writing stops quietly.
    if (!trace.hasObservers()) {
      JQLog.d(TAG, "upload is stopped due to error.");
      return Signal.empty();
    }
    trace.next(TransferState.create(state.offset(), state.total(), false));
    // One chain writes at most 201 blocks (tries 0 to 200), about 25,728 bytes. It then returns
    // done=false at the reached offset, and writeFirmwareUntilDone starts a new chain with tries
    // 0.
    return state.offset() == image.length || tries >= 200 ?
        (
            Signal.from(
                DFUWriteState.create(
                    state.offset() == image.length, crc16, state.offset(), image.length)))
        : writeFirmware(device, image, state.offset(), tries + 1, trace);
  }

  /**
   * Asks the device for its DFU status to find out where to start writing the firmware image
   * and returns the current status as a {@link DFUWriteState}.
   */
  private static Signal<DFUWriteState> prepareForUpdate(
      final JQDevice device, int vendor, int product, int component, final byte[] image) {
    return device
        .sendRequest(
            JQMessages.DFU_STATUS,
            RalvoniaProtocol.DFUStatusRequest.newBuilder()
                .setVendorId(vendor)
                .setProductId(product)
                .build())
        .flatMap(
            response ->
                processDfuStatusResponse(device, vendor, product, component, image, response));
  }

  /**
   * Resumes the transfer reported by the device if its current size and CRCs match the given
   * image. Otherwise it sends a Dfu prepare request to start a new transfer.
   *
   * @param device The device to install the new firmware onto.
   * @param image The firmware image to be installed onto the device.
   * @param response Response from the DfuStatus request.
   */
  private static Signal<? extends DFUWriteState> processDfuStatusResponse(
      JQDevice device,
      int vendor,
      int product,
      int component,
      byte[] image,
      RalvoniaProtocol.DFUStatusResponse response) {
    // The device reports progress so far and the final size and CRC of the transfer it holds.
    int size = response.getCurrentSize();
    int crc = response.getCurrentCrc();
    int finalSize = response.getFinalSize();
    int finalCrc = response.getFinalCrc();

    // Attempt to resume the OTA; legacy snap tags must also report the same component.
    if ((response.getComponent() == component || !device.isLegacyLeviSnapTag())
        && size <= image.length
        && crc == crc16(image, 0, size)
        && finalCrc == crc16(image)
        && finalSize == image.length) {
      int progress = 100 * size / image.length;
      JQLog.i(
          TAG,
          new StringBuilder(43).append("Resume existing DFU transfer at ").append(progress).toString());
      // If the device already holds the full image, this state is done and nothing is written.
      return
          Signal.from(DFUWriteState.create(finalSize == size, crc, size, finalSize));
    }

    JQLog.i(TAG, "Preparing new DFU");
    // The device's state does not match this image, so a new transfer for the full image is
    // announced.
    return device
        .sendRequest(
            JQMessages.DFU_PREPARE,
            RalvoniaProtocol.DFUPrepareRequest.newBuilder()
                .setComponent(component)
                .setVendorId(vendor)
                .setProductId(product)
                .setFinalSize(image.length)
                .setFinalCrc(DfuImageLoader.crc16(image))
                .build())
        .map(EmptyDfuStateMapper.INSTANCE);
  }

  /**
   * Uploads the firmware bundle to component 0.
   *
   * @param device The device to install the new firmware onto.
   * @param product The product id of the bundle to install.
   * @param vendor The vendor id of the bundle to install.
   * @param inputStream The InputStream for the firmware bundle to be uploaded.
   * @return Signal of the current state of current transfer job.
   * @see #uploadBinary(JQDevice, int, int, int, InputStream)
   */
  public static Signal<TransferState> uploadBinary(JQDevice device, int vendor, int product,
      InputStream inputStream) throws IOException {
    // Component 0 is the default target.
    return DfuImageLoader.uploadBinary(device, vendor, product, 0, inputStream);
  }

  /**
   * Sends a firmware file to the connected device, resuming an earlier transfer when possible. If
   * there was any error, then it sends an error signal {@code Signal#hasError()} to the end signal.
   *
   * @param device The device to install the new firmware onto.
   * @param product The product id of the bundle to install.
   * @param vendor The vendor id of the bundle to install.
   * @param component The target component of the bundle to install.
   * @param inputStream The InputStream for the firmware bundle to be uploaded.
   * @return Signal of the current state of current transfer job.
   */
  public static Signal<TransferState> uploadBinary(
      JQDevice device,
      int vendor,
      int product,
      int component,
      InputStream inputStream)
      throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    int nRead;
    // 32 << 10 is a 32768-byte read buffer; the whole image is held in memory.
    byte[] dataBuffer = new byte[32 << 10];
    try {
      while ((nRead = inputStream.read(dataBuffer, 0, dataBuffer.length)) != -1) {
        byteArrayOutputStream.write(dataBuffer, 0, nRead);
      }
    } finally {
      // The stream is closed here whether or not reading succeeds.
      inputStream.close();
    }
    byte[] image = byteArrayOutputStream.toByteArray();
    // The transfer starts when trace is observed: started at once, a block written before the
    // caller observed trace stopped the upload as unobserved, and trace never ended.
    return Signal.create(trace -> startUpload(device, vendor, product, component, image, trace));
  }

  /** Writes the image from where the device's DFU status says, reporting to trace. */
  private static Signal.Subscription startUpload(
      JQDevice device, int vendor, int product, int component, byte[] image,
      Signal<TransferState> trace) {
    prepareForUpdate(device, vendor, product, component, image)
        .flatMap(
            state -> {
              // Requested before any block is written.
              device.requestHighPriority();
              JQLog.d(TAG, "Starting firmware upload");
              if (state.done()) {
                trace.next(TransferState.create(state.offset(), state.total(), false));
                trace.complete();
                return Signal.from(state);
              } else {
                return writeFirmwareUntilDone(device, image, state, trace);
              }
            })
        .map(TransferStateMapper.INSTANCE)
        .tapError(e -> trace.error(e))
        .consume();
    return null;
  }

  /**
   * Calculates the crc of the bytes from offset up to, but not including, index length.
   */
  private static int crc16(byte[] data, int offset, int length) {
    // Bitwise CRC-16-CCITT (polynomial 0x1021) starting from 0. An empty range, where offset is
    // not below length, gives 0.
    int crc = 0;
    for (int i = offset; i < length; i++) {
      // The & 0xff on the data byte undoes Java's signed bytes. Bits above 16 may build up but
      // never reach the low 16.
      crc = (crc << 8 | crc >> 8 & 0x00ff) ^ data[i] & 0xff;
      crc ^= (crc & 0xff) >> 4;
      crc ^= (crc << 8) << 4 & 0xffff;
      crc ^= ((crc & 0xff) << 4) << 1 & 0xffff;
    }
    // Drops the bits above 16 that the shifts leave behind.
    return crc & 0xffff;
  }

  /**
   * Writes the next block of the image at the given offset and then checks the state reported
   * by the device.
   */
  private static Signal<DFUWriteState> writeFirmware(
      JQDevice device, byte[] image, int offset, int tries, Signal<TransferState> trace) {
    // The last block is shorter when the remaining bytes are fewer than DFU_BLOCK_SIZE.
    int bytesToWrite = Math.min(DFU_BLOCK_SIZE, image.length - offset);
    RalvoniaProtocol.DFUWriteRequest request =
        RalvoniaProtocol.DFUWriteRequest.newBuilder()
            .setData(ByteString.copyFrom(image, offset, bytesToWrite))
            .setOffset(offset)
            .build();
    return device
        .sendRequest(JQMessages.DFU_WRITE, request)
        .map(new DfuWriteStateMapper(offset, bytesToWrite, image))
        .flatMap(state -> finishWriteFirmware(device, image, tries, state, trace));
  }

  /** Recursively send all firmware packets to the device over the air. */
  private static Signal<DFUWriteState> writeFirmwareUntilDone(
      JQDevice device, byte[] image, DFUWriteState state, Signal<TransferState> trace) {
    // Completes trace once, after the last chain reports done.
    if (state.done()) {
      trace.complete();
      return Signal.from(state);
    }
    // Each round restarts tries at 0 from the offset reached so far.
    return writeFirmware(device, image, state.offset(), 0, trace)
        .flatMap(newState -> writeFirmwareUntilDone(device, image, newState, trace));
  }

  /** CRC State for Dfu writes. */
  @AutoValue
  public abstract static class DFUWriteState {
    public abstract boolean done();
    public abstract int crc();
    public abstract int offset();
    public abstract int total();
    public static DFUWriteState create(boolean done, int crc, int offset, int total) {
      return new AutoValue_DfuImageLoader_DFUWriteState(done, crc, offset, total);
    }
    public static DFUWriteState empty() {
      return create(false, 0, 0, 0);
    }
  }
}
