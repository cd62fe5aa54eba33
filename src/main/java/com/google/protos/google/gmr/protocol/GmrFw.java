package com.google.protos.google.gmr.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GmrFw {
    private GmrFw(){}

    public static final class PlayerMotion extends GeneratedMessageLite<PlayerMotion, PlayerMotion.Builder> implements PlayerMotionOrBuilder {
        public static final int ABSOLUTE_DISTANCE_M_FIELD_NUMBER = 3;
        public static final int AVERAGE_SPEED_MPS_FIELD_NUMBER = 2;
        private static volatile Parser<PlayerMotion> PARSER = null;
        public static final int PEAK_SPEED_MPS_FIELD_NUMBER = 1;
        private static final PlayerMotion DEFAULT_INSTANCE = new PlayerMotion();
        private float absoluteDistanceM_;
        private float averageSpeedMps_;
        private int bitField0_;
        private float peakSpeedMps_;

        static {
            registerDefaultInstance(PlayerMotion.class, DEFAULT_INSTANCE);
        }

        private PlayerMotion() {
        }

        private void clearAbsoluteDistanceM() {
            this.bitField0_ &= -5;
            this.absoluteDistanceM_ = 0.0f;
        }

        private void clearAverageSpeedMps() {
            this.bitField0_ &= -3;
            this.averageSpeedMps_ = 0.0f;
        }

        private void clearPeakSpeedMps() {
            this.bitField0_ &= -2;
            this.peakSpeedMps_ = 0.0f;
        }

        public static PlayerMotion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PlayerMotion parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerMotion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PlayerMotion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAbsoluteDistanceM(float value) {
            this.bitField0_ |= 4;
            this.absoluteDistanceM_ = value;
        }

        private void setAverageSpeedMps(float value) {
            this.bitField0_ |= 2;
            this.averageSpeedMps_ = value;
        }

        private void setPeakSpeedMps(float value) {
            this.bitField0_ |= 1;
            this.peakSpeedMps_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "peakSpeedMps_", "averageSpeedMps_", "absoluteDistanceM_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0001\0\u0002\u0001\u0001\u0003\u0001\u0002", objArr);
                case 3:
                    return new PlayerMotion();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PlayerMotion> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlayerMotion.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public float getAbsoluteDistanceM() {
            return this.absoluteDistanceM_;
        }

        @Override
        public float getAverageSpeedMps() {
            return this.averageSpeedMps_;
        }

        @Override
        public float getPeakSpeedMps() {
            return this.peakSpeedMps_;
        }

        @Override
        public boolean hasAbsoluteDistanceM() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasAverageSpeedMps() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasPeakSpeedMps() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(PlayerMotion prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PlayerMotion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerMotion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerMotion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerMotion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerMotion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerMotion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerMotion parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerMotion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerMotion parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerMotion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PlayerMotion, Builder> implements PlayerMotionOrBuilder {
            public Builder clearAbsoluteDistanceM() {
                copyOnWrite();
                ((PlayerMotion) this.instance).clearAbsoluteDistanceM();
                return this;
            }

            public Builder clearAverageSpeedMps() {
                copyOnWrite();
                ((PlayerMotion) this.instance).clearAverageSpeedMps();
                return this;
            }

            public Builder clearPeakSpeedMps() {
                copyOnWrite();
                ((PlayerMotion) this.instance).clearPeakSpeedMps();
                return this;
            }

            @Override
            public float getAbsoluteDistanceM() {
                return this.instance.getAbsoluteDistanceM();
            }

            @Override
            public float getAverageSpeedMps() {
                return this.instance.getAverageSpeedMps();
            }

            @Override
            public float getPeakSpeedMps() {
                return this.instance.getPeakSpeedMps();
            }

            @Override
            public boolean hasAbsoluteDistanceM() {
                return this.instance.hasAbsoluteDistanceM();
            }

            @Override
            public boolean hasAverageSpeedMps() {
                return this.instance.hasAverageSpeedMps();
            }

            @Override
            public boolean hasPeakSpeedMps() {
                return this.instance.hasPeakSpeedMps();
            }

            public Builder setAbsoluteDistanceM(float value) {
                copyOnWrite();
                ((PlayerMotion) this.instance).setAbsoluteDistanceM(value);
                return this;
            }

            public Builder setAverageSpeedMps(float value) {
                copyOnWrite();
                ((PlayerMotion) this.instance).setAverageSpeedMps(value);
                return this;
            }

            public Builder setPeakSpeedMps(float value) {
                copyOnWrite();
                ((PlayerMotion) this.instance).setPeakSpeedMps(value);
                return this;
            }

            private Builder() {
                super(PlayerMotion.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PlayerMotionOrBuilder extends MessageLiteOrBuilder {
        float getAbsoluteDistanceM();

        float getAverageSpeedMps();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        float getPeakSpeedMps();

        boolean hasAbsoluteDistanceM();

        boolean hasAverageSpeedMps();

        boolean hasPeakSpeedMps();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMREvent extends GeneratedMessageLite<GMREvent, GMREvent.Builder> implements GMREventOrBuilder {
        public static final int KICK_FIELD_NUMBER = 1;
        private static volatile Parser<GMREvent> PARSER = null;
        public static final int PLAYER_MOTION_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_MS_FIELD_NUMBER = 3;
        private static final GMREvent DEFAULT_INSTANCE = new GMREvent();
        private int bitField0_;
        private Kick kick_;
        private PlayerMotion playerMotion_;
        private int timestampMs_;

        static {
            registerDefaultInstance(GMREvent.class, DEFAULT_INSTANCE);
        }

        private GMREvent() {
        }

        private void clearKick() {
            this.kick_ = null;
            this.bitField0_ &= -2;
        }

        private void clearPlayerMotion() {
            this.playerMotion_ = null;
            this.bitField0_ &= -3;
        }

        private void clearTimestampMs() {
            this.bitField0_ &= -5;
            this.timestampMs_ = 0;
        }

        public static GMREvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeKick(Kick value) {
            value.getClass();
            if (this.kick_ == null || this.kick_ == Kick.getDefaultInstance()) {
                this.kick_ = value;
            } else {
                this.kick_ = Kick.newBuilder(this.kick_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergePlayerMotion(PlayerMotion value) {
            value.getClass();
            if (this.playerMotion_ == null || this.playerMotion_ == PlayerMotion.getDefaultInstance()) {
                this.playerMotion_ = value;
            } else {
                this.playerMotion_ = PlayerMotion.newBuilder(this.playerMotion_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMREvent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMREvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKick(Kick value) {
            value.getClass();
            this.kick_ = value;
            this.bitField0_ |= 1;
        }

        private void setPlayerMotion(PlayerMotion value) {
            value.getClass();
            this.playerMotion_ = value;
            this.bitField0_ |= 2;
        }

        private void setTimestampMs(int value) {
            this.bitField0_ |= 4;
            this.timestampMs_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "kick_", "playerMotion_", "timestampMs_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\u000b\u0002", objArr);
                case 3:
                    return new GMREvent();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMREvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMREvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Kick getKick() {
            return this.kick_ == null ? Kick.getDefaultInstance() : this.kick_;
        }

        @Override
        public PlayerMotion getPlayerMotion() {
            return this.playerMotion_ == null ? PlayerMotion.getDefaultInstance() : this.playerMotion_;
        }

        @Override
        public int getTimestampMs() {
            return this.timestampMs_;
        }

        @Override
        public boolean hasKick() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasPlayerMotion() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasTimestampMs() {
            return (this.bitField0_ & 4) != 0;
        }

        public static Builder newBuilder(GMREvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMREvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREvent parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREvent parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMREvent, Builder> implements GMREventOrBuilder {
            public Builder clearKick() {
                copyOnWrite();
                ((GMREvent) this.instance).clearKick();
                return this;
            }

            public Builder clearPlayerMotion() {
                copyOnWrite();
                ((GMREvent) this.instance).clearPlayerMotion();
                return this;
            }

            public Builder clearTimestampMs() {
                copyOnWrite();
                ((GMREvent) this.instance).clearTimestampMs();
                return this;
            }

            @Override
            public Kick getKick() {
                return this.instance.getKick();
            }

            @Override
            public PlayerMotion getPlayerMotion() {
                return this.instance.getPlayerMotion();
            }

            @Override
            public int getTimestampMs() {
                return this.instance.getTimestampMs();
            }

            @Override
            public boolean hasKick() {
                return this.instance.hasKick();
            }

            @Override
            public boolean hasPlayerMotion() {
                return this.instance.hasPlayerMotion();
            }

            @Override
            public boolean hasTimestampMs() {
                return this.instance.hasTimestampMs();
            }

            public Builder mergeKick(Kick value) {
                copyOnWrite();
                ((GMREvent) this.instance).mergeKick(value);
                return this;
            }

            public Builder mergePlayerMotion(PlayerMotion value) {
                copyOnWrite();
                ((GMREvent) this.instance).mergePlayerMotion(value);
                return this;
            }

            public Builder setKick(Kick value) {
                copyOnWrite();
                ((GMREvent) this.instance).setKick(value);
                return this;
            }

            public Builder setKick(Kick.Builder builderForValue) {
                copyOnWrite();
                ((GMREvent) this.instance).setKick(builderForValue.build());
                return this;
            }

            public Builder setPlayerMotion(PlayerMotion value) {
                copyOnWrite();
                ((GMREvent) this.instance).setPlayerMotion(value);
                return this;
            }

            public Builder setPlayerMotion(PlayerMotion.Builder builderForValue) {
                copyOnWrite();
                ((GMREvent) this.instance).setPlayerMotion(builderForValue.build());
                return this;
            }

            public Builder setTimestampMs(int value) {
                copyOnWrite();
                ((GMREvent) this.instance).setTimestampMs(value);
                return this;
            }

            private Builder() {
                super(GMREvent.DEFAULT_INSTANCE);
            }
        }
    }

    public interface GMREventOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        Kick getKick();

        PlayerMotion getPlayerMotion();

        int getTimestampMs();

        boolean hasKick();

        boolean hasPlayerMotion();

        boolean hasTimestampMs();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class Kick extends GeneratedMessageLite<Kick, Kick.Builder> implements KickOrBuilder {
        public static final int BALL_SPEED_KMH_FIELD_NUMBER = 2;
        public static final int KICK_CONFIDENCE_FIELD_NUMBER = 1;
        private static volatile Parser<Kick> PARSER = null;
        private static final Kick DEFAULT_INSTANCE = new Kick();
        private float ballSpeedKmh_;
        private int bitField0_;
        private float kickConfidence_;

        static {
            registerDefaultInstance(Kick.class, DEFAULT_INSTANCE);
        }

        private Kick() {
        }

        private void clearBallSpeedKmh() {
            this.bitField0_ &= -3;
            this.ballSpeedKmh_ = 0.0f;
        }

        private void clearKickConfidence() {
            this.bitField0_ &= -2;
            this.kickConfidence_ = 0.0f;
        }

        public static Kick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Kick parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Kick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Kick> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBallSpeedKmh(float value) {
            this.bitField0_ |= 2;
            this.ballSpeedKmh_ = value;
        }

        private void setKickConfidence(float value) {
            this.bitField0_ |= 1;
            this.kickConfidence_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "kickConfidence_", "ballSpeedKmh_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0001\0\u0002\u0001\u0001", objArr);
                case 3:
                    return new Kick();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Kick> parser = PARSER;
                    if (parser == null) {
                        synchronized (Kick.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public float getBallSpeedKmh() {
            return this.ballSpeedKmh_;
        }

        @Override
        public float getKickConfidence() {
            return this.kickConfidence_;
        }

        @Override
        public boolean hasBallSpeedKmh() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasKickConfidence() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(Kick prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Kick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Kick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Kick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Kick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Kick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Kick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Kick parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Kick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Kick parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Kick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Kick, Builder> implements KickOrBuilder {
            public Builder clearBallSpeedKmh() {
                copyOnWrite();
                ((Kick) this.instance).clearBallSpeedKmh();
                return this;
            }

            public Builder clearKickConfidence() {
                copyOnWrite();
                ((Kick) this.instance).clearKickConfidence();
                return this;
            }

            @Override
            public float getBallSpeedKmh() {
                return this.instance.getBallSpeedKmh();
            }

            @Override
            public float getKickConfidence() {
                return this.instance.getKickConfidence();
            }

            @Override
            public boolean hasBallSpeedKmh() {
                return this.instance.hasBallSpeedKmh();
            }

            @Override
            public boolean hasKickConfidence() {
                return this.instance.hasKickConfidence();
            }

            public Builder setBallSpeedKmh(float value) {
                copyOnWrite();
                ((Kick) this.instance).setBallSpeedKmh(value);
                return this;
            }

            public Builder setKickConfidence(float value) {
                copyOnWrite();
                ((Kick) this.instance).setKickConfidence(value);
                return this;
            }

            private Builder() {
                super(Kick.DEFAULT_INSTANCE);
            }
        }
    }

    public interface KickOrBuilder extends MessageLiteOrBuilder {
        float getBallSpeedKmh();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        float getKickConfidence();

        boolean hasBallSpeedKmh();

        boolean hasKickConfidence();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public enum GMRDataTransferMode implements Internal.EnumLite {
        DTM_INVALID(0),
        DTM_REQUEST_RESPONSE(1),
        DTM_STREAMING(2);
        
        public static final int DTM_INVALID_VALUE = 0;
        public static final int DTM_REQUEST_RESPONSE_VALUE = 1;
        public static final int DTM_STREAMING_VALUE = 2;
        private static final Internal.EnumLiteMap<GMRDataTransferMode> internalValueMap = new Internal.EnumLiteMap<GMRDataTransferMode>() { // from class: com.google.protos.google.gmr.protocol.GmrFw.GMRDataTransferMode.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GMRDataTransferMode findValueByNumber(int number) {
                return GMRDataTransferMode.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static GMRDataTransferMode forNumber(int value) {
            if (value == 0) {
                return DTM_INVALID;
            }
            if (value == 1) {
                return DTM_REQUEST_RESPONSE;
            }
            if (value != 2) {
                return null;
            }
            return DTM_STREAMING;
        }

        public static Internal.EnumLiteMap<GMRDataTransferMode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GMRDataTransferModeVerifier.INSTANCE;
        }

        public static final class GMRDataTransferModeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GMRDataTransferModeVerifier();

            private GMRDataTransferModeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GMRDataTransferMode.forNumber(number) != null;
            }
        }

        private GMRDataTransferMode(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "<"+GMRDataTransferMode.class.getName()+"@"+Integer.toHexString(System.identityHashCode(this))+" number="+getNumber()+" name="+name()+">";
        }
    }

    public enum GMRDataType implements Internal.EnumLite {
        INFERENCE_DATA(1),
        RAW_DATA(2);

        public static final int INFERENCE_DATA_VALUE = 1;
        public static final int RAW_DATA_VALUE = 2;
        private static final Internal.EnumLiteMap<GMRDataType> internalValueMap = new Internal.EnumLiteMap<GMRDataType>() { // from class: com.google.protos.google.gmr.protocol.GmrFw.GMRDataType.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GMRDataType findValueByNumber(int number) {
                return GMRDataType.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static GMRDataType forNumber(int value) {
            if (value == 1) {
                return INFERENCE_DATA;
            }
            if (value != 2) {
                return null;
            }
            return RAW_DATA;
        }

        public static Internal.EnumLiteMap<GMRDataType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GMRDataTypeVerifier.INSTANCE;
        }

        public static final class GMRDataTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GMRDataTypeVerifier();

            private GMRDataTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GMRDataType.forNumber(number) != null;
            }
        }

        private GMRDataType(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "<"+GMRDataType.class.getName()+"@"+Integer.toHexString(System.identityHashCode(this))+" number="+getNumber()+" name="+name()+">";
        }
    }

    public enum GMRStatus implements Internal.EnumLite {
        STATUS_OK(0),
        ERROR_UNKNOWN(1),
        ERROR_UNSUPPORTED(2),
        ERROR_INVALID_PARAMS(3),
        ERROR_FOPEN(4),
        ERROR_FSEEK(5),
        ERROR_FWRITE(6),
        ERROR_FREAD(7),
        ERROR_FCLOSE(8),
        ERROR_IMU_CALLBACK(9),
        ERROR_APP_TIMER_START(10),
        ERROR_APP_TIMER_STOP(11),
        ERROR_FOPENDIR(12),
        ERROR_FREADDIR(13),
        ERROR_FUNLINK(14),
        ERROR_LOW_MEMORY(15),
        ERROR_APP_SCHED_EVENT_PUT(16),
        ERROR_INVALID_STATE(17);
        
        public static final int ERROR_APP_SCHED_EVENT_PUT_VALUE = 16;
        public static final int ERROR_APP_TIMER_START_VALUE = 10;
        public static final int ERROR_APP_TIMER_STOP_VALUE = 11;
        public static final int ERROR_FCLOSE_VALUE = 8;
        public static final int ERROR_FOPENDIR_VALUE = 12;
        public static final int ERROR_FOPEN_VALUE = 4;
        public static final int ERROR_FREADDIR_VALUE = 13;
        public static final int ERROR_FREAD_VALUE = 7;
        public static final int ERROR_FSEEK_VALUE = 5;
        public static final int ERROR_FUNLINK_VALUE = 14;
        public static final int ERROR_FWRITE_VALUE = 6;
        public static final int ERROR_IMU_CALLBACK_VALUE = 9;
        public static final int ERROR_INVALID_PARAMS_VALUE = 3;
        public static final int ERROR_INVALID_STATE_VALUE = 17;
        public static final int ERROR_LOW_MEMORY_VALUE = 15;
        public static final int ERROR_UNKNOWN_VALUE = 1;
        public static final int ERROR_UNSUPPORTED_VALUE = 2;
        public static final int STATUS_OK_VALUE = 0;
        private static final Internal.EnumLiteMap<GMRStatus> internalValueMap = new Internal.EnumLiteMap<GMRStatus>() { // from class: com.google.protos.google.gmr.protocol.GmrFw.GMRStatus.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GMRStatus findValueByNumber(int number) {
                return GMRStatus.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static GMRStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return STATUS_OK;
                case 1:
                    return ERROR_UNKNOWN;
                case 2:
                    return ERROR_UNSUPPORTED;
                case 3:
                    return ERROR_INVALID_PARAMS;
                case 4:
                    return ERROR_FOPEN;
                case 5:
                    return ERROR_FSEEK;
                case 6:
                    return ERROR_FWRITE;
                case 7:
                    return ERROR_FREAD;
                case 8:
                    return ERROR_FCLOSE;
                case 9:
                    return ERROR_IMU_CALLBACK;
                case 10:
                    return ERROR_APP_TIMER_START;
                case 11:
                    return ERROR_APP_TIMER_STOP;
                case 12:
                    return ERROR_FOPENDIR;
                case 13:
                    return ERROR_FREADDIR;
                case 14:
                    return ERROR_FUNLINK;
                case 15:
                    return ERROR_LOW_MEMORY;
                case 16:
                    return ERROR_APP_SCHED_EVENT_PUT;
                case 17:
                    return ERROR_INVALID_STATE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GMRStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GMRStatusVerifier.INSTANCE;
        }

        public static final class GMRStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GMRStatusVerifier();

            private GMRStatusVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GMRStatus.forNumber(number) != null;
            }
        }

        private GMRStatus(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "<"+GMRStatus.class.getName()+"@"+Integer.toHexString(System.identityHashCode(this))+" number="+getNumber()+" name="+name()+">";
        }
    }

    public enum GMRDomain implements Internal.EnumLite {
        MODULE(10);

        public static final int MODULE_VALUE = 10;
        private static final Internal.EnumLiteMap<GMRDomain> internalValueMap = new Internal.EnumLiteMap<GMRDomain>() { // from class: com.google.protos.google.gmr.protocol.GmrFw.GMRDomain.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GMRDomain findValueByNumber(int number) {
                return GMRDomain.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static GMRDomain forNumber(int value) {
            if (value != 10) {
                return null;
            }
            return MODULE;
        }

        public static Internal.EnumLiteMap<GMRDomain> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GMRDomainVerifier.INSTANCE;
        }

        public static final class GMRDomainVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GMRDomainVerifier();

            private GMRDomainVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GMRDomain.forNumber(number) != null;
            }
        }

        private GMRDomain(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "<"+GMRDomain.class.getName()+"@"+Integer.toHexString(System.identityHashCode(this))+" number="+getNumber()+" name="+name()+">";
        }
    }

    public enum GMROpcode implements Internal.EnumLite {
        SET_SESSION_ID(1),
        LIST_DATA(2),
        GET_DATA(3),
        ERASE_DATA(4),
        ERASE_ALL(5),
        DATA_AVAILABLE(6),
        STOP_DATA(7),
        PUT_DATA(8);
        
        public static final int DATA_AVAILABLE_VALUE = 6;
        public static final int ERASE_ALL_VALUE = 5;
        public static final int ERASE_DATA_VALUE = 4;
        public static final int GET_DATA_VALUE = 3;
        public static final int LIST_DATA_VALUE = 2;
        public static final int PUT_DATA_VALUE = 8;
        public static final int SET_SESSION_ID_VALUE = 1;
        public static final int STOP_DATA_VALUE = 7;
        private static final Internal.EnumLiteMap<GMROpcode> internalValueMap = new Internal.EnumLiteMap<GMROpcode>() { // from class: com.google.protos.google.gmr.protocol.GmrFw.GMROpcode.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GMROpcode findValueByNumber(int number) {
                return GMROpcode.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static GMROpcode forNumber(int value) {
            switch (value) {
                case 1:
                    return SET_SESSION_ID;
                case 2:
                    return LIST_DATA;
                case 3:
                    return GET_DATA;
                case 4:
                    return ERASE_DATA;
                case 5:
                    return ERASE_ALL;
                case 6:
                    return DATA_AVAILABLE;
                case 7:
                    return STOP_DATA;
                case 8:
                    return PUT_DATA;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GMROpcode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GMROpcodeVerifier.INSTANCE;
        }

        public static final class GMROpcodeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GMROpcodeVerifier();

            private GMROpcodeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GMROpcode.forNumber(number) != null;
            }
        }

        private GMROpcode(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "<"+GMROpcode.class.getName()+"@"+Integer.toHexString(System.identityHashCode(this))+" number="+getNumber()+" name="+name()+">";
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(GMRSetSessionIdRequest.setSessionIdRequest);
        registry.add(GMRListDataRequest.listDataRequest);
        registry.add(GMRListDataResponse.listDataResponse);
        registry.add(GMRGetDataRequest.getDataRequest);
        registry.add(GMRGetDataResponse.getDataResponse);
        registry.add(GMREraseDataRequest.eraseDataRequest);
        registry.add(GMRInferenceNotification.inferenceNotification);
        registry.add(GMREraseAllNotification.eraseAllNotification);
        registry.add(GMRPutDataRequest.putDataRequest);
    }

    public static final class GMRPutDataRequest extends GeneratedMessageLite<GMRPutDataRequest, GMRPutDataRequest.Builder> implements GMRPutDataRequestOrBuilder {
        public static final int DATA_TYPE_FIELD_NUMBER = 2;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int OFFSET_FIELD_NUMBER = 3;
        private static volatile Parser<GMRPutDataRequest> PARSER = null;
        public static final GeneratedMessageLite.GeneratedExtension<GMRRequest, GMRPutDataRequest> putDataRequest;
        public static final int PUT_DATA_REQUEST_FIELD_NUMBER = 106;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private static final GMRPutDataRequest DEFAULT_INSTANCE = new GMRPutDataRequest();
        private int bitField0_;
        private int dataType_ = 1;
        private int length_;
        private int offset_;
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRPutDataRequest.class, DEFAULT_INSTANCE);
            putDataRequest = GeneratedMessageLite.newSingularGeneratedExtension(GMRRequest.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, PUT_DATA_REQUEST_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRPutDataRequest.class);
        }

        private GMRPutDataRequest() {
        }

        private void clearDataType() {
            this.bitField0_ &= -3;
            this.dataType_ = 1;
        }

        private void clearLength() {
            this.bitField0_ &= -9;
            this.length_ = 0;
        }

        private void clearOffset() {
            this.bitField0_ &= -5;
            this.offset_ = 0;
        }

        private void clearSessionId() {
            this.bitField0_ &= -2;
            this.sessionId_ = 0;
        }

        public static GMRPutDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRPutDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRPutDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRPutDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataType(GMRDataType value) {
            this.dataType_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void setLength(int value) {
            this.bitField0_ |= 8;
            this.length_ = value;
        }

        private void setOffset(int value) {
            this.bitField0_ |= 4;
            this.offset_ = value;
        }

        private void setSessionId(int value) {
            this.bitField0_ |= 1;
            this.sessionId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionId_", "dataType_", GMRDataType.internalGetVerifier(), "offset_", "length_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0000\u0002\f\u0001\u0003\u000b\u0002\u0004\u000b\u0003", objArr);
                case 3:
                    return new GMRPutDataRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRPutDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRPutDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public GMRDataType getDataType() {
            GMRDataType result = GMRDataType.forNumber(this.dataType_);
            return result == null ? GMRDataType.INFERENCE_DATA : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public int getLength() {
            return this.length_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public int getOffset() {
            return this.offset_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public boolean hasDataType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public boolean hasLength() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public boolean hasOffset() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRPutDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRPutDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRPutDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRPutDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRPutDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRPutDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRPutDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRPutDataRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRPutDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRPutDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRPutDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRPutDataRequest, Builder> implements GMRPutDataRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public GMRDataType getDataType() {
                return this.instance.getDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public int getLength() {
                return this.instance.getLength();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public int getOffset() {
                return this.instance.getOffset();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public boolean hasDataType() {
                return this.instance.hasDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public boolean hasLength() {
                return this.instance.hasLength();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public boolean hasOffset() {
                return this.instance.hasOffset();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRPutDataRequestOrBuilder
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            public Builder setDataType(GMRDataType value) {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).setDataType(value);
                return this;
            }

            public Builder setLength(int value) {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).setLength(value);
                return this;
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).setOffset(value);
                return this;
            }

            public Builder setSessionId(int value) {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).setSessionId(value);
                return this;
            }

            private Builder() {
                super(GMRPutDataRequest.DEFAULT_INSTANCE);
            }

            public Builder clearDataType() {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).clearDataType();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).clearLength();
                return this;
            }

            public Builder clearOffset() {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).clearOffset();
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((GMRPutDataRequest) this.instance).clearSessionId();
                return this;
            }
        }
    }

    public interface GMRPutDataRequestOrBuilder extends MessageLiteOrBuilder {
        GMRDataType getDataType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getLength();

        int getOffset();

        int getSessionId();

        boolean hasDataType();

        boolean hasLength();

        boolean hasOffset();

        boolean hasSessionId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMREraseAllNotification extends GeneratedMessageLite<GMREraseAllNotification, GMREraseAllNotification.Builder> implements GMREraseAllNotificationOrBuilder {
        public static final GeneratedMessageLite.GeneratedExtension<GMRNotification, GMREraseAllNotification> eraseAllNotification;
        public static final int ERASE_ALL_NOTIFICATION_FIELD_NUMBER = 105;
        private static volatile Parser<GMREraseAllNotification> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final GMREraseAllNotification DEFAULT_INSTANCE = new GMREraseAllNotification();
        private int bitField0_;
        private int status_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMREraseAllNotification.class, DEFAULT_INSTANCE);
            eraseAllNotification = GeneratedMessageLite.newSingularGeneratedExtension(GMRNotification.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, ERASE_ALL_NOTIFICATION_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMREraseAllNotification.class);
        }

        private GMREraseAllNotification() {
        }

        private void clearStatus() {
            this.bitField0_ &= -2;
            this.status_ = 0;
        }

        public static GMREraseAllNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMREraseAllNotification parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseAllNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMREraseAllNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setStatus(GMRStatus value) {
            this.status_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "status_", GMRStatus.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000", objArr);
                case 3:
                    return new GMREraseAllNotification();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMREraseAllNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMREraseAllNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseAllNotificationOrBuilder
        public GMRStatus getStatus() {
            GMRStatus result = GMRStatus.forNumber(this.status_);
            return result == null ? GMRStatus.STATUS_OK : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseAllNotificationOrBuilder
        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMREraseAllNotification prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMREraseAllNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREraseAllNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseAllNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREraseAllNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseAllNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREraseAllNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseAllNotification parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseAllNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREraseAllNotification parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseAllNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMREraseAllNotification, Builder> implements GMREraseAllNotificationOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseAllNotificationOrBuilder
            public GMRStatus getStatus() {
                return this.instance.getStatus();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseAllNotificationOrBuilder
            public boolean hasStatus() {
                return this.instance.hasStatus();
            }

            public Builder setStatus(GMRStatus value) {
                copyOnWrite();
                ((GMREraseAllNotification) this.instance).setStatus(value);
                return this;
            }

            private Builder() {
                super(GMREraseAllNotification.DEFAULT_INSTANCE);
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((GMREraseAllNotification) this.instance).clearStatus();
                return this;
            }
        }
    }

    public interface GMREraseAllNotificationOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMRStatus getStatus();

        boolean hasStatus();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRInferenceNotification extends GeneratedMessageLite<GMRInferenceNotification, GMRInferenceNotification.Builder> implements GMRInferenceNotificationOrBuilder {
        public static final int GMR_EVENT_FIELD_NUMBER = 1;
        public static final int INFERENCE_NOTIFICATION_FIELD_NUMBER = 104;
        private static volatile Parser<GMRInferenceNotification> PARSER = null;
        public static final GeneratedMessageLite.GeneratedExtension<GMRNotification, GMRInferenceNotification> inferenceNotification;
        private static final GMRInferenceNotification DEFAULT_INSTANCE = new GMRInferenceNotification();
        private int bitField0_;
        private GMREvent gmrEvent_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRInferenceNotification.class, DEFAULT_INSTANCE);
            inferenceNotification = GeneratedMessageLite.newSingularGeneratedExtension(GMRNotification.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, INFERENCE_NOTIFICATION_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRInferenceNotification.class);
        }

        private GMRInferenceNotification() {
        }

        private void clearGmrEvent() {
            this.gmrEvent_ = null;
            this.bitField0_ &= -2;
        }

        public static GMRInferenceNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGmrEvent(GMREvent value) {
            value.getClass();
            if (this.gmrEvent_ == null || this.gmrEvent_ == GMREvent.getDefaultInstance()) {
                this.gmrEvent_ = value;
            } else {
                this.gmrEvent_ = GMREvent.newBuilder(this.gmrEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRInferenceNotification parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRInferenceNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRInferenceNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGmrEvent(GMREvent value) {
            value.getClass();
            this.gmrEvent_ = value;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "gmrEvent_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t\u0000", objArr);
                case 3:
                    return new GMRInferenceNotification();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRInferenceNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRInferenceNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRInferenceNotificationOrBuilder
        public GMREvent getGmrEvent() {
            return this.gmrEvent_ == null ? GMREvent.getDefaultInstance() : this.gmrEvent_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRInferenceNotificationOrBuilder
        public boolean hasGmrEvent() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRInferenceNotification prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRInferenceNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRInferenceNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRInferenceNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRInferenceNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRInferenceNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRInferenceNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRInferenceNotification parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRInferenceNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRInferenceNotification parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRInferenceNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRInferenceNotification, Builder> implements GMRInferenceNotificationOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRInferenceNotificationOrBuilder
            public GMREvent getGmrEvent() {
                return this.instance.getGmrEvent();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRInferenceNotificationOrBuilder
            public boolean hasGmrEvent() {
                return this.instance.hasGmrEvent();
            }

            public Builder mergeGmrEvent(GMREvent value) {
                copyOnWrite();
                ((GMRInferenceNotification) this.instance).mergeGmrEvent(value);
                return this;
            }

            public Builder setGmrEvent(GMREvent value) {
                copyOnWrite();
                ((GMRInferenceNotification) this.instance).setGmrEvent(value);
                return this;
            }

            private Builder() {
                super(GMRInferenceNotification.DEFAULT_INSTANCE);
            }

            public Builder setGmrEvent(GMREvent.Builder builderForValue) {
                copyOnWrite();
                ((GMRInferenceNotification) this.instance).setGmrEvent(builderForValue.build());
                return this;
            }

            public Builder clearGmrEvent() {
                copyOnWrite();
                ((GMRInferenceNotification) this.instance).clearGmrEvent();
                return this;
            }
        }
    }

    public interface GMRInferenceNotificationOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMREvent getGmrEvent();

        boolean hasGmrEvent();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMREraseDataRequest extends GeneratedMessageLite<GMREraseDataRequest, GMREraseDataRequest.Builder> implements GMREraseDataRequestOrBuilder {
        public static final int DATA_TYPE_FIELD_NUMBER = 2;
        public static final GeneratedMessageLite.GeneratedExtension<GMRRequest, GMREraseDataRequest> eraseDataRequest;
        public static final int ERASE_DATA_REQUEST_FIELD_NUMBER = 103;
        private static volatile Parser<GMREraseDataRequest> PARSER = null;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private static final GMREraseDataRequest DEFAULT_INSTANCE = new GMREraseDataRequest();
        private int bitField0_;
        private int dataType_ = 1;
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMREraseDataRequest.class, DEFAULT_INSTANCE);
            eraseDataRequest = GeneratedMessageLite.newSingularGeneratedExtension(GMRRequest.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, ERASE_DATA_REQUEST_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMREraseDataRequest.class);
        }

        private GMREraseDataRequest() {
        }

        private void clearDataType() {
            this.bitField0_ &= -3;
            this.dataType_ = 1;
        }

        private void clearSessionId() {
            this.bitField0_ &= -2;
            this.sessionId_ = 0;
        }

        public static GMREraseDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMREraseDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMREraseDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataType(GMRDataType value) {
            this.dataType_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void setSessionId(int value) {
            this.bitField0_ |= 1;
            this.sessionId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionId_", "dataType_", GMRDataType.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0000\u0002\f\u0001", objArr);
                case 3:
                    return new GMREraseDataRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMREraseDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMREraseDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
        public GMRDataType getDataType() {
            GMRDataType result = GMRDataType.forNumber(this.dataType_);
            return result == null ? GMRDataType.INFERENCE_DATA : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
        public boolean hasDataType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMREraseDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMREraseDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREraseDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREraseDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMREraseDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMREraseDataRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMREraseDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMREraseDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMREraseDataRequest, Builder> implements GMREraseDataRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
            public GMRDataType getDataType() {
                return this.instance.getDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
            public boolean hasDataType() {
                return this.instance.hasDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMREraseDataRequestOrBuilder
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            public Builder setDataType(GMRDataType value) {
                copyOnWrite();
                ((GMREraseDataRequest) this.instance).setDataType(value);
                return this;
            }

            public Builder setSessionId(int value) {
                copyOnWrite();
                ((GMREraseDataRequest) this.instance).setSessionId(value);
                return this;
            }

            private Builder() {
                super(GMREraseDataRequest.DEFAULT_INSTANCE);
            }

            public Builder clearDataType() {
                copyOnWrite();
                ((GMREraseDataRequest) this.instance).clearDataType();
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((GMREraseDataRequest) this.instance).clearSessionId();
                return this;
            }
        }
    }

    public interface GMREraseDataRequestOrBuilder extends MessageLiteOrBuilder {
        GMRDataType getDataType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getSessionId();

        boolean hasDataType();

        boolean hasSessionId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRGetDataResponse extends GeneratedMessageLite<GMRGetDataResponse, GMRGetDataResponse.Builder> implements GMRGetDataResponseOrBuilder {
        public static final int EVENTS_FIELD_NUMBER = 1;
        public static final int GET_DATA_RESPONSE_FIELD_NUMBER = 102;
        private static volatile Parser<GMRGetDataResponse> PARSER = null;
        public static final int RAW_DATA_FIELD_NUMBER = 2;
        public static final GeneratedMessageLite.GeneratedExtension<GMRResponse, GMRGetDataResponse> getDataResponse;
        private static final GMRGetDataResponse DEFAULT_INSTANCE = new GMRGetDataResponse();
        private int bitField0_;
        private Internal.ProtobufList<GMREvent> events_ = GeneratedMessageLite.emptyProtobufList();
        private ByteString rawData_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRGetDataResponse.class, DEFAULT_INSTANCE);
            getDataResponse = GeneratedMessageLite.newSingularGeneratedExtension(GMRResponse.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, GET_DATA_RESPONSE_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRGetDataResponse.class);
        }

        private GMRGetDataResponse() {
        }

        private void addAllEvents(Iterable<? extends GMREvent> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(values, this.events_);
        }

        private void addEvents(GMREvent value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.add(value);
        }

        private void clearEvents() {
            this.events_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRawData() {
            this.bitField0_ &= -2;
            this.rawData_ = getDefaultInstance().getRawData();
        }

        private void ensureEventsIsMutable() {
            if (!this.events_.isModifiable()) {
                this.events_ = GeneratedMessageLite.mutableCopy(this.events_);
            }
        }

        public static GMRGetDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRGetDataResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRGetDataResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeEvents(int index) {
            ensureEventsIsMutable();
            this.events_.remove(index);
        }

        private void setEvents(int index, GMREvent value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.set(index, value);
        }

        private void setRawData(ByteString value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.rawData_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "events_", GMREvent.class, "rawData_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\n\u0000", objArr);
                case 3:
                    return new GMRGetDataResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRGetDataResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRGetDataResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
        public GMREvent getEvents(int index) {
            return this.events_.get(index);
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
        public int getEventsCount() {
            return this.events_.size();
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
        public List<GMREvent> getEventsList() {
            return this.events_;
        }

        public GMREventOrBuilder getEventsOrBuilder(int index) {
            return this.events_.get(index);
        }

        public List<? extends GMREventOrBuilder> getEventsOrBuilderList() {
            return this.events_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
        public ByteString getRawData() {
            return this.rawData_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
        public boolean hasRawData() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRGetDataResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRGetDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRGetDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addEvents(int index, GMREvent value) {
            value.getClass();
            ensureEventsIsMutable();
            this.events_.add(index, value);
        }

        public static GMRGetDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRGetDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRGetDataResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRGetDataResponse, Builder> implements GMRGetDataResponseOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
            public GMREvent getEvents(int index) {
                return this.instance.getEvents(index);
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
            public int getEventsCount() {
                return this.instance.getEventsCount();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
            public List<GMREvent> getEventsList() {
                return Collections.unmodifiableList(((GMRGetDataResponse) this.instance).getEventsList());
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
            public ByteString getRawData() {
                return this.instance.getRawData();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataResponseOrBuilder
            public boolean hasRawData() {
                return this.instance.hasRawData();
            }

            public Builder addAllEvents(Iterable<? extends GMREvent> values) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).addAllEvents(values);
                return this;
            }

            public Builder addEvents(GMREvent value) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).addEvents(value);
                return this;
            }

            public Builder removeEvents(int index) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).removeEvents(index);
                return this;
            }

            public Builder setEvents(int index, GMREvent value) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).setEvents(index, value);
                return this;
            }

            public Builder setRawData(ByteString value) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).setRawData(value);
                return this;
            }

            private Builder() {
                super(GMRGetDataResponse.DEFAULT_INSTANCE);
            }

            public Builder clearEvents() {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).clearEvents();
                return this;
            }

            public Builder setEvents(int index, GMREvent.Builder builderForValue) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).setEvents(index, builderForValue.build());
                return this;
            }

            public Builder addEvents(GMREvent.Builder builderForValue) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).addEvents(builderForValue.build());
                return this;
            }

            public Builder addEvents(int index, GMREvent.Builder builderForValue) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).addEvents(index, builderForValue.build());
                return this;
            }

            public Builder addEvents(int index, GMREvent value) {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).addEvents(index, value);
                return this;
            }

            public Builder clearRawData() {
                copyOnWrite();
                ((GMRGetDataResponse) this.instance).clearRawData();
                return this;
            }
        }
    }

    public interface GMRGetDataResponseOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMREvent getEvents(int i);

        int getEventsCount();

        List<GMREvent> getEventsList();

        ByteString getRawData();

        boolean hasRawData();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRGetDataRequest extends GeneratedMessageLite<GMRGetDataRequest, GMRGetDataRequest.Builder> implements GMRGetDataRequestOrBuilder {
        public static final int DATA_TYPE_FIELD_NUMBER = 2;
        public static final int DTM_FIELD_NUMBER = 5;
        public static final int GET_DATA_REQUEST_FIELD_NUMBER = 102;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int OFFSET_FIELD_NUMBER = 3;
        private static volatile Parser<GMRGetDataRequest> PARSER = null;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final GeneratedMessageLite.GeneratedExtension<GMRRequest, GMRGetDataRequest> getDataRequest;
        private static final GMRGetDataRequest DEFAULT_INSTANCE = new GMRGetDataRequest();
        private int bitField0_;
        private int dataType_ = 1;
        private int dtm_ = 1;
        private int length_;
        private int offset_;
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRGetDataRequest.class, DEFAULT_INSTANCE);
            getDataRequest = GeneratedMessageLite.newSingularGeneratedExtension(GMRRequest.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, GET_DATA_REQUEST_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRGetDataRequest.class);
        }

        private GMRGetDataRequest() {
        }

        private void clearDataType() {
            this.bitField0_ &= -3;
            this.dataType_ = 1;
        }

        private void clearDtm() {
            this.bitField0_ &= -17;
            this.dtm_ = 1;
        }

        private void clearLength() {
            this.bitField0_ &= -9;
            this.length_ = 0;
        }

        private void clearOffset() {
            this.bitField0_ &= -5;
            this.offset_ = 0;
        }

        private void clearSessionId() {
            this.bitField0_ &= -2;
            this.sessionId_ = 0;
        }

        public static GMRGetDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRGetDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRGetDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataType(GMRDataType value) {
            this.dataType_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void setDtm(GMRDataTransferMode value) {
            this.dtm_ = value.getNumber();
            this.bitField0_ |= 16;
        }

        private void setLength(int value) {
            this.bitField0_ |= 8;
            this.length_ = value;
        }

        private void setOffset(int value) {
            this.bitField0_ |= 4;
            this.offset_ = value;
        }

        private void setSessionId(int value) {
            this.bitField0_ |= 1;
            this.sessionId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionId_", "dataType_", GMRDataType.internalGetVerifier(), "offset_", "length_", "dtm_", GMRDataTransferMode.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0000\u0002\f\u0001\u0003\u000b\u0002\u0004\u000b\u0003\u0005\f\u0004", objArr);
                case 3:
                    return new GMRGetDataRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRGetDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRGetDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public GMRDataType getDataType() {
            GMRDataType result = GMRDataType.forNumber(this.dataType_);
            return result == null ? GMRDataType.INFERENCE_DATA : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public GMRDataTransferMode getDtm() {
            GMRDataTransferMode result = GMRDataTransferMode.forNumber(this.dtm_);
            return result == null ? GMRDataTransferMode.DTM_REQUEST_RESPONSE : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public int getLength() {
            return this.length_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public int getOffset() {
            return this.offset_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public boolean hasDataType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public boolean hasDtm() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public boolean hasLength() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public boolean hasOffset() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRGetDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRGetDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRGetDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRGetDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRGetDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRGetDataRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRGetDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRGetDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRGetDataRequest, Builder> implements GMRGetDataRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public GMRDataType getDataType() {
                return this.instance.getDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public GMRDataTransferMode getDtm() {
                return this.instance.getDtm();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public int getLength() {
                return this.instance.getLength();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public int getOffset() {
                return this.instance.getOffset();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public boolean hasDataType() {
                return this.instance.hasDataType();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public boolean hasDtm() {
                return this.instance.hasDtm();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public boolean hasLength() {
                return this.instance.hasLength();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public boolean hasOffset() {
                return this.instance.hasOffset();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRGetDataRequestOrBuilder
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            public Builder setDataType(GMRDataType value) {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).setDataType(value);
                return this;
            }

            public Builder setDtm(GMRDataTransferMode value) {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).setDtm(value);
                return this;
            }

            public Builder setLength(int value) {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).setLength(value);
                return this;
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).setOffset(value);
                return this;
            }

            public Builder setSessionId(int value) {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).setSessionId(value);
                return this;
            }

            private Builder() {
                super(GMRGetDataRequest.DEFAULT_INSTANCE);
            }

            public Builder clearDataType() {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).clearDataType();
                return this;
            }

            public Builder clearDtm() {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).clearDtm();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).clearLength();
                return this;
            }

            public Builder clearOffset() {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).clearOffset();
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((GMRGetDataRequest) this.instance).clearSessionId();
                return this;
            }
        }
    }

    public interface GMRGetDataRequestOrBuilder extends MessageLiteOrBuilder {
        GMRDataType getDataType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMRDataTransferMode getDtm();

        int getLength();

        int getOffset();

        int getSessionId();

        boolean hasDataType();

        boolean hasDtm();

        boolean hasLength();

        boolean hasOffset();

        boolean hasSessionId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRListDataResponse extends GeneratedMessageLite<GMRListDataResponse, GMRListDataResponse.Builder> implements GMRListDataResponseOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 2;
        public static final int DATASETS_FIELD_NUMBER = 1;
        public static final int LIST_DATA_RESPONSE_FIELD_NUMBER = 101;
        private static volatile Parser<GMRListDataResponse> PARSER = null;
        public static final GeneratedMessageLite.GeneratedExtension<GMRResponse, GMRListDataResponse> listDataResponse;
        private static final GMRListDataResponse DEFAULT_INSTANCE = new GMRListDataResponse();
        private int bitField0_;
        private int count_;
        private Internal.ProtobufList<GMRDataSet> datasets_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRListDataResponse.class, DEFAULT_INSTANCE);
            listDataResponse = GeneratedMessageLite.newSingularGeneratedExtension(GMRResponse.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, LIST_DATA_RESPONSE_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRListDataResponse.class);
        }

        private GMRListDataResponse() {
        }

        private void addAllDatasets(Iterable<? extends GMRDataSet> values) {
            ensureDatasetsIsMutable();
            AbstractMessageLite.addAll(values, this.datasets_);
        }

        private void addDatasets(GMRDataSet value) {
            value.getClass();
            ensureDatasetsIsMutable();
            this.datasets_.add(value);
        }

        private void clearCount() {
            this.bitField0_ &= -2;
            this.count_ = 0;
        }

        private void clearDatasets() {
            this.datasets_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureDatasetsIsMutable() {
            if (!this.datasets_.isModifiable()) {
                this.datasets_ = GeneratedMessageLite.mutableCopy(this.datasets_);
            }
        }

        public static GMRListDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRListDataResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRListDataResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeDatasets(int index) {
            ensureDatasetsIsMutable();
            this.datasets_.remove(index);
        }

        private void setCount(int value) {
            this.bitField0_ |= 1;
            this.count_ = value;
        }

        private void setDatasets(int index, GMRDataSet value) {
            value.getClass();
            ensureDatasetsIsMutable();
            this.datasets_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "datasets_", GMRDataSet.class, "count_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000b\u0000", objArr);
                case 3:
                    return new GMRListDataResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRListDataResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRListDataResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
        public int getCount() {
            return this.count_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
        public GMRDataSet getDatasets(int index) {
            return this.datasets_.get(index);
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
        public int getDatasetsCount() {
            return this.datasets_.size();
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
        public List<GMRDataSet> getDatasetsList() {
            return this.datasets_;
        }

        public GMRDataSetOrBuilder getDatasetsOrBuilder(int index) {
            return this.datasets_.get(index);
        }

        public List<? extends GMRDataSetOrBuilder> getDatasetsOrBuilderList() {
            return this.datasets_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
        public boolean hasCount() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRListDataResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRListDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRListDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addDatasets(int index, GMRDataSet value) {
            value.getClass();
            ensureDatasetsIsMutable();
            this.datasets_.add(index, value);
        }

        public static GMRListDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRListDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRListDataResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRListDataResponse, Builder> implements GMRListDataResponseOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
            public int getCount() {
                return this.instance.getCount();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
            public GMRDataSet getDatasets(int index) {
                return this.instance.getDatasets(index);
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
            public int getDatasetsCount() {
                return this.instance.getDatasetsCount();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
            public List<GMRDataSet> getDatasetsList() {
                return Collections.unmodifiableList(((GMRListDataResponse) this.instance).getDatasetsList());
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataResponseOrBuilder
            public boolean hasCount() {
                return this.instance.hasCount();
            }

            public Builder addAllDatasets(Iterable<? extends GMRDataSet> values) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).addAllDatasets(values);
                return this;
            }

            public Builder addDatasets(GMRDataSet value) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).addDatasets(value);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).clearCount();
                return this;
            }

            public Builder removeDatasets(int index) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).removeDatasets(index);
                return this;
            }

            public Builder setCount(int value) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).setCount(value);
                return this;
            }

            public Builder setDatasets(int index, GMRDataSet value) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).setDatasets(index, value);
                return this;
            }

            private Builder() {
                super(GMRListDataResponse.DEFAULT_INSTANCE);
            }

            public Builder addDatasets(int index, GMRDataSet value) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).addDatasets(index, value);
                return this;
            }

            public Builder setDatasets(int index, GMRDataSet.Builder builderForValue) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).setDatasets(index, builderForValue.build());
                return this;
            }

            public Builder addDatasets(GMRDataSet.Builder builderForValue) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).addDatasets(builderForValue.build());
                return this;
            }

            public Builder addDatasets(int index, GMRDataSet.Builder builderForValue) {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).addDatasets(index, builderForValue.build());
                return this;
            }

            public Builder clearDatasets() {
                copyOnWrite();
                ((GMRListDataResponse) this.instance).clearDatasets();
                return this;
            }
        }
    }

    public interface GMRListDataResponseOrBuilder extends MessageLiteOrBuilder {
        int getCount();

        GMRDataSet getDatasets(int i);

        int getDatasetsCount();

        List<GMRDataSet> getDatasetsList();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        boolean hasCount();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRListDataRequest extends GeneratedMessageLite<GMRListDataRequest, GMRListDataRequest.Builder> implements GMRListDataRequestOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int LIST_DATA_REQUEST_FIELD_NUMBER = 101;
        private static volatile Parser<GMRListDataRequest> PARSER = null;
        public static final GeneratedMessageLite.GeneratedExtension<GMRRequest, GMRListDataRequest> listDataRequest;
        private static final GMRListDataRequest DEFAULT_INSTANCE = new GMRListDataRequest();
        private int bitField0_;
        private int index_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRListDataRequest.class, DEFAULT_INSTANCE);
            listDataRequest = GeneratedMessageLite.newSingularGeneratedExtension(GMRRequest.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, LIST_DATA_REQUEST_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRListDataRequest.class);
        }

        private GMRListDataRequest() {
        }

        private void clearIndex() {
            this.bitField0_ &= -2;
            this.index_ = 0;
        }

        public static GMRListDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRListDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRListDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIndex(int value) {
            this.bitField0_ |= 1;
            this.index_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "index_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b\u0000", objArr);
                case 3:
                    return new GMRListDataRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRListDataRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRListDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataRequestOrBuilder
        public int getIndex() {
            return this.index_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataRequestOrBuilder
        public boolean hasIndex() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRListDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRListDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRListDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRListDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRListDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRListDataRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRListDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRListDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRListDataRequest, Builder> implements GMRListDataRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataRequestOrBuilder
            public int getIndex() {
                return this.instance.getIndex();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRListDataRequestOrBuilder
            public boolean hasIndex() {
                return this.instance.hasIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((GMRListDataRequest) this.instance).setIndex(value);
                return this;
            }

            private Builder() {
                super(GMRListDataRequest.DEFAULT_INSTANCE);
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((GMRListDataRequest) this.instance).clearIndex();
                return this;
            }
        }
    }

    public interface GMRListDataRequestOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getIndex();

        boolean hasIndex();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRSetSessionIdRequest extends GeneratedMessageLite<GMRSetSessionIdRequest, GMRSetSessionIdRequest.Builder> implements GMRSetSessionIdRequestOrBuilder {
        private static volatile Parser<GMRSetSessionIdRequest> PARSER = null;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SET_SESSION_ID_REQUEST_FIELD_NUMBER = 100;
        public static final GeneratedMessageLite.GeneratedExtension<GMRRequest, GMRSetSessionIdRequest> setSessionIdRequest;
        private static final GMRSetSessionIdRequest DEFAULT_INSTANCE = new GMRSetSessionIdRequest();
        private int bitField0_;
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRSetSessionIdRequest.class, DEFAULT_INSTANCE);
            setSessionIdRequest = GeneratedMessageLite.newSingularGeneratedExtension(GMRRequest.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, SET_SESSION_ID_REQUEST_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, GMRSetSessionIdRequest.class);
        }

        private GMRSetSessionIdRequest() {
        }

        private void clearSessionId() {
            this.bitField0_ &= -2;
            this.sessionId_ = 0;
        }

        public static GMRSetSessionIdRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRSetSessionIdRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRSetSessionIdRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRSetSessionIdRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSessionId(int value) {
            this.bitField0_ |= 1;
            this.sessionId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b\u0000", objArr);
                case 3:
                    return new GMRSetSessionIdRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRSetSessionIdRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRSetSessionIdRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRSetSessionIdRequestOrBuilder
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRSetSessionIdRequestOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRSetSessionIdRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRSetSessionIdRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRSetSessionIdRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRSetSessionIdRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRSetSessionIdRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRSetSessionIdRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRSetSessionIdRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRSetSessionIdRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRSetSessionIdRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRSetSessionIdRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRSetSessionIdRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRSetSessionIdRequest, Builder> implements GMRSetSessionIdRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRSetSessionIdRequestOrBuilder
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRSetSessionIdRequestOrBuilder
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            public Builder setSessionId(int value) {
                copyOnWrite();
                ((GMRSetSessionIdRequest) this.instance).setSessionId(value);
                return this;
            }

            private Builder() {
                super(GMRSetSessionIdRequest.DEFAULT_INSTANCE);
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((GMRSetSessionIdRequest) this.instance).clearSessionId();
                return this;
            }
        }
    }

    public interface GMRSetSessionIdRequestOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getSessionId();

        boolean hasSessionId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRNotification extends GeneratedMessageLite.ExtendableMessage<GMRNotification, GMRNotification.Builder> implements GMRNotificationOrBuilder {
        public static final int COMPONENT_ID_FIELD_NUMBER = 3;
        public static final int DOMAIN_FIELD_NUMBER = 1;
        private static volatile Parser<GMRNotification> PARSER = null;
        public static final int OPCODE_FIELD_NUMBER = 2;
        private static final GMRNotification DEFAULT_INSTANCE = new GMRNotification();
        private int bitField0_;
        private int componentId_;
        private byte memoizedIsInitialized = 2;
        private int domain_ = 10;
        private int opcode_ = 1;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRNotification.class, DEFAULT_INSTANCE);
        }

        private GMRNotification() {
        }

        private void clearComponentId() {
            this.bitField0_ &= -5;
            this.componentId_ = 0;
        }

        private void clearDomain() {
            this.bitField0_ &= -2;
            this.domain_ = 10;
        }

        private void clearOpcode() {
            this.bitField0_ &= -3;
            this.opcode_ = 1;
        }

        public static GMRNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRNotification parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setComponentId(int value) {
            this.bitField0_ |= 4;
            this.componentId_ = value;
        }

        private void setDomain(GMRDomain value) {
            this.domain_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void setOpcode(GMROpcode value) {
            this.opcode_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    byte isInitialized = 1;
                    if (arg0 == null) {
                        isInitialized = 0;
                    }
                    this.memoizedIsInitialized = isInitialized;
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "domain_", GMRDomain.internalGetVerifier(), "opcode_", GMROpcode.internalGetVerifier(), "componentId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u050c\u0000\u0002\u050c\u0001\u0003\u000b\u0002", objArr);
                case 3:
                    return new GMRNotification();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public int getComponentId() {
            return this.componentId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public GMRDomain getDomain() {
            GMRDomain result = GMRDomain.forNumber(this.domain_);
            return result == null ? GMRDomain.MODULE : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public GMROpcode getOpcode() {
            GMROpcode result = GMROpcode.forNumber(this.opcode_);
            return result == null ? GMROpcode.SET_SESSION_ID : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public boolean hasComponentId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public boolean hasDomain() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
        public boolean hasOpcode() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(GMRNotification prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRNotification parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRNotification parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<GMRNotification, Builder> implements GMRNotificationOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public int getComponentId() {
                return this.instance.getComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public GMRDomain getDomain() {
                return this.instance.getDomain();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public GMROpcode getOpcode() {
                return this.instance.getOpcode();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public boolean hasComponentId() {
                return this.instance.hasComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public boolean hasDomain() {
                return this.instance.hasDomain();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRNotificationOrBuilder
            public boolean hasOpcode() {
                return this.instance.hasOpcode();
            }

            public Builder setComponentId(int value) {
                copyOnWrite();
                ((GMRNotification) this.instance).setComponentId(value);
                return this;
            }

            public Builder setDomain(GMRDomain value) {
                copyOnWrite();
                ((GMRNotification) this.instance).setDomain(value);
                return this;
            }

            public Builder setOpcode(GMROpcode value) {
                copyOnWrite();
                ((GMRNotification) this.instance).setOpcode(value);
                return this;
            }

            private Builder() {
                super(GMRNotification.DEFAULT_INSTANCE);
            }

            public Builder clearComponentId() {
                copyOnWrite();
                ((GMRNotification) this.instance).clearComponentId();
                return this;
            }

            public Builder clearDomain() {
                copyOnWrite();
                ((GMRNotification) this.instance).clearDomain();
                return this;
            }

            public Builder clearOpcode() {
                copyOnWrite();
                ((GMRNotification) this.instance).clearOpcode();
                return this;
            }
        }
    }

    public interface GMRNotificationOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<GMRNotification, GMRNotification.Builder> {
        int getComponentId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMRDomain getDomain();

        GMROpcode getOpcode();

        boolean hasComponentId();

        boolean hasDomain();

        boolean hasOpcode();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRResponse extends GeneratedMessageLite.ExtendableMessage<GMRResponse, GMRResponse.Builder> implements GMRResponseOrBuilder {
        public static final int COMPONENT_ID_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<GMRResponse> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final GMRResponse DEFAULT_INSTANCE = new GMRResponse();
        private int bitField0_;
        private int componentId_;
        private int id_;
        private byte memoizedIsInitialized = 2;
        private int status_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRResponse.class, DEFAULT_INSTANCE);
        }

        private GMRResponse() {
        }

        private void clearComponentId() {
            this.bitField0_ &= -5;
            this.componentId_ = 0;
        }

        private void clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0;
        }

        private void clearStatus() {
            this.bitField0_ &= -3;
            this.status_ = 0;
        }

        public static GMRResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setComponentId(int value) {
            this.bitField0_ |= 4;
            this.componentId_ = value;
        }

        private void setId(int value) {
            this.bitField0_ |= 1;
            this.id_ = value;
        }

        private void setStatus(int value) {
            this.bitField0_ |= 2;
            this.status_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    byte isInitialized = 1;
                    if (arg0 == null) {
                        isInitialized = 0;
                    }
                    this.memoizedIsInitialized = isInitialized;
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "id_", "status_", "componentId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u050b\u0000\u0002\u050b\u0001\u0003\u000b\u0002", objArr);
                case 3:
                    return new GMRResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public int getComponentId() {
            return this.componentId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public int getId() {
            return this.id_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public int getStatus() {
            return this.status_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public boolean hasComponentId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
        public boolean hasStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(GMRResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<GMRResponse, Builder> implements GMRResponseOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public int getComponentId() {
                return this.instance.getComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public int getId() {
                return this.instance.getId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public int getStatus() {
                return this.instance.getStatus();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public boolean hasComponentId() {
                return this.instance.hasComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public boolean hasId() {
                return this.instance.hasId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRResponseOrBuilder
            public boolean hasStatus() {
                return this.instance.hasStatus();
            }

            public Builder setComponentId(int value) {
                copyOnWrite();
                ((GMRResponse) this.instance).setComponentId(value);
                return this;
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((GMRResponse) this.instance).setId(value);
                return this;
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((GMRResponse) this.instance).setStatus(value);
                return this;
            }

            private Builder() {
                super(GMRResponse.DEFAULT_INSTANCE);
            }

            public Builder clearComponentId() {
                copyOnWrite();
                ((GMRResponse) this.instance).clearComponentId();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((GMRResponse) this.instance).clearId();
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((GMRResponse) this.instance).clearStatus();
                return this;
            }
        }
    }

    public interface GMRResponseOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<GMRResponse, GMRResponse.Builder> {
        int getComponentId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getId();

        int getStatus();

        boolean hasComponentId();

        boolean hasId();

        boolean hasStatus();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRRequest extends GeneratedMessageLite.ExtendableMessage<GMRRequest, GMRRequest.Builder> implements GMRRequestOrBuilder {
        public static final int COMPONENT_ID_FIELD_NUMBER = 4;
        public static final int DOMAIN_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int OPCODE_FIELD_NUMBER = 2;
        private static volatile Parser<GMRRequest> PARSER = null;
        private static final GMRRequest DEFAULT_INSTANCE = new GMRRequest();
        private int bitField0_;
        private int componentId_;
        private int id_;
        private byte memoizedIsInitialized = 2;
        private int domain_ = 10;
        private int opcode_ = 1;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRRequest.class, DEFAULT_INSTANCE);
        }

        private GMRRequest() {
        }

        private void clearComponentId() {
            this.bitField0_ &= -9;
            this.componentId_ = 0;
        }

        private void clearDomain() {
            this.bitField0_ &= -2;
            this.domain_ = 10;
        }

        private void clearId() {
            this.bitField0_ &= -5;
            this.id_ = 0;
        }

        private void clearOpcode() {
            this.bitField0_ &= -3;
            this.opcode_ = 1;
        }

        public static GMRRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setComponentId(int value) {
            this.bitField0_ |= 8;
            this.componentId_ = value;
        }

        private void setDomain(GMRDomain value) {
            this.domain_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void setId(int value) {
            this.bitField0_ |= 4;
            this.id_ = value;
        }

        private void setOpcode(GMROpcode value) {
            this.opcode_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    byte isInitialized = 1;
                    if (arg0 == null) {
                        isInitialized = 0;
                    }
                    this.memoizedIsInitialized = isInitialized;
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "domain_", GMRDomain.internalGetVerifier(), "opcode_", GMROpcode.internalGetVerifier(), "id_", "componentId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0003\u0001\u050c\u0000\u0002\u050c\u0001\u0003\u050b\u0002\u0004\u000b\u0003", objArr);
                case 3:
                    return new GMRRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public int getComponentId() {
            return this.componentId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public GMRDomain getDomain() {
            GMRDomain result = GMRDomain.forNumber(this.domain_);
            return result == null ? GMRDomain.MODULE : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public int getId() {
            return this.id_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public GMROpcode getOpcode() {
            GMROpcode result = GMROpcode.forNumber(this.opcode_);
            return result == null ? GMROpcode.SET_SESSION_ID : result;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public boolean hasComponentId() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public boolean hasDomain() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public boolean hasId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
        public boolean hasOpcode() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(GMRRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<GMRRequest, Builder> implements GMRRequestOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public int getComponentId() {
                return this.instance.getComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public GMRDomain getDomain() {
                return this.instance.getDomain();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public int getId() {
                return this.instance.getId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public GMROpcode getOpcode() {
                return this.instance.getOpcode();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public boolean hasComponentId() {
                return this.instance.hasComponentId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public boolean hasDomain() {
                return this.instance.hasDomain();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public boolean hasId() {
                return this.instance.hasId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRRequestOrBuilder
            public boolean hasOpcode() {
                return this.instance.hasOpcode();
            }

            public Builder setComponentId(int value) {
                copyOnWrite();
                ((GMRRequest) this.instance).setComponentId(value);
                return this;
            }

            public Builder setDomain(GMRDomain value) {
                copyOnWrite();
                ((GMRRequest) this.instance).setDomain(value);
                return this;
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((GMRRequest) this.instance).setId(value);
                return this;
            }

            public Builder setOpcode(GMROpcode value) {
                copyOnWrite();
                ((GMRRequest) this.instance).setOpcode(value);
                return this;
            }

            private Builder() {
                super(GMRRequest.DEFAULT_INSTANCE);
            }

            public Builder clearComponentId() {
                copyOnWrite();
                ((GMRRequest) this.instance).clearComponentId();
                return this;
            }

            public Builder clearDomain() {
                copyOnWrite();
                ((GMRRequest) this.instance).clearDomain();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((GMRRequest) this.instance).clearId();
                return this;
            }

            public Builder clearOpcode() {
                copyOnWrite();
                ((GMRRequest) this.instance).clearOpcode();
                return this;
            }
        }
    }

    public interface GMRRequestOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<GMRRequest, GMRRequest.Builder> {
        int getComponentId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GMRDomain getDomain();

        int getId();

        GMROpcode getOpcode();

        boolean hasComponentId();

        boolean hasDomain();

        boolean hasId();

        boolean hasOpcode();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GMRDataSet extends GeneratedMessageLite<GMRDataSet, GMRDataSet.Builder> implements GMRDataSetOrBuilder {
        public static final int IS_ACTIVE_FIELD_NUMBER = 4;
        public static final int NUMBER_OF_INFERENCES_FIELD_NUMBER = 2;
        private static volatile Parser<GMRDataSet> PARSER = null;
        public static final int RAW_DATA_SIZE_BYTES_FIELD_NUMBER = 3;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private static final GMRDataSet DEFAULT_INSTANCE = new GMRDataSet();
        private int bitField0_;
        private boolean isActive_;
        private int numberOfInferences_;
        private int rawDataSizeBytes_;
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GMRDataSet.class, DEFAULT_INSTANCE);
        }

        private GMRDataSet() {
        }

        private void clearIsActive() {
            this.bitField0_ &= -9;
            this.isActive_ = false;
        }

        private void clearNumberOfInferences() {
            this.bitField0_ &= -3;
            this.numberOfInferences_ = 0;
        }

        private void clearRawDataSizeBytes() {
            this.bitField0_ &= -5;
            this.rawDataSizeBytes_ = 0;
        }

        private void clearSessionId() {
            this.bitField0_ &= -2;
            this.sessionId_ = 0;
        }

        public static GMRDataSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GMRDataSet parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRDataSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GMRDataSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIsActive(boolean value) {
            this.bitField0_ |= 8;
            this.isActive_ = value;
        }

        private void setNumberOfInferences(int value) {
            this.bitField0_ |= 2;
            this.numberOfInferences_ = value;
        }

        private void setRawDataSizeBytes(int value) {
            this.bitField0_ |= 4;
            this.rawDataSizeBytes_ = value;
        }

        private void setSessionId(int value) {
            this.bitField0_ |= 1;
            this.sessionId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionId_", "numberOfInferences_", "rawDataSizeBytes_", "isActive_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0000\u0002\u000b\u0001\u0003\u000b\u0002\u0004\u0007\u0003", objArr);
                case 3:
                    return new GMRDataSet();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GMRDataSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (GMRDataSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public boolean getIsActive() {
            return this.isActive_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public int getNumberOfInferences() {
            return this.numberOfInferences_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public int getRawDataSizeBytes() {
            return this.rawDataSizeBytes_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public int getSessionId() {
            return this.sessionId_;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public boolean hasIsActive() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public boolean hasNumberOfInferences() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public boolean hasRawDataSizeBytes() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GMRDataSet prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GMRDataSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRDataSet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRDataSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRDataSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRDataSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GMRDataSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GMRDataSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRDataSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GMRDataSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GMRDataSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GMRDataSet, Builder> implements GMRDataSetOrBuilder {
            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public boolean getIsActive() {
                return this.instance.getIsActive();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public int getNumberOfInferences() {
                return this.instance.getNumberOfInferences();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public int getRawDataSizeBytes() {
                return this.instance.getRawDataSizeBytes();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public boolean hasIsActive() {
                return this.instance.hasIsActive();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public boolean hasNumberOfInferences() {
                return this.instance.hasNumberOfInferences();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public boolean hasRawDataSizeBytes() {
                return this.instance.hasRawDataSizeBytes();
            }

            @Override // com.google.protos.google.gmr.protocol.GmrFw.GMRDataSetOrBuilder
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            public Builder setIsActive(boolean value) {
                copyOnWrite();
                ((GMRDataSet) this.instance).setIsActive(value);
                return this;
            }

            public Builder setNumberOfInferences(int value) {
                copyOnWrite();
                ((GMRDataSet) this.instance).setNumberOfInferences(value);
                return this;
            }

            public Builder setRawDataSizeBytes(int value) {
                copyOnWrite();
                ((GMRDataSet) this.instance).setRawDataSizeBytes(value);
                return this;
            }

            public Builder setSessionId(int value) {
                copyOnWrite();
                ((GMRDataSet) this.instance).setSessionId(value);
                return this;
            }

            private Builder() {
                super(GMRDataSet.DEFAULT_INSTANCE);
            }

            public Builder clearIsActive() {
                copyOnWrite();
                ((GMRDataSet) this.instance).clearIsActive();
                return this;
            }

            public Builder clearNumberOfInferences() {
                copyOnWrite();
                ((GMRDataSet) this.instance).clearNumberOfInferences();
                return this;
            }

            public Builder clearRawDataSizeBytes() {
                copyOnWrite();
                ((GMRDataSet) this.instance).clearRawDataSizeBytes();
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((GMRDataSet) this.instance).clearSessionId();
                return this;
            }
        }
    }

    public interface GMRDataSetOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        boolean getIsActive();

        int getNumberOfInferences();

        int getRawDataSizeBytes();

        int getSessionId();

        boolean hasIsActive();

        boolean hasNumberOfInferences();

        boolean hasRawDataSizeBytes();

        boolean hasSessionId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
