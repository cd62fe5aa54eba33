package com.google.android.ralvonia.module.gmr;

/** Enables the parsing of various session records. */
public interface SessionDataRecord {

    /** Returns the record number relative to the current session. */
    int recordNumber();

    /** Returns the elapsed time since the session started. */
    int timestamp();

    /** Returns true if this record is invalid. */
    boolean isInvalid();

    /** Describes a kick event */
    interface Kick extends SessionDataRecord {
        /** Returns the estimated kick speed in km/h. */
        float ballSpeedKmh();

        /** Returns the confidence level. */
        float confidence();
    }

    /** Describes a player motion event */
    interface PlayerMotion extends SessionDataRecord {
        /**
         * Returns the average speed in meters per second over the duration of a player motion
         * record.
         */
        float avgSpeedMs();

        /** Returns the peak speed in meters per second during the duration of a player motion */
        float peakSpeedMs();

        /** Returns the player's absolute distance traveled in meters */
        float absDistanceM();
    }

    /**
     * Check this before calling asKick.
     */
    boolean isKick();

    Kick asKick();

    /**
     * Check this before calling asPlayerMotion.
     */
    boolean isPlayerMotion();

    PlayerMotion asPlayerMotion();
}
