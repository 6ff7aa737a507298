package com.galderel.framework.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the maker's library class com.galderel.framework.entity.BaseEntity (no registry
 * serves it): the key and the two timestamps (milliseconds) every table carries.
 */
@Data
public class BaseEntity implements Serializable {

    private Long id;
    private Long addTime;
    private Long updateTime;
}
