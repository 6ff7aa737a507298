package com.galderel.common.cache.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * Stand-in for the maker's library entity com.galderel.common.cache.entity.SystemCfg (no registry
 * serves it): one system setting.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_system_cfg")
public class SystemCfg extends BaseEntity {

    private String cfgKey;
    private String cfgValue;
}
