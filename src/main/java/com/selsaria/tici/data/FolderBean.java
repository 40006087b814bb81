/*
 * Immutable once built: all five values are set in the constructor and only read afterwards, so
 * changing a folder means building a new bean.
 */
package com.selsaria.tici.data;

/** A script folder: id (creation time), owner account, name, formatted time and type. */
public class FolderBean {
    private final long id;
    private final String account;
    private final String name;
    /**
     * Text that is already formatted, not a number to compute with.
     */
    private final String time;
    /**
     * Copied through unchanged.
     */
    private final int type;

    public FolderBean(long id, String account, String name, String time, int type) {
        this.id = id;
        this.account = account;
        this.name = name;
        this.time = time;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
