package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Parameters and return values in this file default to non-null, so passing null where a message
 * or builder is expected is outside the contract.
 */
@Internal.ProtoNonnullApi
public final class RalvoniaSdkLogging {

    /**
     * The event message holding the nested tag statistics type, built and read with the
     * protobuf-lite builder pattern.
     */
    public static final class RalvoniaSdkEvent extends GeneratedMessageLite<RalvoniaSdkEvent, RalvoniaSdkEvent.Builder>
            implements RalvoniaSdkEventOrBuilder {
        /**
         * One shared immutable empty event. It is created once when the class loads and is never
         * changed, so it can be handed out freely.
         */
        private static final RalvoniaSdkEvent DEFAULT_INSTANCE = new RalvoniaSdkEvent();

        /** Ralvonia tag's different stats. */
        public static final class TagStatsInfo extends GeneratedMessageLite<TagStatsInfo, TagStatsInfo.Builder>
                implements TagStatsInfoOrBuilder {
            /**
             * The shared empty statistics message with every counter unset. Every Builder starts
             * from it, so a new builder reports false from every has method until a setter runs.
             */
            private static final TagStatsInfo DEFAULT_INSTANCE = new TagStatsInfo();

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
    }
}
