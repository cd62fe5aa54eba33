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

/**
 * Stores events and stats of ralvonia sdk.
 */
@SuppressWarnings(
    value = {
      "AndroidJdkLibsChecker",
      "Java7ApiChecker",
      "Java8ApiChecker",
      "NullableConcreteAnnotation",
      "NullablePrimitive",
      "NullableVoid"
    })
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

  /**
   * Describes an event logged in the Ralvonia SDK
   */
  public static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;
    private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
      GeneratedMessageLite.registerDefaultInstance(RalvoniaSdkEvent.class, DEFAULT_INSTANCE);
    }

    private String instanceId_ = "";

    @Override
    public boolean hasInstanceId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getInstanceId() {
      return instanceId_;
    }

    @Override
    public ByteString getInstanceIdBytes() {
      return ByteString.copyFromUtf8(instanceId_);
    }

    private void setInstanceId(String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      instanceId_ = value;
    }

    private String clientId_ = "";

    @Override
    public boolean hasClientId() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getClientId() {
      return clientId_;
    }

    @Override
    public ByteString getClientIdBytes() {
      return ByteString.copyFromUtf8(clientId_);
    }

    private void setClientId(String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      clientId_ = value;
    }

    private int eventType_;

    @Override
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public EventType getEventType() {
      EventType result = EventType.forNumber(eventType_);
      return result == null ? EventType.UNKNOWN_EVENT_TYPE : result;
    }

    private void setEventType(EventType value) {
      eventType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }

    private SDKInfo sdkInfo_;

    @Override
    public boolean hasSdkInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public SDKInfo getSdkInfo() {
      return sdkInfo_ == null ? SDKInfo.getDefaultInstance() : sdkInfo_;
    }

    private void setSdkInfo(SDKInfo value) {
      value.getClass();
      sdkInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    private TagStatsInfo tagStatsInfo_;

    @Override
    public boolean hasTagStatsInfo() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public TagStatsInfo getTagStatsInfo() {
      return tagStatsInfo_ == null ? TagStatsInfo.getDefaultInstance() : tagStatsInfo_;
    }

    private void setTagStatsInfo(TagStatsInfo value) {
      value.getClass();
      tagStatsInfo_ = value;
      bitField0_ |= 0x00000010;
    }

    private TagInfo tagInfo_;

    @Override
    public boolean hasTagInfo() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public TagInfo getTagInfo() {
      return tagInfo_ == null ? TagInfo.getDefaultInstance() : tagInfo_;
    }

    private void setTagInfo(TagInfo value) {
      value.getClass();
      tagInfo_ = value;
      bitField0_ |= 0x00000020;
    }

    private BatteryInfo batteryInfo_;

    @Override
    public boolean hasBatteryInfo() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public BatteryInfo getBatteryInfo() {
      return batteryInfo_ == null ? BatteryInfo.getDefaultInstance() : batteryInfo_;
    }

    private void setBatteryInfo(BatteryInfo value) {
      value.getClass();
      batteryInfo_ = value;
      bitField0_ |= 0x00000040;
    }

    private TagFaultInfo tagFaultInfo_;

    @Override
    public boolean hasTagFaultInfo() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public TagFaultInfo getTagFaultInfo() {
      return tagFaultInfo_ == null ? TagFaultInfo.getDefaultInstance() : tagFaultInfo_;
    }

    private void setTagFaultInfo(TagFaultInfo value) {
      value.getClass();
      tagFaultInfo_ = value;
      bitField0_ |= 0x00000080;
    }

    private GearInfo gearInfo_;

    @Override
    public boolean hasGearInfo() {
      return ((bitField0_ & 0x00000100) != 0);
    }

    @Override
    public GearInfo getGearInfo() {
      return gearInfo_ == null ? GearInfo.getDefaultInstance() : gearInfo_;
    }

    private void setGearInfo(GearInfo value) {
      value.getClass();
      gearInfo_ = value;
      bitField0_ |= 0x00000100;
    }

    private ModuleInfo moduleInfo_;

    @Override
    public boolean hasModuleInfo() {
      return ((bitField0_ & 0x00000200) != 0);
    }

    @Override
    public ModuleInfo getModuleInfo() {
      return moduleInfo_ == null ? ModuleInfo.getDefaultInstance() : moduleInfo_;
    }

    private void setModuleInfo(ModuleInfo value) {
      value.getClass();
      moduleInfo_ = value;
      bitField0_ |= 0x00000200;
    }

    private CloudAPIInfo cloudApiInfo_;

    @Override
    public boolean hasCloudApiInfo() {
      return ((bitField0_ & 0x00000400) != 0);
    }

    @Override
    public CloudAPIInfo getCloudApiInfo() {
      return cloudApiInfo_ == null ? CloudAPIInfo.getDefaultInstance() : cloudApiInfo_;
    }

    private void setCloudApiInfo(CloudAPIInfo value) {
      value.getClass();
      cloudApiInfo_ = value;
      bitField0_ |= 0x00000400;
    }

    private DFUInfo dfuInfo_;

    @Override
    public boolean hasDfuInfo() {
      return ((bitField0_ & 0x00000800) != 0);
    }

    @Override
    public DFUInfo getDfuInfo() {
      return dfuInfo_ == null ? DFUInfo.getDefaultInstance() : dfuInfo_;
    }

    private void setDfuInfo(DFUInfo value) {
      value.getClass();
      dfuInfo_ = value;
      bitField0_ |= 0x00000800;
    }

    private ErrorInfo errorInfo_;

    @Override
    public boolean hasErrorInfo() {
      return ((bitField0_ & 0x00001000) != 0);
    }

    @Override
    public ErrorInfo getErrorInfo() {
      return errorInfo_ == null ? ErrorInfo.getDefaultInstance() : errorInfo_;
    }

    private void setErrorInfo(ErrorInfo value) {
      value.getClass();
      errorInfo_ = value;
      bitField0_ |= 0x00001000;
    }

    private Internal.ProtobufList<GMRSessionInfo> gmrSessionInfo_ = emptyProtobufList();

    @Override
    public List<GMRSessionInfo> getGmrSessionInfoList() {
      return gmrSessionInfo_;
    }

    @Override
    public GMRSessionInfo getGmrSessionInfo(int index) {
      return gmrSessionInfo_.get(index);
    }

    @Override
    public int getGmrSessionInfoCount() {
      return gmrSessionInfo_.size();
    }

    private void ensureGmrSessionInfoIsMutable() {
      Internal.ProtobufList<GMRSessionInfo> tmp = gmrSessionInfo_;
      if (!tmp.isModifiable()) {
        gmrSessionInfo_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void addGmrSessionInfo(GMRSessionInfo value) {
      value.getClass();
      ensureGmrSessionInfoIsMutable();
      gmrSessionInfo_.add(value);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RalvoniaSdkEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RalvoniaSdkEvent, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setInstanceId(String value) {
        copyOnWrite();
        instance.setInstanceId(value);
        return this;
      }

      public Builder setClientId(String value) {
        copyOnWrite();
        instance.setClientId(value);
        return this;
      }

      public Builder setEventType(EventType value) {
        copyOnWrite();
        instance.setEventType(value);
        return this;
      }

      public Builder setSdkInfo(SDKInfo value) {
        copyOnWrite();
        instance.setSdkInfo(value);
        return this;
      }

      public Builder setTagStatsInfo(TagStatsInfo value) {
        copyOnWrite();
        instance.setTagStatsInfo(value);
        return this;
      }

      public Builder setTagInfo(TagInfo value) {
        copyOnWrite();
        instance.setTagInfo(value);
        return this;
      }

      public Builder setBatteryInfo(BatteryInfo value) {
        copyOnWrite();
        instance.setBatteryInfo(value);
        return this;
      }

      public Builder setTagFaultInfo(TagFaultInfo value) {
        copyOnWrite();
        instance.setTagFaultInfo(value);
        return this;
      }

      public Builder setGearInfo(GearInfo value) {
        copyOnWrite();
        instance.setGearInfo(value);
        return this;
      }

      public Builder setModuleInfo(ModuleInfo value) {
        copyOnWrite();
        instance.setModuleInfo(value);
        return this;
      }

      public Builder setCloudApiInfo(CloudAPIInfo value) {
        copyOnWrite();
        instance.setCloudApiInfo(value);
        return this;
      }

      public Builder setDfuInfo(DFUInfo value) {
        copyOnWrite();
        instance.setDfuInfo(value);
        return this;
      }

      public Builder setErrorInfo(ErrorInfo value) {
        copyOnWrite();
        instance.setErrorInfo(value);
        return this;
      }

      public Builder addGmrSessionInfo(GMRSessionInfo value) {
        copyOnWrite();
        instance.addGmrSessionInfo(value);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
            "instanceId_",
            "clientId_",
            "eventType_",
            EventType.internalGetVerifier(),
            "sdkInfo_",
            "tagStatsInfo_",
            "tagInfo_",
            "batteryInfo_",
            "tagFaultInfo_",
            "gearInfo_",
            "moduleInfo_",
            "cloudApiInfo_",
            "dfuInfo_",
            "errorInfo_",
            "gmrSessionInfo_",
            GMRSessionInfo.class,
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0002"
              + "\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1009\u0003"
              + "\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1409\u0007"
              + "\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1409\u000b\r\u1009\f"
              + "\u000e\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new RalvoniaSdkEvent();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<RalvoniaSdkEvent> parser = PARSER;
          if (parser == null) {
            synchronized (RalvoniaSdkEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<RalvoniaSdkEvent>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Contains a variety of different statistics regarding the state of the tag as well as gear.
     */
    public static final class TagStatsInfo
        extends GeneratedMessageLite<TagStatsInfo, TagStatsInfo.Builder>
        implements TagStatsInfoOrBuilder {
      private static volatile Parser<TagStatsInfo> PARSER;
      private static final TagStatsInfo DEFAULT_INSTANCE = new TagStatsInfo();

      static {
        GeneratedMessageLite.registerDefaultInstance(TagStatsInfo.class, DEFAULT_INSTANCE);
      }

      private int bitField0_;

      // BLE
      private int bleRetries_;

      @Override
      public boolean hasBleRetries() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public int getBleRetries() {
        return bleRetries_;
      }

      private void setBleRetries(int value) {
        bitField0_ |= 0x00000001;
        bleRetries_ = value;
      }

      private void clearBleRetries() {
        bitField0_ &= ~0x00000001;
        bleRetries_ = 0;
      }

      private int bleErrs_;

      @Override
      public boolean hasBleErrs() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public int getBleErrs() {
        return bleErrs_;
      }

      private void setBleErrs(int value) {
        bitField0_ |= 0x00000002;
        bleErrs_ = value;
      }

      private void clearBleErrs() {
        bitField0_ &= ~0x00000002;
        bleErrs_ = 0;
      }

      private int bleConnects_;

      @Override
      public boolean hasBleConnects() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @Override
      public int getBleConnects() {
        return bleConnects_;
      }

      private void setBleConnects(int value) {
        bitField0_ |= 0x00000004;
        bleConnects_ = value;
      }

      private void clearBleConnects() {
        bitField0_ &= ~0x00000004;
        bleConnects_ = 0;
      }

      private int bleDisconnects_;

      @Override
      public boolean hasBleDisconnects() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @Override
      public int getBleDisconnects() {
        return bleDisconnects_;
      }

      private void setBleDisconnects(int value) {
        bitField0_ |= 0x00000008;
        bleDisconnects_ = value;
      }

      private void clearBleDisconnects() {
        bitField0_ &= ~0x00000008;
        bleDisconnects_ = 0;
      }

      // Gear
      private int gearRetries_;

      @Override
      public boolean hasGearRetries() {
        return ((bitField0_ & 0x00000010) != 0);
      }

      @Override
      public int getGearRetries() {
        return gearRetries_;
      }

      private void setGearRetries(int value) {
        bitField0_ |= 0x00000010;
        gearRetries_ = value;
      }

      private void clearGearRetries() {
        bitField0_ &= ~0x00000010;
        gearRetries_ = 0;
      }

      private int gearErrs_;

      @Override
      public boolean hasGearErrs() {
        return ((bitField0_ & 0x00000020) != 0);
      }

      @Override
      public int getGearErrs() {
        return gearErrs_;
      }

      private void setGearErrs(int value) {
        bitField0_ |= 0x00000020;
        gearErrs_ = value;
      }

      private void clearGearErrs() {
        bitField0_ &= ~0x00000020;
        gearErrs_ = 0;
      }

      private int gearAttachEvents_;

      @Override
      public boolean hasGearAttachEvents() {
        return ((bitField0_ & 0x00000040) != 0);
      }

      @Override
      public int getGearAttachEvents() {
        return gearAttachEvents_;
      }

      private void setGearAttachEvents(int value) {
        bitField0_ |= 0x00000040;
        gearAttachEvents_ = value;
      }

      private void clearGearAttachEvents() {
        bitField0_ &= ~0x00000040;
        gearAttachEvents_ = 0;
      }

      private int gearDetachEvents_;

      @Override
      public boolean hasGearDetachEvents() {
        return ((bitField0_ & 0x00000080) != 0);
      }

      @Override
      public int getGearDetachEvents() {
        return gearDetachEvents_;
      }

      private void setGearDetachEvents(int value) {
        bitField0_ |= 0x00000080;
        gearDetachEvents_ = value;
      }

      private void clearGearDetachEvents() {
        bitField0_ &= ~0x00000080;
        gearDetachEvents_ = 0;
      }

      // Pairing manager
      private int pmPairingKeys_;

      @Override
      public boolean hasPmPairingKeys() {
        return ((bitField0_ & 0x00000100) != 0);
      }

      @Override
      public int getPmPairingKeys() {
        return pmPairingKeys_;
      }

      private void setPmPairingKeys(int value) {
        bitField0_ |= 0x00000100;
        pmPairingKeys_ = value;
      }

      private void clearPmPairingKeys() {
        bitField0_ &= ~0x00000100;
        pmPairingKeys_ = 0;
      }

      private int pmPairingKeyLru_;

      @Override
      public boolean hasPmPairingKeyLru() {
        return ((bitField0_ & 0x00000200) != 0);
      }

      @Override
      public int getPmPairingKeyLru() {
        return pmPairingKeyLru_;
      }

      private void setPmPairingKeyLru(int value) {
        bitField0_ |= 0x00000200;
        pmPairingKeyLru_ = value;
      }

      private void clearPmPairingKeyLru() {
        bitField0_ &= ~0x00000200;
        pmPairingKeyLru_ = 0;
      }

      private int pmErrs_;

      @Override
      public boolean hasPmErrs() {
        return ((bitField0_ & 0x00000400) != 0);
      }

      @Override
      public int getPmErrs() {
        return pmErrs_;
      }

      private void setPmErrs(int value) {
        bitField0_ |= 0x00000400;
        pmErrs_ = value;
      }

      private void clearPmErrs() {
        bitField0_ &= ~0x00000400;
        pmErrs_ = 0;
      }

      // Tag imu

      private int imuErrs_;

      @Override
      public boolean hasImuErrs() {
        return ((bitField0_ & 0x00000800) != 0);
      }

      @Override
      public int getImuErrs() {
        return imuErrs_;
      }

      private void setImuErrs(int value) {
        bitField0_ |= 0x00000800;
        imuErrs_ = value;
      }

      private void clearImuErrs() {
        bitField0_ &= ~0x00000800;
        imuErrs_ = 0;
      }

      // Tag Storage

      private int storageSpiCrcErrs_;

      @Override
      public boolean hasStorageSpiCrcErrs() {
        return ((bitField0_ & 0x00001000) != 0);
      }

      @Override
      public int getStorageSpiCrcErrs() {
        return storageSpiCrcErrs_;
      }

      private void setStorageSpiCrcErrs(int value) {
        bitField0_ |= 0x00001000;
        storageSpiCrcErrs_ = value;
      }

      private void clearStorageSpiCrcErrs() {
        bitField0_ &= ~0x00001000;
        storageSpiCrcErrs_ = 0;
      }

      private int storageEraseErrs_;

      @Override
      public boolean hasStorageEraseErrs() {
        return ((bitField0_ & 0x00002000) != 0);
      }

      @Override
      public int getStorageEraseErrs() {
        return storageEraseErrs_;
      }

      private void setStorageEraseErrs(int value) {
        bitField0_ |= 0x00002000;
        storageEraseErrs_ = value;
      }

      private void clearStorageEraseErrs() {
        bitField0_ &= ~0x00002000;
        storageEraseErrs_ = 0;
      }

      private int storageProgramErrs_;

      @Override
      public boolean hasStorageProgramErrs() {
        return ((bitField0_ & 0x00004000) != 0);
      }

      @Override
      public int getStorageProgramErrs() {
        return storageProgramErrs_;
      }

      private void setStorageProgramErrs(int value) {
        bitField0_ |= 0x00004000;
        storageProgramErrs_ = value;
      }

      private void clearStorageProgramErrs() {
        bitField0_ &= ~0x00004000;
        storageProgramErrs_ = 0;
      }

      private int storageBadBlocks_;

      @Override
      public boolean hasStorageBadBlocks() {
        return ((bitField0_ & 0x00008000) != 0);
      }

      @Override
      public int getStorageBadBlocks() {
        return storageBadBlocks_;
      }

      private void setStorageBadBlocks(int value) {
        bitField0_ |= 0x00008000;
        storageBadBlocks_ = value;
      }

      private void clearStorageBadBlocks() {
        bitField0_ &= ~0x00008000;
        storageBadBlocks_ = 0;
      }

      // Tag WoM

      private int womMotionEvents_;

      @Override
      public boolean hasWomMotionEvents() {
        return ((bitField0_ & 0x00010000) != 0);
      }

      @Override
      public int getWomMotionEvents() {
        return womMotionEvents_;
      }

      private void setWomMotionEvents(int value) {
        bitField0_ |= 0x00010000;
        womMotionEvents_ = value;
      }

      private void clearWomMotionEvents() {
        bitField0_ &= ~0x00010000;
        womMotionEvents_ = 0;
      }

      private int womNoMotionEvents_;

      @Override
      public boolean hasWomNoMotionEvents() {
        return ((bitField0_ & 0x00020000) != 0);
      }

      @Override
      public int getWomNoMotionEvents() {
        return womNoMotionEvents_;
      }

      private void setWomNoMotionEvents(int value) {
        bitField0_ |= 0x00020000;
        womNoMotionEvents_ = value;
      }

      private void clearWomNoMotionEvents() {
        bitField0_ &= ~0x00020000;
        womNoMotionEvents_ = 0;
      }

      private int battStartEvents_;

      @Override
      public boolean hasBattStartEvents() {
        return ((bitField0_ & 0x00040000) != 0);
      }

      @Override
      public int getBattStartEvents() {
        return battStartEvents_;
      }

      private void setBattStartEvents(int value) {
        bitField0_ |= 0x00040000;
        battStartEvents_ = value;
      }

      private void clearBattStartEvents() {
        bitField0_ &= ~0x00040000;
        battStartEvents_ = 0;
      }

      private int battStopEvents_;

      @Override
      public boolean hasBattStopEvents() {
        return ((bitField0_ & 0x00080000) != 0);
      }

      @Override
      public int getBattStopEvents() {
        return battStopEvents_;
      }

      private void setBattStopEvents(int value) {
        bitField0_ |= 0x00080000;
        battStopEvents_ = value;
      }

      private void clearBattStopEvents() {
        bitField0_ &= ~0x00080000;
        battStopEvents_ = 0;
      }

      private int battFaults_;

      @Override
      public boolean hasBattFaults() {
        return ((bitField0_ & 0x00100000) != 0);
      }

      @Override
      public int getBattFaults() {
        return battFaults_;
      }

      private void setBattFaults(int value) {
        bitField0_ |= 0x00100000;
        battFaults_ = value;
      }

      private void clearBattFaults() {
        bitField0_ &= ~0x00100000;
        battFaults_ = 0;
      }

      private int jqv2AppConnEvents_;

      @Override
      public boolean hasJqv2AppConnEvents() {
        return ((bitField0_ & 0x00200000) != 0);
      }

      @Override
      public int getJqv2AppConnEvents() {
        return jqv2AppConnEvents_;
      }

      private void setJqv2AppConnEvents(int value) {
        bitField0_ |= 0x00200000;
        jqv2AppConnEvents_ = value;
      }

      private void clearJqv2AppConnEvents() {
        bitField0_ &= ~0x00200000;
        jqv2AppConnEvents_ = 0;
      }

      private int jqv2UjtReqs_;

      @Override
      public boolean hasJqv2UjtReqs() {
        return ((bitField0_ & 0x00400000) != 0);
      }

      @Override
      public int getJqv2UjtReqs() {
        return jqv2UjtReqs_;
      }

      private void setJqv2UjtReqs(int value) {
        bitField0_ |= 0x00400000;
        jqv2UjtReqs_ = value;
      }

      private void clearJqv2UjtReqs() {
        bitField0_ &= ~0x00400000;
        jqv2UjtReqs_ = 0;
      }

      private int jqv2UjtRsps_;

      @Override
      public boolean hasJqv2UjtRsps() {
        return ((bitField0_ & 0x00800000) != 0);
      }

      @Override
      public int getJqv2UjtRsps() {
        return jqv2UjtRsps_;
      }

      private void setJqv2UjtRsps(int value) {
        bitField0_ |= 0x00800000;
        jqv2UjtRsps_ = value;
      }

      private void clearJqv2UjtRsps() {
        bitField0_ &= ~0x00800000;
        jqv2UjtRsps_ = 0;
      }

      private int jqv2UjtNotifs_;

      @Override
      public boolean hasJqv2UjtNotifs() {
        return ((bitField0_ & 0x01000000) != 0);
      }

      @Override
      public int getJqv2UjtNotifs() {
        return jqv2UjtNotifs_;
      }

      private void setJqv2UjtNotifs(int value) {
        bitField0_ |= 0x01000000;
        jqv2UjtNotifs_ = value;
      }

      private void clearJqv2UjtNotifs() {
        bitField0_ &= ~0x01000000;
        jqv2UjtNotifs_ = 0;
      }

      private int jqv2ModuleReqs_;

      @Override
      public boolean hasJqv2ModuleReqs() {
        return ((bitField0_ & 0x02000000) != 0);
      }

      @Override
      public int getJqv2ModuleReqs() {
        return jqv2ModuleReqs_;
      }

      private void setJqv2ModuleReqs(int value) {
        bitField0_ |= 0x02000000;
        jqv2ModuleReqs_ = value;
      }

      private void clearJqv2ModuleReqs() {
        bitField0_ &= ~0x02000000;
        jqv2ModuleReqs_ = 0;
      }

      private int jqv2ModuleRsps_;

      @Override
      public boolean hasJqv2ModuleRsps() {
        return ((bitField0_ & 0x04000000) != 0);
      }

      @Override
      public int getJqv2ModuleRsps() {
        return jqv2ModuleRsps_;
      }

      private void setJqv2ModuleRsps(int value) {
        bitField0_ |= 0x04000000;
        jqv2ModuleRsps_ = value;
      }

      private void clearJqv2ModuleRsps() {
        bitField0_ &= ~0x04000000;
        jqv2ModuleRsps_ = 0;
      }

      private int jqv2ModuleNotifs_;

      @Override
      public boolean hasJqv2ModuleNotifs() {
        return ((bitField0_ & 0x08000000) != 0);
      }

      @Override
      public int getJqv2ModuleNotifs() {
        return jqv2ModuleNotifs_;
      }

      private void setJqv2ModuleNotifs(int value) {
        bitField0_ |= 0x08000000;
        jqv2ModuleNotifs_ = value;
      }

      private void clearJqv2ModuleNotifs() {
        bitField0_ &= ~0x08000000;
        jqv2ModuleNotifs_ = 0;
      }

      private int jqv2GearReqs_;

      @Override
      public boolean hasJqv2GearReqs() {
        return ((bitField0_ & 0x10000000) != 0);
      }

      @Override
      public int getJqv2GearReqs() {
        return jqv2GearReqs_;
      }

      private void setJqv2GearReqs(int value) {
        bitField0_ |= 0x10000000;
        jqv2GearReqs_ = value;
      }

      private void clearJqv2GearReqs() {
        bitField0_ &= ~0x10000000;
        jqv2GearReqs_ = 0;
      }

      private int jqv2GearRsps_;

      @Override
      public boolean hasJqv2GearRsps() {
        return ((bitField0_ & 0x20000000) != 0);
      }

      @Override
      public int getJqv2GearRsps() {
        return jqv2GearRsps_;
      }

      private void setJqv2GearRsps(int value) {
        bitField0_ |= 0x20000000;
        jqv2GearRsps_ = value;
      }

      private void clearJqv2GearRsps() {
        bitField0_ &= ~0x20000000;
        jqv2GearRsps_ = 0;
      }

      private int jqv2GearNotifs_;

      @Override
      public boolean hasJqv2GearNotifs() {
        return ((bitField0_ & 0x40000000) != 0);
      }

      @Override
      public int getJqv2GearNotifs() {
        return jqv2GearNotifs_;
      }

      private void setJqv2GearNotifs(int value) {
        bitField0_ |= 0x40000000;
        jqv2GearNotifs_ = value;
      }

      private void clearJqv2GearNotifs() {
        bitField0_ &= ~0x40000000;
        jqv2GearNotifs_ = 0;
      }

      public static TagStatsInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Parser<TagStatsInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static TagStatsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(TagStatsInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static TagStatsInfo parseDelimitedFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TagStatsInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TagStatsInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TagStatsInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TagStatsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TagStatsInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TagStatsInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TagStatsInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TagStatsInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TagStatsInfo parseFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      @SuppressWarnings({"unchecked", "fallthrough"})
      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
          case 0:
            {
              return (byte) 1;
            }
          case 1:
            {
              return null;
            }
          case 2:
            {
              Object[] objects =
                  new Object[] {
                    "bitField0_",
                    "bleRetries_",
                    "bleErrs_",
                    "bleConnects_",
                    "bleDisconnects_",
                    "gearRetries_",
                    "gearErrs_",
                    "gearAttachEvents_",
                    "gearDetachEvents_",
                    "pmPairingKeys_",
                    "pmPairingKeyLru_",
                    "pmErrs_",
                    "imuErrs_",
                    "storageSpiCrcErrs_",
                    "storageEraseErrs_",
                    "storageProgramErrs_",
                    "storageBadBlocks_",
                    "womMotionEvents_",
                    "womNoMotionEvents_",
                    "battStartEvents_",
                    "battStopEvents_",
                    "battFaults_",
                    "jqv2AppConnEvents_",
                    "jqv2UjtReqs_",
                    "jqv2UjtRsps_",
                    "jqv2UjtNotifs_",
                    "jqv2ModuleReqs_",
                    "jqv2ModuleRsps_",
                    "jqv2ModuleNotifs_",
                    "jqv2GearReqs_",
                    "jqv2GearRsps_",
                    "jqv2GearNotifs_",
                  };
              String info =
                  "\u0001\u001f\u0000\u0001\u0001\u001f\u001f\u0000\u0000\u0000\u0001\u100b\u0000\u0002"
                      + "\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005"
                      + "\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b"
                      + "\r\u100b\f\u000e\u100b\r\u000f\u100b\u000e\u0010\u100b\u000f\u0011\u100b\u0010"
                      + "\u0012\u100b\u0011\u0013\u100b\u0012\u0014\u100b\u0013\u0015\u100b\u0014\u0016"
                      + "\u100b\u0015\u0017\u100b\u0016\u0018\u100b\u0017\u0019\u100b\u0018\u001a\u100b"
                      + "\u0019\u001b\u100b\u001a\u001c\u100b\u001b\u001d\u100b\u001c\u001e\u100b\u001d"
                      + "\u001f\u100b\u001e";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
          case 3:
            {
              return new TagStatsInfo();
            }
          case 4:
            {
              return new Builder();
            }
          case 5:
            {
              return DEFAULT_INSTANCE;
            }
          case 6:
            {
              Parser<TagStatsInfo> parser = PARSER;
              if (parser == null) {
                synchronized (TagStatsInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new DefaultInstanceBasedParser<TagStatsInfo>(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
        }
        throw new UnsupportedOperationException();
      }

            /**
             * Mutable staging area for one TagStatsInfo. Getters read from the builder's current
             * instance, and setters change it in place. The builder is not synchronized, so
             * confine each builder to one thread while it is being filled.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<TagStatsInfo, Builder> implements TagStatsInfoOrBuilder {
                /**
                 * True only after setBleErrs has run and clearBleErrs has not run since. This is
                 * the only way to tell an unset counter from one that was set to its default
                 * value.
                 */
                @Override
                public boolean hasBleErrs() {
                    return instance.hasBleErrs();
                }

                /**
                 * When the field is unset this returns the field's default, not an error. Callers
                 * that need to know whether a value was actually recorded must check hasBleErrs
                 * first.
                 */
                @Override
                public int getBleErrs() {
                    return instance.getBleErrs();
                }

                public Builder setBleErrs(int value) {
                    // The copy must come before the write. If build() has already handed out the
                    // current instance, the builder copies it first, so a message that was already
                    // returned never changes under its holder. If the instance is written first,
                    // that built message would be mutated.
                    copyOnWrite();
                    // The value is stored as given; the builder does no range check, so negative
                    // counts pass straight through.
                    instance.setBleErrs(value);
                    // Returning the builder lets several counters be set in one chained
                    // expression.
                    return this;
                }

                /**
                 * Puts the field back to unset, so hasBleErrs turns false and getBleErrs returns
                 * the default again. This differs from setting the default value explicitly, which
                 * leaves the has method true.
                 */
                public Builder clearBleErrs() {
                    // Clearing is a write too, so it also copies first. This keeps earlier built
                    // messages intact.
                    copyOnWrite();
                    instance.clearBleErrs();
                    return this;
                }

                /**
                 * The same pattern as the first counter applies to every counter below: has/get
                 * read the current instance, and set/clear call copyOnWrite first and then return
                 * this for chaining.
                 */
                @Override
                public boolean hasBleConnects() {
                    return instance.hasBleConnects();
                }

                @Override
                public int getBleConnects() {
                    return instance.getBleConnects();
                }

                public Builder setBleConnects(int value) {
                    copyOnWrite();
                    instance.setBleConnects(value);
                    return this;
                }

                public Builder clearBleConnects() {
                    copyOnWrite();
                    instance.clearBleConnects();
                    return this;
                }

                @Override
                public boolean hasBleDisconnects() {
                    return instance.hasBleDisconnects();
                }

                @Override
                public int getBleDisconnects() {
                    return instance.getBleDisconnects();
                }

                public Builder setBleDisconnects(int value) {
                    copyOnWrite();
                    instance.setBleDisconnects(value);
                    return this;
                }

                public Builder clearBleDisconnects() {
                    copyOnWrite();
                    instance.clearBleDisconnects();
                    return this;
                }

                @Override
                public boolean hasBleRetries() {
                    return instance.hasBleRetries();
                }

                @Override
                public int getBleRetries() {
                    return instance.getBleRetries();
                }

                /**
                 * Like every setter here, calling it twice keeps only the last value. Nothing is
                 * added up, so callers that count increments must add to the current value
                 * themselves.
                 */
                public Builder setBleRetries(int value) {
                    copyOnWrite();
                    instance.setBleRetries(value);
                    return this;
                }

                public Builder clearBleRetries() {
                    copyOnWrite();
                    instance.clearBleRetries();
                    return this;
                }

                @Override
                public boolean hasImuErrs() {
                    return instance.hasImuErrs();
                }

                @Override
                public int getImuErrs() {
                    return instance.getImuErrs();
                }

                public Builder setImuErrs(int value) {
                    copyOnWrite();
                    instance.setImuErrs(value);
                    return this;
                }

                public Builder clearImuErrs() {
                    copyOnWrite();
                    instance.clearImuErrs();
                    return this;
                }

                @Override
                public boolean hasStorageBadBlocks() {
                    return instance.hasStorageBadBlocks();
                }

                @Override
                public int getStorageBadBlocks() {
                    return instance.getStorageBadBlocks();
                }

                public Builder setStorageBadBlocks(int value) {
                    copyOnWrite();
                    instance.setStorageBadBlocks(value);
                    return this;
                }

                public Builder clearStorageBadBlocks() {
                    copyOnWrite();
                    instance.clearStorageBadBlocks();
                    return this;
                }

                @Override
                public boolean hasStorageEraseErrs() {
                    return instance.hasStorageEraseErrs();
                }

                @Override
                public int getStorageEraseErrs() {
                    return instance.getStorageEraseErrs();
                }

                public Builder setStorageEraseErrs(int value) {
                    copyOnWrite();
                    instance.setStorageEraseErrs(value);
                    return this;
                }

                public Builder clearStorageEraseErrs() {
                    copyOnWrite();
                    instance.clearStorageEraseErrs();
                    return this;
                }

                @Override
                public boolean hasStorageProgramErrs() {
                    return instance.hasStorageProgramErrs();
                }

                @Override
                public int getStorageProgramErrs() {
                    return instance.getStorageProgramErrs();
                }

                public Builder setStorageProgramErrs(int value) {
                    copyOnWrite();
                    instance.setStorageProgramErrs(value);
                    return this;
                }

                public Builder clearStorageProgramErrs() {
                    copyOnWrite();
                    instance.clearStorageProgramErrs();
                    return this;
                }

                @Override
                public boolean hasStorageSpiCrcErrs() {
                    return instance.hasStorageSpiCrcErrs();
                }

                @Override
                public int getStorageSpiCrcErrs() {
                    return instance.getStorageSpiCrcErrs();
                }

                public Builder setStorageSpiCrcErrs(int value) {
                    copyOnWrite();
                    instance.setStorageSpiCrcErrs(value);
                    return this;
                }

                public Builder clearStorageSpiCrcErrs() {
                    copyOnWrite();
                    instance.clearStorageSpiCrcErrs();
                    return this;
                }

                @Override
                public boolean hasPmPairingKeys() {
                    return instance.hasPmPairingKeys();
                }

                @Override
                public int getPmPairingKeys() {
                    return instance.getPmPairingKeys();
                }

                public Builder setPmPairingKeys(int value) {
                    copyOnWrite();
                    instance.setPmPairingKeys(value);
                    return this;
                }

                public Builder clearPmPairingKeys() {
                    copyOnWrite();
                    instance.clearPmPairingKeys();
                    return this;
                }

                /**
                 * Set, clear and read the same way as the other counters. The builder applies no
                 * extra rule to this field.
                 */
                @Override
                public boolean hasPmPairingKeyLru() {
                    return instance.hasPmPairingKeyLru();
                }

                @Override
                public int getPmPairingKeyLru() {
                    return instance.getPmPairingKeyLru();
                }

                public Builder setPmPairingKeyLru(int value) {
                    copyOnWrite();
                    instance.setPmPairingKeyLru(value);
                    return this;
                }

                public Builder clearPmPairingKeyLru() {
                    copyOnWrite();
                    instance.clearPmPairingKeyLru();
                    return this;
                }

                @Override
                public boolean hasPmErrs() {
                    return instance.hasPmErrs();
                }

                @Override
                public int getPmErrs() {
                    return instance.getPmErrs();
                }

                public Builder setPmErrs(int value) {
                    copyOnWrite();
                    instance.setPmErrs(value);
                    return this;
                }

                public Builder clearPmErrs() {
                    copyOnWrite();
                    instance.clearPmErrs();
                    return this;
                }

                @Override
                public boolean hasBattStartEvents() {
                    return instance.hasBattStartEvents();
                }

                @Override
                public int getBattStartEvents() {
                    return instance.getBattStartEvents();
                }

                public Builder setBattStartEvents(int value) {
                    copyOnWrite();
                    instance.setBattStartEvents(value);
                    return this;
                }

                public Builder clearBattStartEvents() {
                    copyOnWrite();
                    instance.clearBattStartEvents();
                    return this;
                }

                @Override
                public boolean hasBattStopEvents() {
                    return instance.hasBattStopEvents();
                }

                @Override
                public int getBattStopEvents() {
                    return instance.getBattStopEvents();
                }

                public Builder setBattStopEvents(int value) {
                    copyOnWrite();
                    instance.setBattStopEvents(value);
                    return this;
                }

                public Builder clearBattStopEvents() {
                    copyOnWrite();
                    instance.clearBattStopEvents();
                    return this;
                }

                @Override
                public boolean hasBattFaults() {
                    return instance.hasBattFaults();
                }

                @Override
                public int getBattFaults() {
                    return instance.getBattFaults();
                }

                public Builder setBattFaults(int value) {
                    copyOnWrite();
                    instance.setBattFaults(value);
                    return this;
                }

                public Builder clearBattFaults() {
                    copyOnWrite();
                    instance.clearBattFaults();
                    return this;
                }

                @Override
                public boolean hasWomMotionEvents() {
                    return instance.hasWomMotionEvents();
                }

                @Override
                public int getWomMotionEvents() {
                    return instance.getWomMotionEvents();
                }

                public Builder setWomMotionEvents(int value) {
                    copyOnWrite();
                    instance.setWomMotionEvents(value);
                    return this;
                }

                public Builder clearWomMotionEvents() {
                    copyOnWrite();
                    instance.clearWomMotionEvents();
                    return this;
                }

                @Override
                public boolean hasWomNoMotionEvents() {
                    return instance.hasWomNoMotionEvents();
                }

                @Override
                public int getWomNoMotionEvents() {
                    return instance.getWomNoMotionEvents();
                }

                public Builder setWomNoMotionEvents(int value) {
                    copyOnWrite();
                    instance.setWomNoMotionEvents(value);
                    return this;
                }

                public Builder clearWomNoMotionEvents() {
                    copyOnWrite();
                    instance.clearWomNoMotionEvents();
                    return this;
                }

                @Override
                public boolean hasGearErrs() {
                    return instance.hasGearErrs();
                }

                @Override
                public int getGearErrs() {
                    return instance.getGearErrs();
                }

                public Builder setGearErrs(int value) {
                    copyOnWrite();
                    instance.setGearErrs(value);
                    return this;
                }

                public Builder clearGearErrs() {
                    copyOnWrite();
                    instance.clearGearErrs();
                    return this;
                }

                @Override
                public boolean hasGearAttachEvents() {
                    return instance.hasGearAttachEvents();
                }

                @Override
                public int getGearAttachEvents() {
                    return instance.getGearAttachEvents();
                }

                public Builder setGearAttachEvents(int value) {
                    copyOnWrite();
                    instance.setGearAttachEvents(value);
                    return this;
                }

                public Builder clearGearAttachEvents() {
                    copyOnWrite();
                    instance.clearGearAttachEvents();
                    return this;
                }

                @Override
                public boolean hasGearDetachEvents() {
                    return instance.hasGearDetachEvents();
                }

                @Override
                public int getGearDetachEvents() {
                    return instance.getGearDetachEvents();
                }

                public Builder setGearDetachEvents(int value) {
                    copyOnWrite();
                    instance.setGearDetachEvents(value);
                    return this;
                }

                public Builder clearGearDetachEvents() {
                    copyOnWrite();
                    instance.clearGearDetachEvents();
                    return this;
                }

                @Override
                public boolean hasGearRetries() {
                    return instance.hasGearRetries();
                }

                @Override
                public int getGearRetries() {
                    return instance.getGearRetries();
                }

                public Builder setGearRetries(int value) {
                    copyOnWrite();
                    instance.setGearRetries(value);
                    return this;
                }

                public Builder clearGearRetries() {
                    copyOnWrite();
                    instance.clearGearRetries();
                    return this;
                }

                @Override
                public boolean hasJqv2AppConnEvents() {
                    return instance.hasJqv2AppConnEvents();
                }

                @Override
                public int getJqv2AppConnEvents() {
                    return instance.getJqv2AppConnEvents();
                }

                public Builder setJqv2AppConnEvents(int value) {
                    copyOnWrite();
                    instance.setJqv2AppConnEvents(value);
                    return this;
                }

                public Builder clearJqv2AppConnEvents() {
                    copyOnWrite();
                    instance.clearJqv2AppConnEvents();
                    return this;
                }

                @Override
                public boolean hasJqv2GearReqs() {
                    return instance.hasJqv2GearReqs();
                }

                @Override
                public int getJqv2GearReqs() {
                    return instance.getJqv2GearReqs();
                }

                public Builder setJqv2GearReqs(int value) {
                    copyOnWrite();
                    instance.setJqv2GearReqs(value);
                    return this;
                }

                public Builder clearJqv2GearReqs() {
                    copyOnWrite();
                    instance.clearJqv2GearReqs();
                    return this;
                }

                @Override
                public boolean hasJqv2GearNotifs() {
                    return instance.hasJqv2GearNotifs();
                }

                @Override
                public int getJqv2GearNotifs() {
                    return instance.getJqv2GearNotifs();
                }

                public Builder setJqv2GearNotifs(int value) {
                    copyOnWrite();
                    instance.setJqv2GearNotifs(value);
                    return this;
                }

                public Builder clearJqv2GearNotifs() {
                    copyOnWrite();
                    instance.clearJqv2GearNotifs();
                    return this;
                }

                @Override
                public boolean hasJqv2GearRsps() {
                    return instance.hasJqv2GearRsps();
                }

                @Override
                public int getJqv2GearRsps() {
                    return instance.getJqv2GearRsps();
                }

                public Builder setJqv2GearRsps(int value) {
                    copyOnWrite();
                    instance.setJqv2GearRsps(value);
                    return this;
                }

                public Builder clearJqv2GearRsps() {
                    copyOnWrite();
                    instance.clearJqv2GearRsps();
                    return this;
                }

                @Override
                public boolean hasJqv2UjtReqs() {
                    return instance.hasJqv2UjtReqs();
                }

                @Override
                public int getJqv2UjtReqs() {
                    return instance.getJqv2UjtReqs();
                }

                public Builder setJqv2UjtReqs(int value) {
                    copyOnWrite();
                    instance.setJqv2UjtReqs(value);
                    return this;
                }

                public Builder clearJqv2UjtReqs() {
                    copyOnWrite();
                    instance.clearJqv2UjtReqs();
                    return this;
                }

                @Override
                public boolean hasJqv2UjtNotifs() {
                    return instance.hasJqv2UjtNotifs();
                }

                @Override
                public int getJqv2UjtNotifs() {
                    return instance.getJqv2UjtNotifs();
                }

                public Builder setJqv2UjtNotifs(int value) {
                    copyOnWrite();
                    instance.setJqv2UjtNotifs(value);
                    return this;
                }

                public Builder clearJqv2UjtNotifs() {
                    copyOnWrite();
                    instance.clearJqv2UjtNotifs();
                    return this;
                }

                @Override
                public boolean hasJqv2UjtRsps() {
                    return instance.hasJqv2UjtRsps();
                }

                @Override
                public int getJqv2UjtRsps() {
                    return instance.getJqv2UjtRsps();
                }

                public Builder setJqv2UjtRsps(int value) {
                    copyOnWrite();
                    instance.setJqv2UjtRsps(value);
                    return this;
                }

                public Builder clearJqv2UjtRsps() {
                    copyOnWrite();
                    instance.clearJqv2UjtRsps();
                    return this;
                }

                @Override
                public boolean hasJqv2ModuleReqs() {
                    return instance.hasJqv2ModuleReqs();
                }

                @Override
                public int getJqv2ModuleReqs() {
                    return instance.getJqv2ModuleReqs();
                }

                public Builder setJqv2ModuleReqs(int value) {
                    copyOnWrite();
                    instance.setJqv2ModuleReqs(value);
                    return this;
                }

                public Builder clearJqv2ModuleReqs() {
                    copyOnWrite();
                    instance.clearJqv2ModuleReqs();
                    return this;
                }

                @Override
                public boolean hasJqv2ModuleNotifs() {
                    return instance.hasJqv2ModuleNotifs();
                }

                @Override
                public int getJqv2ModuleNotifs() {
                    return instance.getJqv2ModuleNotifs();
                }

                public Builder setJqv2ModuleNotifs(int value) {
                    copyOnWrite();
                    instance.setJqv2ModuleNotifs(value);
                    return this;
                }

                public Builder clearJqv2ModuleNotifs() {
                    copyOnWrite();
                    instance.clearJqv2ModuleNotifs();
                    return this;
                }

                @Override
                public boolean hasJqv2ModuleRsps() {
                    return instance.hasJqv2ModuleRsps();
                }

                @Override
                public int getJqv2ModuleRsps() {
                    return instance.getJqv2ModuleRsps();
                }

                public Builder setJqv2ModuleRsps(int value) {
                    copyOnWrite();
                    instance.setJqv2ModuleRsps(value);
                    return this;
                }

                public Builder clearJqv2ModuleRsps() {
                    copyOnWrite();
                    instance.clearJqv2ModuleRsps();
                    return this;
                }

                /**
                 * Private, so builders come only from the message type's own factory methods.
                 * Passing DEFAULT_INSTANCE makes every builder begin with all counters unset
                 * rather than sharing state with another builder.
                 */
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
    }

        /**
         * The read-only view shared by the message and its Builder. Code that only inspects
         * counters can accept either one without forcing a build().
         */
        public interface TagStatsInfoOrBuilder extends MessageLiteOrBuilder {
            /**
             * Each getter returns the field default when the field is unset, so pair it with the
             * matching has method wherever zero and absent must be told apart.
             */
            int getBattFaults();

            int getBattStartEvents();

            int getBattStopEvents();

            int getBleConnects();

            int getBleDisconnects();

            int getBleErrs();

            int getBleRetries();

            /**
             * Gives the shared empty instance for this type. Callers can compare a value against
             * it or create a fresh builder from it without naming the concrete class.
             */
            @Override
            MessageLite getDefaultInstanceForType();

            int getGearAttachEvents();

            int getGearDetachEvents();

            int getGearErrs();

            int getGearRetries();

            int getImuErrs();

            int getJqv2AppConnEvents();

            int getJqv2GearNotifs();

            int getJqv2GearReqs();

            int getJqv2GearRsps();

            int getJqv2ModuleNotifs();

            int getJqv2ModuleReqs();

            int getJqv2ModuleRsps();

            int getJqv2UjtNotifs();

            int getJqv2UjtReqs();

            int getJqv2UjtRsps();

            int getPmErrs();

            int getPmPairingKeyLru();

            int getPmPairingKeys();

            int getStorageBadBlocks();

            int getStorageEraseErrs();

            int getStorageProgramErrs();

            int getStorageSpiCrcErrs();

            int getWomMotionEvents();

            int getWomNoMotionEvents();

            /**
             * Each has method reports whether that counter was set explicitly. Clearing a field
             * makes it false again.
             */
            boolean hasBattFaults();

            boolean hasBattStartEvents();

            boolean hasBattStopEvents();

            boolean hasBleConnects();

            boolean hasBleDisconnects();

            boolean hasBleErrs();

            boolean hasBleRetries();

            boolean hasGearAttachEvents();

            boolean hasGearDetachEvents();

            boolean hasGearErrs();

            boolean hasGearRetries();

            boolean hasImuErrs();

            boolean hasJqv2AppConnEvents();

            boolean hasJqv2GearNotifs();

            boolean hasJqv2GearReqs();

            boolean hasJqv2GearRsps();

            boolean hasJqv2ModuleNotifs();

            boolean hasJqv2ModuleReqs();

            boolean hasJqv2ModuleRsps();

            boolean hasJqv2UjtNotifs();

            boolean hasJqv2UjtReqs();

            boolean hasJqv2UjtRsps();

            boolean hasPmErrs();

            boolean hasPmPairingKeyLru();

            boolean hasPmPairingKeys();

            boolean hasStorageBadBlocks();

            boolean hasStorageEraseErrs();

            boolean hasStorageProgramErrs();

            boolean hasStorageSpiCrcErrs();

            boolean hasWomMotionEvents();

            boolean hasWomNoMotionEvents();

            /**
             * Reports whether the message satisfies the checks the protobuf runtime applies before
             * building or parsing. None of the methods shown reject any counter value.
             */
            @Override
            boolean isInitialized();
        }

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

            @Override
            public boolean hasDurationMs() {
                return ((bitField0_ & 0x00000001) != 0);
            }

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

            private void addAppErrFaults(int index, AppErrFaultRecord value) {
                value.getClass();
                ensureAppErrFaultsIsMutable();
                appErrFaults_.add(index, value);
            }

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

        public static final class FaultRecord extends GeneratedMessageLite<FaultRecord, FaultRecord.Builder> implements FaultRecordOrBuilder {
            private static volatile Parser<FaultRecord> PARSER;
            private static final FaultRecord DEFAULT_INSTANCE = new FaultRecord();

            static {
                GeneratedMessageLite.registerDefaultInstance(FaultRecord.class, DEFAULT_INSTANCE);
            }

            private int bitField0_;

            private int pcRegister_;

            @Override
            public boolean hasPcRegister() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public int getPcRegister() {
                return pcRegister_;
            }

            private void setPcRegister(int value) {
                bitField0_ |= 0x00000001;
                pcRegister_ = value;
            }

            private int lrRegister_;

            @Override
            public boolean hasLrRegister() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getLrRegister() {
                return lrRegister_;
            }

            private void setLrRegister(int value) {
                bitField0_ |= 0x00000002;
                lrRegister_ = value;
            }

            private int parameter_;

            @Override
            public boolean hasParameter() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public int getParameter() {
                return parameter_;
            }

            private void setParameter(int value) {
                bitField0_ |= 0x00000004;
                parameter_ = value;
            }

            private Internal.IntList stackTrace_ = emptyIntList();

            @Override
            public List<Integer> getStackTraceList() {
                return stackTrace_;
            }

            @Override
            public int getStackTraceCount() {
                return stackTrace_.size();
            }

            @Override
            public int getStackTrace(int index) {
                return stackTrace_.getInt(index);
            }

            private void ensureStackTraceIsMutable() {
                Internal.IntList tmp = stackTrace_;
                if (!tmp.isModifiable()) {
                    stackTrace_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            private void addAllStackTrace(Iterable<? extends Integer> values) {
                ensureStackTraceIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(values, stackTrace_);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<FaultRecord, Builder> {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder setPcRegister(int value) {
                    copyOnWrite();
                    instance.setPcRegister(value);
                    return this;
                }

                public Builder setLrRegister(int value) {
                    copyOnWrite();
                    instance.setLrRegister(value);
                    return this;
                }

                public Builder setParameter(int value) {
                    copyOnWrite();
                    instance.setParameter(value);
                    return this;
                }

                public Builder addAllStackTrace(Iterable<? extends Integer> value) {
                    copyOnWrite();
                    instance.addAllStackTrace(value);
                    return this;
                }
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
                            "pcRegister_",
                            "lrRegister_",
                            "parameter_",
                            "stackTrace_",
                        };
                        String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000"
                            + "\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u001d";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case 3: {
                        return new FaultRecord();
                    }
                    case 4: {
                        return new Builder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6: {
                        Parser<FaultRecord> parser = PARSER;
                        if (parser == null) {
                            synchronized (FaultRecord.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<FaultRecord>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                }
                throw new UnsupportedOperationException();
            }
        }

        public static final class AppErrFaultRecord extends GeneratedMessageLite<AppErrFaultRecord, AppErrFaultRecord.Builder> implements AppErrFaultRecordOrBuilder {
            private static volatile Parser<AppErrFaultRecord> PARSER;
            private static final AppErrFaultRecord DEFAULT_INSTANCE = new AppErrFaultRecord();

            static {
                GeneratedMessageLite.registerDefaultInstance(AppErrFaultRecord.class, DEFAULT_INSTANCE);
            }

            private int bitField0_;

            private int id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public int getId() {
                return id_;
            }

            private void setId(int value) {
                bitField0_ |= 0x00000001;
                id_ = value;
            }

            private int info_;

            @Override
            public boolean hasInfo() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getInfo() {
                return info_;
            }

            private void setInfo(int value) {
                bitField0_ |= 0x00000002;
                info_ = value;
            }

            private int pcError_;

            @Override
            public boolean hasPcError() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public int getPcError() {
                return pcError_;
            }

            private void setPcError(int value) {
                bitField0_ |= 0x00000004;
                pcError_ = value;
            }

            private Internal.IntList stackTrace_ = emptyIntList();

            @Override
            public List<Integer> getStackTraceList() {
                return stackTrace_;
            }

            @Override
            public int getStackTraceCount() {
                return stackTrace_.size();
            }

            @Override
            public int getStackTrace(int index) {
                return stackTrace_.getInt(index);
            }

            private void ensureStackTraceIsMutable() {
                Internal.IntList tmp = stackTrace_;
                if (!tmp.isModifiable()) {
                    stackTrace_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            private void addAllStackTrace(Iterable<? extends Integer> values) {
                ensureStackTraceIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(values, stackTrace_);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<AppErrFaultRecord, Builder> {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder setId(int value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }

                public Builder setInfo(int value) {
                    copyOnWrite();
                    instance.setInfo(value);
                    return this;
                }

                public Builder setPcError(int value) {
                    copyOnWrite();
                    instance.setPcError(value);
                    return this;
                }

                public Builder addAllStackTrace(Iterable<? extends Integer> value) {
                    copyOnWrite();
                    instance.addAllStackTrace(value);
                    return this;
                }
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
                            "id_",
                            "info_",
                            "pcError_",
                            "stackTrace_",
                        };
                        String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000"
                            + "\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u001d";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case 3: {
                        return new AppErrFaultRecord();
                    }
                    case 4: {
                        return new Builder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6: {
                        Parser<AppErrFaultRecord> parser = PARSER;
                        if (parser == null) {
                            synchronized (AppErrFaultRecord.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<AppErrFaultRecord>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                }
                throw new UnsupportedOperationException();
            }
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

    public static final class GMRSessionInfo
            extends GeneratedMessageLite<GMRSessionInfo, GMRSessionInfo.Builder>
            implements GMRSessionInfoOrBuilder {
      private static volatile Parser<GMRSessionInfo> PARSER;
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

      private int durationMs_;

      @Override
      public int getDurationMs() {
        return durationMs_;
      }

      private int errorTypes_;

      @Override
      public int getErrorTypes() {
        return errorTypes_;
      }

      private void setSessionId(int value) {
        bitField0_ |= 0x00000001;
        sessionId_ = value;
      }

      private void clearSessionId() {
        bitField0_ &= ~0x00000001;
        sessionId_ = 0;
      }

      private void setNumberOfKicks(int value) {
        bitField0_ |= 0x00000002;
        numberOfKicks_ = value;
      }

      private void clearNumberOfKicks() {
        bitField0_ &= ~0x00000002;
        numberOfKicks_ = 0;
      }

      private void setNumberOfMotions(int value) {
        bitField0_ |= 0x00000004;
        numberOfMotions_ = value;
      }

      private void clearNumberOfMotions() {
        bitField0_ &= ~0x00000004;
        numberOfMotions_ = 0;
      }

      private void setNumberOfUnclassified(int value) {
        bitField0_ |= 0x00000008;
        numberOfUnclassified_ = value;
      }

      private void clearNumberOfUnclassified() {
        bitField0_ &= ~0x00000008;
        numberOfUnclassified_ = 0;
      }

      private void setNumberOfKickTooShort(int value) {
        bitField0_ |= 0x00000010;
        numberOfKickTooShort_ = value;
      }

      private void clearNumberOfKickTooShort() {
        bitField0_ &= ~0x00000010;
        numberOfKickTooShort_ = 0;
      }

      private void setNumberOfDiagonosticData(int value) {
        bitField0_ |= 0x00000020;
        numberOfDiagonosticData_ = value;
      }

      private void clearNumberOfDiagonosticData() {
        bitField0_ &= ~0x00000020;
        numberOfDiagonosticData_ = 0;
      }

      private void setNumberOfError(int value) {
        bitField0_ |= 0x00000040;
        numberOfError_ = value;
      }

      private void clearNumberOfError() {
        bitField0_ &= ~0x00000040;
        numberOfError_ = 0;
      }

      private void setDurationMs(int value) {
        bitField0_ |= 0x00000080;
        durationMs_ = value;
      }

      private void clearDurationMs() {
        bitField0_ &= ~0x00000080;
        durationMs_ = 0;
      }

      private void setErrorTypes(int value) {
        bitField0_ |= 0x00000100;
        errorTypes_ = value;
      }

      private void clearErrorTypes() {
        bitField0_ &= ~0x00000100;
        errorTypes_ = 0;
      }

      private void ensureMlStatsIsMutable() {
        Internal.ProtobufList<MLStats> tmp = mlStats_;
        if (!tmp.isModifiable()) {
          mlStats_ = GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setMlStats(int index, MLStats value) {
        value.getClass();
        ensureMlStatsIsMutable();
        mlStats_.set(index, value);
      }

      private void addMlStats(MLStats value) {
        value.getClass();
        ensureMlStatsIsMutable();
        mlStats_.add(value);
      }

      private void addAllMlStats(Iterable<? extends MLStats> values) {
        ensureMlStatsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, mlStats_);
      }

      private void clearMlStats() {
        mlStats_ = emptyProtobufList();
      }

      private void removeMlStats(int index) {
        ensureMlStatsIsMutable();
        mlStats_.remove(index);
      }

      @Override
      public List<MLCheating> getMlCheatingList() {
        return mlCheating_;
      }

      @Override
      public int getMlCheatingCount() {
        return mlCheating_.size();
      }

      @Override
      public MLCheating getMlCheating(int index) {
        return mlCheating_.get(index);
      }

      private void ensureMlCheatingIsMutable() {
        Internal.ProtobufList<MLCheating> tmp = mlCheating_;
        if (!tmp.isModifiable()) {
          mlCheating_ = GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setMlCheating(int index, MLCheating value) {
        value.getClass();
        ensureMlCheatingIsMutable();
        mlCheating_.set(index, value);
      }

      private void addMlCheating(MLCheating value) {
        value.getClass();
        ensureMlCheatingIsMutable();
        mlCheating_.add(value);
      }

      private void addAllMlCheating(Iterable<? extends MLCheating> values) {
        ensureMlCheatingIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, mlCheating_);
      }

      private void clearMlCheating() {
        mlCheating_ = emptyProtobufList();
      }

      private void removeMlCheating(int index) {
        ensureMlCheatingIsMutable();
        mlCheating_.remove(index);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
              "sessionId_",
              "numberOfKicks_",
              "numberOfMotions_",
              "numberOfUnclassified_",
              "numberOfKickTooShort_",
              "numberOfDiagonosticData_",
              "numberOfError_",
              "durationMs_",
              "errorTypes_",
              "mlStats_",
              MLStats.class,
              "mlCheating_",
              MLCheating.class,
            };
            String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0000"
                + "\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003"
                + "\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007"
                + "\t\u100b\b\n\u001b\u000b\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new GMRSessionInfo();
          }
          case 4: {
            return new Builder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<GMRSessionInfo> parser = PARSER;
            if (parser == null) {
              synchronized (GMRSessionInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<GMRSessionInfo>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }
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
                        new DefaultInstanceBasedParser<MLCheating>(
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
                        new DefaultInstanceBasedParser<MLStats>(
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
      /**
       * This is shared by newBuilder, every parseFrom and every Builder, so it must never be
       * mutated. Declaring it last is fine, because those methods read it only when called, never
       * during class initialization.
       */
      private static final GMRSessionInfo DEFAULT_INSTANCE = new GMRSessionInfo();

      static {
        GeneratedMessageLite.registerDefaultInstance(GMRSessionInfo.class, DEFAULT_INSTANCE);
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

    public interface GearInfoOrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return Whether the obfuscatedId field is set.
       */
      boolean hasObfuscatedId();
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return The obfuscatedId.
       */
      java.lang.String getObfuscatedId();
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return The bytes for obfuscatedId.
       */
      com.google.protobuf.ByteString
          getObfuscatedIdBytes();

      /**
       * <code>optional string vendor_id = 2;</code>
       * @return Whether the vendorId field is set.
       */
      boolean hasVendorId();
      /**
       * <code>optional string vendor_id = 2;</code>
       * @return The vendorId.
       */
      java.lang.String getVendorId();
      /**
       * <code>optional string vendor_id = 2;</code>
       * @return The bytes for vendorId.
       */
      com.google.protobuf.ByteString
          getVendorIdBytes();

      /**
       * <code>optional string product_id = 3;</code>
       * @return Whether the productId field is set.
       */
      boolean hasProductId();
      /**
       * <code>optional string product_id = 3;</code>
       * @return The productId.
       */
      java.lang.String getProductId();
      /**
       * <code>optional string product_id = 3;</code>
       * @return The bytes for productId.
       */
      com.google.protobuf.ByteString
          getProductIdBytes();

      /**
       * <code>optional string sku_id = 4;</code>
       * @return Whether the skuId field is set.
       */
      boolean hasSkuId();
      /**
       * <code>optional string sku_id = 4;</code>
       * @return The skuId.
       */
      java.lang.String getSkuId();
      /**
       * <code>optional string sku_id = 4;</code>
       * @return The bytes for skuId.
       */
      com.google.protobuf.ByteString
          getSkuIdBytes();

      /**
       * <code>optional string hardware_version = 5;</code>
       * @return Whether the hardwareVersion field is set.
       */
      boolean hasHardwareVersion();
      /**
       * <code>optional string hardware_version = 5;</code>
       * @return The hardwareVersion.
       */
      java.lang.String getHardwareVersion();
      /**
       * <code>optional string hardware_version = 5;</code>
       * @return The bytes for hardwareVersion.
       */
      com.google.protobuf.ByteString
          getHardwareVersionBytes();

      /**
       * <code>optional string firmware_version = 6;</code>
       * @return Whether the firmwareVersion field is set.
       */
      boolean hasFirmwareVersion();
      /**
       * <code>optional string firmware_version = 6;</code>
       * @return The firmwareVersion.
       */
      java.lang.String getFirmwareVersion();
      /**
       * <code>optional string firmware_version = 6;</code>
       * @return The bytes for firmwareVersion.
       */
      com.google.protobuf.ByteString
          getFirmwareVersionBytes();

      /**
       * <code>optional uint32 duration_ms = 7;</code>
       * @return Whether the durationMs field is set.
       */
      boolean hasDurationMs();
      /**
       * <code>optional uint32 duration_ms = 7;</code>
       * @return The durationMs.
       */
      int getDurationMs();

      /**
       * <code>optional uint32 inference_event = 8;</code>
       * @return Whether the inferenceEvent field is set.
       */
      boolean hasInferenceEvent();
      /**
       * <code>optional uint32 inference_event = 8;</code>
       * @return The inferenceEvent.
       */
      int getInferenceEvent();

      @Override
      boolean isInitialized();
    }

    public static final class GearInfo extends
        GeneratedMessageLite<
            GearInfo, GearInfo.Builder> implements
        GearInfoOrBuilder {
      public static final int OBFUSCATED_ID_FIELD_NUMBER = 1;
      public static final int VENDOR_ID_FIELD_NUMBER = 2;
      public static final int PRODUCT_ID_FIELD_NUMBER = 3;
      public static final int SKU_ID_FIELD_NUMBER = 4;
      public static final int HARDWARE_VERSION_FIELD_NUMBER = 5;
      public static final int FIRMWARE_VERSION_FIELD_NUMBER = 6;
      public static final int DURATION_MS_FIELD_NUMBER = 7;
      public static final int INFERENCE_EVENT_FIELD_NUMBER = 8;

      private GearInfo() {
        obfuscatedId_ = "";
        vendorId_ = "";
        productId_ = "";
        skuId_ = "";
        hardwareVersion_ = "";
        firmwareVersion_ = "";
      }
      private int bitField0_;
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return Whether the obfuscatedId field is set.
       */
      public boolean hasObfuscatedId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return The obfuscatedId.
       */
      public java.lang.String getObfuscatedId() {
        return obfuscatedId_;
      }
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @return The bytes for obfuscatedId.
       */
      public com.google.protobuf.ByteString
          getObfuscatedIdBytes() {
        return ByteString.copyFromUtf8(obfuscatedId_);
      }
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @param value The obfuscatedId to set.
       */
      private void setObfuscatedId(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        obfuscatedId_ = value;
      }
      /**
       * <code>optional string obfuscated_id = 1;</code>
       * @param value The bytes for obfuscatedId to set.
       */
      private void setObfuscatedIdBytes(
          com.google.protobuf.ByteString value) {
          obfuscatedId_ = value.toStringUtf8();
          bitField0_ |= 0x00000001;
      }
      /**
       * <code>optional string obfuscated_id = 1;</code>
       */
      private void clearObfuscatedId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        obfuscatedId_ = getDefaultInstance().getObfuscatedId();
      }

      private java.lang.String obfuscatedId_;

      /**
       * <code>optional string vendor_id = 2;</code>
       * @return Whether the vendorId field is set.
       */
      public boolean hasVendorId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string vendor_id = 2;</code>
       * @return The vendorId.
       */
      public java.lang.String getVendorId() {
        return vendorId_;
      }
      /**
       * <code>optional string vendor_id = 2;</code>
       * @return The bytes for vendorId.
       */
      public com.google.protobuf.ByteString
          getVendorIdBytes() {
        return ByteString.copyFromUtf8(vendorId_);
      }
      /**
       * <code>optional string vendor_id = 2;</code>
       * @param value The vendorId to set.
       */
      private void setVendorId(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000002;
        vendorId_ = value;
      }
      /**
       * <code>optional string vendor_id = 2;</code>
       * @param value The bytes for vendorId to set.
       */
      private void setVendorIdBytes(
          com.google.protobuf.ByteString value) {
          vendorId_ = value.toStringUtf8();
          bitField0_ |= 0x00000002;
      }
      /**
       * <code>optional string vendor_id = 2;</code>
       */
      private void clearVendorId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        vendorId_ = getDefaultInstance().getVendorId();
      }

      private java.lang.String vendorId_;

      /**
       * <code>optional string product_id = 3;</code>
       * @return Whether the productId field is set.
       */
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string product_id = 3;</code>
       * @return The productId.
       */
      public java.lang.String getProductId() {
        return productId_;
      }
      /**
       * <code>optional string product_id = 3;</code>
       * @return The bytes for productId.
       */
      public com.google.protobuf.ByteString
          getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
      }
      /**
       * <code>optional string product_id = 3;</code>
       * @param value The productId to set.
       */
      private void setProductId(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        productId_ = value;
      }
      /**
       * <code>optional string product_id = 3;</code>
       * @param value The bytes for productId to set.
       */
      private void setProductIdBytes(
          com.google.protobuf.ByteString value) {
          productId_ = value.toStringUtf8();
          bitField0_ |= 0x00000004;
      }
      /**
       * <code>optional string product_id = 3;</code>
       */
      private void clearProductId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        productId_ = getDefaultInstance().getProductId();
      }

      private java.lang.String productId_;

      /**
       * <code>optional string sku_id = 4;</code>
       * @return Whether the skuId field is set.
       */
      public boolean hasSkuId() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional string sku_id = 4;</code>
       * @return The skuId.
       */
      public java.lang.String getSkuId() {
        return skuId_;
      }
      /**
       * <code>optional string sku_id = 4;</code>
       * @return The bytes for skuId.
       */
      public com.google.protobuf.ByteString
          getSkuIdBytes() {
        return ByteString.copyFromUtf8(skuId_);
      }
      /**
       * <code>optional string sku_id = 4;</code>
       * @param value The skuId to set.
       */
      private void setSkuId(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000008;
        skuId_ = value;
      }
      /**
       * <code>optional string sku_id = 4;</code>
       * @param value The bytes for skuId to set.
       */
      private void setSkuIdBytes(
          com.google.protobuf.ByteString value) {
          skuId_ = value.toStringUtf8();
          bitField0_ |= 0x00000008;
      }
      /**
       * <code>optional string sku_id = 4;</code>
       */
      private void clearSkuId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        skuId_ = getDefaultInstance().getSkuId();
      }

      private java.lang.String skuId_;

      /**
       * <code>optional string hardware_version = 5;</code>
       * @return Whether the hardwareVersion field is set.
       */
      public boolean hasHardwareVersion() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional string hardware_version = 5;</code>
       * @return The hardwareVersion.
       */
      public java.lang.String getHardwareVersion() {
        return hardwareVersion_;
      }
      /**
       * <code>optional string hardware_version = 5;</code>
       * @return The bytes for hardwareVersion.
       */
      public com.google.protobuf.ByteString
          getHardwareVersionBytes() {
        return ByteString.copyFromUtf8(hardwareVersion_);
      }
      /**
       * <code>optional string hardware_version = 5;</code>
       * @param value The hardwareVersion to set.
       */
      private void setHardwareVersion(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000010;
        hardwareVersion_ = value;
      }
      /**
       * <code>optional string hardware_version = 5;</code>
       * @param value The bytes for hardwareVersion to set.
       */
      private void setHardwareVersionBytes(
          com.google.protobuf.ByteString value) {
          hardwareVersion_ = value.toStringUtf8();
          bitField0_ |= 0x00000010;
      }
      /**
       * <code>optional string hardware_version = 5;</code>
       */
      private void clearHardwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hardwareVersion_ = getDefaultInstance().getHardwareVersion();
      }

      private java.lang.String hardwareVersion_;

      /**
       * <code>optional string firmware_version = 6;</code>
       * @return Whether the firmwareVersion field is set.
       */
      public boolean hasFirmwareVersion() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional string firmware_version = 6;</code>
       * @return The firmwareVersion.
       */
      public java.lang.String getFirmwareVersion() {
        return firmwareVersion_;
      }
      /**
       * <code>optional string firmware_version = 6;</code>
       * @return The bytes for firmwareVersion.
       */
      public com.google.protobuf.ByteString
          getFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(firmwareVersion_);
      }
      /**
       * <code>optional string firmware_version = 6;</code>
       * @param value The firmwareVersion to set.
       */
      private void setFirmwareVersion(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000020;
        firmwareVersion_ = value;
      }
      /**
       * <code>optional string firmware_version = 6;</code>
       * @param value The bytes for firmwareVersion to set.
       */
      private void setFirmwareVersionBytes(
          com.google.protobuf.ByteString value) {
          firmwareVersion_ = value.toStringUtf8();
          bitField0_ |= 0x00000020;
      }
      /**
       * <code>optional string firmware_version = 6;</code>
       */
      private void clearFirmwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
      }

      private java.lang.String firmwareVersion_;

      /**
       * <code>optional uint32 duration_ms = 7;</code>
       * @return Whether the durationMs field is set.
       */
      public boolean hasDurationMs() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional uint32 duration_ms = 7;</code>
       * @return The durationMs.
       */
      public int getDurationMs() {
        return durationMs_;
      }
      /**
       * <code>optional uint32 duration_ms = 7;</code>
       * @param value The durationMs to set.
       */
      private void setDurationMs(int value) {
        bitField0_ |= 0x00000040;
        durationMs_ = value;
      }
      /**
       * <code>optional uint32 duration_ms = 7;</code>
       */
      private void clearDurationMs() {
        bitField0_ = (bitField0_ & ~0x00000040);
        durationMs_ = 0;
      }

      private int durationMs_;

      /**
       * <code>optional uint32 inference_event = 8;</code>
       * @return Whether the inferenceEvent field is set.
       */
      public boolean hasInferenceEvent() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional uint32 inference_event = 8;</code>
       * @return The inferenceEvent.
       */
      public int getInferenceEvent() {
        return inferenceEvent_;
      }
      /**
       * <code>optional uint32 inference_event = 8;</code>
       * @param value The inferenceEvent to set.
       */
      private void setInferenceEvent(int value) {
        bitField0_ |= 0x00000080;
        inferenceEvent_ = value;
      }
      /**
       * <code>optional uint32 inference_event = 8;</code>
       */
      private void clearInferenceEvent() {
        bitField0_ = (bitField0_ & ~0x00000080);
        inferenceEvent_ = 0;
      }

      private int inferenceEvent_;

      public static GearInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GearInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GearInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GearInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static GearInfo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static GearInfo parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GearInfo parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static GearInfo parseFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static GearInfo parseFrom(ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static GearInfo parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static GearInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static GearInfo parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(GearInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              GearInfo, Builder> implements
          GearInfoOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @return Whether the obfuscatedId field is set.
         */
        @Override
        public boolean hasObfuscatedId() {
          return instance.hasObfuscatedId();
        }
        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @return The obfuscatedId.
         */
        @Override
        public java.lang.String getObfuscatedId() {
          return instance.getObfuscatedId();}
        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @return The bytes for obfuscatedId.
         */
        @Override
        public com.google.protobuf.ByteString
            getObfuscatedIdBytes() {
          return instance.getObfuscatedIdBytes();
        }
        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @param value The obfuscatedId to set.
         * @return This builder for chaining.
         */
        public Builder setObfuscatedId(
            java.lang.String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }
        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @param value The bytes for obfuscatedId to set.
         * @return This builder for chaining.
         */
        public Builder setObfuscatedIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setObfuscatedIdBytes(value);
          return this;
        }
        /**
         * <code>optional string obfuscated_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearObfuscatedId() {
          copyOnWrite();
          instance.clearObfuscatedId();
          return this;
        }

        /**
         * <code>optional string vendor_id = 2;</code>
         * @return Whether the vendorId field is set.
         */
        @Override
        public boolean hasVendorId() {
          return instance.hasVendorId();
        }
        /**
         * <code>optional string vendor_id = 2;</code>
         * @return The vendorId.
         */
        @Override
        public java.lang.String getVendorId() {
          return instance.getVendorId();}
        /**
         * <code>optional string vendor_id = 2;</code>
         * @return The bytes for vendorId.
         */
        @Override
        public com.google.protobuf.ByteString
            getVendorIdBytes() {
          return instance.getVendorIdBytes();
        }
        /**
         * <code>optional string vendor_id = 2;</code>
         * @param value The vendorId to set.
         * @return This builder for chaining.
         */
        public Builder setVendorId(
            java.lang.String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }
        /**
         * <code>optional string vendor_id = 2;</code>
         * @param value The bytes for vendorId to set.
         * @return This builder for chaining.
         */
        public Builder setVendorIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setVendorIdBytes(value);
          return this;
        }
        /**
         * <code>optional string vendor_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVendorId() {
          copyOnWrite();
          instance.clearVendorId();
          return this;
        }

        /**
         * <code>optional string product_id = 3;</code>
         * @return Whether the productId field is set.
         */
        @Override
        public boolean hasProductId() {
          return instance.hasProductId();
        }
        /**
         * <code>optional string product_id = 3;</code>
         * @return The productId.
         */
        @Override
        public java.lang.String getProductId() {
          return instance.getProductId();}
        /**
         * <code>optional string product_id = 3;</code>
         * @return The bytes for productId.
         */
        @Override
        public com.google.protobuf.ByteString
            getProductIdBytes() {
          return instance.getProductIdBytes();
        }
        /**
         * <code>optional string product_id = 3;</code>
         * @param value The productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductId(
            java.lang.String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }
        /**
         * <code>optional string product_id = 3;</code>
         * @param value The bytes for productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setProductIdBytes(value);
          return this;
        }
        /**
         * <code>optional string product_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearProductId() {
          copyOnWrite();
          instance.clearProductId();
          return this;
        }

        /**
         * <code>optional string sku_id = 4;</code>
         * @return Whether the skuId field is set.
         */
        @Override
        public boolean hasSkuId() {
          return instance.hasSkuId();
        }
        /**
         * <code>optional string sku_id = 4;</code>
         * @return The skuId.
         */
        @Override
        public java.lang.String getSkuId() {
          return instance.getSkuId();}
        /**
         * <code>optional string sku_id = 4;</code>
         * @return The bytes for skuId.
         */
        @Override
        public com.google.protobuf.ByteString
            getSkuIdBytes() {
          return instance.getSkuIdBytes();
        }
        /**
         * <code>optional string sku_id = 4;</code>
         * @param value The skuId to set.
         * @return This builder for chaining.
         */
        public Builder setSkuId(
            java.lang.String value) {
          copyOnWrite();
          instance.setSkuId(value);
          return this;
        }
        /**
         * <code>optional string sku_id = 4;</code>
         * @param value The bytes for skuId to set.
         * @return This builder for chaining.
         */
        public Builder setSkuIdBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSkuIdBytes(value);
          return this;
        }
        /**
         * <code>optional string sku_id = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSkuId() {
          copyOnWrite();
          instance.clearSkuId();
          return this;
        }

        /**
         * <code>optional string hardware_version = 5;</code>
         * @return Whether the hardwareVersion field is set.
         */
        @Override
        public boolean hasHardwareVersion() {
          return instance.hasHardwareVersion();
        }
        /**
         * <code>optional string hardware_version = 5;</code>
         * @return The hardwareVersion.
         */
        @Override
        public java.lang.String getHardwareVersion() {
          return instance.getHardwareVersion();}
        /**
         * <code>optional string hardware_version = 5;</code>
         * @return The bytes for hardwareVersion.
         */
        @Override
        public com.google.protobuf.ByteString
            getHardwareVersionBytes() {
          return instance.getHardwareVersionBytes();
        }
        /**
         * <code>optional string hardware_version = 5;</code>
         * @param value The hardwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setHardwareVersion(
            java.lang.String value) {
          copyOnWrite();
          instance.setHardwareVersion(value);
          return this;
        }
        /**
         * <code>optional string hardware_version = 5;</code>
         * @param value The bytes for hardwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setHardwareVersionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setHardwareVersionBytes(value);
          return this;
        }
        /**
         * <code>optional string hardware_version = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearHardwareVersion() {
          copyOnWrite();
          instance.clearHardwareVersion();
          return this;
        }

        /**
         * <code>optional string firmware_version = 6;</code>
         * @return Whether the firmwareVersion field is set.
         */
        @Override
        public boolean hasFirmwareVersion() {
          return instance.hasFirmwareVersion();
        }
        /**
         * <code>optional string firmware_version = 6;</code>
         * @return The firmwareVersion.
         */
        @Override
        public java.lang.String getFirmwareVersion() {
          return instance.getFirmwareVersion();}
        /**
         * <code>optional string firmware_version = 6;</code>
         * @return The bytes for firmwareVersion.
         */
        @Override
        public com.google.protobuf.ByteString
            getFirmwareVersionBytes() {
          return instance.getFirmwareVersionBytes();
        }
        /**
         * <code>optional string firmware_version = 6;</code>
         * @param value The firmwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setFirmwareVersion(
            java.lang.String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }
        /**
         * <code>optional string firmware_version = 6;</code>
         * @param value The bytes for firmwareVersion to set.
         * @return This builder for chaining.
         */
        public Builder setFirmwareVersionBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setFirmwareVersionBytes(value);
          return this;
        }
        /**
         * <code>optional string firmware_version = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearFirmwareVersion() {
          copyOnWrite();
          instance.clearFirmwareVersion();
          return this;
        }

        /**
         * <code>optional uint32 duration_ms = 7;</code>
         * @return Whether the durationMs field is set.
         */
        @Override
        public boolean hasDurationMs() {
          return instance.hasDurationMs();
        }
        /**
         * <code>optional uint32 duration_ms = 7;</code>
         * @return The durationMs.
         */
        @Override
        public int getDurationMs() {
          return instance.getDurationMs();
        }
        /**
         * <code>optional uint32 duration_ms = 7;</code>
         * @param value The durationMs to set.
         * @return This builder for chaining.
         */
        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }
        /**
         * <code>optional uint32 duration_ms = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearDurationMs() {
          copyOnWrite();
          instance.clearDurationMs();
          return this;
        }

        /**
         * <code>optional uint32 inference_event = 8;</code>
         * @return Whether the inferenceEvent field is set.
         */
        @java.lang.Override
        public boolean hasInferenceEvent() {
          return instance.hasInferenceEvent();
        }
        /**
         * <code>optional uint32 inference_event = 8;</code>
         * @return The inferenceEvent.
         */
        @java.lang.Override
        public int getInferenceEvent() {
          return instance.getInferenceEvent();
        }
        /**
         * <code>optional uint32 inference_event = 8;</code>
         * @param value The inferenceEvent to set.
         * @return This builder for chaining.
         */
        public Builder setInferenceEvent(int value) {
          copyOnWrite();
          instance.setInferenceEvent(value);
          return this;
        }
        /**
         * <code>optional uint32 inference_event = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearInferenceEvent() {
          copyOnWrite();
          instance.clearInferenceEvent();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new GearInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "obfuscatedId_",
                "vendorId_",
                "productId_",
                "skuId_",
                "hardwareVersion_",
                "firmwareVersion_",
                "durationMs_",
                "inferenceEvent_",
              };
              String info =
                  "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000"
                  + "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006"
                  + "\u1008\u0005\u0007\u100b\u0006\u0008\u100b\u0007";
              return GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<GearInfo> prevParser =
                PARSER;
            if (prevParser == null) {
              synchronized (GearInfo.class) {
                prevParser = PARSER;
                if (prevParser == null) {
                  PARSER = prevParser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return prevParser;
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

      private static final GearInfo DEFAULT_INSTANCE;
      static {
        GearInfo defaultInstance = new GearInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          GearInfo.class, defaultInstance);
      }

      public static GearInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<GearInfo> PARSER;

      public static Parser<GearInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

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

    public static final class ErrorInfo extends GeneratedMessageLite<ErrorInfo, ErrorInfo.Builder> {
      private static volatile Parser<ErrorInfo> PARSER;
      private static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();

      static {
        GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, DEFAULT_INSTANCE);
      }

      private int bitField0_;
      private String errorDomain_ = "";
      private int errorCode_;
      private String errorClassName_ = "";
      private String errorMessageKey_ = "";
      private String errorDetail_ = "";

      public String getErrorDomain() {
        return errorDomain_;
      }

      public int getErrorCode() {
        return errorCode_;
      }

      public String getErrorClassName() {
        return errorClassName_;
      }

      public String getErrorMessageKey() {
        return errorMessageKey_;
      }

      public String getErrorDetail() {
        return errorDetail_;
      }

      private void setErrorDomain(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        errorDomain_ = value;
      }

      private void setErrorCode(int value) {
        bitField0_ |= 0x00000002;
        errorCode_ = value;
      }

      private void setErrorClassName(String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        errorClassName_ = value;
      }

      private void setErrorMessageKey(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        errorMessageKey_ = value;
      }

      private void setErrorDetail(String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        errorDetail_ = value;
      }

      public static ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<ErrorInfo, Builder> {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setErrorDomain(String value) {
          copyOnWrite();
          instance.setErrorDomain(value);
          return this;
        }

        public Builder setErrorCode(int value) {
          copyOnWrite();
          instance.setErrorCode(value);
          return this;
        }

        public Builder setErrorClassName(String value) {
          copyOnWrite();
          instance.setErrorClassName(value);
          return this;
        }

        public Builder setErrorMessageKey(String value) {
          copyOnWrite();
          instance.setErrorMessageKey(value);
          return this;
        }

        public Builder setErrorDetail(String value) {
          copyOnWrite();
          instance.setErrorDetail(value);
          return this;
        }
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
              "errorDomain_",
              "errorCode_",
              "errorClassName_",
              "errorMessageKey_",
              "errorDetail_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                + "\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new ErrorInfo();
          }
          case 4: {
            return new Builder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<ErrorInfo> parser = PARSER;
            if (parser == null) {
              synchronized (ErrorInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<ErrorInfo>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }
    }
  }

}
