/*
 * Read-only record of a name, an edit time and video comments, all strings, with no constructor or
 * setters here.
 */
package com.ml.erp.mvp.model.bean;

public class FallbackBean {
    private String name;
    private String editTime;
    private String videoComments;

    public String getName() {
        return name;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getVideoComments() {
        return videoComments;
    }
}
