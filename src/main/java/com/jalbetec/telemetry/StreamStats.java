/*
 * Mutable record of one stream's quality figures, tagged by type.
 * QueryStringBuilder.appendStreamStats writes every metric except type and note into a report
 * line.
 */
package com.jalbetec.telemetry;

/**
 * 直播统计数据类
 * 包含直播流的各种统计指标，如码率、帧率、丢包率等
 * 用于监控和分析直播质量
 */
public class StreamStats {
    /** 数据类型标识 */
    public String type = "unknown";
    /** 数据码率 */
    public int dataBitrate = 0;
    /** 网络码率 */
    public int netBitrate = 0;
    /** 丢包率 */
    public float dropRate = 0;
    /** 期望码率 */
    public int expectBitrate = 0;
    /** 期望帧率 */
    public int expectFps = 0;
    /** 实际帧率 */
    public float fps = 0;
    /** 流质量等级 */
    public int quality = -1;
    /** 延迟时间 */
    public int delay = 0;
    /** 备注信息 */
    public String note = "";

    /**
     * Sets the given type and repeats the field defaults; delay and note keep their initialisers.
     */
    public StreamStats(String type) {
        this.type = type;
        this.dataBitrate = 0;
        this.netBitrate = 0;
        this.dropRate = 0;
        this.expectBitrate = 0;
        this.expectFps = 0;
        this.fps = 0;
        this.quality = -1;
    }

    @Override
    public String toString() {
        // Lists only the type, the bitrates, the drop rate and the frame rates; quality, delay and
        // note are omitted.
        return "type:" + this.type +
                ",dataBr:" + this.dataBitrate +
                ",netBr:" + this.netBitrate +
                ",dropRate:" + this.dropRate +
                ",expectBr:" + this.expectBitrate +
                ",expectFps:" + this.expectFps +
                ",fps:" + this.fps;
    }
}
