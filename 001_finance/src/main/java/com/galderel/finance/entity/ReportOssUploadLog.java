/*
 * Maps one row of galderel_report_oss_upload_log. It holds the bucket, object key and etag of an
 * uploaded export file, with an Integer status and Date times for the operation and its start and
 * end.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 导出文件上传日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_report_oss_upload_log")
public class ReportOssUploadLog extends BaseEntity {

    private String bucketName; //bucket名称
    private String objectId; //文件key
    private String etag; //文件etag
    private Integer status; //状态
    private Date operateTime; //操作时间
    private Date beginTime; //开始时间
    private Date endTime; //结束时间

}
