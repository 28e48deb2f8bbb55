/*
 * Describes one product attachment by type, name and value. These are three Strings with plain
 * accessors and no checks or defaults, so each stays null until set.
 */
package com.zalbetix.zc.bean;

/**
 * One attachment of a product.
 */
public class ProductAttachment {
    private String file_type;
    private String file_name;
    private String file_value;

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_value() {
        return file_value;
    }

    public void setFile_value(String file_value) {
        this.file_value = file_value;
    }
}
