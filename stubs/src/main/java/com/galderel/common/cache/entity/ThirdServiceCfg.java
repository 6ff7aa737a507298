package com.galderel.common.cache.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * Stand-in for the maker's library entity com.galderel.common.cache.entity.ThirdServiceCfg (no
 * registry serves it): one setting of an outside service, mostly its URL.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_third_service_cfg")
public class ThirdServiceCfg extends BaseEntity {

    private String cfgKey;
    private String cfgValue;
}
