package com.galderel.framework.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the maker's library class com.galderel.framework.dto.PageQueryCondition (no
 * registry serves it): the page asked for by a list request. Pages count from 1.
 */
@Data
public class PageQueryCondition implements Serializable {

    private int currentPage = 1;
    private int pageSize = Page.UNPAGE;

    /** Offset of the first row of the page. */
    public int getPageStart() {
        return (Math.max(currentPage, 1) - 1) * pageSize;
    }

    public Page getPage() {
        return new Page(Math.max(currentPage, 1), pageSize);
    }
}
