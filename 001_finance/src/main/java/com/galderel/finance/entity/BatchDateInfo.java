package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.sql.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 *   批量相关的日期信息实体
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_date_info")
public class BatchDateInfo extends BaseEntity {

    //当前时间
    private Date curDate;

    //下个工作日
    private Date nextDate;

    //上个工作日
    private Date lastDate;

}
