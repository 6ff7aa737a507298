/*
 * Carries the value settings of a ticket as five strings, among them a base value and minimum and
 * maximum values. Nothing here parses or cross-checks them, so a minimum above the maximum, or
 * text that is not a number, is stored and compared unchanged. equals and hashCode share the same
 * fields and order, so equal objects hash alike.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;

/**
 * typeValue  红包内容
 */
public class CampaignTicketTypeValue implements Serializable {
    // 百分比标志位
    private String percentFlag;

    // 基准值
    private String value;

    // 最小值
    private String minValue;

    // 最大值
    private String maxValue;

    // 基准类型
    private String baseType;

    public String getPercentFlag() {
        return percentFlag;
    }

    public String getValue() {
        return value;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getBaseType() {
        return baseType;
    }

    /**
     * Any string is kept as the flag; no set of allowed values is enforced here.
     */
    public void setPercentFlag(String percentFlag) {
        this.percentFlag = percentFlag;
    }

    /**
     * Kept as text, so "5" and "5.0" differ in equals and hashCode.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    /**
     * Stops at the first field that differs. Two null fields count as equal; a null and a non-null
     * do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CampaignTicketTypeValue)) return false;
        final CampaignTicketTypeValue other = (CampaignTicketTypeValue) o;
        // Calling canEqual on the other side gives the same result whichever object equals is
        // invoked on, even when a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$percentFlag = this.getPercentFlag();
        final Object other$percentFlag = other.getPercentFlag();
        if (this$percentFlag == null ? other$percentFlag != null : !this$percentFlag.equals(other$percentFlag))
            return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        final Object this$minValue = this.getMinValue();
        final Object other$minValue = other.getMinValue();
        if (this$minValue == null ? other$minValue != null : !this$minValue.equals(other$minValue)) return false;
        final Object this$maxValue = this.getMaxValue();
        final Object other$maxValue = other.getMaxValue();
        if (this$maxValue == null ? other$maxValue != null : !this$maxValue.equals(other$maxValue)) return false;
        final Object this$baseType = this.getBaseType();
        final Object other$baseType = other.getBaseType();
        if (this$baseType == null ? other$baseType != null : !this$baseType.equals(other$baseType)) return false;
        return true;
    }

    /**
     * Public so that equals can call it on the other object. If a subclass overrides it to demand
     * its own type, base and subclass objects stop comparing equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof CampaignTicketTypeValue;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 0 for null, using int
        // arithmetic that wraps on overflow. Example: with all fields null the result is 59^5 =
        // 714924299; if only baseType is set to a string with hash h, the result is 714924299 + h.
        final int PRIME = 59;
        int result = 1;
        final Object $percentFlag = this.getPercentFlag();
        result = result * PRIME + ($percentFlag == null ? 0 : $percentFlag.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 0 : $value.hashCode());
        final Object $minValue = this.getMinValue();
        result = result * PRIME + ($minValue == null ? 0 : $minValue.hashCode());
        final Object $maxValue = this.getMaxValue();
        result = result * PRIME + ($maxValue == null ? 0 : $maxValue.hashCode());
        final Object $baseType = this.getBaseType();
        result = result * PRIME + ($baseType == null ? 0 : $baseType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unlike BorrowQueryResponse, no super text is included; null fields print as null.
        return "CampaignTicketTypeValue(percentFlag=" + this.getPercentFlag() + ", value=" + this.getValue() + ", minValue=" + this.getMinValue() + ", maxValue=" + this.getMaxValue() + ", baseType=" + this.getBaseType() + ")";
    }
}
