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

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

  public static final class RalvoniaSdkEvent
      extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder>
      implements RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

    public interface TagInfoOrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * @return Whether the obfuscatedId field is set.
       */
      boolean hasObfuscatedId();
      /**
       * @return The obfuscatedId.
       */
      String getObfuscatedId();
      /**
       * @return The bytes for obfuscatedId.
       */
      ByteString
          getObfuscatedIdBytes();

      /**
       * @return Whether the vendorId field is set.
       */
      boolean hasVendorId();
      /**
       * @return The vendorId.
       */
      String getVendorId();
      /**
       * @return The bytes for vendorId.
       */
      ByteString
          getVendorIdBytes();

      /**
       * @return Whether the productId field is set.
       */
      boolean hasProductId();
      /**
       * @return The productId.
       */
      String getProductId();
      /**
       * @return The bytes for productId.
       */
      ByteString
          getProductIdBytes();

      /**
       * @return Whether the hardwareVersion field is set.
       */
      boolean hasHardwareVersion();
      /**
       * @return The hardwareVersion.
       */
      String getHardwareVersion();
      /**
       * @return The bytes for hardwareVersion.
       */
      ByteString
          getHardwareVersionBytes();

      /**
       * @return Whether the firmwareVersion field is set.
       */
      boolean hasFirmwareVersion();
      /**
       * @return The firmwareVersion.
       */
      String getFirmwareVersion();
      /**
       * @return The bytes for firmwareVersion.
       */
      ByteString
          getFirmwareVersionBytes();

      /**
       * @return Whether the negotiated field is set.
       */
      boolean hasNegotiated();
      /**
       * @return The negotiated.
       */
      boolean getNegotiated();

      /**
       * @return Whether the durationMs field is set.
       */
      boolean hasDurationMs();
      /**
       * @return The durationMs.
       */
      int getDurationMs();

      /**
       * @return Whether the disconnectReason field is set.
       */
      boolean hasDisconnectReason();
      /**
       * @return The disconnectReason.
       */
      com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagInfo.DisconnectReason getDisconnectReason();

      @Override
      boolean isInitialized();
    }

    public static final class TagInfo extends
        GeneratedMessageLite<
            TagInfo, TagInfo.Builder> implements
        TagInfoOrBuilder {
      private TagInfo() {
        obfuscatedId_ = "";
        vendorId_ = "";
        productId_ = "";
        hardwareVersion_ = "";
        firmwareVersion_ = "";
      }

      public enum DisconnectReason
          implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>USER = 1;</code>
         */
        USER(1),
        /**
         * <code>RENAME = 2;</code>
         */
        RENAME(2),
        /**
         * <code>TAG = 3;</code>
         */
        TAG(3),
        /**
         * <code>SLEEP = 4;</code>
         */
        SLEEP(4),
        /**
         * <code>UNPAIRED = 5;</code>
         */
        UNPAIRED(5),
        /**
         * <code>UNEXPECTED = 6;</code>
         */
        UNEXPECTED(6),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>USER = 1;</code>
         */
        public static final int USER_VALUE = 1;
        /**
         * <code>RENAME = 2;</code>
         */
        public static final int RENAME_VALUE = 2;
        /**
         * <code>TAG = 3;</code>
         */
        public static final int TAG_VALUE = 3;
        /**
         * <code>SLEEP = 4;</code>
         */
        public static final int SLEEP_VALUE = 4;
        /**
         * <code>UNPAIRED = 5;</code>
         */
        public static final int UNPAIRED_VALUE = 5;
        /**
         * <code>UNEXPECTED = 6;</code>
         */
        public static final int UNEXPECTED_VALUE = 6;


        @Override
        public final int getNumber() {
          return value;
        }

        @Override
        public String toString() {
          return "<" + DisconnectReason.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() + " name=" + name() + '>';
        }

        @Internal.ProtoMethodMayReturnNull
        public static DisconnectReason forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return USER;
            case 2: return RENAME;
            case 3: return TAG;
            case 4: return SLEEP;
            case 5: return UNPAIRED;
            case 6: return UNEXPECTED;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<DisconnectReason>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            DisconnectReason> internalValueMap =
              new Internal.EnumLiteMap<DisconnectReason>() {
                @Override
                public DisconnectReason findValueByNumber(int number) {
                  return DisconnectReason.forNumber(number);
                }
              };

        public static Internal.EnumVerifier internalGetVerifier() {
          return DisconnectReasonVerifier.INSTANCE;
        }

        public static final class DisconnectReasonVerifier implements
             Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new DisconnectReasonVerifier();

                private DisconnectReasonVerifier() {}

                @Override
                public boolean isInRange(int number) {
                  return DisconnectReason.forNumber(number) != null;
                }
          }

        private final int value;

        private DisconnectReason(int value) {
          this.value = value;
        }
      }

      private static volatile Parser<TagInfo> PARSER;

      private int bitField0_;
      public static final int OBFUSCATED_ID_FIELD_NUMBER = 1;
      private String obfuscatedId_;
      /**
       * @return Whether the obfuscatedId field is set.
       */
      @Override
      public boolean hasObfuscatedId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * @return The obfuscatedId.
       */
      @Override
      public String getObfuscatedId() {
        return obfuscatedId_;
      }
      /**
       * @return The bytes for obfuscatedId.
       */
      @Override
      public ByteString
          getObfuscatedIdBytes() {
        return ByteString.copyFromUtf8(obfuscatedId_);
      }
      /**
       * @param value The obfuscatedId to set.
       */
      private void setObfuscatedId(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        obfuscatedId_ = value;
      }
      private void clearObfuscatedId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        obfuscatedId_ = getDefaultInstance().getObfuscatedId();
      }
      /**
       * @param value The bytes for obfuscatedId to set.
       */
      private void setObfuscatedIdBytes(
          ByteString value) {
        obfuscatedId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int VENDOR_ID_FIELD_NUMBER = 2;
      private String vendorId_;
      /**
       * @return Whether the vendorId field is set.
       */
      @Override
      public boolean hasVendorId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * @return The vendorId.
       */
      @Override
      public String getVendorId() {
        return vendorId_;
      }
      /**
       * @return The bytes for vendorId.
       */
      @Override
      public ByteString
          getVendorIdBytes() {
        return ByteString.copyFromUtf8(vendorId_);
      }
      /**
       * @param value The vendorId to set.
       */
      private void setVendorId(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        vendorId_ = value;
      }
      private void clearVendorId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        vendorId_ = getDefaultInstance().getVendorId();
      }
      /**
       * @param value The bytes for vendorId to set.
       */
      private void setVendorIdBytes(
          ByteString value) {
        vendorId_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int PRODUCT_ID_FIELD_NUMBER = 3;
      private String productId_;
      /**
       * @return Whether the productId field is set.
       */
      @Override
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * @return The productId.
       */
      @Override
      public String getProductId() {
        return productId_;
      }
      /**
       * @return The bytes for productId.
       */
      @Override
      public ByteString
          getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
      }
      /**
       * @param value The productId to set.
       */
      private void setProductId(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        productId_ = value;
      }
      private void clearProductId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        productId_ = getDefaultInstance().getProductId();
      }
      /**
       * @param value The bytes for productId to set.
       */
      private void setProductIdBytes(
          ByteString value) {
        productId_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int HARDWARE_VERSION_FIELD_NUMBER = 4;
      private String hardwareVersion_;
      /**
       * @return Whether the hardwareVersion field is set.
       */
      @Override
      public boolean hasHardwareVersion() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * @return The hardwareVersion.
       */
      @Override
      public String getHardwareVersion() {
        return hardwareVersion_;
      }
      /**
       * @return The bytes for hardwareVersion.
       */
      @Override
      public ByteString
          getHardwareVersionBytes() {
        return ByteString.copyFromUtf8(hardwareVersion_);
      }
      /**
       * @param value The hardwareVersion to set.
       */
      private void setHardwareVersion(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        hardwareVersion_ = value;
      }
      private void clearHardwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hardwareVersion_ = getDefaultInstance().getHardwareVersion();
      }
      /**
       * @param value The bytes for hardwareVersion to set.
       */
      private void setHardwareVersionBytes(
          ByteString value) {
        hardwareVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
      }

      public static final int FIRMWARE_VERSION_FIELD_NUMBER = 5;
      private String firmwareVersion_;
      /**
       * @return Whether the firmwareVersion field is set.
       */
      @Override
      public boolean hasFirmwareVersion() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * @return The firmwareVersion.
       */
      @Override
      public String getFirmwareVersion() {
        return firmwareVersion_;
      }
      /**
       * @return The bytes for firmwareVersion.
       */
      @Override
      public ByteString
          getFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(firmwareVersion_);
      }
      /**
       * @param value The firmwareVersion to set.
       */
      private void setFirmwareVersion(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        firmwareVersion_ = value;
      }
      private void clearFirmwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
      }
      /**
       * @param value The bytes for firmwareVersion to set.
       */
      private void setFirmwareVersionBytes(
          ByteString value) {
        firmwareVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int NEGOTIATED_FIELD_NUMBER = 6;
      private boolean negotiated_;
      /**
       * @return Whether the negotiated field is set.
       */
      @Override
      public boolean hasNegotiated() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * @return The negotiated.
       */
      @Override
      public boolean getNegotiated() {
        return negotiated_;
      }
      /**
       * @param value The negotiated to set.
       */
      private void setNegotiated(boolean value) {
        bitField0_ |= 0x00000020;
        negotiated_ = value;
      }
      private void clearNegotiated() {
        bitField0_ = (bitField0_ & ~0x00000020);
        negotiated_ = false;
      }

      public static final int DURATION_MS_FIELD_NUMBER = 7;
      private int durationMs_;
      /**
       * @return Whether the durationMs field is set.
       */
      @Override
      public boolean hasDurationMs() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * @return The durationMs.
       */
      @Override
      public int getDurationMs() {
        return durationMs_;
      }
      /**
       * @param value The durationMs to set.
       */
      private void setDurationMs(int value) {
        bitField0_ |= 0x00000040;
        durationMs_ = value;
      }
      private void clearDurationMs() {
        bitField0_ = (bitField0_ & ~0x00000040);
        durationMs_ = 0;
      }

      public static final int DISCONNECT_REASON_FIELD_NUMBER = 8;
      private int disconnectReason_;
      /**
       * @return Whether the disconnectReason field is set.
       */
      @Override
      public boolean hasDisconnectReason() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * @return The disconnectReason, or UNKNOWN for an unrecognized number.
       */
      @Override
      public DisconnectReason getDisconnectReason() {
        DisconnectReason result = DisconnectReason.forNumber(disconnectReason_);
        return result == null ? DisconnectReason.UNKNOWN : result;
      }
      /**
       * @param value The disconnectReason to set.
       */
      private void setDisconnectReason(DisconnectReason value) {
        disconnectReason_ = value.getNumber();
        bitField0_ |= 0x00000080;
      }
      private void clearDisconnectReason() {
        bitField0_ = (bitField0_ & ~0x00000080);
        disconnectReason_ = 0;
      }

      @Override
      @SuppressWarnings({"unchecked"})
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatches on the ordinal of the library's method-to-invoke enum.
        switch (method.ordinal()) {
          case 0: {
            // Memoized initialization state: always initialized.
            return (byte) 1;
          }
          case 1: {
            return null;
          }
          case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "obfuscatedId_",
              "vendorId_",
              "productId_",
              "hardwareVersion_",
              "firmwareVersion_",
              "negotiated_",
              "durationMs_",
              "disconnectReason_",
              DisconnectReason.internalGetVerifier(),
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
                "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u100b" +
                "\u0006\b\u100c\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new TagInfo();
          }
          case 4: {
            return new Builder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<TagInfo> parser = PARSER;
            if (parser == null) {
              synchronized (TagInfo.class) {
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
        }
        throw new UnsupportedOperationException();
      }

      public static TagInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final TagInfo DEFAULT_INSTANCE;
      static {
        TagInfo defaultInstance = new TagInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          TagInfo.class, defaultInstance);
      }

      /**
       * @return a builder for {@link TagInfo}
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            TagInfo, Builder> implements
          TagInfoOrBuilder {
        // Construct using com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.TagInfo.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasObfuscatedId() {
          return instance.hasObfuscatedId();
        }
        /**
         * @return The obfuscatedId.
         */
        @Override
        public String getObfuscatedId() {
          return instance.getObfuscatedId();
        }
        /**
         * @return The bytes for obfuscatedId.
         */
        @Override
        public ByteString
            getObfuscatedIdBytes() {
          return instance.getObfuscatedIdBytes();
        }
        /**
         * @param value The obfuscatedId to set.
         * @return This builder for chaining.
         */
        public Builder setObfuscatedId(
            String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearObfuscatedId() {
          copyOnWrite();
          instance.clearObfuscatedId();
          return this;
        }
        /**
         * @param value The bytes for obfuscatedId to set.
         * @return This builder for chaining.
         */
        public Builder setObfuscatedIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setObfuscatedIdBytes(value);
          return this;
        }

        /**
         * @return Whether the vendorId field is set.
         */
        @Override
        public boolean hasVendorId() {
          return instance.hasVendorId();
        }
        /**
         * @return The vendorId.
         */
        @Override
        public String getVendorId() {
          return instance.getVendorId();
        }
        /**
         * @return The bytes for vendorId.
         */
        @Override
        public ByteString
            getVendorIdBytes() {
          return instance.getVendorIdBytes();
        }
        /**
         * @param value The vendorId to set.
         * @return This builder for chaining.
         */
        public Builder setVendorId(
            String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearVendorId() {
          copyOnWrite();
          instance.clearVendorId();
          return this;
        }
        /**
         * @param value The bytes for vendorId to set.
         * @return This builder for chaining.
         */
        public Builder setVendorIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setVendorIdBytes(value);
          return this;
        }

        /**
         * @return Whether the productId field is set.
         */
        @Override
        public boolean hasProductId() {
          return instance.hasProductId();
        }
        /**
         * @return The productId.
         */
        @Override
        public String getProductId() {
          return instance.getProductId();
        }
        /**
         * @return The bytes for productId.
         */
        @Override
        public ByteString
            getProductIdBytes() {
          return instance.getProductIdBytes();
        }
        /**
         * @param value The productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductId(
            String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearProductId() {
          copyOnWrite();
          instance.clearProductId();
          return this;
        }
        /**
         * @param value The bytes for productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setProductIdBytes(value);
          return this;
        }

        /**
         * @return Whether the hardwareVersion field is set.
         */
        @Override
        public boolean hasHardwareVersion() {
          return instance.hasHardwareVersion();
        }
        /**
         * @return The hardwareVersion.
         */
        @Override
        public String getHardwareVersion() {
          return instance.getHardwareVersion();
        }
        /**
         * @return The bytes for hardwareVersion.
         */
        @Override
        public ByteString
            getHardwareVersionBytes() {
          return instance.getHardwareVersionBytes();
        }
        /**
         * @param value The hardwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setHardwareVersion(
            String value) {
          copyOnWrite();
          instance.setHardwareVersion(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearHardwareVersion() {
          copyOnWrite();
          instance.clearHardwareVersion();
          return this;
        }
        /**
         * @param value The bytes for hardwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setHardwareVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setHardwareVersionBytes(value);
          return this;
        }

        /**
         * @return Whether the firmwareVersion field is set.
         */
        @Override
        public boolean hasFirmwareVersion() {
          return instance.hasFirmwareVersion();
        }
        /**
         * @return The firmwareVersion.
         */
        @Override
        public String getFirmwareVersion() {
          return instance.getFirmwareVersion();
        }
        /**
         * @return The bytes for firmwareVersion.
         */
        @Override
        public ByteString
            getFirmwareVersionBytes() {
          return instance.getFirmwareVersionBytes();
        }
        /**
         * @param value The firmwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setFirmwareVersion(
            String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearFirmwareVersion() {
          copyOnWrite();
          instance.clearFirmwareVersion();
          return this;
        }
        /**
         * @param value The bytes for firmwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setFirmwareVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setFirmwareVersionBytes(value);
          return this;
        }

        /**
         * @return Whether the negotiated field is set.
         */
        @Override
        public boolean hasNegotiated() {
          return instance.hasNegotiated();
        }
        /**
         * @return The negotiated.
         */
        @Override
        public boolean getNegotiated() {
          return instance.getNegotiated();
        }
        /**
         * @param value The negotiated to set.
         * @return This builder for chaining.
         */
        public Builder setNegotiated(boolean value) {
          copyOnWrite();
          instance.setNegotiated(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearNegotiated() {
          copyOnWrite();
          instance.clearNegotiated();
          return this;
        }

        /**
         * @return Whether the durationMs field is set.
         */
        @Override
        public boolean hasDurationMs() {
          return instance.hasDurationMs();
        }
        /**
         * @return The durationMs.
         */
        @Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }
        /**
         * @param value The durationMs to set.
         * @return This builder for chaining.
         */
        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDurationMs() {
          copyOnWrite();
          instance.clearDurationMs();
          return this;
        }

        /**
         * @return Whether the disconnectReason field is set.
         */
        @Override
        public boolean hasDisconnectReason() {
          return instance.hasDisconnectReason();
        }
        /**
         * @return The disconnectReason.
         */
        @Override
        public DisconnectReason getDisconnectReason() {
          return instance.getDisconnectReason();
        }
        /**
         * @param value The disconnectReason to set.
         * @return This builder for chaining.
         */
        public Builder setDisconnectReason(DisconnectReason value) {
          copyOnWrite();
          instance.setDisconnectReason(value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDisconnectReason() {
          copyOnWrite();
          instance.clearDisconnectReason();
          return this;
        }
      }

      public static TagInfo parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static TagInfo parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TagInfo parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static TagInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TagInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static TagInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static TagInfo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static TagInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TagInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static TagInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static TagInfo parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static TagInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder(TagInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Parser<TagInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }

}
