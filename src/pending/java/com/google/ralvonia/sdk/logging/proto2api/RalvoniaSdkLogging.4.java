package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

    public static final class RalvoniaSdkEvent extends
            GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
            RalvoniaSdkEventOrBuilder {
        private static volatile Parser<RalvoniaSdkEvent> PARSER;
        private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();
        private int bitField0_;

        public static final class TagFaultInfo extends
                GeneratedMessageLite<TagFaultInfo, TagFaultInfo.Builder> implements
                TagFaultInfoOrBuilder {
            private static volatile Parser<TagFaultInfo> PARSER;
            private static final TagFaultInfo DEFAULT_INSTANCE = new TagFaultInfo();

            public interface ErrorRecordOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getFunctionName();

                ByteString getFunctionNameBytes();

                int getLineNumber();

                int getLrRegister();

                int getParameter();

                int getPcRegister();

                boolean hasFunctionName();

                boolean hasLineNumber();

                boolean hasLrRegister();

                boolean hasParameter();

                boolean hasPcRegister();

                @Override
                boolean isInitialized();
            }

            public interface FaultRecordOrBuilder extends MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                boolean hasPcRegister();

                int getPcRegister();

                boolean hasLrRegister();

                int getLrRegister();

                boolean hasParameter();

                int getParameter();

                java.util.List<Integer> getStackTraceList();

                int getStackTraceCount();

                int getStackTrace(int index);

                @Override
                boolean isInitialized();
            }

            public static final class ResetReasonRecord extends
                    GeneratedMessageLite<ResetReasonRecord, ResetReasonRecord.Builder> implements
                    ResetReasonRecordOrBuilder {
                private static volatile Parser<ResetReasonRecord> PARSER;
                public static final int RESET_REASON_FIELD_NUMBER = 1;
                private static final ResetReasonRecord DEFAULT_INSTANCE = new ResetReasonRecord();

                static {
                    GeneratedMessageLite.registerDefaultInstance(ResetReasonRecord.class, DEFAULT_INSTANCE);
                }

                private ResetReasonRecord() {
                }
                private int bitField0_;
                private int resetReason_;

                @Override
                public boolean hasResetReason() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                @Override
                public int getResetReason() {
                    return resetReason_;
                }

                private void setResetReason(int value) {
                    bitField0_ |= 0x00000001;
                    resetReason_ = value;
                }

                private void clearResetReason() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    resetReason_ = 0;
                }

                public static ResetReasonRecord getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(ResetReasonRecord prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static Parser<ResetReasonRecord> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                // Dispatches on the ordinal of the requested method.
                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method.ordinal()) {
                        case 0:
                            return (byte) 1;
                        case 1:
                            return null;
                        case 2: {
                            Object[] objects = {"bitField0_", "resetReason_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100b\0", objects);
                        }
                        case 3:
                            return new ResetReasonRecord();
                        case 4:
                            return new Builder();
                        case 5:
                            return DEFAULT_INSTANCE;
                        case 6: {
                            Parser<ResetReasonRecord> parser = PARSER;
                            if (parser == null) {
                                synchronized (ResetReasonRecord.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                public static ResetReasonRecord parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static ResetReasonRecord parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static ResetReasonRecord parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static ResetReasonRecord parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static ResetReasonRecord parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static ResetReasonRecord parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static ResetReasonRecord parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static ResetReasonRecord parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ResetReasonRecord parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static ResetReasonRecord parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ResetReasonRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static ResetReasonRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<ResetReasonRecord, Builder>
                        implements ResetReasonRecordOrBuilder {
                    private Builder() {
                        super(ResetReasonRecord.DEFAULT_INSTANCE);
                    }

                    @Override
                    public boolean hasResetReason() {
                        return instance.hasResetReason();
                    }

                    @Override
                    public int getResetReason() {
                        return instance.getResetReason();
                    }

                    public Builder setResetReason(int value) {
                        copyOnWrite();
                        instance.setResetReason(value);
                        return this;
                    }

                    public Builder clearResetReason() {
                        copyOnWrite();
                        instance.clearResetReason();
                        return this;
                    }
                }
            }

            public interface ResetReasonRecordOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                int getResetReason();

                boolean hasResetReason();

                @Override
                boolean isInitialized();
            }

            private int bitField0_;

            @Override
            public boolean hasDurationMs() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            private Internal.ProtobufList<FaultRecord> faults_ =
                    emptyProtobufList();

            @Override
            public List<FaultRecord> getFaultsList() {
                return faults_;
            }

            public List<? extends FaultRecordOrBuilder>
            getFaultsOrBuilderList() {
                return faults_;
            }

            @Override
            public int getFaultsCount() {
                return faults_.size();
            }

            @Override
            public FaultRecord getFaults(int index) {
                return faults_.get(index);
            }

            public FaultRecordOrBuilder getFaultsOrBuilder(
                    int index) {
                return faults_.get(index);
            }

            private void addFaults(int index, FaultRecord value) {
                value.getClass();
                ensureFaultsIsMutable();
                faults_.add(index, value);
            }

            private Internal.ProtobufList<ErrorRecord> errors_ =
                    emptyProtobufList();

            public List<? extends ErrorRecordOrBuilder>
            getErrorsOrBuilderList() {
                return errors_;
            }

            public ErrorRecordOrBuilder getErrorsOrBuilder(
                    int index) {
                return errors_.get(index);
            }

            private void addErrors(int index, ErrorRecord value) {
                value.getClass();
                ensureErrorsIsMutable();
                errors_.add(index, value);
            }

            private Internal.ProtobufList<AppErrFaultRecord> appErrFaults_ =
                    emptyProtobufList();

            private void addAppErrFaults(int index, AppErrFaultRecord value) {
                value.getClass();
                ensureAppErrFaultsIsMutable();
                appErrFaults_.add(index, value);
            }

            private Internal.ProtobufList<ResetReasonRecord> resets_ =
                    emptyProtobufList();

            @Override
            public List<ResetReasonRecord> getResetsList() {
                return resets_;
            }

            public List<? extends ResetReasonRecordOrBuilder>
            getResetsOrBuilderList() {
                return resets_;
            }

            @Override
            public int getResetsCount() {
                return resets_.size();
            }

            @Override
            public ResetReasonRecord getResets(int index) {
                return resets_.get(index);
            }

            public ResetReasonRecordOrBuilder getResetsOrBuilder(
                    int index) {
                return resets_.get(index);
            }

            private void addResets(int index, ResetReasonRecord value) {
                value.getClass();
                ensureResetsIsMutable();
                resets_.add(index, value);
            }

            public static Builder newBuilder(TagFaultInfo prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            TagFaultInfo, Builder>
                    implements
                    TagFaultInfoOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public boolean hasDurationMs() {
                    return instance.hasDurationMs();
                }

                @Override
                public int getDurationMs() {
                    return instance.getDurationMs();
                }

                public Builder setDurationMs(int value) {
                    copyOnWrite();
                    instance.setDurationMs(value);
                    return this;
                }

                public Builder clearDurationMs() {
                    copyOnWrite();
                    instance.clearDurationMs();
                    return this;
                }

                @Override
                public List<FaultRecord> getFaultsList() {
                    return Collections.unmodifiableList(
                            instance.getFaultsList());
                }

                @Override
                public int getFaultsCount() {
                    return instance.getFaultsCount();
                }

                @Override
                public FaultRecord getFaults(int index) {
                    return instance.getFaults(index);
                }

                public Builder setFaults(
                        int index, FaultRecord value) {
                    copyOnWrite();
                    instance.setFaults(index, value);
                    return this;
                }

                public Builder setFaults(
                        int index,
                        FaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.setFaults(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addFaults(FaultRecord value) {
                    copyOnWrite();
                    instance.addFaults(value);
                    return this;
                }

                public Builder addFaults(
                        int index, FaultRecord value) {
                    copyOnWrite();
                    instance.addFaults(index, value);
                    return this;
                }

                public Builder addFaults(
                        FaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addFaults(builderForValue.build());
                    return this;
                }

                public Builder addFaults(
                        int index,
                        FaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addFaults(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAllFaults(
                        Iterable<? extends FaultRecord> values) {
                    copyOnWrite();
                    instance.addAllFaults(values);
                    return this;
                }

                public Builder clearFaults() {
                    copyOnWrite();
                    instance.clearFaults();
                    return this;
                }

                public Builder removeFaults(int index) {
                    copyOnWrite();
                    instance.removeFaults(index);
                    return this;
                }

                @Override
                public List<ErrorRecord> getErrorsList() {
                    return Collections.unmodifiableList(
                            instance.getErrorsList());
                }

                @Override
                public int getErrorsCount() {
                    return instance.getErrorsCount();
                }

                @Override
                public ErrorRecord getErrors(int index) {
                    return instance.getErrors(index);
                }

                public Builder setErrors(
                        int index, ErrorRecord value) {
                    copyOnWrite();
                    instance.setErrors(index, value);
                    return this;
                }

                public Builder setErrors(
                        int index,
                        ErrorRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.setErrors(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addErrors(ErrorRecord value) {
                    copyOnWrite();
                    instance.addErrors(value);
                    return this;
                }

                public Builder addErrors(
                        int index, ErrorRecord value) {
                    copyOnWrite();
                    instance.addErrors(index, value);
                    return this;
                }

                public Builder addErrors(
                        ErrorRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addErrors(builderForValue.build());
                    return this;
                }

                public Builder addErrors(
                        int index,
                        ErrorRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addErrors(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAllErrors(
                        Iterable<? extends ErrorRecord> values) {
                    copyOnWrite();
                    instance.addAllErrors(values);
                    return this;
                }

                public Builder clearErrors() {
                    copyOnWrite();
                    instance.clearErrors();
                    return this;
                }

                public Builder removeErrors(int index) {
                    copyOnWrite();
                    instance.removeErrors(index);
                    return this;
                }

                @Override
                public List<AppErrFaultRecord> getAppErrFaultsList() {
                    return Collections.unmodifiableList(
                            instance.getAppErrFaultsList());
                }

                @Override
                public int getAppErrFaultsCount() {
                    return instance.getAppErrFaultsCount();
                }

                @Override
                public AppErrFaultRecord getAppErrFaults(int index) {
                    return instance.getAppErrFaults(index);
                }

                public Builder setAppErrFaults(
                        int index, AppErrFaultRecord value) {
                    copyOnWrite();
                    instance.setAppErrFaults(index, value);
                    return this;
                }

                public Builder setAppErrFaults(
                        int index,
                        AppErrFaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.setAppErrFaults(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAppErrFaults(AppErrFaultRecord value) {
                    copyOnWrite();
                    instance.addAppErrFaults(value);
                    return this;
                }

                public Builder addAppErrFaults(
                        int index, AppErrFaultRecord value) {
                    copyOnWrite();
                    instance.addAppErrFaults(index, value);
                    return this;
                }

                public Builder addAppErrFaults(
                        AppErrFaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addAppErrFaults(builderForValue.build());
                    return this;
                }

                public Builder addAppErrFaults(
                        int index,
                        AppErrFaultRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addAppErrFaults(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAllAppErrFaults(
                        Iterable<? extends AppErrFaultRecord> values) {
                    copyOnWrite();
                    instance.addAllAppErrFaults(values);
                    return this;
                }

                public Builder clearAppErrFaults() {
                    copyOnWrite();
                    instance.clearAppErrFaults();
                    return this;
                }

                public Builder removeAppErrFaults(int index) {
                    copyOnWrite();
                    instance.removeAppErrFaults(index);
                    return this;
                }

                @Override
                public List<ResetReasonRecord> getResetsList() {
                    return Collections.unmodifiableList(
                            instance.getResetsList());
                }

                @Override
                public int getResetsCount() {
                    return instance.getResetsCount();
                }

                @Override
                public ResetReasonRecord getResets(int index) {
                    return instance.getResets(index);
                }

                public Builder setResets(
                        int index, ResetReasonRecord value) {
                    copyOnWrite();
                    instance.setResets(index, value);
                    return this;
                }

                public Builder setResets(
                        int index,
                        ResetReasonRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.setResets(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addResets(ResetReasonRecord value) {
                    copyOnWrite();
                    instance.addResets(value);
                    return this;
                }

                public Builder addResets(
                        int index, ResetReasonRecord value) {
                    copyOnWrite();
                    instance.addResets(index, value);
                    return this;
                }

                public Builder addResets(
                        ResetReasonRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addResets(builderForValue.build());
                    return this;
                }

                public Builder addResets(
                        int index,
                        ResetReasonRecord.Builder builderForValue) {
                    copyOnWrite();
                    instance.addResets(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAllResets(
                        Iterable<? extends ResetReasonRecord> values) {
                    copyOnWrite();
                    instance.addAllResets(values);
                    return this;
                }

                public Builder clearResets() {
                    copyOnWrite();
                    instance.clearResets();
                    return this;
                }

                public Builder removeResets(int index) {
                    copyOnWrite();
                    instance.removeResets(index);
                    return this;
                }
            }

            public static TagFaultInfo parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TagFaultInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TagFaultInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static TagFaultInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static TagFaultInfo parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TagFaultInfo parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static TagFaultInfo parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static TagFaultInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TagFaultInfo parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TagFaultInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

        }
        public interface TagFaultInfoOrBuilder extends MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            boolean hasDurationMs();

            int getDurationMs();

            java.util.List<TagFaultInfo.FaultRecord>
            getFaultsList();

            TagFaultInfo.FaultRecord getFaults(int index);

            int getFaultsCount();

            java.util.List<TagFaultInfo.ErrorRecord>
            getErrorsList();

            TagFaultInfo.ErrorRecord getErrors(int index);

            int getErrorsCount();

            java.util.List<TagFaultInfo.AppErrFaultRecord>
            getAppErrFaultsList();

            TagFaultInfo.AppErrFaultRecord getAppErrFaults(int index);

            int getAppErrFaultsCount();

            java.util.List<TagFaultInfo.ResetReasonRecord>
            getResetsList();

            TagFaultInfo.ResetReasonRecord getResets(int index);

            int getResetsCount();

            @Override
            boolean isInitialized();
        }

    }

}
