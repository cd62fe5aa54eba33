/*
 * Checks that a RalvoniaSdkEvent with all its nested info messages survives serialization
 * unchanged, and that TagFaultInfo reports itself uninitialized while its required field is unset.
 */
package com.google.ralvonia.sdk.logging.proto2api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent;
import java.util.Arrays;
import org.junit.Test;

public class RalvoniaSdkLoggingTest {

  @Test
  public void eventWithNestedInfosParsesBackEqual() throws Exception {
    // One of each nested message is set, including repeated ones (fault records, stack trace
    // values, ML stats), so the equality check covers every nested type built here.
    RalvoniaSdkEvent event =
        RalvoniaSdkEvent.newBuilder()
            .setClientId("com.lorvidex.gmr")
            .setInstanceId("instance-1")
            .setEventType(RalvoniaSdkEvent.EventType.TAG_DISCONNECTED)
            .setTagInfo(
                RalvoniaSdkEvent.TagInfo.newBuilder()
                    .setObfuscatedId("tag-1")
                    .setNegotiated(true)
                    .setDurationMs(1500)
                    .setDisconnectReason(RalvoniaSdkEvent.TagInfo.DisconnectReason.SLEEP)
                    .build())
            .setBatteryInfo(
                RalvoniaSdkEvent.BatteryInfo.newBuilder()
                    .setStatus(RalvoniaSdkEvent.BatteryInfo.BatteryStatus.DISCHARGING)
                    .setCurrentPercentage(80)
                    .build())
            .setErrorInfo(
                RalvoniaSdkEvent.ErrorInfo.newBuilder()
                    .setErrorDomain("ble")
                    .setErrorCode(-7)
                    .setErrorDetail("timeout")
                    .build())
            .setTagFaultInfo(
                RalvoniaSdkEvent.TagFaultInfo.newBuilder()
                    .setDurationMs(20)
                    .addFaults(
                        RalvoniaSdkEvent.TagFaultInfo.FaultRecord.newBuilder()
                            .setPcRegister(0x1000)
                            .addAllStackTrace(Arrays.asList(1, 2, 3)))
                    .build())
            .addGmrSessionInfo(
                RalvoniaSdkEvent.GMRSessionInfo.newBuilder()
                    .setSessionId(9)
                    .addMlStats(RalvoniaSdkEvent.GMRSessionInfo.MLStats.newBuilder().setErrorType(2))
                    .build())
            .build();
    // Serializing and parsing again with no extension registry; none of the fields set here are
    // extensions.
    RalvoniaSdkEvent parsed = RalvoniaSdkEvent.parseFrom(event.toByteArray());

    // Generated messages compare field by field, so this one assert covers the whole tree; the two
    // asserts after it spot-check a negative int and a repeated list.
    assertEquals(event, parsed);
    assertEquals(-7, parsed.getErrorInfo().getErrorCode());
    assertEquals(Arrays.asList(1, 2, 3), parsed.getTagFaultInfo().getFaults(0).getStackTraceList());
    // duration_ms is required in TagFaultInfo.
    assertFalse(RalvoniaSdkEvent.TagFaultInfo.newBuilder().buildPartial().isInitialized());
  }
}
