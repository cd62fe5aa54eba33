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

  public interface RalvoniaSdkEventOrBuilder
      extends
      MessageLiteOrBuilder {

    boolean hasInstanceId();
    String getInstanceId();
    ByteString getInstanceIdBytes();

    boolean hasClientId();
    String getClientId();
    ByteString getClientIdBytes();

    boolean hasEventType();
    RalvoniaSdkEvent.EventType getEventType();

    boolean hasSdkInfo();
    RalvoniaSdkEvent.SDKInfo getSdkInfo();

    boolean hasTagStatsInfo();
    RalvoniaSdkEvent.TagStatsInfo getTagStatsInfo();

    boolean hasTagInfo();
    RalvoniaSdkEvent.TagInfo getTagInfo();

    boolean hasBatteryInfo();
    RalvoniaSdkEvent.BatteryInfo getBatteryInfo();

    boolean hasTagFaultInfo();
    RalvoniaSdkEvent.TagFaultInfo getTagFaultInfo();

    boolean hasGearInfo();
    RalvoniaSdkEvent.GearInfo getGearInfo();

    boolean hasModuleInfo();
    RalvoniaSdkEvent.ModuleInfo getModuleInfo();

    boolean hasCloudApiInfo();
    RalvoniaSdkEvent.CloudAPIInfo getCloudApiInfo();

    boolean hasDfuInfo();
    RalvoniaSdkEvent.DFUInfo getDfuInfo();

    boolean hasErrorInfo();
    RalvoniaSdkEvent.ErrorInfo getErrorInfo();

    List<RalvoniaSdkEvent.GMRSessionInfo> getGmrSessionInfoList();
    RalvoniaSdkEvent.GMRSessionInfo getGmrSessionInfo(int index);
    int getGmrSessionInfoCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<
          RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

    public enum EventType
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_EVENT_TYPE = 0;</code>
       */
      UNKNOWN_EVENT_TYPE(0),
      /**
       * <code>SDK_INITIALIZED = 1;</code>
       */
      SDK_INITIALIZED(1),
      /**
       * <code>TAG_CONNECTED = 2;</code>
       */
      TAG_CONNECTED(2),
      /**
       * <code>TAG_NEGOTIATED = 3;</code>
       */
      TAG_NEGOTIATED(3),
      /**
       * <code>TAG_DISCONNECTED = 4;</code>
       */
      TAG_DISCONNECTED(4),
      /**
       * <code>TAG_BATTERY_UPDATED = 5;</code>
       */
      TAG_BATTERY_UPDATED(5),
      /**
       * <code>TAG_FAULT_RETRIEVED = 18;</code>
       */
      TAG_FAULT_RETRIEVED(18),
      /**
       * <code>TAG_STATS_RETRIEVED = 20;</code>
       */
      TAG_STATS_RETRIEVED(20),
      /**
       * <code>GEAR_ATTACHED = 6;</code>
       */
      GEAR_ATTACHED(6),
      /**
       * <code>GEAR_DETACHED = 7;</code>
       */
      GEAR_DETACHED(7),
      /**
       * <code>GEAR_INFERENCE_RECEIVED = 8;</code>
       */
      GEAR_INFERENCE_RECEIVED(8),
      /**
       * <code>DFU_TRANSFER_STARTED = 9;</code>
       */
      DFU_TRANSFER_STARTED(9),
      /**
       * <code>DFU_TRANSFER_COMPLETED = 10;</code>
       */
      DFU_TRANSFER_COMPLETED(10),
      /**
       * <code>DFU_EXECUTED = 11;</code>
       */
      DFU_EXECUTED(11),
      /**
       * <code>MODULE_LOADED = 12;</code>
       */
      MODULE_LOADED(12),
      /**
       * <code>MODULE_UNLOADED = 13;</code>
       */
      MODULE_UNLOADED(13),
      /**
       * <code>MODULE_GMR_SESSION_RETRIEVED = 14;</code>
       */
      MODULE_GMR_SESSION_RETRIEVED(14),
      /**
       * <code>ERROR_CLOUD = 15;</code>
       */
      ERROR_CLOUD(15),
      /**
       * <code>ERROR_TAG_COMMUNICATION = 16;</code>
       */
      ERROR_TAG_COMMUNICATION(16),
      /**
       * <code>ERROR_DFU_FAILED = 17;</code>
       */
      ERROR_DFU_FAILED(17),
      /**
       * <code>CLOUD_API_SUCCESS = 19;</code>
       */
      CLOUD_API_SUCCESS(19),
      /**
       * <code>USER_CONSENT_CHANGED = 21;</code>
       */
      USER_CONSENT_CHANGED(21),
      ;

      /**
       * <code>UNKNOWN_EVENT_TYPE = 0;</code>
       */
      public static final int UNKNOWN_EVENT_TYPE_VALUE = 0;
      /**
       * <code>SDK_INITIALIZED = 1;</code>
       */
      public static final int SDK_INITIALIZED_VALUE = 1;
      /**
       * <code>TAG_CONNECTED = 2;</code>
       */
      public static final int TAG_CONNECTED_VALUE = 2;
      /**
       * <code>TAG_NEGOTIATED = 3;</code>
       */
      public static final int TAG_NEGOTIATED_VALUE = 3;
      /**
       * <code>TAG_DISCONNECTED = 4;</code>
       */
      public static final int TAG_DISCONNECTED_VALUE = 4;
      /**
       * <code>TAG_BATTERY_UPDATED = 5;</code>
       */
      public static final int TAG_BATTERY_UPDATED_VALUE = 5;
      /**
       * <code>TAG_FAULT_RETRIEVED = 18;</code>
       */
      public static final int TAG_FAULT_RETRIEVED_VALUE = 18;
      /**
       * <code>TAG_STATS_RETRIEVED = 20;</code>
       */
      public static final int TAG_STATS_RETRIEVED_VALUE = 20;
      /**
       * <code>GEAR_ATTACHED = 6;</code>
       */
      public static final int GEAR_ATTACHED_VALUE = 6;
      /**
       * <code>GEAR_DETACHED = 7;</code>
       */
      public static final int GEAR_DETACHED_VALUE = 7;
      /**
       * <code>GEAR_INFERENCE_RECEIVED = 8;</code>
       */
      public static final int GEAR_INFERENCE_RECEIVED_VALUE = 8;
      /**
       * <code>DFU_TRANSFER_STARTED = 9;</code>
       */
      public static final int DFU_TRANSFER_STARTED_VALUE = 9;
      /**
       * <code>DFU_TRANSFER_COMPLETED = 10;</code>
       */
      public static final int DFU_TRANSFER_COMPLETED_VALUE = 10;
      /**
       * <code>DFU_EXECUTED = 11;</code>
       */
      public static final int DFU_EXECUTED_VALUE = 11;
      /**
       * <code>MODULE_LOADED = 12;</code>
       */
      public static final int MODULE_LOADED_VALUE = 12;
      /**
       * <code>MODULE_UNLOADED = 13;</code>
       */
      public static final int MODULE_UNLOADED_VALUE = 13;
      /**
       * <code>MODULE_GMR_SESSION_RETRIEVED = 14;</code>
       */
      public static final int MODULE_GMR_SESSION_RETRIEVED_VALUE = 14;
      /**
       * <code>ERROR_CLOUD = 15;</code>
       */
      public static final int ERROR_CLOUD_VALUE = 15;
      /**
       * <code>ERROR_TAG_COMMUNICATION = 16;</code>
       */
      public static final int ERROR_TAG_COMMUNICATION_VALUE = 16;
      /**
       * <code>ERROR_DFU_FAILED = 17;</code>
       */
      public static final int ERROR_DFU_FAILED_VALUE = 17;
      /**
       * <code>CLOUD_API_SUCCESS = 19;</code>
       */
      public static final int CLOUD_API_SUCCESS_VALUE = 19;
      /**
       * <code>USER_CONSENT_CHANGED = 21;</code>
       */
      public static final int USER_CONSENT_CHANGED_VALUE = 21;


      @Override
      public final int getNumber() {
        return value;
      }

      @Internal.ProtoMethodMayReturnNull
      public static EventType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_EVENT_TYPE;
          case 1: return SDK_INITIALIZED;
          case 2: return TAG_CONNECTED;
          case 3: return TAG_NEGOTIATED;
          case 4: return TAG_DISCONNECTED;
          case 5: return TAG_BATTERY_UPDATED;
          case 18: return TAG_FAULT_RETRIEVED;
          case 20: return TAG_STATS_RETRIEVED;
          case 6: return GEAR_ATTACHED;
          case 7: return GEAR_DETACHED;
          case 8: return GEAR_INFERENCE_RECEIVED;
          case 9: return DFU_TRANSFER_STARTED;
          case 10: return DFU_TRANSFER_COMPLETED;
          case 11: return DFU_EXECUTED;
          case 12: return MODULE_LOADED;
          case 13: return MODULE_UNLOADED;
          case 14: return MODULE_GMR_SESSION_RETRIEVED;
          case 15: return ERROR_CLOUD;
          case 16: return ERROR_TAG_COMMUNICATION;
          case 17: return ERROR_DFU_FAILED;
          case 19: return CLOUD_API_SUCCESS;
          case 21: return USER_CONSENT_CHANGED;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<EventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<EventType> internalValueMap =
          new Internal.EnumLiteMap<EventType>() {
            @Override
            public EventType findValueByNumber(int number) {
              return EventType.forNumber(number);
            }
          };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return EventTypeVerifier.INSTANCE;
      }

      @Override
      public String toString() {
        return "<" + EventType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
            + " number=" + getNumber() + " name=" + name() + ">";
      }

      public static final class EventTypeVerifier implements
          Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return forNumber(number) != null;
          }
          private EventTypeVerifier() {}
        };

      private final int value;

      EventType(int value) {
        this.value = value;
      }
    }

    public interface SDKInfoOrBuilder
        extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      boolean hasVersion();
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      String getVersion();
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      ByteString getVersionBytes();

      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      boolean hasEnvironment();
      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      RalvoniaSdkEvent.SDKInfo.Environment getEnvironment();

      /**
       * <code>optional string endpoint = 3;</code>
       */
      boolean hasEndpoint();
      /**
       * <code>optional string endpoint = 3;</code>
       */
      String getEndpoint();
      /**
       * <code>optional string endpoint = 3;</code>
       */
      ByteString getEndpointBytes();

      /**
       * <code>optional string language = 4;</code>
       */
      boolean hasLanguage();
      /**
       * <code>optional string language = 4;</code>
       */
      String getLanguage();
      /**
       * <code>optional string language = 4;</code>
       */
      ByteString getLanguageBytes();

      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      boolean hasUserConsent();
      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      boolean getUserConsent();

      @Override
      boolean isInitialized();
    }

    public  static final class SDKInfo extends
        GeneratedMessageLite<
            SDKInfo, SDKInfo.Builder> implements
        SDKInfoOrBuilder {
      private SDKInfo() {
        version_ = "";
        endpoint_ = "";
        language_ = "";
      }

      public enum Environment
          implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>DEVELOPER = 1;</code>
         */
        DEVELOPER(1),
        /**
         * <code>STAGING = 2;</code>
         */
        STAGING(2),
        /**
         * <code>PRODUCTION = 3;</code>
         */
        PRODUCTION(3),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>DEVELOPER = 1;</code>
         */
        public static final int DEVELOPER_VALUE = 1;
        /**
         * <code>STAGING = 2;</code>
         */
        public static final int STAGING_VALUE = 2;
        /**
         * <code>PRODUCTION = 3;</code>
         */
        public static final int PRODUCTION_VALUE = 3;


        @Override
        public final int getNumber() {
          return value;
        }

        @Internal.ProtoMethodMayReturnNull
        public static Environment forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return DEVELOPER;
            case 2: return STAGING;
            case 3: return PRODUCTION;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Environment>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<Environment> internalValueMap =
            new Internal.EnumLiteMap<Environment>() {
              @Override
              public Environment findValueByNumber(int number) {
                return Environment.forNumber(number);
              }
            };

        public static Internal.EnumVerifier
            internalGetVerifier() {
          return EnvironmentVerifier.INSTANCE;
        }

        @Override
        public String toString() {
          return "<" + Environment.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
              + " number=" + getNumber() + " name=" + name() + ">";
        }

        public static final class EnvironmentVerifier implements
            Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EnvironmentVerifier();
            @Override
            public boolean isInRange(int number) {
              return forNumber(number) != null;
            }
            private EnvironmentVerifier() {}
          };

        private final int value;

        Environment(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      public static final int VERSION_FIELD_NUMBER = 1;
      private String version_;
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      @Override
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      @Override
      public String getVersion() {
        return version_;
      }
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      @Override
      public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
      }
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      private void setVersion(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        version_ = value;
      }
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      private void setVersionBytes(
          ByteString value) {
        version_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }
      /**
       * <pre>
       * SDK version number
       * </pre>
       *
       * <code>optional string version = 1;</code>
       */
      private void clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = getDefaultInstance().getVersion();
      }

      public static final int ENVIRONMENT_FIELD_NUMBER = 2;
      private int environment_;
      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      @Override
      public boolean hasEnvironment() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      @Override
      public Environment getEnvironment() {
        Environment result = Environment.forNumber(environment_);
        return result == null ? Environment.UNKNOWN : result;
      }
      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      private void setEnvironment(Environment value) {
        environment_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      /**
       * <pre>
       * Type of environment SDK is initialized with.
       * </pre>
       *
       * <code>optional Environment environment = 2;</code>
       */
      private void clearEnvironment() {
        bitField0_ = (bitField0_ & ~0x00000002);
        environment_ = 0;
      }

      public static final int ENDPOINT_FIELD_NUMBER = 3;
      private String endpoint_;
      /**
       * <code>optional string endpoint = 3;</code>
       */
      @Override
      public boolean hasEndpoint() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string endpoint = 3;</code>
       */
      @Override
      public String getEndpoint() {
        return endpoint_;
      }
      /**
       * <code>optional string endpoint = 3;</code>
       */
      @Override
      public ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(endpoint_);
      }
      /**
       * <code>optional string endpoint = 3;</code>
       */
      private void setEndpoint(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        endpoint_ = value;
      }
      /**
       * <code>optional string endpoint = 3;</code>
       */
      private void setEndpointBytes(
          ByteString value) {
        endpoint_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }
      /**
       * <code>optional string endpoint = 3;</code>
       */
      private void clearEndpoint() {
        bitField0_ = (bitField0_ & ~0x00000004);
        endpoint_ = getDefaultInstance().getEndpoint();
      }

      public static final int LANGUAGE_FIELD_NUMBER = 4;
      private String language_;
      /**
       * <code>optional string language = 4;</code>
       */
      @Override
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional string language = 4;</code>
       */
      @Override
      public String getLanguage() {
        return language_;
      }
      /**
       * <code>optional string language = 4;</code>
       */
      @Override
      public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);
      }
      /**
       * <code>optional string language = 4;</code>
       */
      private void setLanguage(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000008;
        language_ = value;
      }
      /**
       * <code>optional string language = 4;</code>
       */
      private void setLanguageBytes(
          ByteString value) {
        language_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional string language = 4;</code>
       */
      private void clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000008);
        language_ = getDefaultInstance().getLanguage();
      }

      public static final int USER_CONSENT_FIELD_NUMBER = 5;
      private boolean userConsent_;
      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      @Override
      public boolean hasUserConsent() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      @Override
      public boolean getUserConsent() {
        return userConsent_;
      }
      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      private void setUserConsent(boolean value) {
        bitField0_ |= 0x00000010;
        userConsent_ = value;
      }
      /**
       * <pre>
       * To record whether user consents to logging or not.
       * </pre>
       *
       * <code>optional bool user_consent = 5;</code>
       */
      private void clearUserConsent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        userConsent_ = false;
      }

      public static SDKInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(SDKInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              SDKInfo, Builder> implements
          SDKInfoOrBuilder {
        // Construct using com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging.RalvoniaSdkEvent.SDKInfo.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        @Override
        public boolean hasVersion() {
          return instance.hasVersion();
        }
        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        @Override
        public String getVersion() {
          return instance.getVersion();
        }
        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        @Override
        public ByteString getVersionBytes() {
          return instance.getVersionBytes();
        }
        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder setVersion(
            String value) {
          copyOnWrite();
          instance.setVersion(value);
          return this;
        }
        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder setVersionBytes(
            ByteString value) {
          copyOnWrite();
          instance.setVersionBytes(value);
          return this;
        }
        /**
         * <pre>
         * SDK version number
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder clearVersion() {
          copyOnWrite();
          instance.clearVersion();
          return this;
        }

        /**
         * <pre>
         * Type of environment SDK is initialized with.
         * </pre>
         *
         * <code>optional Environment environment = 2;</code>
         */
        @Override
        public boolean hasEnvironment() {
          return instance.hasEnvironment();
        }
        /**
         * <pre>
         * Type of environment SDK is initialized with.
         * </pre>
         *
         * <code>optional Environment environment = 2;</code>
         */
        @Override
        public Environment getEnvironment() {
          return instance.getEnvironment();
        }
        /**
         * <pre>
         * Type of environment SDK is initialized with.
         * </pre>
         *
         * <code>optional Environment environment = 2;</code>
         */
        public Builder setEnvironment(Environment value) {
          copyOnWrite();
          instance.setEnvironment(value);
          return this;
        }
        /**
         * <pre>
         * Type of environment SDK is initialized with.
         * </pre>
         *
         * <code>optional Environment environment = 2;</code>
         */
        public Builder clearEnvironment() {
          copyOnWrite();
          instance.clearEnvironment();
          return this;
        }

        /**
         * <code>optional string endpoint = 3;</code>
         */
        @Override
        public boolean hasEndpoint() {
          return instance.hasEndpoint();
        }
        /**
         * <code>optional string endpoint = 3;</code>
         */
        @Override
        public String getEndpoint() {
          return instance.getEndpoint();
        }
        /**
         * <code>optional string endpoint = 3;</code>
         */
        @Override
        public ByteString getEndpointBytes() {
          return instance.getEndpointBytes();
        }
        /**
         * <code>optional string endpoint = 3;</code>
         */
        public Builder setEndpoint(
            String value) {
          copyOnWrite();
          instance.setEndpoint(value);
          return this;
        }
        /**
         * <code>optional string endpoint = 3;</code>
         */
        public Builder setEndpointBytes(
            ByteString value) {
          copyOnWrite();
          instance.setEndpointBytes(value);
          return this;
        }
        /**
         * <code>optional string endpoint = 3;</code>
         */
        public Builder clearEndpoint() {
          copyOnWrite();
          instance.clearEndpoint();
          return this;
        }

        /**
         * <code>optional string language = 4;</code>
         */
        @Override
        public boolean hasLanguage() {
          return instance.hasLanguage();
        }
        /**
         * <code>optional string language = 4;</code>
         */
        @Override
        public String getLanguage() {
          return instance.getLanguage();
        }
        /**
         * <code>optional string language = 4;</code>
         */
        @Override
        public ByteString getLanguageBytes() {
          return instance.getLanguageBytes();
        }
        /**
         * <code>optional string language = 4;</code>
         */
        public Builder setLanguage(
            String value) {
          copyOnWrite();
          instance.setLanguage(value);
          return this;
        }
        /**
         * <code>optional string language = 4;</code>
         */
        public Builder setLanguageBytes(
            ByteString value) {
          copyOnWrite();
          instance.setLanguageBytes(value);
          return this;
        }
        /**
         * <code>optional string language = 4;</code>
         */
        public Builder clearLanguage() {
          copyOnWrite();
          instance.clearLanguage();
          return this;
        }

        /**
         * <pre>
         * To record whether user consents to logging or not.
         * </pre>
         *
         * <code>optional bool user_consent = 5;</code>
         */
        @Override
        public boolean hasUserConsent() {
          return instance.hasUserConsent();
        }
        /**
         * <pre>
         * To record whether user consents to logging or not.
         * </pre>
         *
         * <code>optional bool user_consent = 5;</code>
         */
        @Override
        public boolean getUserConsent() {
          return instance.getUserConsent();
        }
        /**
         * <pre>
         * To record whether user consents to logging or not.
         * </pre>
         *
         * <code>optional bool user_consent = 5;</code>
         */
        public Builder setUserConsent(boolean value) {
          copyOnWrite();
          instance.setUserConsent(value);
          return this;
        }
        /**
         * <pre>
         * To record whether user consents to logging or not.
         * </pre>
         *
         * <code>optional bool user_consent = 5;</code>
         */
        public Builder clearUserConsent() {
          copyOnWrite();
          instance.clearUserConsent();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method.ordinal()) {
          // new mutable instance
          case 3: {
            return new SDKInfo();
          }
          // new builder
          case 4: {
            return new Builder();
          }
          // message layout info
          case 2: {
              Object[] objects = new Object[] {
                "bitField0_",
                "version_",
                "environment_",
                Environment.internalGetVerifier(),
                "endpoint_",
                "language_",
                "userConsent_",
              };
              String info =
                  "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000"
                  + "\u0002\u100c\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          // default instance
          case 5: {
            return DEFAULT_INSTANCE;
          }
          // parser, created lazily
          case 6: {
            Parser<SDKInfo> parser = PARSER;
            if (parser == null) {
              synchronized (SDKInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<SDKInfo>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          // memoized "is initialized" state
          case 0: {
            return (byte) 1;
          }
          case 1: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final SDKInfo DEFAULT_INSTANCE;
      static {
        SDKInfo defaultInstance = new SDKInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            SDKInfo.class, defaultInstance);
      }

      private static volatile Parser<SDKInfo> PARSER;

      public static Parser<SDKInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static SDKInfo parseFrom(
              ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SDKInfo parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite
                  extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SDKInfo parseFrom(
              ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SDKInfo parseFrom(
              ByteString data,
              ExtensionRegistryLite
                  extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SDKInfo parseFrom(
              byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SDKInfo parseFrom(
              byte[] data,
              ExtensionRegistryLite
                  extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SDKInfo parseFrom(
              InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SDKInfo parseFrom(
              InputStream input,
              ExtensionRegistryLite
                  extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SDKInfo parseDelimitedFrom(
              InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SDKInfo parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite
                  extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SDKInfo parseFrom(
              CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SDKInfo parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite
                  extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

    }

  }

}
