/*
 * Serializable description of a chat target: an id, the IM SDK's conversation type, and a display
 * name. It has no setters, so its values are fixed once it is filled.
 */
package com.ml.erp.mvp.model.bean;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class CommonBean implements Serializable {
    private String id;
    private TIMConversationType type;
    private String name;

    public String getId() {
        return id;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
