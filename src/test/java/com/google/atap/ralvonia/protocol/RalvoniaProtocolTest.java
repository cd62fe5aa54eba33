package com.google.atap.ralvonia.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.jacquard.protocol.BaseProtocol;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;
import org.junit.Test;

public class RalvoniaProtocolTest {

    @Test
    public void everyReplyParsesAsTheBaseHeaderWithItsIdAndStatus() throws Exception {
        // a tag reply with a payload extension: routed by id, its status checked before the type is known
        RalvoniaProtocol.Response reply = RalvoniaProtocol.Response.newBuilder()
                .setId(42).setStatus(RalvoniaProtocol.Status.ERROR_BADPARAM)
                .setExtension(RalvoniaProtocol.DFUWriteResponse.dfuWrite,
                        RalvoniaProtocol.DFUWriteResponse.newBuilder().setCrc(0xBEEF).setOffset(512).build())
                .build();

        BaseProtocol.Response header = BaseProtocol.Response.parseFrom(reply.toByteArray());

        assertEquals(42, header.getId());
        assertEquals(RalvoniaProtocol.Status.ERROR_BADPARAM.getNumber(), header.getStatus());

        // a module plugin's reply goes the same way; its low-memory status (15) is no protocol status,
        // so the SDK reports it as a plugin error with the raw number
        GMRResponse pluginReply = GMRResponse.newBuilder().setId(7).setStatus(15).setComponentId(1).build();

        BaseProtocol.Response pluginHeader = BaseProtocol.Response.parseFrom(pluginReply.toByteArray());

        assertEquals(7, pluginHeader.getId());
        assertEquals(15, pluginHeader.getStatus());
        assertNull(RalvoniaProtocol.Status.forNumber(pluginHeader.getStatus()));
    }
}
