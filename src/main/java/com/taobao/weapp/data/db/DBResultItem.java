/*
 * Mirrors one row of SQLOperateImpl's table; it is filled by findByKey or passed to add and
 * updata.
 */
package com.taobao.weapp.data.db;

/**
 * One row of the page engine's store: a value with its key, kind (bizType) and check value.
 */
public class DBResultItem {
    /**
     * 0 until add stores the new row id, or -1 if the insert failed; updata finds its row by this
     * value.
     */
    private long id;
    private String key;
    private String bizType;
    private String value;
    private String verify;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
