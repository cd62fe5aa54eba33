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
import java.util.List;

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {
  public static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

    public static final class GMRSessionInfo extends
        GeneratedMessageLite<GMRSessionInfo, GMRSessionInfo.Builder> implements
        GMRSessionInfoOrBuilder {
      private static volatile Parser<GMRSessionInfo> PARSER;

      public static final class MLCheating extends
          GeneratedMessageLite<MLCheating, MLCheating.Builder> implements
          MLCheatingOrBuilder {
        private MLCheating() {
        }

        public static final int CHEATING_TYPE_FIELD_NUMBER = 1;
        private int bitField0_;
        private int cheatingType_;
        public boolean hasCheatingType() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public int getCheatingType() {
          return cheatingType_;
        }
        private void setCheatingType(int value) {
          bitField0_ |= 0x00000001;
          cheatingType_ = value;
        }
        private void clearCheatingType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          cheatingType_ = 0;
        }

        public static final int CONFIDENCE_FIELD_NUMBER = 2;
        private int confidence_;
        public boolean hasConfidence() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public int getConfidence() {
          return confidence_;
        }
        private void setConfidence(int value) {
          bitField0_ |= 0x00000002;
          confidence_ = value;
        }
        private void clearConfidence() {
          bitField0_ = (bitField0_ & ~0x00000002);
          confidence_ = 0;
        }

        public static final int KICK_EVENT_FILTERED_FIELD_NUMBER = 3;
        private boolean kickEventFiltered_;
        public boolean hasKickEventFiltered() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public boolean getKickEventFiltered() {
          return kickEventFiltered_;
        }
        private void setKickEventFiltered(boolean value) {
          bitField0_ |= 0x00000004;
          kickEventFiltered_ = value;
        }
        private void clearKickEventFiltered() {
          bitField0_ = (bitField0_ & ~0x00000004);
          kickEventFiltered_ = false;
        }

        public static final int PLAYER_MOTION_EVENT_FILTERED_FIELD_NUMBER = 4;
        private boolean playerMotionEventFiltered_;
        public boolean hasPlayerMotionEventFiltered() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public boolean getPlayerMotionEventFiltered() {
          return playerMotionEventFiltered_;
        }
        private void setPlayerMotionEventFiltered(boolean value) {
          bitField0_ |= 0x00000008;
          playerMotionEventFiltered_ = value;
        }
        private void clearPlayerMotionEventFiltered() {
          bitField0_ = (bitField0_ & ~0x00000008);
          playerMotionEventFiltered_ = false;
        }

        // Dispatches on the ordinal of the requested operation.
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method.ordinal()) {
            case 0: {
              return (byte) 1;
            }
            case 1: {
              return null;
            }
            case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "cheatingType_",
                "confidence_",
                "kickEventFiltered_",
                "playerMotionEventFiltered_",
              };
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
                  "\u1004\u0001\u0003\u1007\u0002\u0004\u1007\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
              return new MLCheating();
            }
            case 4: {
              return new Builder();
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
              Parser<MLCheating> parser = PARSER;
              if (parser == null) {
                synchronized (MLCheating.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceParser<MLCheating>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
          }
          throw new UnsupportedOperationException();
        }

        public static MLCheating getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MLCheating prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static volatile Parser<MLCheating> PARSER;

        private static final MLCheating DEFAULT_INSTANCE;

        static {
          MLCheating defaultInstance = new MLCheating();
          DEFAULT_INSTANCE = defaultInstance;
          GeneratedMessageLite.registerDefaultInstance(
              MLCheating.class, defaultInstance);
        }

        public static MLCheating parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MLCheating parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MLCheating parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MLCheating parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MLCheating parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MLCheating parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MLCheating parseDelimitedFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MLCheating parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MLCheating parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MLCheating parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MLCheating parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MLCheating parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<MLCheating> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
              MLCheating, Builder> implements
            MLCheatingOrBuilder {
          // Construct using com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLCheating.newBuilder()
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


          @java.lang.Override
          public boolean hasCheatingType() {
            return instance.hasCheatingType();
          }
          @java.lang.Override
          public int getCheatingType() {
            return instance.getCheatingType();
          }
          public Builder setCheatingType(int value) {
            copyOnWrite();
            instance.setCheatingType(value);
            return this;
          }
          public Builder clearCheatingType() {
            copyOnWrite();
            instance.clearCheatingType();
            return this;
          }

          @java.lang.Override
          public boolean hasConfidence() {
            return instance.hasConfidence();
          }
          @java.lang.Override
          public int getConfidence() {
            return instance.getConfidence();
          }
          public Builder setConfidence(int value) {
            copyOnWrite();
            instance.setConfidence(value);
            return this;
          }
          public Builder clearConfidence() {
            copyOnWrite();
            instance.clearConfidence();
            return this;
          }

          @java.lang.Override
          public boolean hasKickEventFiltered() {
            return instance.hasKickEventFiltered();
          }
          @java.lang.Override
          public boolean getKickEventFiltered() {
            return instance.getKickEventFiltered();
          }
          public Builder setKickEventFiltered(boolean value) {
            copyOnWrite();
            instance.setKickEventFiltered(value);
            return this;
          }
          public Builder clearKickEventFiltered() {
            copyOnWrite();
            instance.clearKickEventFiltered();
            return this;
          }

          @java.lang.Override
          public boolean hasPlayerMotionEventFiltered() {
            return instance.hasPlayerMotionEventFiltered();
          }
          @java.lang.Override
          public boolean getPlayerMotionEventFiltered() {
            return instance.getPlayerMotionEventFiltered();
          }
          public Builder setPlayerMotionEventFiltered(boolean value) {
            copyOnWrite();
            instance.setPlayerMotionEventFiltered(value);
            return this;
          }
          public Builder clearPlayerMotionEventFiltered() {
            copyOnWrite();
            instance.clearPlayerMotionEventFiltered();
            return this;
          }
        }
      }

      public interface MLCheatingOrBuilder extends
          MessageLiteOrBuilder {

        boolean hasCheatingType();
        int getCheatingType();

        boolean hasConfidence();
        int getConfidence();

        boolean hasKickEventFiltered();
        boolean getKickEventFiltered();

        boolean hasPlayerMotionEventFiltered();
        boolean getPlayerMotionEventFiltered();

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        @java.lang.Override
        boolean isInitialized();
      }

      /**
       * Statistics for one ML error type over a time window.
       */
      public static final class MLStats extends
          GeneratedMessageLite<MLStats, MLStats.Builder> implements
          MLStatsOrBuilder {
        private MLStats() {
        }

        public static final int STATS_WINDOW_DURATION_MS_FIELD_NUMBER = 1;
        private int bitField0_;
        private int statsWindowDurationMs_;
        public boolean hasStatsWindowDurationMs() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public int getStatsWindowDurationMs() {
          return statsWindowDurationMs_;
        }
        private void setStatsWindowDurationMs(int value) {
          bitField0_ |= 0x00000001;
          statsWindowDurationMs_ = value;
        }
        private void clearStatsWindowDurationMs() {
          bitField0_ = (bitField0_ & ~0x00000001);
          statsWindowDurationMs_ = 0;
        }

        public static final int NUM_MOTION_EVENTS_DETECTED_FIELD_NUMBER = 2;
        private int numMotionEventsDetected_;
        public boolean hasNumMotionEventsDetected() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public int getNumMotionEventsDetected() {
          return numMotionEventsDetected_;
        }
        private void setNumMotionEventsDetected(int value) {
          bitField0_ |= 0x00000002;
          numMotionEventsDetected_ = value;
        }
        private void clearNumMotionEventsDetected() {
          bitField0_ = (bitField0_ & ~0x00000002);
          numMotionEventsDetected_ = 0;
        }

        public static final int NUM_KICK_DETECTOR_TRIGGERS_FIELD_NUMBER = 3;
        private int numKickDetectorTriggers_;
        public boolean hasNumKickDetectorTriggers() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public int getNumKickDetectorTriggers() {
          return numKickDetectorTriggers_;
        }
        private void setNumKickDetectorTriggers(int value) {
          bitField0_ |= 0x00000004;
          numKickDetectorTriggers_ = value;
        }
        private void clearNumKickDetectorTriggers() {
          bitField0_ = (bitField0_ & ~0x00000004);
          numKickDetectorTriggers_ = 0;
        }

        public static final int NUM_ERRORS_DETECTED_FIELD_NUMBER = 4;
        private int numErrorsDetected_;
        public boolean hasNumErrorsDetected() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public int getNumErrorsDetected() {
          return numErrorsDetected_;
        }
        private void setNumErrorsDetected(int value) {
          bitField0_ |= 0x00000008;
          numErrorsDetected_ = value;
        }
        private void clearNumErrorsDetected() {
          bitField0_ = (bitField0_ & ~0x00000008);
          numErrorsDetected_ = 0;
        }

        public static final int ERROR_TYPE_FIELD_NUMBER = 5;
        private int errorType_;
        public boolean hasErrorType() {
          return ((bitField0_ & 0x00000010) != 0);
        }
        public int getErrorType() {
          return errorType_;
        }
        private void setErrorType(int value) {
          bitField0_ |= 0x00000010;
          errorType_ = value;
        }
        private void clearErrorType() {
          bitField0_ = (bitField0_ & ~0x00000010);
          errorType_ = 0;
        }

        // Dispatches on the ordinal of the requested operation.
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method.ordinal()) {
            case 0: {
              return (byte) 1;
            }
            case 1: {
              return null;
            }
            case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "statsWindowDurationMs_",
                "numMotionEventsDetected_",
                "numKickDetectorTriggers_",
                "numErrorsDetected_",
                "errorType_",
              };
              String info =
                  "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000\u0002" +
                  "\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
              return new MLStats();
            }
            case 4: {
              return new Builder();
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
              Parser<MLStats> parser = PARSER;
              if (parser == null) {
                synchronized (MLStats.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceParser<MLStats>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
          }
          throw new UnsupportedOperationException();
        }

        public static MLStats getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MLStats prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static volatile Parser<MLStats> PARSER;

        private static final MLStats DEFAULT_INSTANCE;

        static {
          MLStats defaultInstance = new MLStats();
          DEFAULT_INSTANCE = defaultInstance;
          GeneratedMessageLite.registerDefaultInstance(
              MLStats.class, defaultInstance);
        }

        public static MLStats parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MLStats parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MLStats parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MLStats parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MLStats parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MLStats parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MLStats parseDelimitedFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MLStats parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MLStats parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MLStats parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MLStats parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MLStats parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<MLStats> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
              MLStats, Builder> implements
            MLStatsOrBuilder {
          // Construct using com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLStats.newBuilder()
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


          @java.lang.Override
          public boolean hasStatsWindowDurationMs() {
            return instance.hasStatsWindowDurationMs();
          }
          @java.lang.Override
          public int getStatsWindowDurationMs() {
            return instance.getStatsWindowDurationMs();
          }
          public Builder setStatsWindowDurationMs(int value) {
            copyOnWrite();
            instance.setStatsWindowDurationMs(value);
            return this;
          }
          public Builder clearStatsWindowDurationMs() {
            copyOnWrite();
            instance.clearStatsWindowDurationMs();
            return this;
          }

          @java.lang.Override
          public boolean hasNumMotionEventsDetected() {
            return instance.hasNumMotionEventsDetected();
          }
          @java.lang.Override
          public int getNumMotionEventsDetected() {
            return instance.getNumMotionEventsDetected();
          }
          public Builder setNumMotionEventsDetected(int value) {
            copyOnWrite();
            instance.setNumMotionEventsDetected(value);
            return this;
          }
          public Builder clearNumMotionEventsDetected() {
            copyOnWrite();
            instance.clearNumMotionEventsDetected();
            return this;
          }

          @java.lang.Override
          public boolean hasNumKickDetectorTriggers() {
            return instance.hasNumKickDetectorTriggers();
          }
          @java.lang.Override
          public int getNumKickDetectorTriggers() {
            return instance.getNumKickDetectorTriggers();
          }
          public Builder setNumKickDetectorTriggers(int value) {
            copyOnWrite();
            instance.setNumKickDetectorTriggers(value);
            return this;
          }
          public Builder clearNumKickDetectorTriggers() {
            copyOnWrite();
            instance.clearNumKickDetectorTriggers();
            return this;
          }

          @java.lang.Override
          public boolean hasNumErrorsDetected() {
            return instance.hasNumErrorsDetected();
          }
          @java.lang.Override
          public int getNumErrorsDetected() {
            return instance.getNumErrorsDetected();
          }
          public Builder setNumErrorsDetected(int value) {
            copyOnWrite();
            instance.setNumErrorsDetected(value);
            return this;
          }
          public Builder clearNumErrorsDetected() {
            copyOnWrite();
            instance.clearNumErrorsDetected();
            return this;
          }

          @java.lang.Override
          public boolean hasErrorType() {
            return instance.hasErrorType();
          }
          @java.lang.Override
          public int getErrorType() {
            return instance.getErrorType();
          }
          public Builder setErrorType(int value) {
            copyOnWrite();
            instance.setErrorType(value);
            return this;
          }
          public Builder clearErrorType() {
            copyOnWrite();
            instance.clearErrorType();
            return this;
          }
        }
      }

      public interface MLStatsOrBuilder extends
          MessageLiteOrBuilder {

        boolean hasStatsWindowDurationMs();
        int getStatsWindowDurationMs();

        boolean hasNumMotionEventsDetected();
        int getNumMotionEventsDetected();

        boolean hasNumKickDetectorTriggers();
        int getNumKickDetectorTriggers();

        boolean hasNumErrorsDetected();
        int getNumErrorsDetected();

        boolean hasErrorType();
        int getErrorType();

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        @java.lang.Override
        boolean isInitialized();
      }
    }

    public interface GMRSessionInfoOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasSessionId();
      int getSessionId();

      boolean hasDurationMs();
      int getDurationMs();

      boolean hasErrorTypes();
      int getErrorTypes();

      boolean hasNumberOfMotions();
      int getNumberOfMotions();

      boolean hasNumberOfKicks();
      int getNumberOfKicks();

      boolean hasNumberOfUnclassified();
      int getNumberOfUnclassified();

      boolean hasNumberOfError();
      int getNumberOfError();

      boolean hasNumberOfKickTooShort();
      int getNumberOfKickTooShort();

      boolean hasNumberOfDiagonosticData();
      int getNumberOfDiagonosticData();

      List<GMRSessionInfo.MLStats>
          getMlStatsList();
      GMRSessionInfo.MLStats getMlStats(int index);
      int getMlStatsCount();

      List<GMRSessionInfo.MLCheating>
          getMlCheatingList();
      GMRSessionInfo.MLCheating getMlCheating(int index);
      int getMlCheatingCount();

      @java.lang.Override
      MessageLite getDefaultInstanceForType();

      @java.lang.Override
      boolean isInitialized();
    }
  }
}
