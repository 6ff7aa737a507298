/*
 * Groups a bank code and name with a service type and a capital code, with equality and hashing
 * over all four fields. equals checks the fields in declaration order and stops at the first that
 * differs, and hashCode folds the same fields in the same order so equal objects hash alike.
 * toString lists only these four fields, without the inherited Object part that some other request
 * types print.
 */
package com.galderel.finance.dto.request;

public class BankRouterInfoDTO {
    private String bankCode;
    /**
     * 银行名称
     */
    private String bankName;
    private String serviceType;
    private String capitalCode;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCapitalCode() {
        return capitalCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setCapitalCode(String capitalCode) {
        this.capitalCode = capitalCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BankRouterInfoDTO)) return false;
        final BankRouterInfoDTO other = (BankRouterInfoDTO) o;
        // canEqual is asked of the other object rather than this one, so a subclass that narrows
        // canEqual cannot end up equal to a plain instance in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$bankCode = this.getBankCode();
        final Object other$bankCode = other.getBankCode();
        // A null field matches only another null, and String comparison is exact, so a difference
        // in case or a trailing space in a code makes two objects unequal.
        if (this$bankCode == null ? other$bankCode != null : !this$bankCode.equals(other$bankCode)) return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$serviceType = this.getServiceType();
        final Object other$serviceType = other.getServiceType();
        if (this$serviceType == null ? other$serviceType != null : !this$serviceType.equals(other$serviceType))
            return false;
        final Object this$capitalCode = this.getCapitalCode();
        final Object other$capitalCode = other.getCapitalCode();
        if (this$capitalCode == null ? other$capitalCode != null : !this$capitalCode.equals(other$capitalCode))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public boolean canEqual(final Object other) {
        return other instanceof BankRouterInfoDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankCode = this.getBankCode();
        // Starting from 1 and multiplying by 59 before each add makes field order count: swapping
        // the bankCode and bankName values between two objects usually changes the hash.
        result = result * PRIME + ($bankCode == null ? 0 : $bankCode.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 0 : $bankName.hashCode());
        final Object $serviceType = this.getServiceType();
        result = result * PRIME + ($serviceType == null ? 0 : $serviceType.hashCode());
        final Object $capitalCode = this.getCapitalCode();
        result = result * PRIME + ($capitalCode == null ? 0 : $capitalCode.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        return "BankRouterInfoDTO(bankCode=" + this.getBankCode() + ", bankName=" + this.getBankName() + ", serviceType=" + this.getServiceType() + ", capitalCode=" + this.getCapitalCode() + ")";
    }
}
