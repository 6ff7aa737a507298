/*
 * Message handling states, each holding a label that toString returns; use name() when the
 * constant name is needed.
 */
package com.galderel.finance.common.enums;

public enum AmqMsgDealStatus {

    PROCESSING("处理中"),
    SUCCESS("处理成功"),
    FALURE("处理失败"),
    TIMEOUT("处理超时");


    private String type;

    AmqMsgDealStatus(String msgType){
        this.type = msgType;
    }

    /**
     * Returns the label, so valueOf(toString()) would throw; valueOf needs name().
     */
    public String toString() {
        return type;
    }
}
