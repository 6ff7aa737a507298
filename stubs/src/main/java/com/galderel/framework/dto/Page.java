package com.galderel.framework.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.ToString;

/**
 * Stand-in for the maker's library class com.galderel.framework.dto.Page (no registry serves it):
 * the paging figures of one list query. The page count follows from the total and the page size.
 */
@Getter
@ToString
public class Page implements Serializable {

    /** A page size at or below this value asks for the whole list, unpaged. */
    public static final int UNPAGE = 0;

    private int currentPage;
    private int pageSize;
    private int recordsTotal;
    private int pageCount;

    public Page(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
        this.pageCount = pageSize > UNPAGE ? (recordsTotal + pageSize - 1) / pageSize : 1;
    }
}
