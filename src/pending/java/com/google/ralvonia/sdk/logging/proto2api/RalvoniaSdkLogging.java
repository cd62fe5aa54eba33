package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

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
@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

  public static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;
    private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();
    private int bitField0_;

    /**
     * Contains a variety of different statistics regarding the state of the tag as well as gear.
     */
    public static final class TagStatsInfo
        extends GeneratedMessageLite<TagStatsInfo, TagStatsInfo.Builder>
        implements TagStatsInfoOrBuilder {
      private static volatile Parser<TagStatsInfo> PARSER;
      private static final TagStatsInfo DEFAULT_INSTANCE = new TagStatsInfo();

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

      public static TagStatsInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Parser<TagStatsInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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
    }
  }

}
