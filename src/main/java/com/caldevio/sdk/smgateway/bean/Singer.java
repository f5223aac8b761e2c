/*
 * Describes the singer currently on the KTV mic: who sings, which song, progress, a status from
 * the proto singer-status numbers, solo or chorus mode, chorus details in QueueExtra and an
 * optional gift-challenge entry. parseProto rebuilds every field from the proto singer except
 * is_follow, which it leaves untouched. The static checks take a possibly null Singer and gate on
 * uid > 0 plus status. The instance checks compare CurrentUserHolder's user with the starter uid,
 * the chorus partner uid and the application map.
 */
package com.caldevio.sdk.smgateway.bean;

import androidx.annotation.Nullable;

import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.proto.Smktv$SINGERSTATUS;
import com.caldevio.sdk.proto.Smktv$Singer;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

public class Singer {
    /**
     * 演唱中的用户id；uid > 0 时为正常数据
     */
    public long uid;
    public long song_id;
    public String song_name;
    public int duration;
    public long current_time;

    /**
     * @see SingCommand
     */
    public int status;
    public long singing_id;
    public int sing_way;
    public QueueExtra queueExtra;
    private UserInfo userInfo;
    public boolean is_follow;
    /**
     * Stream type, 0 until parseProto copies it from the proto.
     */
    public int stream_type = 0;
    public String userName;
    /**
     * 送礼挑战赛-歌手 信息
     */
    public GiftChallengeItem giftChallengeItem;


    /**
     * Status values mirror the proto SINGERSTATUS numbers so they can be compared directly with
     * status as parsed from getStatusValue.
     */
    public static class SingCommand {
        public static final int INIT = Smktv$SINGERSTATUS.INIT.getNumber();
        public static final int SINGING = Smktv$SINGERSTATUS.SINGING.getNumber();
        public static final int FINISH = Smktv$SINGERSTATUS.FINISH.getNumber();
        public static final int GIVEUP = Smktv$SINGERSTATUS.GIVEUP.getNumber();
    }

    /**
     * Finish reason codes: the low values cover clean, normal and error ends, the 1000s cover
     * actions by the singer or a room admin, and 2001 a gift-challenge kick.
     */
    public static class FinishReason {
        /**
         * 清空
         */
        public static final int CLEAN = 1;

        /**
         * 正常切换
         */
        public static final int NORMAL = 2;

        /**
         * 异常
         */
        public static final int ERROR = 3;

        /**
         * 本人点击切歌或下麦
         */
        public static final int START_SINGER_FINISH = 1001;

        //合唱场景， 自己下到观众区
        public static final int JOIN_SINGER_FINISH = 1002;
        /**
         * 房管踢麦
         */
        public static final int ADMIN_KICK_OUT = 1003;
        /**
         * 送礼挑战赛被dm踢下麦
         */
        public static final int CHALLENGE_KICK_OUT = 2001;

    }

    /**
     * 当前队列 存在歌手
     */
    public static boolean isSingerActive(Singer singer) {
        // INIT (waiting) and SINGING both count as active; null, a uid of 0 or below, FINISH and
        // GIVEUP do not.
        return singer != null && singer.uid > 0 &&
                (singer.status == SingCommand.INIT
                        || singer.status == SingCommand.SINGING);
    }

    /**
     * 当前队列 只有等待演唱的歌手
     */
    public static boolean isSingerInit(Singer singer) {
        return singer != null && singer.uid > 0 &&
                singer.status == SingCommand.INIT;
    }

    /**
     * 该歌手 正在唱
     */
    public static boolean isSingerSinging(Singer singer) {
        return singer != null && singer.uid > 0 &&
                singer.status == SingCommand.SINGING;
    }

    @Nullable
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(uid, userName);
        }
        return userInfo;
    }

    /**
     * 存在歌手且正在演唱
     */
    public boolean isSinging() {
        // Instance form of isSingerSinging without the null check, for a Singer already in hand.
        return uid > 0 && status == Singer.SingCommand.SINGING;
    }

    /**
     * 当前是否启动人或者合唱人，在演唱歌曲的列表中
     */
    public boolean isMeInSinger() {
        return CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid)) || isMeChorusSecondary();
    }

    /**
     * 当前的用户是启动者
     */
    public boolean isMeStartSinger() {
        return CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid));
    }


    /**
     * 等待演唱时，自己是合唱发起人或已报名合唱
     */
    public boolean isMeReadyChorus() {
        // Only while waiting: true for the current user as chorus starter or as a chorus
        // applicant; a waiting solo singer does not qualify even when it is the current user.
        return status == SingCommand.INIT && (
                (isChorus() && CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid)))
                        || isMeInCurrentChorusMap()
        );
    }

    /**
     * 是否是合唱二号位
     */
    public boolean isMeChorusSecondary() {
        // The second chorus seat is identified by queueExtra.chorus_uid, not by the application
        // map.
        return isChorus() && queueExtra != null &&
                CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(queueExtra.chorus_uid));
    }

    /**
     * 自己是否是报名合唱的用户
     */
    public boolean isMeInCurrentChorusMap() {
        // Looks up the current user id, parsed to long, among the keys of the application map.
        return isChorus() && queueExtra != null && queueExtra.chorus_applys_map.containsKey(Long.valueOf(CurrentUserHolder.INSTANCE.getUserId()));
    }


    /**
     * 是否合唱
     */
    public boolean isChorus() {
        return sing_way == 1;
    }

    /**
     * 是否单独
     */
    public boolean isSolo() {
        return !isChorus();
    }
    /**
     * 是否合唱第一个麦
     */
    public boolean isMeChorusFirst() {
        return isChorus() && CurrentUserHolder.INSTANCE.matchesUserId(String.valueOf(uid));
    }

    /**
     * Each call replaces QueueExtra and UserInfo with fresh values, so one Singer object can be
     * refilled from successive proto updates.
     */
    public Singer parseProto(Smktv$Singer proto_singer) {
        uid = proto_singer.getUid();

        song_id = proto_singer.getSongId();

        song_name = proto_singer.getSongName();

        duration = proto_singer.getDuration();

        current_time = proto_singer.getCurrentTime();

        status = proto_singer.getStatusValue();

        singing_id = proto_singer.getSingingId();

        sing_way = proto_singer.getSingWayValue();

        queueExtra = new QueueExtra().parseProto(proto_singer.getExtra());

        stream_type = proto_singer.getStreamType();

        userName = proto_singer.getUserName();

        userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(uid, userName);

        // Cleared when the proto has no challenge item, so a refilled Singer never keeps an
        // earlier challenge.
        if (proto_singer.hasChallengeItem()) {
            giftChallengeItem = new GiftChallengeItem().parseProto(proto_singer.getChallengeItem());
        } else {
            giftChallengeItem = null;
        }

        return this;
    }

    @Override
    public String toString() {
        return "Singer{" +
                "uid=" + uid +
                ", song_id=" + song_id +
                ", song_name='" + song_name + '\'' +
                ", duration=" + duration +
                ", current_time=" + current_time +
                ", status=" + status +
                ", singing_id=" + singing_id +
                ", sing_way=" + sing_way +
                ", queueExtra=" + queueExtra +
                ", userInfo=" + userInfo +
                ", is_follow=" + is_follow +
                ", userName=" + userName +
                ", giftChallengeItem=" + giftChallengeItem +
                '}';
    }

}
