/*
 * Pushes a session file from the phone into the module packet by packet. The whole file is read
 * and split into PACKET_SIZE chunks when the job is built. onStart sends PUT_DATA with the
 * session, data type and length, then returns a producer that the transporter polls for packets.
 * Each poll advances position and reports (packets sent, total) on the signal; after the last
 * packet it yields an empty array with COMPLETED and completes the signal.
 */
package com.google.android.ralvonia.module.gmr;

import android.util.Pair;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Producer;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.File;
import java.util.List;

/**
 * Controls the import of a session file into the module.
 */
class ImportSessionJob implements DataTransporter.PutTransportJob{
  private final GmrModule module;
  private final File sessionFile;
  private byte[] fileData;
  private final int sessionId;
  private final String fileName;
  private final int fileLength;
  private final Signal toEmit;
  private int position;
  private List<byte[]> packetList;

  ImportSessionJob(GmrModule module, File sessionFile,
                   int sessionId, String fileName, int fileLength,
                   Signal toEmit) {
    this.module = module;
    this.sessionFile = sessionFile;
    this.fileData = GmrModule.readFromFile(sessionFile);
    this.sessionId = sessionId;
    this.fileName = fileName;
    this.fileLength = fileLength;
    this.toEmit = toEmit;
    // An unreadable file gives null data, which getPacketList turns into an empty list, so the
    // first poll completes at once.
    this.packetList = GmrModule.getPacketList(fileData);
    this.position = 0;
  }

  @Override
  public Signal<Producer<Pair<byte[], DataTransporter.TransportState>>>
              onStart(final DataTransporter.DeviceProxy deviceProxy) {
    JQLog.d(GmrModule.TAG, "importSessionData Data # onStart # ");
    // A .bin length is sent as a record count of 17 bytes each, so 51 bytes gives 3, and a .raw
    // length is sent in bytes.
    return GmrModule.sendPluginRequest(deviceProxy, GMRMessages.PUT_DATA, GmrFw.GMRPutDataRequest.newBuilder()
            .setSessionId(sessionId)
            .setDataType(fileName.endsWith(".bin") ? GmrFw.GMRDataType.INFERENCE_DATA : GmrFw.GMRDataType.RAW_DATA)
            .setLength(fileName.contains(".bin") ? fileLength / 17 : fileLength).setOffset(0).build())
            .tapError(toEmit::error)
            .map(response -> () -> nextPacket());
  }

  private Pair<byte[], DataTransporter.TransportState> nextPacket() {
    // position persists across polls, so each call hands out the next packet in file order.
    if (position >= packetList.size()) {
      toEmit.complete();
      return Pair.create(new byte[0], DataTransporter.TransportState.COMPLETED);
    }
    byte[] packet = packetList.get(position++);
    // With 3 packets the signal sees (1,3), (2,3) and (3,3), and the fourth poll completes.
    toEmit.next(Pair.create(position, packetList.size()));
    return Pair.create(packet, DataTransporter.TransportState.RUNNING);
  }

  @Override
  public Signal<?> onPause(DataTransporter.DeviceProxy jqDevice) {
    return GmrModule.sendPluginRequest(jqDevice, GMRMessages.STOP_DATA, null)
            .recoverWith(GmrModule.stopRecoverFn(jqDevice))
            .recoverWith(GmrModule.stopRecoverFn(jqDevice));
  }
}
