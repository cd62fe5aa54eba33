/*
 * Round-trips gmr protocol messages through their wire bytes. Payloads travel as proto2 extensions
 * of GMRRequest and GMRResponse. Each parse therefore passes a registry filled by
 * GmrFw.registerAllExtensions, and the request test shows the extension going unrecognised without
 * one.
 */
package com.google.protos.google.gmr.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.google.gmr.protocol.GmrFw.GMRDataType;
import com.google.protos.google.gmr.protocol.GmrFw.GMRDomain;
import com.google.protos.google.gmr.protocol.GmrFw.GMREvent;
import com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequest;
import com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponse;
import com.google.protos.google.gmr.protocol.GmrFw.GMROpcode;
import com.google.protos.google.gmr.protocol.GmrFw.GMRRequest;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;
import com.google.protos.google.gmr.protocol.GmrFw.Kick;
import com.google.protos.google.gmr.protocol.GmrFw.PlayerMotion;
import org.junit.Test;

public class GmrFwTest {

    @Test
    public void requestWithExtensionIsWrittenAndReadBack() throws Exception {
        // A GET_DATA request whose extension carries the data type, session 3, offset 20 and
        // length 10.
        GMRRequest request = GMRRequest.newBuilder()
                .setDomain(GMRDomain.MODULE).setOpcode(GMROpcode.GET_DATA).setId(7)
                .setExtension(GMRGetDataRequest.getDataRequest, GMRGetDataRequest.newBuilder()
                        .setDataType(GMRDataType.INFERENCE_DATA).setSessionId(3).setOffset(20).setLength(10).build())
                .build();
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        // The registry must be filled before parseFrom so the parser can match extension field
        // numbers to their types.
        GmrFw.registerAllExtensions(registry);

        // Parsing the serialized bytes with the registry restores both the base fields and the
        // extension.
        GMRRequest read = GMRRequest.parseFrom(request.toByteArray(), registry);

        assertEquals(GMROpcode.GET_DATA, read.getOpcode());
        assertEquals(7, read.getId());
        GMRGetDataRequest data = read.getExtension(GMRGetDataRequest.getDataRequest);
        assertEquals(3, data.getSessionId());
        assertEquals(20, data.getOffset());
        assertEquals(10, data.getLength());
        // without the registry the extension stays unknown
        assertFalse(GMRRequest.parseFrom(request.toByteArray()).hasExtension(GMRGetDataRequest.getDataRequest));
    }

    @Test
    public void responseEventsKeepKicksAndMotions() throws Exception {
        // One response carrying two events: a kick at 1000 ms and a player motion at 2000 ms, each
        // event setting only its own kind.
        GMRResponse response = GMRResponse.newBuilder().setComponentId(1).setId(7).setStatus(0)
                .setExtension(GMRGetDataResponse.getDataResponse, GMRGetDataResponse.newBuilder()
                        .addEvents(GMREvent.newBuilder().setTimestampMs(1000)
                                .setKick(Kick.newBuilder().setBallSpeedKmh(88.5f).setKickConfidence(0.9f)))
                        .addEvents(GMREvent.newBuilder().setTimestampMs(2000)
                                .setPlayerMotion(PlayerMotion.newBuilder().setAbsoluteDistanceM(12f).setPeakSpeedMps(6f)))
                        .build())
                .build();
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        GmrFw.registerAllExtensions(registry);

        GMRGetDataResponse read = GMRResponse.parseFrom(response.toByteArray(), registry)
                .getExtension(GMRGetDataResponse.getDataResponse);

        // Both events come back in order, and each keeps only the kind it was built with.
        assertEquals(2, read.getEventsCount());
        assertTrue(read.getEvents(0).hasKick());
        assertEquals(88.5f, read.getEvents(0).getKick().getBallSpeedKmh(), 0f);
        // The motion event has no kick, yet its distance and timestamp survive the round trip.
        assertFalse(read.getEvents(1).hasKick());
        assertEquals(12f, read.getEvents(1).getPlayerMotion().getAbsoluteDistanceM(), 0f);
        assertEquals(2000, read.getEvents(1).getTimestampMs());
    }
}
