package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

  public static final class RalvoniaSdkEvent extends
      GeneratedMessageLite<
          RalvoniaSdkEvent, RalvoniaSdkEvent.Builder> implements
      RalvoniaSdkEventOrBuilder {
    private static volatile Parser<RalvoniaSdkEvent> PARSER;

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

  }

}
