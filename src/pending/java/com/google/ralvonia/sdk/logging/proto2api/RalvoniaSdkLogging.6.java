package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Parameters and return values in this file count as non-null unless marked otherwise.
 */
@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {
  public static final class RalvoniaSdkEvent
          extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder>
          implements RalvoniaSdkEventOrBuilder {
    private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();
    private int bitField0_;

    public static final class GMRSessionInfo
            extends GeneratedMessageLite<GMRSessionInfo, GMRSessionInfo.Builder>
            implements GMRSessionInfoOrBuilder {
      // Presence bits of the optional scalar fields, one bit per field.
      private int bitField0_;
      private int sessionId_;
      @Override
      public boolean hasSessionId() {
        // The getters return 0 for a field that was never set, so only this bit tells an unset
        // field from an explicit 0. Each optional field owns one bit, in declaration order: 1, 2,
        // 4 and so on up to 256. If only sessionId and numberOfError are set, bitField0_ is 1|64 =
        // 65, and 65 & 2 == 0 makes hasNumberOfKicks false. A new field must take an unused bit,
        // because sharing a bit would make two has-methods answer for each other.
        return ((bitField0_ & 1) != 0);
      }
      @Override
      public int getSessionId() {
        return sessionId_;
      }

      private int numberOfKicks_;
      @Override
      public boolean hasNumberOfKicks() {
        return ((bitField0_ & 2) != 0);
      }
      @Override
      public int getNumberOfKicks() {
        return numberOfKicks_;
      }

      private int numberOfMotions_;
      @Override
      public boolean hasNumberOfMotions() {
        return ((bitField0_ & 4) != 0);
      }
      @Override
      public int getNumberOfMotions() {
        return numberOfMotions_;
      }

      private int numberOfUnclassified_;
      @Override
      public boolean hasNumberOfUnclassified() {
        return ((bitField0_ & 8) != 0);
      }
      @Override
      public int getNumberOfUnclassified() {
        return numberOfUnclassified_;
      }

      private int numberOfKickTooShort_;
      @Override
      public boolean hasNumberOfKickTooShort() {
        return ((bitField0_ & 16) != 0);
      }
      @Override
      public int getNumberOfKickTooShort() {
        return numberOfKickTooShort_;
      }

      private int numberOfDiagonosticData_;
      @Override
      public boolean hasNumberOfDiagonosticData() {
        return ((bitField0_ & 32) != 0);
      }
      @Override
      public int getNumberOfDiagonosticData() {
        return numberOfDiagonosticData_;
      }

      private int numberOfError_;
      @Override
      public boolean hasNumberOfError() {
        return ((bitField0_ & 64) != 0);
      }
      @Override
      public int getNumberOfError() {
        return numberOfError_;
      }

      @Override
      public boolean hasDurationMs() {
        return ((bitField0_ & 128) != 0);
      }

      /**
       * This is the ninth presence bit. One int holds 32, so bits past 2^31 would need a second
       * bit field.
       */
      @Override
      public boolean hasErrorTypes() {
        return ((bitField0_ & 256) != 0);
      }

      /**
       * Both the message and its Builder implement this, so read-only code can take either one.
       * Pair each getter with its has-method when an unset value and 0 mean different things.
       */
      public interface MLStatsOrBuilder extends MessageLiteOrBuilder {

        boolean hasErrorType();

        int getErrorType();

        boolean hasStatsWindowDurationMs();

        int getStatsWindowDurationMs();

        boolean hasNumMotionEventsDetected();

        int getNumMotionEventsDetected();

        boolean hasNumErrorsDetected();

        int getNumErrorsDetected();

        boolean hasNumKickDetectorTriggers();

        int getNumKickDetectorTriggers();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
      }

      /**
       * Same contract as MLStatsOrBuilder. For the boolean fields, only the has-methods tell an
       * unset flag from an explicit false.
       */
      public interface MLCheatingOrBuilder extends MessageLiteOrBuilder {

        boolean hasCheatingType();
        int getCheatingType();

        boolean hasConfidence();
        int getConfidence();

        boolean hasKickEventFiltered();
        boolean getKickEventFiltered();

        boolean hasPlayerMotionEventFiltered();
        boolean getPlayerMotionEventFiltered();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
      }

      /**
       * This starts as the shared empty list from GeneratedMessageLite, which cannot be changed.
       * Every mutation has to go through ensureMlStatsIsMutable first.
       */
      private Internal.ProtobufList<MLStats> mlStats_ = emptyProtobufList();

      @Override
      public List<MLStats> getMlStatsList() {
        // This hands out the field's own list. The Builder wraps it as unmodifiable before
        // returning it.
        return mlStats_;
      }
      /**
       * This is the same list as getMlStatsList, typed for callers that accept either a message or
       * a builder.
       */
      public List<? extends MLStatsOrBuilder> getMlStatsOrBuilderList() {
        return mlStats_;
      }
      @Override
      public int getMlStatsCount() {
        return mlStats_.size();
      }
      @Override
      public MLStats getMlStats(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException.
        return mlStats_.get(index);
      }
      public MLStatsOrBuilder getMlStatsOrBuilder(int index) {
        return mlStats_.get(index);
      }

      private void addMlStats(
              int index, MLStats value) {
        // Null check
        value.getClass();
        // The null check comes first, so a rejected value leaves the list untouched and not yet
        // copied.
        ensureMlStatsIsMutable();
        // Index may equal the current size to append. A larger index throws and inserts nothing.
        mlStats_.add(index, value);
      }

      /**
       * This follows the same rules as mlStats_: it starts shared and empty and is made mutable
       * before any add.
       */
      private Internal.ProtobufList<MLCheating> mlCheating_ = emptyProtobufList();
      public List<? extends MLCheatingOrBuilder>
      getMlCheatingOrBuilderList() {
        return mlCheating_;
      }
      public MLCheatingOrBuilder getMlCheatingOrBuilder(
              int index) {
        return mlCheating_.get(index);
      }

      private void addMlCheating(
              int index, MLCheating value) {
        // Null check
        value.getClass();
        ensureMlCheatingIsMutable();
        mlCheating_.add(index, value);
      }
      public static Builder newBuilder(GMRSessionInfo prototype) {
        // The new builder starts from the prototype's field values. Later builder setters leave
        // the prototype itself unchanged.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }


      /**
       * Malformed bytes throw InvalidProtocolBufferException. Fields missing from the input come
       * back with their has-methods false.
       */
      public static GMRSessionInfo parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GMRSessionInfo parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GMRSessionInfo parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * This reads the stream to its end, so it cannot pull several messages out of one stream.
       * Use parseDelimitedFrom for that.
       */
      public static GMRSessionInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static GMRSessionInfo parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GMRSessionInfo parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // This reads a varint length prefix and then exactly that many bytes. It returns null when
        // the stream is already at its end before any prefix.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GMRSessionInfo parseFrom(
              ByteString input)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static GMRSessionInfo parseFrom(
              ByteString input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * This parses until the stream or its current limit ends.
       */
      public static GMRSessionInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static GMRSessionInfo parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Every mutator calls copyOnWrite before writing. Once build() has returned the current
       * instance, writing to it directly would change a message already handed out.
       */
      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      GMRSessionInfo, Builder> implements
              GMRSessionInfoOrBuilder {
        private Builder() {
          // The builder starts on the shared default instance. copyOnWrite is what keeps
          // DEFAULT_INSTANCE itself from ever being written.
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getSessionId() {
          return instance.getSessionId();
        }
        @Override
        public boolean hasSessionId() {
          return instance.hasSessionId();
        }
        public Builder setSessionId(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setSessionId(value);
          return this;
        }
        public Builder clearSessionId() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearSessionId();
          return this;
        }

        @Override
        public int getNumberOfKicks() {
          return instance.getNumberOfKicks();
        }
        @Override
        public boolean hasNumberOfKicks() {
          return instance.hasNumberOfKicks();
        }
        public Builder setNumberOfKicks(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfKicks(value);
          return this;
        }
        public Builder clearNumberOfKicks() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfKicks();
          return this;
        }

        @Override
        public int getNumberOfMotions() {
          return instance.getNumberOfMotions();
        }
        @Override
        public boolean hasNumberOfMotions() {
          return instance.hasNumberOfMotions();
        }
        public Builder setNumberOfMotions(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfMotions(value);
          return this;
        }
        public Builder clearNumberOfMotions() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfMotions();
          return this;
        }

        @Override
        public int getNumberOfUnclassified() {
          return instance.getNumberOfUnclassified();
        }
        @Override
        public boolean hasNumberOfUnclassified() {
          return instance.hasNumberOfUnclassified();
        }
        public Builder setNumberOfUnclassified(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfUnclassified(value);
          return this;
        }
        public Builder clearNumberOfUnclassified() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfUnclassified();
          return this;
        }

        @Override
        public int getNumberOfKickTooShort() {
          return instance.getNumberOfKickTooShort();
        }
        @Override
        public boolean hasNumberOfKickTooShort() {
          return instance.hasNumberOfKickTooShort();
        }
        public Builder setNumberOfKickTooShort(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfKickTooShort(value);
          return this;
        }
        public Builder clearNumberOfKickTooShort() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfKickTooShort();
          return this;
        }

        @Override
        public int getNumberOfDiagonosticData() {
          return instance.getNumberOfDiagonosticData();
        }
        @Override
        public boolean hasNumberOfDiagonosticData() {
          return instance.hasNumberOfDiagonosticData();
        }
        public Builder setNumberOfDiagonosticData(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfDiagonosticData(value);
          return this;
        }
        public Builder clearNumberOfDiagonosticData() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfDiagonosticData();
          return this;
        }

        @Override
        public int getNumberOfError() {
          return instance.getNumberOfError();
        }
        @Override
        public boolean hasNumberOfError() {
          return instance.hasNumberOfError();
        }
        public Builder setNumberOfError(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setNumberOfError(value);
          return this;
        }
        public Builder clearNumberOfError() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearNumberOfError();
          return this;
        }

        @Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }
        @Override
        public boolean hasDurationMs() {
          return instance.hasDurationMs();
        }
        public Builder setDurationMs(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setDurationMs(value);
          return this;
        }
        public Builder clearDurationMs() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearDurationMs();
          return this;
        }

        @Override
        public int getErrorTypes() {
          return instance.getErrorTypes();
        }
        @Override
        public boolean hasErrorTypes() {
          return instance.hasErrorTypes();
        }
        public Builder setErrorTypes(int value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setErrorTypes(value);
          return this;
        }
        public Builder clearErrorTypes() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearErrorTypes();
          return this;
        }

        @Override
        public List<MLStats> getMlStatsList() {
          // The view is fixed to the list present at call time. A later change through this
          // builder may swap in a new list, so fetch the view again after mutating.
          return Collections.unmodifiableList(
                  ((GMRSessionInfo) instance).getMlStatsList());
        }
        @Override
        public int getMlStatsCount() {
          return instance.getMlStatsCount();
        }
        @Override
        public MLStats getMlStats(int index) {
          return instance.getMlStats(index);
        }
        public Builder setMlStats(
                int index, MLStats value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setMlStats(index, value);
          return this;
        }
        /**
         * build() takes a snapshot of the nested builder. Later changes to builderForValue do not
         * show up in this message.
         */
        public Builder setMlStats(
                int index, MLStats.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setMlStats(
                  index, builderForValue.build());
          return this;
        }
        public Builder addMlStats(MLStats value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlStats(value);
          return this;
        }
        public Builder addMlStats(
                int index, MLStats value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlStats(index, value);
          return this;
        }
        /**
         * The nested builder is built first, so this message stores an immutable MLStats and not
         * the builder.
         */
        public Builder addMlStats(
                MLStats.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlStats(
                  builderForValue.build());
          return this;
        }
        public Builder addMlStats(
                int index, MLStats.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlStats(
                  index, builderForValue.build());
          return this;
        }
        public Builder addAllMlStats(
                Iterable<? extends MLStats> values) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addAllMlStats(values);
          return this;
        }
        public Builder clearMlStats() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearMlStats();
          return this;
        }
        public Builder removeMlStats(int index) {
          copyOnWrite();
          ((GMRSessionInfo) instance).removeMlStats(index);
          return this;
        }

        @Override
        public List<MLCheating> getMlCheatingList() {
          // This wraps the list so callers cannot get past copyOnWrite. It goes stale after later
          // mutations in the same way as getMlStatsList.
          return Collections.unmodifiableList(
                  ((GMRSessionInfo) instance).getMlCheatingList());
        }
        @Override
        public int getMlCheatingCount() {
          return instance.getMlCheatingCount();
        }
        @Override
        public MLCheating getMlCheating(int index) {
          return instance.getMlCheating(index);
        }
        public Builder setMlCheating(
                int index, MLCheating value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setMlCheating(index, value);
          return this;
        }
        public Builder setMlCheating(
                int index, MLCheating.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).setMlCheating(
                  index, builderForValue.build());
          return this;
        }
        public Builder addMlCheating(MLCheating value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlCheating(value);
          return this;
        }
        public Builder addMlCheating(
                int index, MLCheating value) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlCheating(index, value);
          return this;
        }
        public Builder addMlCheating(
                MLCheating.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlCheating(
                  builderForValue.build());
          return this;
        }
        public Builder addMlCheating(
                int index, MLCheating.Builder builderForValue) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addMlCheating(
                  index, builderForValue.build());
          return this;
        }
        public Builder addAllMlCheating(
                Iterable<? extends MLCheating> values) {
          copyOnWrite();
          ((GMRSessionInfo) instance).addAllMlCheating(values);
          return this;
        }
        public Builder clearMlCheating() {
          copyOnWrite();
          ((GMRSessionInfo) instance).clearMlCheating();
          return this;
        }
        public Builder removeMlCheating(int index) {
          copyOnWrite();
          ((GMRSessionInfo) instance).removeMlCheating(index);
          return this;
        }
      }
      /**
       * This is shared by newBuilder, every parseFrom and every Builder, so it must never be
       * mutated. Declaring it last is fine, because those methods read it only when called, never
       * during class initialization.
       */
      private static final GMRSessionInfo DEFAULT_INSTANCE = new GMRSessionInfo();
    }
  }
}
