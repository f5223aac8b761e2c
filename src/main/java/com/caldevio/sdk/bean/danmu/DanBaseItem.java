/*
 * Priority item for playback queues: it carries a payload, a message, a type and a score, and
 * sorts higher scores first, then earlier receipt first among equal scores.
 */
package com.caldevio.sdk.bean.danmu;

import android.os.SystemClock;

import androidx.annotation.NonNull;

/*
    弹幕项，支持按分数排队，同分数按接收到先后排队。
 */
public class DanBaseItem implements Comparable<DanBaseItem>{

    public static final int PLAY_GUARDIAN_ENTER = 1;   //守护进场播放队列
    public static final int PLAY_HORSE_ENTER = 2;   //进场播放队列

    //接收到时间戳
    public final long receive_time;

    //收到数据，业务用
    public final Object object;

    //分数，越大越先播放
    public final int score;

    //类型
    public final int danType;

    //文本提示
    public final String msg;

    /**
     * Package-private, so code in other packages creates items through the public subclasses;
     * receive_time uses elapsedRealtime, which counts from boot and is unaffected by wall-clock
     * changes.
     */
    DanBaseItem(Object object, String msg, int danType, int score){
        this.msg = msg;
        this.object = object;
        this.danType = danType;
        this.score = score;
        this.receive_time = SystemClock.elapsedRealtime();
    }

    @Override
    public String toString() {
        return "DanBaseItem: "+"receive_time=" + receive_time+",score="+score+",danType="+danType+","+"object=" + object+","+"msg=" + msg;
    }

    /**
     * 该对象的比较规则，分数高的排前面，同分数的按接收到的先后顺序
     * @param o 比较的对象
     * @return 小于0排在该对象之前，大于0排在该对象之后，等于0顺序相同
     */
    @Override
    public int compareTo(@NonNull DanBaseItem o) {
        // The operands are reversed to get descending score: if this has 5 and o has 3, the result
        // is -1, so this sorts first. Equal scores with the same millisecond give 0.
        int compare = Integer.valueOf(o.score).compareTo(Integer.valueOf(score));
        if(compare == 0){
            //同分数的，先接收到的排前面
            compare = Long.valueOf(receive_time).compareTo(Long.valueOf(o.receive_time));
        }
        return compare;
    }
}
