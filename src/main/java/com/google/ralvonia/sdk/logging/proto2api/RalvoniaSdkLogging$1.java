/*
 * Builds a fixed int table of seven slots once, when the class is first initialized, and exposes
 * it through a public static field that other code indexes. Each slot from 0 to 6 gets a distinct
 * value from 1 to 7, so no slot stays zero.
 */
package com.google.ralvonia.sdk.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;

/* Synthetic class */
public class RalvoniaSdkLogging$1 {
    /**
     * Indexed by slot 0 to 6; for example slot 2 reads 3 and slot 6 reads 5.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // Calling values() makes sure the MethodToInvoke enum is initialized before the table is
        // filled; the returned array is not kept.
        GeneratedMessageLite.MethodToInvoke.values();
        // A length of 7 covers the highest slot written below, 6, so every write stays in bounds.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[7];
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
