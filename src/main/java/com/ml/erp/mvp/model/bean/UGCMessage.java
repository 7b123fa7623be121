/*
 * Builds an outgoing recorded-video message. The VideoMessage path constructor creates the
 * message, then its single video element gets the cover path and duration.
 */
package com.ml.erp.mvp.model.bean;

import com.tencent.imsdk.TIMVideoElem;

/**
 * 录制的小视频消息：视频、封面和时长
 */
public class UGCMessage extends VideoMessage {

    /**
     * @param duration 时长，秒
     */
    public UGCMessage(String videoPath, String coverPath, int duration) {
        super(videoPath);
        TIMVideoElem elem = (TIMVideoElem) message.getElement(0);
        elem.setSnapshotPath(coverPath);
        elem.setDuration(duration);
    }
}
