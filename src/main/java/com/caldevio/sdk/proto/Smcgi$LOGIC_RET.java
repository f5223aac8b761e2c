/*
 * Translates the integer result codes carried in protobuf messages into named enum constants and
 * back again. Each constant stores its number in the private value field through the constructor,
 * and getNumber reads it back. forNumber maps a number to its constant through one switch and
 * returns null for any number that switch does not list. The deprecated valueOf, the shared
 * EnumLiteMap and the nested verifier all delegate to forNumber, so that switch is the only
 * number-to-constant lookup. The public _VALUE ints repeat each number as a compile-time constant.
 * A new code needs the same number in the constant list, the _VALUE list and the switch, or
 * lookups in the two directions disagree.
 */
package com.caldevio.sdk.proto;

/**
 * Implementing EnumLite gives the protobuf lite runtime getNumber for reading each constant's wire
 * number. The numbers fall into blocks. 0 is success. The 100000s hold the LOGIC_ codes,
 * INCR_SYNC_ALREADY_LAST and the two ROOM_USER codes, and 101000 is the login code. The 102000s
 * cover room, live PK, KTV, presence, seat, turntable and vocal cases, and the 103000s the ban
 * codes. In the ban block the hundreds digit picks the kind (0 secondary, 1 porn, 2 sensitive, 3
 * admin) and the last digit the scope (1 common, 2 live, 3 KTV, 4 KTV multi, 5 vocal). So 103204
 * is BAN_SENSITIVE_KTV_MULTI.
 */
public enum Smcgi$LOGIC_RET
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>LOGIC_SUCCESS = 0;</code>
     */
    LOGIC_SUCCESS(0),
    /**
     * <code>LOGIC_SYS_ERROR = 100001;</code>
     */
    LOGIC_SYS_ERROR(100001),
    /**
     * <code>LOGIC_PARAMS_ERROR = 100002;</code>
     */
    LOGIC_PARAMS_ERROR(100002),
    /**
     * <code>LOGIC_REQUEST_DENIED = 100003;</code>
     */
    LOGIC_REQUEST_DENIED(100003),
    /**
     * <code>LOGIC_REQUEST_IGNORE = 100004;</code>
     */
    LOGIC_REQUEST_IGNORE(100004),
    /**
     * <code>LOGIC_CLIENT_NOT_SUPPORT = 100005;</code>
     */
    LOGIC_CLIENT_NOT_SUPPORT(100005),
    /**
     * <code>LOGIC_COMMON_METHOD_NOT_SUPPORT = 100006;</code>
     */
    LOGIC_COMMON_METHOD_NOT_SUPPORT(100006),
    /**
     * <code>INCR_SYNC_ALREADY_LAST = 100101;</code>
     */
    INCR_SYNC_ALREADY_LAST(100101),
    /**
     * <code>ROOM_USER_NOT_EXIST = 100404;</code>
     */
    ROOM_USER_NOT_EXIST(100404),
    /**
     * <code>ROOM_USER_EXIST = 100405;</code>
     */
    ROOM_USER_EXIST(100405),
    /**
     * <pre>
     * login
     * </pre>
     *
     * <code>LOGIN_TOKEN_ERROR = 101000;</code>
     */
    LOGIN_TOKEN_ERROR(101000),
    /**
     * <pre>
     * join room error
     * </pre>
     *
     * <code>ROOM_JOIN_QUEUE_NO_AUTH = 102000;</code>
     */
    ROOM_JOIN_QUEUE_NO_AUTH(102000),
    /**
     * <code>ROOM_ENTER_BAN = 102001;</code>
     */
    ROOM_ENTER_BAN(102001),
    /**
     * <code>ROOM_ENTER_FULL = 102002;</code>
     */
    ROOM_ENTER_FULL(102002),
    /**
     * <code>ROOM_OP_NO_AUTH = 102003;</code>
     */
    ROOM_OP_NO_AUTH(102003),
    /**
     * <code>ROOM_ENTER_NOT_FOLLOW = 102004;</code>
     */
    ROOM_ENTER_NOT_FOLLOW(102004),
    /**
     * <code>ROOM_ENTER_ERR_PWD = 102005;</code>
     */
    ROOM_ENTER_ERR_PWD(102005),
    /**
     * <code>ROOM_TOKEN_ERROR = 102006;</code>
     */
    ROOM_TOKEN_ERROR(102006),
    /**
     * <code>ROOM_TYPE_ERROR = 102007;</code>
     */
    ROOM_TYPE_ERROR(102007),
    /**
     * <code>ROOM_STOP = 102008;</code>
     */
    ROOM_STOP(102008),
    /**
     * <code>ROOM_TOURIST_NO_AUTH = 102009;</code>
     */
    ROOM_TOURIST_NO_AUTH(102009),
    /**
     * <code>LIVE_PK_ERROR = 102010;</code>
     */
    LIVE_PK_ERROR(102010),
    /**
     * <code>LIVE_PK_NOT_AUTH = 102011;</code>
     */
    LIVE_PK_NOT_AUTH(102011),
    /**
     * <code>LIVE_PK_NOT_EXIST = 102012;</code>
     */
    LIVE_PK_NOT_EXIST(102012),
    /**
     * <code>LIVE_PK_ROOM_NOT_LIVING = 102013;</code>
     */
    LIVE_PK_ROOM_NOT_LIVING(102013),
    /**
     * <code>LIVE_PK_ACCEPT_EXPIRED = 102014;</code>
     */
    LIVE_PK_ACCEPT_EXPIRED(102014),
    /**
     * <code>LIVE_PK_API_ERROR = 102015;</code>
     */
    LIVE_PK_API_ERROR(102015),
    /**
     * <code>LIVE_PK_INPKING = 102016;</code>
     */
    LIVE_PK_INPKING(102016),
    /**
     * <code>LIVE_PK_IGNORE = 102017;</code>
     */
    LIVE_PK_IGNORE(102017),
    /**
     * <code>ROOM_ENTER_NOT_FAMILY = 102018;</code>
     */
    ROOM_ENTER_NOT_FAMILY(102018),
    /**
     * <code>ROOM_ENTER_PASSWORD = 102020;</code>
     */
    ROOM_ENTER_PASSWORD(102020),
    /**
     * <code>KTVQUEUE_SINGER_NOT_YOU = 102100;</code>
     */
    KTVQUEUE_SINGER_NOT_YOU(102100),
    /**
     * <code>KTVQUEUE_NOT_CHORUS = 102101;</code>
     */
    KTVQUEUE_NOT_CHORUS(102101),
    /**
     * <code>KTVQUEUE_CHORUS_NOT_READY = 102102;</code>
     */
    KTVQUEUE_CHORUS_NOT_READY(102102),
    /**
     * <code>KTVQUEUE_CHORUS_USER_NOT_READY = 102103;</code>
     */
    KTVQUEUE_CHORUS_USER_NOT_READY(102103),
    /**
     * <code>KTVQUEUE_CHORUS_APPLY_LIMIT = 102104;</code>
     */
    KTVQUEUE_CHORUS_APPLY_LIMIT(102104),
    /**
     * <code>KTVQUEUE_CHORUS_NOT_EXISTS = 102105;</code>
     */
    KTVQUEUE_CHORUS_NOT_EXISTS(102105),
    /**
     * <code>KTV_CHALLENGE_NOT_OPEN = 102120;</code>
     */
    KTV_CHALLENGE_NOT_OPEN(102120),
    /**
     * <code>KTV_CHALLENGE_NOT_OVER = 102121;</code>
     */
    KTV_CHALLENGE_NOT_OVER(102121),
    /**
     * <code>KTV_CHALLENGE_ID_MISMATCH = 102122;</code>
     */
    KTV_CHALLENGE_ID_MISMATCH(102122),
    /**
     * <code>KTV_NOT_SINGING = 102150;</code>
     */
    KTV_NOT_SINGING(102150),
    /**
     * <code>PRESENCE_TARGET_USER_NOT_ONLINE = 102200;</code>
     */
    PRESENCE_TARGET_USER_NOT_ONLINE(102200),
    /**
     *
     * for ktv chat
     *
     * <code>KTV_CHAT_SEAT_DUP = 102300;</code>
     */
    KTV_CHAT_SEAT_DUP(102300),
    /**
     * <code>KTV_CHAT_SEAT_BANNED = 102301;</code>
     */
    KTV_CHAT_SEAT_BANNED(102301),
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_OWNER = 102302;</code>
     */
    KTV_CHAT_SEAT_SONG_NOT_OWNER(102302),
    /**
     * <code>KTV_CHAT_SEAT_SONG_IN_AUTO_PLAY = 102303;</code>
     */
    KTV_CHAT_SEAT_SONG_IN_AUTO_PLAY(102303),
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_ON_SEAT = 102304;</code>
     */
    KTV_CHAT_SEAT_SONG_NOT_ON_SEAT(102304),
    /**
     * <code>KTV_CHAT_SEAT_SONG_USER_FULL = 102305;</code>
     */
    KTV_CHAT_SEAT_SONG_USER_FULL(102305),
    /**
     * <code>KTV_CHAT_SEAT_SONG_LIST_FULL = 102306;</code>
     */
    KTV_CHAT_SEAT_SONG_LIST_FULL(102306),
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_AUTH = 102307;</code>
     */
    KTV_CHAT_SEAT_SONG_NOT_AUTH(102307),
    /**
     * <code>KTV_CHAT_SEAT_SONG_STATUS_ERROR = 102308;</code>
     */
    KTV_CHAT_SEAT_SONG_STATUS_ERROR(102308),
    /**
     * <code>KTV_CHAT_SEAT_SONG_IS_SINGING = 102309;</code>
     */
    KTV_CHAT_SEAT_SONG_IS_SINGING(102309),
    /**
     * <code>KTV_SEAT_TURNTABLE_API_ERROR = 102320;</code>
     */
    KTV_SEAT_TURNTABLE_API_ERROR(102320),
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_GOLD = 102321;</code>
     */
    KTV_SEAT_TURNTABLE_NOT_GOLD(102321),
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_ALLOW = 102330;</code>
     */
    KTV_SEAT_TURNTABLE_NOT_ALLOW(102330),
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_HOST = 102331;</code>
     */
    KTV_SEAT_TURNTABLE_NOT_HOST(102331),
    /**
     * <code>KTV_SEAT_TURNTABLE_FULL = 102332;</code>
     */
    KTV_SEAT_TURNTABLE_FULL(102332),
    /**
     * <code>KTV_SEAT_TURNTABLE_STATUS_ERROR = 102333;</code>
     */
    KTV_SEAT_TURNTABLE_STATUS_ERROR(102333),
    /**
     * <code>KTV_SEAT_TURNTABLE_IS_EXIST = 102334;</code>
     */
    KTV_SEAT_TURNTABLE_IS_EXIST(102334),
    /**
     * <code>KTV_SEAT_TURNTABLE_FEWER_COUNT = 102335;</code>
     */
    KTV_SEAT_TURNTABLE_FEWER_COUNT(102335),
    /**
     * <code>KTV_SEAT_TURNTABLE_USER_EXIST = 102336;</code>
     */
    KTV_SEAT_TURNTABLE_USER_EXIST(102336),
    /**
     * <code>KTV_SEAT_TURNTABLE_MISS_JOINING = 102337;</code>
     */
    KTV_SEAT_TURNTABLE_MISS_JOINING(102337),
    /**
     * <pre>
     * vocal prepare room
     * </pre>
     *
     * <code>VOCAL_PREPARE_ROOM_NOT_EXIST = 102401;</code>
     */
    VOCAL_PREPARE_ROOM_NOT_EXIST(102401),
    /**
     * <code>VOCAL_PREPARE_USER_NOT_IN_ROOM = 102402;</code>
     */
    VOCAL_PREPARE_USER_NOT_IN_ROOM(102402),
    /**
     * <code>VOCAL_PREPARE_ROOM_FULL = 102403;</code>
     */
    VOCAL_PREPARE_ROOM_FULL(102403),
    /**
     * <code>VOCAL_PREPARE_NOT_OWNER = 102404;</code>
     */
    VOCAL_PREPARE_NOT_OWNER(102404),
    /**
     * <code>VOCAL_PREPARE_ROOM_STATUS_ERROR = 102405;</code>
     */
    VOCAL_PREPARE_ROOM_STATUS_ERROR(102405),
    /**
     * <code>VOCAL_PREPARE_USER_NOT_READY = 102406;</code>
     */
    VOCAL_PREPARE_USER_NOT_READY(102406),
    /**
     * <code>VOCAL_PREPARE_ONLY_ONE_USER = 102407;</code>
     */
    VOCAL_PREPARE_ONLY_ONE_USER(102407),
    /**
     * <code>VOCAL_PREPARE_NOT_SUPPORT_STREAM = 102408;</code>
     */
    VOCAL_PREPARE_NOT_SUPPORT_STREAM(102408),
    /**
     * <pre>
     * 一起唱 game room
     * </pre>
     *
     * <code>VOCAL_GAME_USER_EXIST = 102501;</code>
     */
    VOCAL_GAME_USER_EXIST(102501),
    /**
     * <code>VOCAL_GAME_USER_NOT_EXIST = 102502;</code>
     */
    VOCAL_GAME_USER_NOT_EXIST(102502),
    /**
     * <code>VOCAL_GAME_ROOM_NOT_EXIST = 102503;</code>
     */
    VOCAL_GAME_ROOM_NOT_EXIST(102503),
    /**
     * <code>VOCAL_GAME_USER_CANNOT_COMPETE = 102504;</code>
     */
    VOCAL_GAME_USER_CANNOT_COMPETE(102504),
    /**
     * <code>VOCAL_GAME_PLAY_AGAIN_ERROR = 102505;</code>
     */
    VOCAL_GAME_PLAY_AGAIN_ERROR(102505),
    /**
     * <pre>
     * ban
     * </pre>
     *
     * <code>BAN_SECONDARY_COMMON = 103001;</code>
     */
    BAN_SECONDARY_COMMON(103001),
    /**
     * <code>BAN_SECONDARY_LIVE = 103002;</code>
     */
    BAN_SECONDARY_LIVE(103002),
    /**
     * <code>BAN_SECONDARY_KTV = 103003;</code>
     */
    BAN_SECONDARY_KTV(103003),
    /**
     * <code>BAN_SECONDARY_KTV_MULTI = 103004;</code>
     */
    BAN_SECONDARY_KTV_MULTI(103004),
    /**
     * <code>BAN_SECONDARY_VOCAL = 103005;</code>
     */
    BAN_SECONDARY_VOCAL(103005),
    /**
     * <code>BAN_PORN_COMMON = 103101;</code>
     */
    BAN_PORN_COMMON(103101),
    /**
     * <code>BAN_PORN_LIVE = 103102;</code>
     */
    BAN_PORN_LIVE(103102),
    /**
     * <code>BAN_PORN_KTV = 103103;</code>
     */
    BAN_PORN_KTV(103103),
    /**
     * <code>BAN_PORN_KTV_MULTI = 103104;</code>
     */
    BAN_PORN_KTV_MULTI(103104),
    /**
     * <code>BAN_PORN_VOCAL = 103105;</code>
     */
    BAN_PORN_VOCAL(103105),
    /**
     * <code>BAN_SENSITIVE_COMMON = 103201;</code>
     */
    BAN_SENSITIVE_COMMON(103201),
    /**
     * <code>BAN_SENSITIVE_LIVE = 103202;</code>
     */
    BAN_SENSITIVE_LIVE(103202),
    /**
     * <code>BAN_SENSITIVE_KTV = 103203;</code>
     */
    BAN_SENSITIVE_KTV(103203),
    /**
     * <code>BAN_SENSITIVE_KTV_MULTI = 103204;</code>
     */
    BAN_SENSITIVE_KTV_MULTI(103204),
    /**
     * <code>BAN_SENSITIVE_VOCAL = 103205;</code>
     */
    BAN_SENSITIVE_VOCAL(103205),
    /**
     * <code>BAN_ADMIN_COMMON = 103301;</code>
     */
    BAN_ADMIN_COMMON(103301),
    /**
     * <code>BAN_ADMIN_LIVE = 103302;</code>
     */
    BAN_ADMIN_LIVE(103302),
    /**
     * <code>BAN_ADMIN_KTV = 103303;</code>
     */
    BAN_ADMIN_KTV(103303),
    /**
     * <code>BAN_ADMIN_KTV_MULTI = 103304;</code>
     */
    BAN_ADMIN_KTV_MULTI(103304),
    /**
     * <code>BAN_ADMIN_VOCAL = 103305;</code>
     */
    BAN_ADMIN_VOCAL(103305),
    /**
     * <code>BAN_ADMIN_FOREVER_KTV_MULTI = 103324;</code>
     */
    BAN_ADMIN_FOREVER_KTV_MULTI(103324),
    /**
     * UNRECOGNIZED has no code of its own. Its -1 is stored in value but never handed out, because
     * getNumber throws for this constant instead of returning -1. forNumber(-1) returns null, not
     * UNRECOGNIZED, because no switch case lists -1. Code that turns numbers back into constants
     * must therefore handle a null result and this constant as two separate cases.
     */
    UNRECOGNIZED(-1),
    /**
     * The semicolon ends the constant list; the int constants, methods and value field follow.
     * Declaration order here fixes ordinal() and the order of values(). That order is independent
     * of the wire numbers, so reordering constants changes ordinals but not any code sent or
     * received.
     */
    ;

    /**
     * <code>LOGIC_SUCCESS = 0;</code>
     */
    public static final int LOGIC_SUCCESS_VALUE = 0;
    /**
     * <code>LOGIC_SYS_ERROR = 100001;</code>
     */
    public static final int LOGIC_SYS_ERROR_VALUE = 100001;
    /**
     * <code>LOGIC_PARAMS_ERROR = 100002;</code>
     */
    public static final int LOGIC_PARAMS_ERROR_VALUE = 100002;
    /**
     * <code>LOGIC_REQUEST_DENIED = 100003;</code>
     */
    public static final int LOGIC_REQUEST_DENIED_VALUE = 100003;
    /**
     * <code>LOGIC_REQUEST_IGNORE = 100004;</code>
     */
    public static final int LOGIC_REQUEST_IGNORE_VALUE = 100004;
    /**
     * <code>LOGIC_CLIENT_NOT_SUPPORT = 100005;</code>
     */
    public static final int LOGIC_CLIENT_NOT_SUPPORT_VALUE = 100005;
    /**
     * <code>LOGIC_COMMON_METHOD_NOT_SUPPORT = 100006;</code>
     */
    public static final int LOGIC_COMMON_METHOD_NOT_SUPPORT_VALUE = 100006;
    /**
     * <code>INCR_SYNC_ALREADY_LAST = 100101;</code>
     */
    public static final int INCR_SYNC_ALREADY_LAST_VALUE = 100101;
    /**
     * <code>ROOM_USER_NOT_EXIST = 100404;</code>
     */
    public static final int ROOM_USER_NOT_EXIST_VALUE = 100404;
    /**
     * <code>ROOM_USER_EXIST = 100405;</code>
     */
    public static final int ROOM_USER_EXIST_VALUE = 100405;
    /**
     * <pre>
     * login
     * </pre>
     *
     * <code>LOGIN_TOKEN_ERROR = 101000;</code>
     */
    public static final int LOGIN_TOKEN_ERROR_VALUE = 101000;
    /**
     * <pre>
     * join room error
     * </pre>
     *
     * <code>ROOM_JOIN_QUEUE_NO_AUTH = 102000;</code>
     */
    public static final int ROOM_JOIN_QUEUE_NO_AUTH_VALUE = 102000;
    /**
     * <code>ROOM_ENTER_BAN = 102001;</code>
     */
    public static final int ROOM_ENTER_BAN_VALUE = 102001;
    /**
     * <code>ROOM_ENTER_FULL = 102002;</code>
     */
    public static final int ROOM_ENTER_FULL_VALUE = 102002;
    /**
     * <code>ROOM_OP_NO_AUTH = 102003;</code>
     */
    public static final int ROOM_OP_NO_AUTH_VALUE = 102003;
    /**
     * <code>ROOM_ENTER_NOT_FOLLOW = 102004;</code>
     */
    public static final int ROOM_ENTER_NOT_FOLLOW_VALUE = 102004;
    /**
     * <code>ROOM_ENTER_ERR_PWD = 102005;</code>
     */
    public static final int ROOM_ENTER_ERR_PWD_VALUE = 102005;
    /**
     * <code>ROOM_TOKEN_ERROR = 102006;</code>
     */
    public static final int ROOM_TOKEN_ERROR_VALUE = 102006;
    /**
     * <code>ROOM_TYPE_ERROR = 102007;</code>
     */
    public static final int ROOM_TYPE_ERROR_VALUE = 102007;
    /**
     * <code>ROOM_STOP = 102008;</code>
     */
    public static final int ROOM_STOP_VALUE = 102008;
    /**
     * <code>ROOM_TOURIST_NO_AUTH = 102009;</code>
     */
    public static final int ROOM_TOURIST_NO_AUTH_VALUE = 102009;
    /**
     * <code>LIVE_PK_ERROR = 102010;</code>
     */
    public static final int LIVE_PK_ERROR_VALUE = 102010;
    /**
     * <code>LIVE_PK_NOT_AUTH = 102011;</code>
     */
    public static final int LIVE_PK_NOT_AUTH_VALUE = 102011;
    /**
     * <code>LIVE_PK_NOT_EXIST = 102012;</code>
     */
    public static final int LIVE_PK_NOT_EXIST_VALUE = 102012;
    /**
     * <code>LIVE_PK_ROOM_NOT_LIVING = 102013;</code>
     */
    public static final int LIVE_PK_ROOM_NOT_LIVING_VALUE = 102013;
    /**
     * <code>LIVE_PK_ACCEPT_EXPIRED = 102014;</code>
     */
    public static final int LIVE_PK_ACCEPT_EXPIRED_VALUE = 102014;
    /**
     * <code>LIVE_PK_API_ERROR = 102015;</code>
     */
    public static final int LIVE_PK_API_ERROR_VALUE = 102015;
    /**
     * <code>LIVE_PK_INPKING = 102016;</code>
     */
    public static final int LIVE_PK_INPKING_VALUE = 102016;
    /**
     * <code>LIVE_PK_IGNORE = 102017;</code>
     */
    public static final int LIVE_PK_IGNORE_VALUE = 102017;
    /**
     * <code>ROOM_ENTER_NOT_FAMILY = 102018;</code>
     */
    public static final int ROOM_ENTER_NOT_FAMILY_VALUE = 102018;
    /**
     * <code>ROOM_ENTER_PASSWORD = 102020;</code>
     */
    public static final int ROOM_ENTER_PASSWORD_VALUE = 102020;
    /**
     * <code>KTVQUEUE_SINGER_NOT_YOU = 102100;</code>
     */
    public static final int KTVQUEUE_SINGER_NOT_YOU_VALUE = 102100;
    /**
     * <code>KTVQUEUE_NOT_CHORUS = 102101;</code>
     */
    public static final int KTVQUEUE_NOT_CHORUS_VALUE = 102101;
    /**
     * <code>KTVQUEUE_CHORUS_NOT_READY = 102102;</code>
     */
    public static final int KTVQUEUE_CHORUS_NOT_READY_VALUE = 102102;
    /**
     * <code>KTVQUEUE_CHORUS_USER_NOT_READY = 102103;</code>
     */
    public static final int KTVQUEUE_CHORUS_USER_NOT_READY_VALUE = 102103;
    /**
     * <code>KTVQUEUE_CHORUS_APPLY_LIMIT = 102104;</code>
     */
    public static final int KTVQUEUE_CHORUS_APPLY_LIMIT_VALUE = 102104;
    /**
     * <code>KTVQUEUE_CHORUS_NOT_EXISTS = 102105;</code>
     */
    public static final int KTVQUEUE_CHORUS_NOT_EXISTS_VALUE = 102105;
    /**
     * <code>KTV_CHALLENGE_NOT_OPEN = 102120;</code>
     */
    public static final int KTV_CHALLENGE_NOT_OPEN_VALUE = 102120;
    /**
     * <code>KTV_CHALLENGE_NOT_OVER = 102121;</code>
     */
    public static final int KTV_CHALLENGE_NOT_OVER_VALUE = 102121;
    /**
     * <code>KTV_CHALLENGE_ID_MISMATCH = 102122;</code>
     */
    public static final int KTV_CHALLENGE_ID_MISMATCH_VALUE = 102122;
    /**
     * <code>KTV_NOT_SINGING = 102150;</code>
     */
    public static final int KTV_NOT_SINGING_VALUE = 102150;
    /**
     * <code>PRESENCE_TARGET_USER_NOT_ONLINE = 102200;</code>
     */
    public static final int PRESENCE_TARGET_USER_NOT_ONLINE_VALUE = 102200;
    /**
     *
     * for ktv chat
     *
     * <code>KTV_CHAT_SEAT_DUP = 102300;</code>
     */
    public static final int KTV_CHAT_SEAT_DUP_VALUE = 102300;
    /**
     * <code>KTV_CHAT_SEAT_BANNED = 102301;</code>
     */
    public static final int KTV_CHAT_SEAT_BANNED_VALUE = 102301;
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_OWNER = 102302;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_NOT_OWNER_VALUE = 102302;
    /**
     * <code>KTV_CHAT_SEAT_SONG_IN_AUTO_PLAY = 102303;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_IN_AUTO_PLAY_VALUE = 102303;
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_ON_SEAT = 102304;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_NOT_ON_SEAT_VALUE = 102304;
    /**
     * <code>KTV_CHAT_SEAT_SONG_USER_FULL = 102305;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_USER_FULL_VALUE = 102305;
    /**
     * <code>KTV_CHAT_SEAT_SONG_LIST_FULL = 102306;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_LIST_FULL_VALUE = 102306;
    /**
     * <code>KTV_CHAT_SEAT_SONG_NOT_AUTH = 102307;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_NOT_AUTH_VALUE = 102307;
    /**
     * <code>KTV_CHAT_SEAT_SONG_STATUS_ERROR = 102308;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_STATUS_ERROR_VALUE = 102308;
    /**
     * <code>KTV_CHAT_SEAT_SONG_IS_SINGING = 102309;</code>
     */
    public static final int KTV_CHAT_SEAT_SONG_IS_SINGING_VALUE = 102309;
    /**
     * <code>KTV_SEAT_TURNTABLE_API_ERROR = 102320;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_API_ERROR_VALUE = 102320;
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_GOLD = 102321;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_NOT_GOLD_VALUE = 102321;
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_ALLOW = 102330;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_NOT_ALLOW_VALUE = 102330;
    /**
     * <code>KTV_SEAT_TURNTABLE_NOT_HOST = 102331;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_NOT_HOST_VALUE = 102331;
    /**
     * <code>KTV_SEAT_TURNTABLE_FULL = 102332;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_FULL_VALUE = 102332;
    /**
     * <code>KTV_SEAT_TURNTABLE_STATUS_ERROR = 102333;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_STATUS_ERROR_VALUE = 102333;
    /**
     * <code>KTV_SEAT_TURNTABLE_IS_EXIST = 102334;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_IS_EXIST_VALUE = 102334;
    /**
     * <code>KTV_SEAT_TURNTABLE_FEWER_COUNT = 102335;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_FEWER_COUNT_VALUE = 102335;
    /**
     * <code>KTV_SEAT_TURNTABLE_USER_EXIST = 102336;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_USER_EXIST_VALUE = 102336;
    /**
     * <code>KTV_SEAT_TURNTABLE_MISS_JOINING = 102337;</code>
     */
    public static final int KTV_SEAT_TURNTABLE_MISS_JOINING_VALUE = 102337;
    /**
     * <pre>
     * vocal prepare room
     * </pre>
     *
     * <code>VOCAL_PREPARE_ROOM_NOT_EXIST = 102401;</code>
     */
    public static final int VOCAL_PREPARE_ROOM_NOT_EXIST_VALUE = 102401;
    /**
     * <code>VOCAL_PREPARE_USER_NOT_IN_ROOM = 102402;</code>
     */
    public static final int VOCAL_PREPARE_USER_NOT_IN_ROOM_VALUE = 102402;
    /**
     * <code>VOCAL_PREPARE_ROOM_FULL = 102403;</code>
     */
    public static final int VOCAL_PREPARE_ROOM_FULL_VALUE = 102403;
    /**
     * <code>VOCAL_PREPARE_NOT_OWNER = 102404;</code>
     */
    public static final int VOCAL_PREPARE_NOT_OWNER_VALUE = 102404;
    /**
     * <code>VOCAL_PREPARE_ROOM_STATUS_ERROR = 102405;</code>
     */
    public static final int VOCAL_PREPARE_ROOM_STATUS_ERROR_VALUE = 102405;
    /**
     * <code>VOCAL_PREPARE_USER_NOT_READY = 102406;</code>
     */
    public static final int VOCAL_PREPARE_USER_NOT_READY_VALUE = 102406;
    /**
     * <code>VOCAL_PREPARE_ONLY_ONE_USER = 102407;</code>
     */
    public static final int VOCAL_PREPARE_ONLY_ONE_USER_VALUE = 102407;
    /**
     * <code>VOCAL_PREPARE_NOT_SUPPORT_STREAM = 102408;</code>
     */
    public static final int VOCAL_PREPARE_NOT_SUPPORT_STREAM_VALUE = 102408;
    /**
     * <pre>
     * 一起唱 game room
     * </pre>
     *
     * <code>VOCAL_GAME_USER_EXIST = 102501;</code>
     */
    public static final int VOCAL_GAME_USER_EXIST_VALUE = 102501;
    /**
     * <code>VOCAL_GAME_USER_NOT_EXIST = 102502;</code>
     */
    public static final int VOCAL_GAME_USER_NOT_EXIST_VALUE = 102502;
    /**
     * <code>VOCAL_GAME_ROOM_NOT_EXIST = 102503;</code>
     */
    public static final int VOCAL_GAME_ROOM_NOT_EXIST_VALUE = 102503;
    /**
     * <code>VOCAL_GAME_USER_CANNOT_COMPETE = 102504;</code>
     */
    public static final int VOCAL_GAME_USER_CANNOT_COMPETE_VALUE = 102504;
    /**
     * <code>VOCAL_GAME_PLAY_AGAIN_ERROR = 102505;</code>
     */
    public static final int VOCAL_GAME_PLAY_AGAIN_ERROR_VALUE = 102505;
    /**
     * <pre>
     * ban
     * </pre>
     *
     * <code>BAN_SECONDARY_COMMON = 103001;</code>
     */
    public static final int BAN_SECONDARY_COMMON_VALUE = 103001;
    /**
     * <code>BAN_SECONDARY_LIVE = 103002;</code>
     */
    public static final int BAN_SECONDARY_LIVE_VALUE = 103002;
    /**
     * <code>BAN_SECONDARY_KTV = 103003;</code>
     */
    public static final int BAN_SECONDARY_KTV_VALUE = 103003;
    /**
     * <code>BAN_SECONDARY_KTV_MULTI = 103004;</code>
     */
    public static final int BAN_SECONDARY_KTV_MULTI_VALUE = 103004;
    /**
     * <code>BAN_SECONDARY_VOCAL = 103005;</code>
     */
    public static final int BAN_SECONDARY_VOCAL_VALUE = 103005;
    /**
     * <code>BAN_PORN_COMMON = 103101;</code>
     */
    public static final int BAN_PORN_COMMON_VALUE = 103101;
    /**
     * <code>BAN_PORN_LIVE = 103102;</code>
     */
    public static final int BAN_PORN_LIVE_VALUE = 103102;
    /**
     * <code>BAN_PORN_KTV = 103103;</code>
     */
    public static final int BAN_PORN_KTV_VALUE = 103103;
    /**
     * <code>BAN_PORN_KTV_MULTI = 103104;</code>
     */
    public static final int BAN_PORN_KTV_MULTI_VALUE = 103104;
    /**
     * <code>BAN_PORN_VOCAL = 103105;</code>
     */
    public static final int BAN_PORN_VOCAL_VALUE = 103105;
    /**
     * <code>BAN_SENSITIVE_COMMON = 103201;</code>
     */
    public static final int BAN_SENSITIVE_COMMON_VALUE = 103201;
    /**
     * <code>BAN_SENSITIVE_LIVE = 103202;</code>
     */
    public static final int BAN_SENSITIVE_LIVE_VALUE = 103202;
    /**
     * <code>BAN_SENSITIVE_KTV = 103203;</code>
     */
    public static final int BAN_SENSITIVE_KTV_VALUE = 103203;
    /**
     * <code>BAN_SENSITIVE_KTV_MULTI = 103204;</code>
     */
    public static final int BAN_SENSITIVE_KTV_MULTI_VALUE = 103204;
    /**
     * <code>BAN_SENSITIVE_VOCAL = 103205;</code>
     */
    public static final int BAN_SENSITIVE_VOCAL_VALUE = 103205;
    /**
     * <code>BAN_ADMIN_COMMON = 103301;</code>
     */
    public static final int BAN_ADMIN_COMMON_VALUE = 103301;
    /**
     * <code>BAN_ADMIN_LIVE = 103302;</code>
     */
    public static final int BAN_ADMIN_LIVE_VALUE = 103302;
    /**
     * <code>BAN_ADMIN_KTV = 103303;</code>
     */
    public static final int BAN_ADMIN_KTV_VALUE = 103303;
    /**
     * <code>BAN_ADMIN_KTV_MULTI = 103304;</code>
     */
    public static final int BAN_ADMIN_KTV_MULTI_VALUE = 103304;
    /**
     * <code>BAN_ADMIN_VOCAL = 103305;</code>
     */
    public static final int BAN_ADMIN_VOCAL_VALUE = 103305;
    /**
     * <code>BAN_ADMIN_FOREVER_KTV_MULTI = 103324;</code>
     */
    public static final int BAN_ADMIN_FOREVER_KTV_MULTI_VALUE = 103324;


    /**
     * Returns the wire number that the constructor stored, for example 102002 for ROOM_ENTER_FULL.
     * It reads the field directly rather than searching the switch, so it costs one comparison and
     * one field read.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED is the one constant with no real wire number to return. An identity check
        // is enough here because each enum constant exists exactly once.
        if (this == UNRECOGNIZED) {
            // Throwing keeps -1 from leaving this enum as though it were a real result code.
            // Callers that may hold UNRECOGNIZED must test for it before calling getNumber, or
            // they get this exception.
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // For every other constant this is the constructor argument, which equals its matching
        // _VALUE constant; for example BAN_PORN_KTV returns 103103, the same as
        // BAN_PORN_KTV_VALUE.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Smcgi$LOGIC_RET valueOf(int value) {
        // Forwards the number unchanged, so it behaves exactly like forNumber. It returns null for
        // unknown numbers and never returns UNRECOGNIZED.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Smcgi$LOGIC_RET forNumber(int value) {
        // Maps a wire number to its constant, with one case for each listed code. For example,
        // 102005 gives ROOM_ENTER_ERR_PWD and 0 gives LOGIC_SUCCESS. Any number without a case
        // falls to default and yields null; this includes -1 and gaps such as 102019 or 102322. A
        // constant added to the list without a case here can never be reached from a number, even
        // though getNumber still returns its number.
        switch (value) {
            // Zero maps to LOGIC_SUCCESS, so a code of 0 is read as success rather than as an
            // unknown number.
            case 0:
                return LOGIC_SUCCESS;
            case 100001:
                return LOGIC_SYS_ERROR;
            case 100002:
                return LOGIC_PARAMS_ERROR;
            case 100003:
                return LOGIC_REQUEST_DENIED;
            case 100004:
                return LOGIC_REQUEST_IGNORE;
            case 100005:
                return LOGIC_CLIENT_NOT_SUPPORT;
            case 100006:
                return LOGIC_COMMON_METHOD_NOT_SUPPORT;
            // 100101 stands alone between the 1000xx LOGIC_ codes and the 1004xx room-user codes.
            // Numbers such as 100007 or 100102 have no case and return null.
            case 100101:
                return INCR_SYNC_ALREADY_LAST;
            case 100404:
                return ROOM_USER_NOT_EXIST;
            case 100405:
                return ROOM_USER_EXIST;
            // The login block holds a single code, 101000; any other 1010xx number returns null.
            case 101000:
                return LOGIN_TOKEN_ERROR;
            case 102000:
                return ROOM_JOIN_QUEUE_NO_AUTH;
            case 102001:
                return ROOM_ENTER_BAN;
            case 102002:
                return ROOM_ENTER_FULL;
            case 102003:
                return ROOM_OP_NO_AUTH;
            case 102004:
                return ROOM_ENTER_NOT_FOLLOW;
            case 102005:
                return ROOM_ENTER_ERR_PWD;
            case 102006:
                return ROOM_TOKEN_ERROR;
            case 102007:
                return ROOM_TYPE_ERROR;
            case 102008:
                return ROOM_STOP;
            case 102009:
                return ROOM_TOURIST_NO_AUTH;
            case 102010:
                return LIVE_PK_ERROR;
            case 102011:
                return LIVE_PK_NOT_AUTH;
            case 102012:
                return LIVE_PK_NOT_EXIST;
            case 102013:
                return LIVE_PK_ROOM_NOT_LIVING;
            case 102014:
                return LIVE_PK_ACCEPT_EXPIRED;
            case 102015:
                return LIVE_PK_API_ERROR;
            case 102016:
                return LIVE_PK_INPKING;
            case 102017:
                return LIVE_PK_IGNORE;
            case 102018:
                return ROOM_ENTER_NOT_FAMILY;
            // No constant has 102019, so the cases jump from 102018 to 102020, and
            // forNumber(102019) returns null.
            case 102020:
                return ROOM_ENTER_PASSWORD;
            // The KTV queue codes start a new hundred at 102100. The numbers 102021 to 102099 have
            // no constants.
            case 102100:
                return KTVQUEUE_SINGER_NOT_YOU;
            case 102101:
                return KTVQUEUE_NOT_CHORUS;
            case 102102:
                return KTVQUEUE_CHORUS_NOT_READY;
            case 102103:
                return KTVQUEUE_CHORUS_USER_NOT_READY;
            case 102104:
                return KTVQUEUE_CHORUS_APPLY_LIMIT;
            case 102105:
                return KTVQUEUE_CHORUS_NOT_EXISTS;
            case 102120:
                return KTV_CHALLENGE_NOT_OPEN;
            case 102121:
                return KTV_CHALLENGE_NOT_OVER;
            case 102122:
                return KTV_CHALLENGE_ID_MISMATCH;
            case 102150:
                return KTV_NOT_SINGING;
            case 102200:
                return PRESENCE_TARGET_USER_NOT_ONLINE;
            // The seat codes begin at 102300 and run without a gap to 102309. The turntable codes
            // then resume at 102320.
            case 102300:
                return KTV_CHAT_SEAT_DUP;
            case 102301:
                return KTV_CHAT_SEAT_BANNED;
            case 102302:
                return KTV_CHAT_SEAT_SONG_NOT_OWNER;
            case 102303:
                return KTV_CHAT_SEAT_SONG_IN_AUTO_PLAY;
            case 102304:
                return KTV_CHAT_SEAT_SONG_NOT_ON_SEAT;
            case 102305:
                return KTV_CHAT_SEAT_SONG_USER_FULL;
            case 102306:
                return KTV_CHAT_SEAT_SONG_LIST_FULL;
            case 102307:
                return KTV_CHAT_SEAT_SONG_NOT_AUTH;
            case 102308:
                return KTV_CHAT_SEAT_SONG_STATUS_ERROR;
            case 102309:
                return KTV_CHAT_SEAT_SONG_IS_SINGING;
            case 102320:
                return KTV_SEAT_TURNTABLE_API_ERROR;
            case 102321:
                return KTV_SEAT_TURNTABLE_NOT_GOLD;
            // The turntable codes skip from 102321 to 102330, so numbers 102322 through 102329
            // fall to default and return null.
            case 102330:
                return KTV_SEAT_TURNTABLE_NOT_ALLOW;
            case 102331:
                return KTV_SEAT_TURNTABLE_NOT_HOST;
            case 102332:
                return KTV_SEAT_TURNTABLE_FULL;
            case 102333:
                return KTV_SEAT_TURNTABLE_STATUS_ERROR;
            case 102334:
                return KTV_SEAT_TURNTABLE_IS_EXIST;
            case 102335:
                return KTV_SEAT_TURNTABLE_FEWER_COUNT;
            case 102336:
                return KTV_SEAT_TURNTABLE_USER_EXIST;
            case 102337:
                return KTV_SEAT_TURNTABLE_MISS_JOINING;
            // The vocal prepare block starts at 102401, not 102400, so 102400 returns null. In the
            // same way the vocal game block below starts at 102501.
            case 102401:
                return VOCAL_PREPARE_ROOM_NOT_EXIST;
            case 102402:
                return VOCAL_PREPARE_USER_NOT_IN_ROOM;
            case 102403:
                return VOCAL_PREPARE_ROOM_FULL;
            case 102404:
                return VOCAL_PREPARE_NOT_OWNER;
            case 102405:
                return VOCAL_PREPARE_ROOM_STATUS_ERROR;
            case 102406:
                return VOCAL_PREPARE_USER_NOT_READY;
            case 102407:
                return VOCAL_PREPARE_ONLY_ONE_USER;
            case 102408:
                return VOCAL_PREPARE_NOT_SUPPORT_STREAM;
            case 102501:
                return VOCAL_GAME_USER_EXIST;
            case 102502:
                return VOCAL_GAME_USER_NOT_EXIST;
            case 102503:
                return VOCAL_GAME_ROOM_NOT_EXIST;
            case 102504:
                return VOCAL_GAME_USER_CANNOT_COMPETE;
            case 102505:
                return VOCAL_GAME_PLAY_AGAIN_ERROR;
            // The ban cases run from the admin block down to the secondary block, unlike the
            // ascending order elsewhere. A switch's result does not depend on the order of its
            // cases, so a new ban code may go anywhere in this run. Duplicate case labels do not
            // compile, so the same number cannot be mapped twice by mistake.
            case 103324:
                return BAN_ADMIN_FOREVER_KTV_MULTI;
            case 103301:
                return BAN_ADMIN_COMMON;
            case 103302:
                return BAN_ADMIN_LIVE;
            case 103303:
                return BAN_ADMIN_KTV;
            case 103304:
                return BAN_ADMIN_KTV_MULTI;
            case 103305:
                return BAN_ADMIN_VOCAL;
            case 103201:
                return BAN_SENSITIVE_COMMON;
            case 103202:
                return BAN_SENSITIVE_LIVE;
            case 103203:
                return BAN_SENSITIVE_KTV;
            case 103204:
                return BAN_SENSITIVE_KTV_MULTI;
            case 103205:
                return BAN_SENSITIVE_VOCAL;
            case 103101:
                return BAN_PORN_COMMON;
            case 103102:
                return BAN_PORN_LIVE;
            case 103103:
                return BAN_PORN_KTV;
            case 103104:
                return BAN_PORN_KTV_MULTI;
            case 103105:
                return BAN_PORN_VOCAL;
            case 103001:
                return BAN_SECONDARY_COMMON;
            case 103002:
                return BAN_SECONDARY_LIVE;
            case 103003:
                return BAN_SECONDARY_KTV;
            case 103004:
                return BAN_SECONDARY_KTV_MULTI;
            case 103005:
                return BAN_SECONDARY_VOCAL;
            // Reached for every number not listed above. Returning null rather than UNRECOGNIZED
            // leaves callers to decide how to treat an unknown code.
            default:
                return null;
        }
    }

    /**
     * Exposes the shared number-to-constant map to code that takes an EnumLiteMap. The same
     * instance comes back on every call.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Smcgi$LOGIC_RET>
    internalGetValueMap() {
        // The instance is built during class initialization, so this method never returns null.
        return internalValueMap;
    }
    /**
     * A single anonymous EnumLiteMap, built once when the enum class initializes and shared by all
     * callers. It keeps no table of its own.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            Smcgi$LOGIC_RET> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Smcgi$LOGIC_RET>() {
                // Each lookup goes through forNumber's switch, so the map's answers always match
                // forNumber's, including null for unknown numbers.
                @Override
                public Smcgi$LOGIC_RET findValueByNumber(int number) {
                    // Because this delegates, a new code becomes findable through the map as soon
                    // as its switch case exists; nothing else here needs updating.
                    return Smcgi$LOGIC_RET.forNumber(number);
                }
            };

    /**
     * Returns the shared verifier for code that only needs a yes-or-no answer on whether a number
     * is a known code, without handling the constant itself.
     */
    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        // The same stateless instance is returned every time, so callers may keep and reuse it.
        return LogicRetVerifier.INSTANCE;
    }

    /**
     * Answers whether a number belongs to this enum, for code that takes an EnumVerifier. It has
     * no fields, so a single shared INSTANCE serves every caller.
     */
    private static final class LogicRetVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        /**
         * Created once, when the nested class is first initialized. The JVM's class initialization
         * guarantees that every thread sees the same fully built object.
         */
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new LogicRetVerifier();
        /**
         * A number counts as in range only if forNumber has a case for it. No separate list of
         * valid numbers exists that could drift from the switch.
         */
        @Override
        public boolean isInRange(int number) {
            // Examples: isInRange(102337) is true, while isInRange(102338) and isInRange(-1) are
            // false, since the turntable block ends at 102337 and no case lists -1. So
            // UNRECOGNIZED's number is never in range.
            return Smcgi$LOGIC_RET.forNumber(number) != null;
        }
    };

    /**
     * The wire number given in the constant's declaration. It is final and set only by the
     * constructor, so a constant's number cannot change after the class initializes.
     */
    private final int value;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization. Each argument becomes that constant's wire number.
     */
    private Smcgi$LOGIC_RET(int value) {
        // Stores the number that getNumber later returns. For UNRECOGNIZED this is -1, which
        // getNumber refuses to return and throws for instead.
        this.value = value;
    }
}
