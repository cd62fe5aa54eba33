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

  /**
   * Describes an event logged in the Ralvonia SDK
   */
  public static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<
          RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    /**
     * fields in this submessage represent the outcomes from a DFU attempt
     */
    public static final class DFUInfo extends
        GeneratedMessageLite<
            DFUInfo, DFUInfo.Builder> implements
        DFUInfoOrBuilder {
      private DFUInfo() {
        newFirmwareVersion_ = "";
      }
      /**
       * Protobuf enum {@code RalvoniaSdkEvent.DFUInfo.Component}
       */
      public enum Component
          implements Internal.EnumLite {
        /**
         * UNKNOWN = 0;
         */
        UNKNOWN(0),
        /**
         * TAG = 1;
         */
        TAG(1),
        /**
         * GEAR = 2;
         */
        GEAR(2),
        /**
         * MODULE = 3;
         */
        MODULE(3),
        ;

        /**
         * UNKNOWN = 0;
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * TAG = 1;
         */
        public static final int TAG_VALUE = 1;
        /**
         * GEAR = 2;
         */
        public static final int GEAR_VALUE = 2;
        /**
         * MODULE = 3;
         */
        public static final int MODULE_VALUE = 3;


        @Override
        public final int getNumber() {
          return value;
        }

        @Internal.ProtoMethodMayReturnNull
        public static Component forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return TAG;
            case 2: return GEAR;
            case 3: return MODULE;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Component>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Component> internalValueMap =
              new Internal.EnumLiteMap<Component>() {
                @Override
                public Component findValueByNumber(int number) {
                  return Component.forNumber(number);
                }
              };

        public static Internal.EnumVerifier
            internalGetVerifier() {
          return ComponentVerifier.INSTANCE;
        }

        public static final class ComponentVerifier implements
             Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                INSTANCE = new ComponentVerifier();

            private ComponentVerifier() {}

            @Override
            public boolean isInRange(int number) {
              return Component.forNumber(number) != null;
            }
          }

        private final int value;

        @Override
        public String toString() {
          return "<" + Component.class.getName() + '@'
              + Integer.toHexString(System.identityHashCode(this))
              + " number=" + getNumber()
              + " name=" + this.name()
              + '>';
        }

        private Component(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int COMPONENT_FIELD_NUMBER = 1;
      private int component_;
      @Override
      public boolean hasComponent() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public Component getComponent() {
        Component result = Component.forNumber(component_);
        return result == null ? Component.UNKNOWN : result;
      }
      private void setComponent(Component value) {
        component_ = value.getNumber();

        bitField0_ |= 0x00000001;
      }
      private void clearComponent() {
        bitField0_ = (bitField0_ & ~0x00000001);
        component_ = 0;
      }

      public static final int NEW_FIRMWARE_VERSION_FIELD_NUMBER = 2;
      private String newFirmwareVersion_;
      @Override
      public boolean hasNewFirmwareVersion() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getNewFirmwareVersion() {
        return newFirmwareVersion_;
      }
      @Override
      public ByteString
          getNewFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(newFirmwareVersion_);
      }
      private void setNewFirmwareVersion(
          String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        newFirmwareVersion_ = value;
      }
      private void setNewFirmwareVersionBytes(
          ByteString value) {
        newFirmwareVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }
      private void clearNewFirmwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        newFirmwareVersion_ = getDefaultInstance().getNewFirmwareVersion();
      }

      public static final int START_PERCENTAGE_FIELD_NUMBER = 3;
      private int startPercentage_;
      @Override
      public boolean hasStartPercentage() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public int getStartPercentage() {
        return startPercentage_;
      }
      private void setStartPercentage(int value) {
        bitField0_ |= 0x00000004;
        startPercentage_ = value;
      }
      private void clearStartPercentage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        startPercentage_ = 0;
      }

      public static final int END_PERCENTAGE_FIELD_NUMBER = 4;
      private int endPercentage_;
      @Override
      public boolean hasEndPercentage() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public int getEndPercentage() {
        return endPercentage_;
      }
      private void setEndPercentage(int value) {
        bitField0_ |= 0x00000008;
        endPercentage_ = value;
      }
      private void clearEndPercentage() {
        bitField0_ = (bitField0_ & ~0x00000008);
        endPercentage_ = 0;
      }

      public static final int DURATION_MS_FIELD_NUMBER = 5;
      private int durationMs_;
      @Override
      public boolean hasDurationMs() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @Override
      public int getDurationMs() {
        return durationMs_;
      }
      private void setDurationMs(int value) {
        bitField0_ |= 0x00000010;
        durationMs_ = value;
      }
      private void clearDurationMs() {
        bitField0_ = (bitField0_ & ~0x00000010);
        durationMs_ = 0;
      }

      public static final int NUMBER_OF_BYTES_FIELD_NUMBER = 6;
      private int numberOfBytes_;
      @Override
      public boolean hasNumberOfBytes() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @Override
      public int getNumberOfBytes() {
        return numberOfBytes_;
      }
      private void setNumberOfBytes(int value) {
        bitField0_ |= 0x00000020;
        numberOfBytes_ = value;
      }
      private void clearNumberOfBytes() {
        bitField0_ = (bitField0_ & ~0x00000020);
        numberOfBytes_ = 0;
      }

      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RalvoniaSdkEvent.DFUInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static RalvoniaSdkEvent.DFUInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static RalvoniaSdkEvent.DFUInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(RalvoniaSdkEvent.DFUInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              RalvoniaSdkEvent.DFUInfo, Builder> implements
          RalvoniaSdkEvent.DFUInfoOrBuilder {
        // Construct using RalvoniaSdkEvent.DFUInfo.newBuilder()
        private Builder() {
          super(RalvoniaSdkEvent.DFUInfo.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasComponent() {
          return instance.hasComponent();
        }
        @Override
        public RalvoniaSdkEvent.DFUInfo.Component getComponent() {
          return instance.getComponent();
        }
        public Builder setComponent(RalvoniaSdkEvent.DFUInfo.Component value) {
          copyOnWrite();
          instance.setComponent(value);
          return this;
        }
        public Builder clearComponent() {
          copyOnWrite();
          instance.clearComponent();
          return this;
        }

        @Override
        public boolean hasNewFirmwareVersion() {
          return instance.hasNewFirmwareVersion();
        }
        @Override
        public String getNewFirmwareVersion() {
          return instance.getNewFirmwareVersion();
        }
        @Override
        public ByteString
            getNewFirmwareVersionBytes() {
          return instance.getNewFirmwareVersionBytes();
        }
        public Builder setNewFirmwareVersion(
            String value) {
          copyOnWrite();
          instance.setNewFirmwareVersion(value);
          return this;
        }
        public Builder setNewFirmwareVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNewFirmwareVersionBytes(value);
          return this;
        }
        public Builder clearNewFirmwareVersion() {
          copyOnWrite();
          instance.clearNewFirmwareVersion();
          return this;
        }

        @Override
        public boolean hasStartPercentage() {
          return instance.hasStartPercentage();
        }
        @Override
        public int getStartPercentage() {
          return instance.getStartPercentage();
        }
        public Builder setStartPercentage(int value) {
          copyOnWrite();
          instance.setStartPercentage(value);
          return this;
        }
        public Builder clearStartPercentage() {
          copyOnWrite();
          instance.clearStartPercentage();
          return this;
        }

        @Override
        public boolean hasEndPercentage() {
          return instance.hasEndPercentage();
        }
        @Override
        public int getEndPercentage() {
          return instance.getEndPercentage();
        }
        public Builder setEndPercentage(int value) {
          copyOnWrite();
          instance.setEndPercentage(value);
          return this;
        }
        public Builder clearEndPercentage() {
          copyOnWrite();
          instance.clearEndPercentage();
          return this;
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
        public boolean hasNumberOfBytes() {
          return instance.hasNumberOfBytes();
        }
        @Override
        public int getNumberOfBytes() {
          return instance.getNumberOfBytes();
        }
        public Builder setNumberOfBytes(int value) {
          copyOnWrite();
          instance.setNumberOfBytes(value);
          return this;
        }
        public Builder clearNumberOfBytes() {
          copyOnWrite();
          instance.clearNumberOfBytes();
          return this;
        }
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's method selector
        switch (method.ordinal()) {
          case 0: {
            return memoizedIsInitialized;
          }
          case 1: {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
          case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "component_",
                Component.internalGetVerifier(),
                "newFirmwareVersion_",
                "startPercentage_",
                "endPercentage_",
                "durationMs_",
                "numberOfBytes_",
              };
              String info =
                  "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0001\u0001\u150c\0\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new RalvoniaSdkEvent.DFUInfo();
          }
          case 4: {
            return new Builder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<RalvoniaSdkEvent.DFUInfo> parser = PARSER;
            if (parser == null) {
              synchronized (RalvoniaSdkEvent.DFUInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


      private static final RalvoniaSdkEvent.DFUInfo DEFAULT_INSTANCE;
      private static volatile Parser<RalvoniaSdkEvent.DFUInfo> PARSER;

      static {
        DEFAULT_INSTANCE = new RalvoniaSdkEvent.DFUInfo();
        GeneratedMessageLite.registerDefaultInstance(RalvoniaSdkEvent.DFUInfo.class, DEFAULT_INSTANCE);
      }

      public static RalvoniaSdkEvent.DFUInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<RalvoniaSdkEvent.DFUInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface DFUInfoOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * Component the dfu happened on.
       *
       * <code>optional .RalvoniaSdkEvent.DFUInfo.Component component = 1;</code>
       * @return Whether the component field is set.
       */
      boolean hasComponent();
      /**
       * Component the dfu happened on.
       *
       * <code>optional .RalvoniaSdkEvent.DFUInfo.Component component = 1;</code>
       * @return The component.
       */
      RalvoniaSdkEvent.DFUInfo.Component getComponent();

      /**
       * New firmware version
       *
       * <code>optional string new_firmware_version = 2;</code>
       * @return Whether the newFirmwareVersion field is set.
       */
      boolean hasNewFirmwareVersion();
      /**
       * New firmware version
       *
       * <code>optional string new_firmware_version = 2;</code>
       * @return The newFirmwareVersion.
       */
       String getNewFirmwareVersion();
      /**
       * New firmware version
       *
       * <code>optional string new_firmware_version = 2;</code>
       * @return The bytes for newFirmwareVersion.
       */
       ByteString
          getNewFirmwareVersionBytes();

      /**
       * Percentage of dfu complete when the dfu started
       *
       * <code>optional uint32 start_percentage = 3;</code>
       * @return Whether the startPercentage field is set.
       */
      boolean hasStartPercentage();
      /**
       * Percentage of dfu complete when the dfu started
       *
       * <code>optional uint32 start_percentage = 3;</code>
       * @return The startPercentage.
       */
       int getStartPercentage();

      /**
       * Percentage of dfu complete at the end
       *
       * <code>optional uint32 end_percentage = 4;</code>
       * @return Whether the endPercentage field is set.
       */
      boolean hasEndPercentage();
      /**
       * Percentage of dfu complete at the end
       *
       * <code>optional uint32 end_percentage = 4;</code>
       * @return The endPercentage.
       */
       int getEndPercentage();

      /**
       * DFU duration in milliseconds
       *
       * <code>optional uint32 duration_ms = 5;</code>
       * @return Whether the durationMs field is set.
       */
      boolean hasDurationMs();
      /**
       * DFU duration in milliseconds
       *
       * <code>optional uint32 duration_ms = 5;</code>
       * @return The durationMs.
       */
       int getDurationMs();

      /**
       * Total number of bytes transferred in this DFU
       *
       * <code>optional uint32 number_of_bytes = 6;</code>
       * @return Whether the numberOfBytes field is set.
       */
      boolean hasNumberOfBytes();
      /**
       * Total number of bytes transferred in this DFU
       *
       * <code>optional uint32 number_of_bytes = 6;</code>
       * @return The numberOfBytes.
       */
       int getNumberOfBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    private static volatile Parser<RalvoniaSdkEvent> PARSER;
  }

}
