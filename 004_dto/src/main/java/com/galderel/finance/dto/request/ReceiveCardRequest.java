package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 收款卡信息
 */
@Data
public class ReceiveCardRequest implements Serializable {

}
