package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

  public static final class RalvoniaSdkEvent extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements RalvoniaSdkEventOrBuilder {
    private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();
    private static volatile Parser<RalvoniaSdkEvent> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    public interface CloudAPIInfoOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getDurationMs();

        String getFunctionName();

        ByteString getFunctionNameBytes();

        CloudAPIInfo.NetworkType getNetworkType();

        int getNumberOfBytes();

        boolean hasDurationMs();

        boolean hasFunctionName();

        boolean hasNetworkType();

        boolean hasNumberOfBytes();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public interface TagFaultInfoOrBuilder extends MessageLiteOrBuilder {

        TagFaultInfo.AppErrFaultRecord getAppErrFaults(int i);

        int getAppErrFaultsCount();

        List<TagFaultInfo.AppErrFaultRecord> getAppErrFaultsList();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getDurationMs();

        TagFaultInfo.ErrorRecord getErrors(int i);

        int getErrorsCount();

        List<TagFaultInfo.ErrorRecord> getErrorsList();

        TagFaultInfo.FaultRecord getFaults(int i);

        int getFaultsCount();

        List<TagFaultInfo.FaultRecord> getFaultsList();

        TagFaultInfo.ResetReasonRecord getResets(int i);

        int getResetsCount();

        List<TagFaultInfo.ResetReasonRecord> getResetsList();

        boolean hasDurationMs();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class TagFaultInfo extends GeneratedMessageLite<TagFaultInfo, TagFaultInfo.Builder> implements TagFaultInfoOrBuilder {
        public static final int APP_ERR_FAULTS_FIELD_NUMBER = 4;
        private static final TagFaultInfo DEFAULT_INSTANCE;
        public static final int DURATION_MS_FIELD_NUMBER = 1;
        public static final int ERRORS_FIELD_NUMBER = 3;
        public static final int FAULTS_FIELD_NUMBER = 2;
        private static volatile Parser<TagFaultInfo> PARSER = null;
        public static final int RESETS_FIELD_NUMBER = 5;
        private int bitField0_;
        private int durationMs_;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<FaultRecord> faults_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<ErrorRecord> errors_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<AppErrFaultRecord> appErrFaults_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<ResetReasonRecord> resets_ = GeneratedMessageLite.emptyProtobufList();

        public interface AppErrFaultRecordOrBuilder extends MessageLiteOrBuilder {
            @Override // com.google.protobuf.MessageLiteOrBuilder
            MessageLite getDefaultInstanceForType();

            int getId();

            int getInfo();

            int getPcError();

            int getStackTrace(int i);

            int getStackTraceCount();

            List<Integer> getStackTraceList();

            boolean hasId();

            boolean hasInfo();

            boolean hasPcError();

            @Override // com.google.protobuf.MessageLiteOrBuilder
            boolean isInitialized();
        }

        private TagFaultInfo() {
        }

        private void addAllAppErrFaults(Iterable<? extends AppErrFaultRecord> iterable) {
            ensureAppErrFaultsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.appErrFaults_);
        }

        private void addAllErrors(Iterable<? extends ErrorRecord> iterable) {
            ensureErrorsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.errors_);
        }

        private void addAllFaults(Iterable<? extends FaultRecord> iterable) {
            ensureFaultsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.faults_);
        }

        private void addAllResets(Iterable<? extends ResetReasonRecord> iterable) {
            ensureResetsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.resets_);
        }

        private void addAppErrFaults(AppErrFaultRecord appErrFaultRecord) {
            appErrFaultRecord.getClass();
            ensureAppErrFaultsIsMutable();
            this.appErrFaults_.add(appErrFaultRecord);
        }

        private void addErrors(ErrorRecord errorRecord) {
            errorRecord.getClass();
            ensureErrorsIsMutable();
            this.errors_.add(errorRecord);
        }

        private void addFaults(FaultRecord faultRecord) {
            faultRecord.getClass();
            ensureFaultsIsMutable();
            this.faults_.add(faultRecord);
        }

        private void addResets(ResetReasonRecord resetReasonRecord) {
            resetReasonRecord.getClass();
            ensureResetsIsMutable();
            this.resets_.add(resetReasonRecord);
        }

        private void clearAppErrFaults() {
            this.appErrFaults_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearDurationMs() {
            this.bitField0_ &= -2;
            this.durationMs_ = 0;
        }

        private void clearErrors() {
            this.errors_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearFaults() {
            this.faults_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearResets() {
            this.resets_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureAppErrFaultsIsMutable() {
            Internal.ProtobufList<AppErrFaultRecord> list = this.appErrFaults_;
            if (!list.isModifiable()) {
                this.appErrFaults_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureErrorsIsMutable() {
            Internal.ProtobufList<ErrorRecord> list = this.errors_;
            if (!list.isModifiable()) {
                this.errors_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureFaultsIsMutable() {
            Internal.ProtobufList<FaultRecord> list = this.faults_;
            if (!list.isModifiable()) {
                this.faults_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureResetsIsMutable() {
            Internal.ProtobufList<ResetReasonRecord> list = this.resets_;
            if (!list.isModifiable()) {
                this.resets_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static TagFaultInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static TagFaultInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (TagFaultInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TagFaultInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (TagFaultInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<TagFaultInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeAppErrFaults(int i) {
            ensureAppErrFaultsIsMutable();
            this.appErrFaults_.remove(i);
        }

        private void removeErrors(int i) {
            ensureErrorsIsMutable();
            this.errors_.remove(i);
        }

        private void removeFaults(int i) {
            ensureFaultsIsMutable();
            this.faults_.remove(i);
        }

        private void removeResets(int i) {
            ensureResetsIsMutable();
            this.resets_.remove(i);
        }

        private void setAppErrFaults(int i, AppErrFaultRecord appErrFaultRecord) {
            appErrFaultRecord.getClass();
            ensureAppErrFaultsIsMutable();
            this.appErrFaults_.set(i, appErrFaultRecord);
        }

        private void setDurationMs(int i) {
            this.bitField0_ |= 1;
            this.durationMs_ = i;
        }

        private void setErrors(int i, ErrorRecord errorRecord) {
            errorRecord.getClass();
            ensureErrorsIsMutable();
            this.errors_.set(i, errorRecord);
        }

        private void setFaults(int i, FaultRecord faultRecord) {
            faultRecord.getClass();
            ensureFaultsIsMutable();
            this.faults_.set(i, faultRecord);
        }

        private void setResets(int i, ResetReasonRecord resetReasonRecord) {
            resetReasonRecord.getClass();
            ensureResetsIsMutable();
            this.resets_.set(i, resetReasonRecord);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objects = {"bitField0_", "durationMs_", "faults_", FaultRecord.class, "errors_", ErrorRecord.class, "appErrFaults_", AppErrFaultRecord.class, "resets_", ResetReasonRecord.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0004\u0001\u0001\u150b\0\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b", objects);
                case 3:
                    return new TagFaultInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TagFaultInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (TagFaultInfo.class) {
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

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public AppErrFaultRecord getAppErrFaults(int i) {
            return this.appErrFaults_.get(i);
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public int getAppErrFaultsCount() {
            return this.appErrFaults_.size();
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public List<AppErrFaultRecord> getAppErrFaultsList() {
            return this.appErrFaults_;
        }

        public AppErrFaultRecordOrBuilder getAppErrFaultsOrBuilder(int i) {
            return this.appErrFaults_.get(i);
        }

        public List<? extends AppErrFaultRecordOrBuilder> getAppErrFaultsOrBuilderList() {
            return this.appErrFaults_;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public int getDurationMs() {
            return this.durationMs_;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public ErrorRecord getErrors(int i) {
            return this.errors_.get(i);
        }

        static {
            TagFaultInfo tagFaultInfo = new TagFaultInfo();
            DEFAULT_INSTANCE = tagFaultInfo;
            GeneratedMessageLite.registerDefaultInstance(TagFaultInfo.class, tagFaultInfo);
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public int getErrorsCount() {
            return this.errors_.size();
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfoOrBuilder
        public List<ErrorRecord> getErrorsList() {
            return this.errors_;
        }
    }

    public static final class CloudAPIInfo extends GeneratedMessageLite<CloudAPIInfo, CloudAPIInfo.Builder> implements CloudAPIInfoOrBuilder {
        public static final int DURATION_MS_FIELD_NUMBER = 2;
        private static final CloudAPIInfo DEFAULT_INSTANCE;
        public static final int FUNCTION_NAME_FIELD_NUMBER = 1;
        public static final int NETWORK_TYPE_FIELD_NUMBER = 4;
        public static final int NUMBER_OF_BYTES_FIELD_NUMBER = 3;
        private static volatile Parser<CloudAPIInfo> PARSER;
        private int bitField0_;
        private int durationMs_;
        private int networkType_;
        private int numberOfBytes_;
        private String functionName_ = "";

        private CloudAPIInfo() {
        }

        private void clearDurationMs() {
            this.bitField0_ &= -3;
            this.durationMs_ = 0;
        }

        private void clearFunctionName() {
            this.bitField0_ &= -2;
            this.functionName_ = getDefaultInstance().getFunctionName();
        }

        private void clearNetworkType() {
            this.bitField0_ &= -9;
            this.networkType_ = 0;
        }

        private void clearNumberOfBytes() {
            this.bitField0_ &= -5;
            this.numberOfBytes_ = 0;
        }

        public static CloudAPIInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CloudAPIInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CloudAPIInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<CloudAPIInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDurationMs(int i) {
            this.bitField0_ |= 2;
            this.durationMs_ = i;
        }

        private void setFunctionName(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.functionName_ = str;
        }

        private void setFunctionNameBytes(ByteString bytes) {
            this.functionName_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setNetworkType(NetworkType networkType) {
            this.networkType_ = networkType.getNumber();
            this.bitField0_ |= 8;
        }

        private void setNumberOfBytes(int i) {
            this.bitField0_ |= 4;
            this.numberOfBytes_ = i;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {"bitField0_", "functionName_", "durationMs_", "numberOfBytes_", "networkType_", NetworkType.internalGetVerifier()};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100c\u0003", objects);
                case 3:
                    return new CloudAPIInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<CloudAPIInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (CloudAPIInfo.class) {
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

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public int getDurationMs() {
            return this.durationMs_;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public String getFunctionName() {
            return this.functionName_;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public ByteString getFunctionNameBytes() {
            return ByteString.copyFromUtf8(this.functionName_);
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public NetworkType getNetworkType() {
            NetworkType forNumber = NetworkType.forNumber(this.networkType_);
            return forNumber == null ? NetworkType.UNKNOWN : forNumber;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public int getNumberOfBytes() {
            return this.numberOfBytes_;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public boolean hasDurationMs() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public boolean hasFunctionName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public boolean hasNetworkType() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
        public boolean hasNumberOfBytes() {
            return (this.bitField0_ & 4) != 0;
        }

        public static Builder newBuilder(CloudAPIInfo cloudAPIInfo) {
            return DEFAULT_INSTANCE.createBuilder(cloudAPIInfo);
        }

        public static CloudAPIInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CloudAPIInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CloudAPIInfo, Builder> implements CloudAPIInfoOrBuilder {
            public Builder clearDurationMs() {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).clearDurationMs();
                return this;
            }

            public Builder clearFunctionName() {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).clearFunctionName();
                return this;
            }

            public Builder clearNetworkType() {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).clearNetworkType();
                return this;
            }

            public Builder clearNumberOfBytes() {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).clearNumberOfBytes();
                return this;
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public int getDurationMs() {
                return ((CloudAPIInfo) this.instance).getDurationMs();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public String getFunctionName() {
                return ((CloudAPIInfo) this.instance).getFunctionName();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public ByteString getFunctionNameBytes() {
                return ((CloudAPIInfo) this.instance).getFunctionNameBytes();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public NetworkType getNetworkType() {
                return ((CloudAPIInfo) this.instance).getNetworkType();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public int getNumberOfBytes() {
                return ((CloudAPIInfo) this.instance).getNumberOfBytes();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public boolean hasDurationMs() {
                return ((CloudAPIInfo) this.instance).hasDurationMs();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public boolean hasFunctionName() {
                return ((CloudAPIInfo) this.instance).hasFunctionName();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public boolean hasNetworkType() {
                return ((CloudAPIInfo) this.instance).hasNetworkType();
            }

            @Override // com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfoOrBuilder
            public boolean hasNumberOfBytes() {
                return ((CloudAPIInfo) this.instance).hasNumberOfBytes();
            }

            public Builder setDurationMs(int i) {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).setDurationMs(i);
                return this;
            }

            public Builder setFunctionName(String str) {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).setFunctionName(str);
                return this;
            }

            public Builder setFunctionNameBytes(ByteString bytes) {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).setFunctionNameBytes(bytes);
                return this;
            }

            public Builder setNetworkType(NetworkType networkType) {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).setNetworkType(networkType);
                return this;
            }

            public Builder setNumberOfBytes(int i) {
                copyOnWrite();
                ((CloudAPIInfo) this.instance).setNumberOfBytes(i);
                return this;
            }

            private Builder() {
                super(CloudAPIInfo.DEFAULT_INSTANCE);
            }
        }

        public enum NetworkType implements Internal.EnumLite {
            UNKNOWN(0),
            WIFI(1),
            CARRIER_2G(2),
            CARRIER_3G(3),
            CARRIER_4G(4),
            OTHER(5);
            
            public static final int CARRIER_2G_VALUE = 2;
            public static final int CARRIER_3G_VALUE = 3;
            public static final int CARRIER_4G_VALUE = 4;
            public static final int OTHER_VALUE = 5;
            public static final int UNKNOWN_VALUE = 0;
            public static final int WIFI_VALUE = 1;
            private final int value;
            private static final Internal.EnumLiteMap<NetworkType> internalValueMap = new Internal.EnumLiteMap<NetworkType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public NetworkType findValueByNumber(int i) {
                    return NetworkType.forNumber(i);
                }
            };

            public static final class NetworkTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new NetworkTypeVerifier();

                private NetworkTypeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return NetworkType.forNumber(i) != null;
                }
            }

            NetworkType(int i) {
                this.value = i;
            }

            @Internal.ProtoMethodMayReturnNull
            public static NetworkType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return WIFI;
                    case 2:
                        return CARRIER_2G;
                    case 3:
                        return CARRIER_3G;
                    case 4:
                        return CARRIER_4G;
                    case 5:
                        return OTHER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<NetworkType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NetworkTypeVerifier.INSTANCE;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Override
            public String toString() {
                return "<" + NetworkType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() + " name=" + name() + '>';
            }
        }

        public static CloudAPIInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static CloudAPIInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static CloudAPIInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloudAPIInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CloudAPIInfo parseFrom(InputStream inputStream) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        static {
            CloudAPIInfo cloudAPIInfo = new CloudAPIInfo();
            DEFAULT_INSTANCE = cloudAPIInfo;
            GeneratedMessageLite.registerDefaultInstance(CloudAPIInfo.class, cloudAPIInfo);
        }

        public static CloudAPIInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CloudAPIInfo parseFrom(CodedInputStream input) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CloudAPIInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CloudAPIInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
  }
}
