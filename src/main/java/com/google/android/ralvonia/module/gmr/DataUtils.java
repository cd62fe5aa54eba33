/*
 * Decides whether a parsed session record holds out-of-range data. Each float field is turned into
 * text with String.valueOf and matched against a regular expression. checkForInvalidData runs a
 * kick check, a player motion check and a timestamp check; each type check returns false for the
 * other type, so a record is checked only on its own fields. A map passed by the caller can
 * replace the pattern for a field name, and otherwise the built-in pattern applies. Every failing
 * value is logged under DATA_ERROR.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.common.collect.ImmutableMap;

import com.google.android.ralvonia.JQLog;

public class DataUtils {

    /**
     * Accepts 0 to 9 with an optional fraction, or exactly 10: 7.5f prints "7.5" and passes, while
     * 10.5f prints "10.5" and fails.
     */
    private static final String PEAK_SPEED_MPS = "^(([0-9](\\.[0-9]+)?)|10(\\.0+)?)$";

    private static final String AVERAGE_SPEED_MPS = "^(([0-9](\\.[0-9]+)?)|10(\\.0+)?)$";

    private static final String ABSOLUTE_DISTANCE_M = "^((([0-9]|[0-4][0-9])(\\.[0-9]+)?)|50(\\.0+)?)$";

    /**
     * Accepts 0.x, 1.0 and -1.0; -0.5f prints "-0.5" and fails.
     */
    private static final String KICK_CONFIDENCE = "^((0(\\.[0-9]+)?)|1(\\.0+)?|-1(\\.0+)?)$";

    /**
     * Accepts 0 up to 149.x, 150.0 and -1.0; 150.5f fails.
     */
    private static final String BALL_SPEED_KMH = "^((([0-9]|[0-9][0-9]|1[0-4][0-9])(\\.[0-9]+)?)|150(\\.0+)?|-1(\\.0+)?)$";

    private static final String DATA_ERROR_TAG = "DATA_ERROR";

    private DataUtils() {
    }

    /**
     * Checks for invalid records.
     *
     * @param validationRegexValues a map of fields and regex expressions
     * @param recordNumber value added to the record timestamp for the future timestamp check
     * @param record a {@link SessionDataRecord} instance to be validated
     * @return {@code true} if the record is invalid; {@code false} otherwise
     */
    public static boolean checkForInvalidData(
            ImmutableMap<String, String> validationRegexValues, int recordNumber,
            SessionDataRecord record) {
        // A null map becomes empty, so every later lookup falls back to the built-in patterns.
        ImmutableMap<String, String> validRegexValues =
                validationRegexValues == null
                        ? ImmutableMap.<String, String>of()
                        : ImmutableMap.copyOf(validationRegexValues);
        // All three checks are stored in locals before the OR, so each one runs and logs its
        // errors even after an earlier one has failed. For the same reason, the field checks below
        // put the isInvalidValue call ahead of the ||.
        boolean korWrongValue = checkForKickRecord(record, validRegexValues);
        boolean pmrWrongValue = checkForPlayerMotionRecord(record, validRegexValues);
        boolean timestampError = checkIfInvalidTimeStamp(recordNumber, record);
        return korWrongValue || pmrWrongValue || timestampError;
    }

    private static boolean checkForKickRecord(
            SessionDataRecord record, ImmutableMap<String, String> validationRegexValues) {
        if (!record.isKick()) {
            return false;
        }

        boolean hasWrongValue =
                isInvalidValue(
                        validationRegexValues,
                        "ballSpeedKmh",
                        record.asKick().ballSpeedKmh(),
                        BALL_SPEED_KMH);
        hasWrongValue =
                isInvalidValue(
                        validationRegexValues,
                        "kickConfidence",
                        record.asKick().confidence(),
                        KICK_CONFIDENCE)
                        || hasWrongValue;
        return hasWrongValue;
    }

    private static boolean checkForPlayerMotionRecord(
            SessionDataRecord record, ImmutableMap<String, String> validationRegexValues) {
        if (!record.isPlayerMotion()) {
            return false;
        }

        boolean hasWrongValue =
                isInvalidValue(
                        validationRegexValues,
                        "absoluteDistanceM",
                        record.asPlayerMotion().absDistanceM(),
                        ABSOLUTE_DISTANCE_M);
        hasWrongValue =
                isInvalidValue(
                        validationRegexValues,
                        "averageSpeedMps",
                        record.asPlayerMotion().avgSpeedMs(),
                        AVERAGE_SPEED_MPS)
                        || hasWrongValue;
        hasWrongValue =
                isInvalidValue(
                        validationRegexValues,
                        "peakSpeedMps",
                        record.asPlayerMotion().peakSpeedMs(),
                        PEAK_SPEED_MPS)
                        || hasWrongValue;

        return hasWrongValue;
    }

    private static boolean isInvalidValue(
            ImmutableMap<String, String> validationRegexValues,
            String name,
            float value,
            String defaultRegex) {
        String regex = defaultRegex;
        // A map entry replaces the built-in pattern entirely for that field name; the keys are the
        // literal names passed by the two check methods.
        if (validationRegexValues != null && validationRegexValues.get(name) != null){
            regex = validationRegexValues.get(name);
        }
        // String.matches must cover the whole text. Float.toString uses exponent form for very
        // small magnitudes, so 0.0001f prints "1.0E-4" and no built-in pattern accepts it; NaN
        // prints "NaN" and also fails.
        boolean isInvalid = !String.valueOf(value).matches(regex);
        if (isInvalid) {
            JQLog.e(DATA_ERROR_TAG, "Value for " + name + " is invalid: " + value);
        }
        return isInvalid;
    }

    private static boolean checkIfInvalidTimeStamp(int recordNumber, SessionDataRecord record) {
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        boolean isInvalidTimeStamp = false;
        // Dividing by 1000F gives seconds with a fraction, so 5500 becomes 5.5.
        double recordTimestamp = record.timestamp() / 1000F;
        // Adds the record number to the seconds value before comparing it with the current epoch
        // seconds. For example, timestamp 2000000000 with record number 10 gives 2000010.0, which
        // is flagged only if it exceeds the clock.
        if (recordNumber + recordTimestamp > currentTimeStamp) {
            JQLog.e(
                    DATA_ERROR_TAG,
                    String.format(
                            "Future timestamp found. Session id : %d, Current time : %d, Record timestamp : %.2f",
                            recordNumber, currentTimeStamp, recordTimestamp));
            isInvalidTimeStamp = true;
        }
        return isInvalidTimeStamp;
    }

}
