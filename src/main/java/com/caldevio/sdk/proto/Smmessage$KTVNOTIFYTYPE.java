/*
 * Maps the integer codes 0 through 15 to named notification constants and back, with UNRECOGNIZED
 * kept as a sentinel for codes this enum does not know. forNumber is the single lookup that
 * decides which codes are known: the value map, the deprecated valueOf and the range verifier all
 * call it. getNumber goes the other way and refuses to give a number for the sentinel.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smmessage$KTVNOTIFYTYPE implements Internal.EnumLite {
    JOINQUEUE(0),
    QUITQUEUE(1),
    STARTSINGING(2),
    FINISHSINGING(3),
    RANKUPDATE(4),
    SINGERINIT(5),
    GIVEUPSINGING(6),
    KICKSINGER(7),
    APPLY_CHORUS(8),
    READY_CHORUS(9),
    START_CHALLENGE(10),
    STOP_CHALLENGE(11),
    MODIFY_CHALLENGE(12),
    START_CHALLENGING(13),
    UPDATE_CHALLENGING(14),
    STOP_CHALLENGING(15),
    /**
     * Its stored value of -1 is never returned by forNumber, which has no case for -1, so this
     * constant can only be reached by name.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each of these constants must equal the number passed to the matching constructor above,
     * since they are separate literals that nothing checks against each other.
     */
    public static final int APPLY_CHORUS_VALUE = 8;
    public static final int FINISHSINGING_VALUE = 3;
    public static final int GIVEUPSINGING_VALUE = 6;
    public static final int JOINQUEUE_VALUE = 0;
    public static final int KICKSINGER_VALUE = 7;
    public static final int MODIFY_CHALLENGE_VALUE = 12;
    public static final int QUITQUEUE_VALUE = 1;
    public static final int RANKUPDATE_VALUE = 4;
    public static final int READY_CHORUS_VALUE = 9;
    public static final int SINGERINIT_VALUE = 5;
    public static final int STARTSINGING_VALUE = 2;
    public static final int START_CHALLENGE_VALUE = 10;
    public static final int START_CHALLENGING_VALUE = 13;
    public static final int STOP_CHALLENGE_VALUE = 11;
    public static final int STOP_CHALLENGING_VALUE = 15;
    public static final int UPDATE_CHALLENGING_VALUE = 14;
    /**
     * Delegating to forNumber keeps map lookups consistent with direct lookups, including a null
     * result for an unknown number.
     */
    private static final Internal.EnumLiteMap<Smmessage$KTVNOTIFYTYPE> internalValueMap = new Internal.EnumLiteMap<Smmessage$KTVNOTIFYTYPE>() {
        @Override
        public Smmessage$KTVNOTIFYTYPE findValueByNumber(int number) {
            return Smmessage$KTVNOTIFYTYPE.forNumber(number);
        }
    };
    private final int value;

    @Deprecated
    public static Smmessage$KTVNOTIFYTYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for anything outside 0 through 15. For example, 9
     * gives READY_CHORUS, while 16 or -1 give null.
     */
    public static Smmessage$KTVNOTIFYTYPE forNumber(int value) {
        switch (value) {
            case 0:
                return JOINQUEUE;
            case 1:
                return QUITQUEUE;
            case 2:
                return STARTSINGING;
            case 3:
                return FINISHSINGING;
            case 4:
                return RANKUPDATE;
            case 5:
                return SINGERINIT;
            case 6:
                return GIVEUPSINGING;
            case 7:
                return KICKSINGER;
            case 8:
                return APPLY_CHORUS;
            case 9:
                return READY_CHORUS;
            case 10:
                return START_CHALLENGE;
            case 11:
                return STOP_CHALLENGE;
            case 12:
                return MODIFY_CHALLENGE;
            case 13:
                return START_CHALLENGING;
            case 14:
                return UPDATE_CHALLENGING;
            case 15:
                return STOP_CHALLENGING;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Smmessage$KTVNOTIFYTYPE> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The shared verifier reports a number as in range exactly when forNumber recognises it.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return KtvNotifyTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real code, so asking for its number throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private Smmessage$KTVNOTIFYTYPE(int value) {
        this.value = value;
    }

    private static final class KtvNotifyTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new KtvNotifyTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, 15 is in range, but 16 and -1 are not.
            return Smmessage$KTVNOTIFYTYPE.forNumber(number) != null;
        }
    }
}
