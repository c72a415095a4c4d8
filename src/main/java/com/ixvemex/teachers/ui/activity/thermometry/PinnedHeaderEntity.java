/*
 * Holds one row of a sectioned list: a fixed type code that picks the row layout, plus a data
 * payload and a header name, either of which may be unused for a given row. Equality and hashing
 * cover all three fields. Because data and name can change through the setters, an entity's hash
 * can change after it has been stored in a hashed collection.
 */
package com.ixvemex.teachers.ui.activity.thermometry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * 头部实体类
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private String HeaderName;
    /**
     * Set once in the constructor and returned by getItemType, which is how the adapter picks the
     * layout for the row.
     */
    private final int itemType;
    private T data;

    @Override
    public boolean equals(Object obj) {
        // Equality uses type, data and header name, any of them null as in a header row.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PinnedHeaderEntity<T> that = (PinnedHeaderEntity<T>) obj;
        return itemType == that.itemType &&
                Objects.equals(data, that.data) &&
                Objects.equals(HeaderName, that.HeaderName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, data, HeaderName);
    }


    public PinnedHeaderEntity(T data, int type, String pinnedHeaderName) {
        this.data = data;
        this.itemType = type;
        this.HeaderName = pinnedHeaderName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        HeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    public String getPinnedHeaderName() {
        return HeaderName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
