package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 异步导出任务
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_report_export_task")
public class ReportExportTask extends BaseEntity {

}
