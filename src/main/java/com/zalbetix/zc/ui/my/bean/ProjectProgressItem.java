/*
 * Holds the creation time and the file name of one progress entry, both as strings and each null
 * until its setter runs.
 */
package com.zalbetix.zc.ui.my.bean;

/**
 * 项目进度
 */
public class ProjectProgressItem {
    /**
     * The time is kept as text; nothing here parses or orders it.
     */
    private String create_time;
    private String file_name;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
