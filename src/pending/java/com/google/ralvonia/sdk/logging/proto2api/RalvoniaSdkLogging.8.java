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

  public static final class RalvoniaSdkEvent
      extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder>
      implements RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

    /** Details about battery level from battery info. */
    public static final class BatteryInfo
        extends GeneratedMessageLite<
            BatteryInfo, BatteryInfo.Builder> implements BatteryInfoOrBuilder {

      /** Battery status. */
      public enum BatteryStatus implements Internal.EnumLite {
        UNKNOWN(0),
        CHARGING(1),
        DISCHARGING(2),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int CHARGING_VALUE = 1;
        public static final int DISCHARGING_VALUE = 2;

        /**
         * Maps numbers to enum values. Use internalGetValueMap instead of using this directly.
         */
        private static final Internal.EnumLiteMap<BatteryStatus> internalValueMap =
            new Internal.EnumLiteMap<BatteryStatus>() {
              @Override
              public BatteryStatus findValueByNumber(int number) {
                return BatteryStatus.forNumber(number);
              }
            };

        @Override
        public final int getNumber() {
          return value;
        }

        @Internal.ProtoMethodMayReturnNull
        public static BatteryStatus forNumber(int value) {
          switch (value) {
            case 0:
              return UNKNOWN;
            case 1:
              return CHARGING;
            case 2:
              return DISCHARGING;
            default:
              return null;
          }
        }

        public static Internal.EnumLiteMap<BatteryStatus> internalGetValueMap() {
          return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return BatteryStatusVerifier.INSTANCE;
        }

        public static final class BatteryStatusVerifier implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new BatteryStatusVerifier();

          private BatteryStatusVerifier() {}

          @Override
          public boolean isInRange(int number) {
            return BatteryStatus.forNumber(number) != null;
          }
        }

        @Override
        public String toString() {
          StringBuilder sb = new StringBuilder();
          sb.append("<")
              .append(getClass().getName())
              .append('@')
              .append(Integer.toHexString(System.identityHashCode((Object) this)))
              .append(" number=")
              .append(getNumber())
              .append(" name=")
              .append(name())
              .append('>');
          return sb.toString();
        }

        private final int value;

        private BatteryStatus(int value) {
          this.value = value;
        }
      }

      private BatteryInfo() {}

      /**
       * @return Whether the status field is set.
       */
      @Override
      public boolean hasStatus() {
        return ((bitField0_ & 1) != 0);
      }

      private void clearStatus() {
        bitField0_ &= ~1;
        status_ = 0;
      }

      /**
       * <p>Current battery status
       * @return The status.
       */
      @Override
      public BatteryStatus getStatus() {
        BatteryStatus result = BatteryStatus.forNumber(status_);
        return result == null ? BatteryStatus.UNKNOWN : result;
      }

      /**
       * <p>Current battery status
       * @param value The status to set.
       */
      private void setStatus(BatteryStatus value) {
        status_ = value.getNumber();
        bitField0_ |= 1;
      }

      /**
       * @return Whether the currentPercentage field is set.
       */
      @Override
      public boolean hasCurrentPercentage() {
        return ((bitField0_ & 2) != 0);
      }

      private void clearCurrentPercentage() {
        bitField0_ &= ~2;
        currentPercentage_ = 0;
      }

      /**
       * @return The currentPercentage.
       */
      @Override
      public int getCurrentPercentage() {
        return currentPercentage_;
      }

      /**
       * @param value The currentPercentage to set.
       */
      private void setCurrentPercentage(int value) {
        bitField0_ |= 2;
        currentPercentage_ = value;
      }

      /**
       * @return Whether the lastStatusChangePercentage field is set.
       */
      @Override
      public boolean hasLastStatusChangePercentage() {
        return ((bitField0_ & 4) != 0);
      }

      private void clearLastStatusChangePercentage() {
        bitField0_ &= ~4;
        lastStatusChangePercentage_ = 0;
      }

      /**
       * @return The lastStatusChangePercentage.
       */
      @Override
      public int getLastStatusChangePercentage() {
        return lastStatusChangePercentage_;
      }

      /**
       * @param value The lastStatusChangePercentage to set.
       */
      private void setLastStatusChangePercentage(int value) {
        bitField0_ |= 4;
        lastStatusChangePercentage_ = value;
      }

      /**
       * @return Whether the durationMs field is set.
       */
      @Override
      public boolean hasDurationMs() {
        return ((bitField0_ & 8) != 0);
      }

      private void clearDurationMs() {
        bitField0_ &= ~8;
        durationMs_ = 0;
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
        bitField0_ |= 8;
        durationMs_ = value;
      }

      public static BatteryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      // Dispatches on the ordinal of the requested operation.
      @Override
      public final Object dynamicMethod(
          MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 3: {
            return new BatteryInfo();
          }
          case 4: {
            return new Builder();
          }
          case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "status_",
                BatteryStatus.internalGetVerifier(),
                "currentPercentage_",
                "lastStatusChangePercentage_",
                "durationMs_",
              };
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
                      + "\u0001\u100c\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<BatteryInfo> parser = PARSER;
            if (parser == null) {
              synchronized (BatteryInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case 0: {
            return (byte) 1;
          }
          case 1: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      /** A builder for {@link BatteryInfo} messages. */
      public static final class Builder extends GeneratedMessageLite.Builder<BatteryInfo, Builder>
          implements BatteryInfoOrBuilder {

        public Builder clearCurrentPercentage() {
          copyOnWrite();
          ((BatteryInfo) instance).clearCurrentPercentage();
          return this;
        }

        public Builder clearDurationMs() {
          copyOnWrite();
          ((BatteryInfo) instance).clearDurationMs();
          return this;
        }

        public Builder clearLastStatusChangePercentage() {
          copyOnWrite();
          ((BatteryInfo) instance).clearLastStatusChangePercentage();
          return this;
        }

        public Builder clearStatus() {
          copyOnWrite();
          ((BatteryInfo) instance).clearStatus();
          return this;
        }

        @Override
        public int getCurrentPercentage() {
          return instance.getCurrentPercentage();
        }

        @Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }

        @Override
        public int getLastStatusChangePercentage() {
          return instance.getLastStatusChangePercentage();
        }

        @Override
        public BatteryStatus getStatus() {
          return instance.getStatus();
        }

        @Override
        public boolean hasCurrentPercentage() {
          return instance.hasCurrentPercentage();
        }

        @Override
        public boolean hasDurationMs() {
          return instance.hasDurationMs();
        }

        @Override
        public boolean hasLastStatusChangePercentage() {
          return instance.hasLastStatusChangePercentage();
        }

        @Override
        public boolean hasStatus() {
          return instance.hasStatus();
        }

        public Builder setCurrentPercentage(int value) {
          copyOnWrite();
          ((BatteryInfo) instance).setCurrentPercentage(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          ((BatteryInfo) instance).setDurationMs(value);
          return this;
        }

        public Builder setLastStatusChangePercentage(int value) {
          copyOnWrite();
          ((BatteryInfo) instance).setLastStatusChangePercentage(value);
          return this;
        }

        public Builder setStatus(BatteryStatus value) {
          copyOnWrite();
          ((BatteryInfo) instance).setStatus(value);
          return this;
        }

        private Builder() {
          super(BatteryInfo.DEFAULT_INSTANCE);
        }
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(BatteryInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static BatteryInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BatteryInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatteryInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static BatteryInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatteryInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BatteryInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BatteryInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BatteryInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BatteryInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BatteryInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BatteryInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BatteryInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<BatteryInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final BatteryInfo DEFAULT_INSTANCE;
      static {
        BatteryInfo defaultInstance = new BatteryInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          BatteryInfo.class, defaultInstance);
      }
      private static volatile Parser<BatteryInfo> PARSER;
      private int bitField0_;
      public static final int STATUS_FIELD_NUMBER = 1;
      private int status_;
      public static final int CURRENT_PERCENTAGE_FIELD_NUMBER = 2;
      private int currentPercentage_;
      public static final int LAST_STATUS_CHANGE_PERCENTAGE_FIELD_NUMBER = 3;
      private int lastStatusChangePercentage_;
      public static final int DURATION_MS_FIELD_NUMBER = 4;
      private int durationMs_;
    }

    public interface BatteryInfoOrBuilder extends MessageLiteOrBuilder {
      int getCurrentPercentage();

      @Override
      MessageLite getDefaultInstanceForType();

      int getDurationMs();

      int getLastStatusChangePercentage();

      BatteryInfo.BatteryStatus getStatus();

      boolean hasCurrentPercentage();

      boolean hasDurationMs();

      boolean hasLastStatusChangePercentage();

      boolean hasStatus();

      @Override
      boolean isInitialized();
    }
  }

}
