/*
 * Read-only file reference holding a name, a URL and a MIME type, each a string returned by its
 * getter.
 */
package com.ml.erp.mvp.model.entity;

public class Agreement {
    private String fileName;
    private String fileUrl;
    private String mimeType;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMimeType() {
        return mimeType;
    }
}
