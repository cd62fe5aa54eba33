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

  public static final class RalvoniaSdkEvent
      extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder>
      implements RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

    public interface TagFaultInfoOrBuilder extends MessageLiteOrBuilder {
      TagFaultInfo.AppErrFaultRecord getAppErrFaults(int index);

      int getAppErrFaultsCount();

      List<TagFaultInfo.AppErrFaultRecord> getAppErrFaultsList();

      @Override
      MessageLite getDefaultInstanceForType();

      int getDurationMs();

      TagFaultInfo.ErrorRecord getErrors(int index);

      int getErrorsCount();

      List<TagFaultInfo.ErrorRecord> getErrorsList();

      TagFaultInfo.FaultRecord getFaults(int index);

      int getFaultsCount();

      List<TagFaultInfo.FaultRecord> getFaultsList();

      TagFaultInfo.ResetReasonRecord getResets(int index);

      int getResetsCount();

      List<TagFaultInfo.ResetReasonRecord> getResetsList();

      boolean hasDurationMs();

      @Override
      boolean isInitialized();
    }

    public static final class TagFaultInfo
        extends GeneratedMessageLite<TagFaultInfo, TagFaultInfo.Builder>
        implements TagFaultInfoOrBuilder {
      private static volatile Parser<TagFaultInfo> PARSER;

      public interface ErrorRecordOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasParameter();

        int getParameter();

        boolean hasFunctionName();

        java.lang.String getFunctionName();

        ByteString getFunctionNameBytes();

        boolean hasLineNumber();

        int getLineNumber();

        boolean hasPcRegister();

        int getPcRegister();

        boolean hasLrRegister();

        int getLrRegister();

        @Override
        boolean isInitialized();
      }

      public static final class ErrorRecord
          extends GeneratedMessageLite<ErrorRecord, ErrorRecord.Builder>
          implements ErrorRecordOrBuilder {
        private ErrorRecord() {
          functionName_ = "";
        }

        public static final class Builder
            extends GeneratedMessageLite.Builder<ErrorRecord, Builder>
            implements ErrorRecordOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          @Override
          public boolean hasParameter() {
            return instance.hasParameter();
          }

          @Override
          public int getParameter() {
            return instance.getParameter();
          }

          public Builder setParameter(int value) {
            copyOnWrite();
            instance.setParameter(value);
            return this;
          }

          public Builder clearParameter() {
            copyOnWrite();
            instance.clearParameter();
            return this;
          }

          @Override
          public boolean hasFunctionName() {
            return instance.hasFunctionName();
          }

          @Override
          public java.lang.String getFunctionName() {
            return instance.getFunctionName();
          }

          @Override
          public ByteString getFunctionNameBytes() {
            return instance.getFunctionNameBytes();
          }

          public Builder setFunctionName(java.lang.String value) {
            copyOnWrite();
            instance.setFunctionName(value);
            return this;
          }

          public Builder setFunctionNameBytes(ByteString value) {
            copyOnWrite();
            instance.setFunctionNameBytes(value);
            return this;
          }

          public Builder clearFunctionName() {
            copyOnWrite();
            instance.clearFunctionName();
            return this;
          }

          @Override
          public boolean hasLineNumber() {
            return instance.hasLineNumber();
          }

          @Override
          public int getLineNumber() {
            return instance.getLineNumber();
          }

          public Builder setLineNumber(int value) {
            copyOnWrite();
            instance.setLineNumber(value);
            return this;
          }

          public Builder clearLineNumber() {
            copyOnWrite();
            instance.clearLineNumber();
            return this;
          }

          @Override
          public boolean hasPcRegister() {
            return instance.hasPcRegister();
          }

          @Override
          public int getPcRegister() {
            return instance.getPcRegister();
          }

          public Builder setPcRegister(int value) {
            copyOnWrite();
            instance.setPcRegister(value);
            return this;
          }

          public Builder clearPcRegister() {
            copyOnWrite();
            instance.clearPcRegister();
            return this;
          }

          @Override
          public boolean hasLrRegister() {
            return instance.hasLrRegister();
          }

          @Override
          public int getLrRegister() {
            return instance.getLrRegister();
          }

          public Builder setLrRegister(int value) {
            copyOnWrite();
            instance.setLrRegister(value);
            return this;
          }

          public Builder clearLrRegister() {
            copyOnWrite();
            instance.clearLrRegister();
            return this;
          }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
          // The requested operation is selected by its ordinal.
          switch (method.ordinal()) {
            case 3:
              {
                return new ErrorRecord();
              }
            case 4:
              {
                return new Builder();
              }
            case 2:
              {
                java.lang.Object[] objects =
                    new java.lang.Object[] {
                      "bitField0_", "parameter_", "functionName_", "lineNumber_", "pcRegister_", "lrRegister_",
                    };
                // Encoded layout of the fields named in objects.
                java.lang.String info =
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b"
                        + "\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003"
                        + "\u0005\u100b\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
            case 5:
              {
                return DEFAULT_INSTANCE;
              }
            case 6:
              {
                Parser<ErrorRecord> parser = PARSER;
                if (parser == null) {
                  synchronized (ErrorRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                      PARSER = parser;
                    }
                  }
                }
                return parser;
              }
            case 0:
              {
                return (byte) 1;
              }
            case 1:
              {
                return null;
              }
            default:
              {
                throw new UnsupportedOperationException();
              }
          }
        }

        private int bitField0_;
        public static final int PARAMETER_FIELD_NUMBER = 1;
        private int parameter_;

        @Override
        public boolean hasParameter() {
          return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getParameter() {
          return parameter_;
        }

        private void setParameter(int value) {
          bitField0_ |= 0x00000001;
          parameter_ = value;
        }

        private void clearParameter() {
          bitField0_ = (bitField0_ & ~0x00000001);
          parameter_ = 0;
        }

        public static final int FUNCTION_NAME_FIELD_NUMBER = 2;
        private java.lang.String functionName_;

        @Override
        public boolean hasFunctionName() {
          return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public java.lang.String getFunctionName() {
          return functionName_;
        }

        @Override
        public ByteString getFunctionNameBytes() {
          return ByteString.copyFromUtf8(functionName_);
        }

        private void setFunctionName(java.lang.String value) {
          java.lang.Class<?> valueClass = value.getClass();
          bitField0_ |= 0x00000002;
          functionName_ = value;
        }

        private void setFunctionNameBytes(ByteString value) {
          functionName_ = value.toStringUtf8();
          bitField0_ |= 0x00000002;
        }

        private void clearFunctionName() {
          bitField0_ = (bitField0_ & ~0x00000002);
          functionName_ = getDefaultInstance().getFunctionName();
        }

        public static final int LINE_NUMBER_FIELD_NUMBER = 3;
        private int lineNumber_;

        @Override
        public boolean hasLineNumber() {
          return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public int getLineNumber() {
          return lineNumber_;
        }

        private void setLineNumber(int value) {
          bitField0_ |= 0x00000004;
          lineNumber_ = value;
        }

        private void clearLineNumber() {
          bitField0_ = (bitField0_ & ~0x00000004);
          lineNumber_ = 0;
        }

        public static final int PC_REGISTER_FIELD_NUMBER = 4;
        private int pcRegister_;

        @Override
        public boolean hasPcRegister() {
          return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public int getPcRegister() {
          return pcRegister_;
        }

        private void setPcRegister(int value) {
          bitField0_ |= 0x00000008;
          pcRegister_ = value;
        }

        private void clearPcRegister() {
          bitField0_ = (bitField0_ & ~0x00000008);
          pcRegister_ = 0;
        }

        public static final int LR_REGISTER_FIELD_NUMBER = 5;
        private int lrRegister_;

        @Override
        public boolean hasLrRegister() {
          return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public int getLrRegister() {
          return lrRegister_;
        }

        private void setLrRegister(int value) {
          bitField0_ |= 0x00000010;
          lrRegister_ = value;
        }

        private void clearLrRegister() {
          bitField0_ = (bitField0_ & ~0x00000010);
          lrRegister_ = 0;
        }

        public static ErrorRecord getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ErrorRecord prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ErrorRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ErrorRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ErrorRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ErrorRecord parseDelimitedFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ErrorRecord parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ErrorRecord parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ErrorRecord> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static final ErrorRecord DEFAULT_INSTANCE;

        static {
          ErrorRecord defaultInstance = new ErrorRecord();
          GeneratedMessageLite.registerDefaultInstance(ErrorRecord.class, defaultInstance);
          DEFAULT_INSTANCE = defaultInstance;
        }

        private static volatile Parser<ErrorRecord> PARSER;
      }
    }
  }
}
