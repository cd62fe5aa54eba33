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

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

  public static final class RalvoniaSdkEvent extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements RalvoniaSdkEventOrBuilder {

    public interface ModuleInfoOrBuilder extends MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /** An obfuscated module-id */
      boolean hasObfuscatedId();
      /** An obfuscated module-id */
      String getObfuscatedId();
      /** An obfuscated module-id */
      ByteString
          getObfuscatedIdBytes();

      /** Vendor id of the module */
      boolean hasVendorId();
      /** Vendor id of the module */
      String getVendorId();
      /** Vendor id of the module */
      ByteString
          getVendorIdBytes();

      /** Product id of the module */
      boolean hasProductId();
      /** Product id of the module */
      String getProductId();
      /** Product id of the module */
      ByteString
          getProductIdBytes();

      /** Id of the module */
      boolean hasModuleId();
      /** Id of the module */
      String getModuleId();
      /** Id of the module */
      ByteString
          getModuleIdBytes();

      /** Firmware version of the ralvonia module */
      boolean hasFirmwareVersion();
      /** Firmware version of the ralvonia module */
      String getFirmwareVersion();
      /** Firmware version of the ralvonia module */
      ByteString
          getFirmwareVersionBytes();

      /** Duration in milliseconds */
      boolean hasDurationMs();
      /** Duration in milliseconds */
      int getDurationMs();

      @Override
      boolean isInitialized();
    }
    /** Module information */
    public static final class ModuleInfo extends GeneratedMessageLite<ModuleInfo, ModuleInfo.Builder> implements ModuleInfoOrBuilder {
      private ModuleInfo() {}
      private int bitField0_;
      public static final int OBFUSCATED_ID_FIELD_NUMBER = 1;
      private String obfuscatedId_ = "";
      /** An obfuscated module-id */
      @Override
      public boolean hasObfuscatedId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /** An obfuscated module-id */
      @Override
      public String getObfuscatedId() {
        return obfuscatedId_;
      }
      /** An obfuscated module-id */
      @Override
      public ByteString
          getObfuscatedIdBytes() {
        return ByteString.copyFromUtf8(obfuscatedId_);
      }
      /** An obfuscated module-id */
      private void setObfuscatedId(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        obfuscatedId_ = value;
      }
      /** An obfuscated module-id */
      private void clearObfuscatedId() {
        bitField0_ &= ~0x00000001;
        obfuscatedId_ = getDefaultInstance().getObfuscatedId();
      }
      /** An obfuscated module-id */
      private void setObfuscatedIdBytes(
          ByteString value) {
        obfuscatedId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int VENDOR_ID_FIELD_NUMBER = 2;
      private String vendorId_ = "";
      /** Vendor id of the module */
      @Override
      public boolean hasVendorId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /** Vendor id of the module */
      @Override
      public String getVendorId() {
        return vendorId_;
      }
      /** Vendor id of the module */
      @Override
      public ByteString
          getVendorIdBytes() {
        return ByteString.copyFromUtf8(vendorId_);
      }
      /** Vendor id of the module */
      private void setVendorId(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000002;
        vendorId_ = value;
      }
      /** Vendor id of the module */
      private void clearVendorId() {
        bitField0_ &= ~0x00000002;
        vendorId_ = getDefaultInstance().getVendorId();
      }
      /** Vendor id of the module */
      private void setVendorIdBytes(
          ByteString value) {
        vendorId_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int PRODUCT_ID_FIELD_NUMBER = 3;
      private String productId_ = "";
      /** Product id of the module */
      @Override
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /** Product id of the module */
      @Override
      public String getProductId() {
        return productId_;
      }
      /** Product id of the module */
      @Override
      public ByteString
          getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
      }
      /** Product id of the module */
      private void setProductId(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        productId_ = value;
      }
      /** Product id of the module */
      private void clearProductId() {
        bitField0_ &= ~0x00000004;
        productId_ = getDefaultInstance().getProductId();
      }
      /** Product id of the module */
      private void setProductIdBytes(
          ByteString value) {
        productId_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int MODULE_ID_FIELD_NUMBER = 4;
      private String moduleId_ = "";
      /** Id of the module */
      @Override
      public boolean hasModuleId() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /** Id of the module */
      @Override
      public String getModuleId() {
        return moduleId_;
      }
      /** Id of the module */
      @Override
      public ByteString
          getModuleIdBytes() {
        return ByteString.copyFromUtf8(moduleId_);
      }
      /** Id of the module */
      private void setModuleId(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000008;
        moduleId_ = value;
      }
      /** Id of the module */
      private void clearModuleId() {
        bitField0_ &= ~0x00000008;
        moduleId_ = getDefaultInstance().getModuleId();
      }
      /** Id of the module */
      private void setModuleIdBytes(
          ByteString value) {
        moduleId_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
      }

      public static final int FIRMWARE_VERSION_FIELD_NUMBER = 5;
      private String firmwareVersion_ = "";
      /** Firmware version of the ralvonia module */
      @Override
      public boolean hasFirmwareVersion() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /** Firmware version of the ralvonia module */
      @Override
      public String getFirmwareVersion() {
        return firmwareVersion_;
      }
      /** Firmware version of the ralvonia module */
      @Override
      public ByteString
          getFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(firmwareVersion_);
      }
      /** Firmware version of the ralvonia module */
      private void setFirmwareVersion(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000010;
        firmwareVersion_ = value;
      }
      /** Firmware version of the ralvonia module */
      private void clearFirmwareVersion() {
        bitField0_ &= ~0x00000010;
        firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
      }
      /** Firmware version of the ralvonia module */
      private void setFirmwareVersionBytes(
          ByteString value) {
        firmwareVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int DURATION_MS_FIELD_NUMBER = 7;
      private int durationMs_;
      /** Duration in milliseconds */
      @Override
      public boolean hasDurationMs() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /** Duration in milliseconds */
      @Override
      public int getDurationMs() {
        return durationMs_;
      }
      /** Duration in milliseconds */
      private void setDurationMs(int value) {
  bitField0_ |= 0x00000020;
        durationMs_ = value;
      }
      /** Duration in milliseconds */
      private void clearDurationMs() {
        bitField0_ &= ~0x00000020;
        durationMs_ = 0;
      }

      public static ModuleInfo parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ModuleInfo parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ModuleInfo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ModuleInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ModuleInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ModuleInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ModuleInfo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ModuleInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ModuleInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ModuleInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ModuleInfo parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ModuleInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ModuleInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser<ModuleInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              ModuleInfo, Builder> implements ModuleInfoOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /** An obfuscated module-id */
        @Override
        public boolean hasObfuscatedId() {
          return instance.hasObfuscatedId();
        }
        /** An obfuscated module-id */
        @Override
        public String getObfuscatedId() {
          return instance.getObfuscatedId();
        }
        /** An obfuscated module-id */
        @Override
        public ByteString
            getObfuscatedIdBytes() {
          return instance.getObfuscatedIdBytes();
        }
        /** An obfuscated module-id */
        public Builder setObfuscatedId(
            String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }
        /** An obfuscated module-id */
        public Builder clearObfuscatedId() {
          copyOnWrite();
          instance.clearObfuscatedId();
          return this;
        }
        /** An obfuscated module-id */
        public Builder setObfuscatedIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setObfuscatedIdBytes(value);
          return this;
        }

        /** Vendor id of the module */
        @Override
        public boolean hasVendorId() {
          return instance.hasVendorId();
        }
        /** Vendor id of the module */
        @Override
        public String getVendorId() {
          return instance.getVendorId();
        }
        /** Vendor id of the module */
        @Override
        public ByteString
            getVendorIdBytes() {
          return instance.getVendorIdBytes();
        }
        /** Vendor id of the module */
        public Builder setVendorId(
            String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }
        /** Vendor id of the module */
        public Builder clearVendorId() {
          copyOnWrite();
          instance.clearVendorId();
          return this;
        }
        /** Vendor id of the module */
        public Builder setVendorIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setVendorIdBytes(value);
          return this;
        }

        /** Product id of the module */
        @Override
        public boolean hasProductId() {
          return instance.hasProductId();
        }
        /** Product id of the module */
        @Override
        public String getProductId() {
          return instance.getProductId();
        }
        /** Product id of the module */
        @Override
        public ByteString
            getProductIdBytes() {
          return instance.getProductIdBytes();
        }
        /** Product id of the module */
        public Builder setProductId(
            String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }
        /** Product id of the module */
        public Builder clearProductId() {
          copyOnWrite();
          instance.clearProductId();
          return this;
        }
        /** Product id of the module */
        public Builder setProductIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setProductIdBytes(value);
          return this;
        }

        /** Id of the module */
        @Override
        public boolean hasModuleId() {
          return instance.hasModuleId();
        }
        /** Id of the module */
        @Override
        public String getModuleId() {
          return instance.getModuleId();
        }
        /** Id of the module */
        @Override
        public ByteString
            getModuleIdBytes() {
          return instance.getModuleIdBytes();
        }
        /** Id of the module */
        public Builder setModuleId(
            String value) {
          copyOnWrite();
          instance.setModuleId(value);
          return this;
        }
        /** Id of the module */
        public Builder clearModuleId() {
          copyOnWrite();
          instance.clearModuleId();
          return this;
        }
        /** Id of the module */
        public Builder setModuleIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setModuleIdBytes(value);
          return this;
        }

        /** Firmware version of the ralvonia module */
        @Override
        public boolean hasFirmwareVersion() {
          return instance.hasFirmwareVersion();
        }
        /** Firmware version of the ralvonia module */
        @Override
        public String getFirmwareVersion() {
          return instance.getFirmwareVersion();
        }
        /** Firmware version of the ralvonia module */
        @Override
        public ByteString
            getFirmwareVersionBytes() {
          return instance.getFirmwareVersionBytes();
        }
        /** Firmware version of the ralvonia module */
        public Builder setFirmwareVersion(
            String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }
        /** Firmware version of the ralvonia module */
        public Builder clearFirmwareVersion() {
          copyOnWrite();
          instance.clearFirmwareVersion();
          return this;
        }
        /** Firmware version of the ralvonia module */
        public Builder setFirmwareVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setFirmwareVersionBytes(value);
          return this;
        }

        /** Duration in milliseconds */
        @Override
        public boolean hasDurationMs() {
          return instance.hasDurationMs();
        }
        /** Duration in milliseconds */
        @Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }
        /** Duration in milliseconds */
        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }
        /** Duration in milliseconds */
        public Builder clearDurationMs() {
          copyOnWrite();
          instance.clearDurationMs();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ModuleInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = 
                  new Object[] {
                    "bitField0_",
                    "obfuscatedId_",
                    "vendorId_",
                    "productId_",
                    "moduleId_",
                    "firmwareVersion_",
                    "durationMs_",
                  };
              String info =
                  "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1008\u0000"
                      + "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0007"
                      + "\u100b\u0005";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazily created parser, double-checked under the class lock
            Parser<ModuleInfo> parser = PARSER;
            if (parser == null) {
              synchronized (ModuleInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<
                      ModuleInfo>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final ModuleInfo DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ModuleInfo();
        GeneratedMessageLite.registerDefaultInstance(ModuleInfo.class, DEFAULT_INSTANCE);
      }

      public static ModuleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ModuleInfo> PARSER;

    }

    private static volatile Parser<RalvoniaSdkEvent> PARSER;

  }

}
