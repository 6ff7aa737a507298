package com.galderel.finance.common.dto;

import java.io.Serializable;

/**
 * DTO基类
 */
public class BaseDto implements Serializable {

}
