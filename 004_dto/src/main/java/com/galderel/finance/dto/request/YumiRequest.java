/*
 * Holds one request's order number, borrower ID number and four nested request objects as a
 * mutable bean with value semantics. Each field is stored and returned unchanged by its setter and
 * getter. equals, hashCode and toString all walk the same six fields in declaration order, so a
 * field added to the class must be added to all three for equal objects to keep hashing alike.
 */
package com.galderel.finance.dto.request;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotEmpty;

public class YumiRequest implements Serializable {
    /***订单号***/
    @NotEmpty(message = "订单号不能为空")
    private String billno;
    /***借款者身份证***/
    private String id_number;
    /**
     * The nested parts are stored as the references passed in; the accessors keep the underscore
     * names, so JavaBeans tools see properties named user_base, order_base, receive_card and
     * repayment_base.
     */
    private UserBaseRequest user_base;
    private OrderBaseRequest order_base;
    private ReceiveCardRequest receive_card;
    private RepaymentBaseRequest repayment_base;

    public String getBillno() {
        return billno;
    }

    public String getId_number() {
        return id_number;
    }

    public UserBaseRequest getUser_base() {
        return user_base;
    }

    public OrderBaseRequest getOrder_base() {
        return order_base;
    }

    public ReceiveCardRequest getReceive_card() {
        return receive_card;
    }

    public RepaymentBaseRequest getRepayment_base() {
        return repayment_base;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setUser_base(UserBaseRequest user_base) {
        this.user_base = user_base;
    }

    public void setOrder_base(OrderBaseRequest order_base) {
        this.order_base = order_base;
    }

    public void setReceive_card(ReceiveCardRequest receive_card) {
        this.receive_card = receive_card;
    }

    public void setRepayment_base(RepaymentBaseRequest repayment_base) {
        this.repayment_base = repayment_base;
    }

    /**
     * Two instances are equal only when each of the six fields is null in both or equal by its own
     * equals, so the nested objects decide their own part; calling canEqual on the other object
     * keeps the result symmetric if a subclass overrides canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof YumiRequest)) return false;
        final YumiRequest other = (YumiRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$billno = this.getBillno();
        final Object other$billno = other.getBillno();
        if (this$billno == null ? other$billno != null : !this$billno.equals(other$billno)) return false;
        final Object this$id_number = this.getId_number();
        final Object other$id_number = other.getId_number();
        if (this$id_number == null ? other$id_number != null : !this$id_number.equals(other$id_number)) return false;
        final Object this$user_base = this.getUser_base();
        final Object other$user_base = other.getUser_base();
        if (this$user_base == null ? other$user_base != null : !this$user_base.equals(other$user_base)) return false;
        final Object this$order_base = this.getOrder_base();
        final Object other$order_base = other.getOrder_base();
        if (this$order_base == null ? other$order_base != null : !this$order_base.equals(other$order_base))
            return false;
        final Object this$receive_card = this.getReceive_card();
        final Object other$receive_card = other.getReceive_card();
        if (this$receive_card == null ? other$receive_card != null : !this$receive_card.equals(other$receive_card))
            return false;
        final Object this$repayment_base = this.getRepayment_base();
        final Object other$repayment_base = other.getRepayment_base();
        if (this$repayment_base == null ? other$repayment_base != null : !this$repayment_base.equals(other$repayment_base))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof YumiRequest;
    }

    /**
     * Folds the six field hashes in order as result*59 + hash, with 0 for a null field and int
     * overflow wrapping; with billno and id_number null the running value goes 1*59+0 = 59, then
     * 59*59+0 = 3481, and with all six null it ends at 59^6 wrapped to -769139319.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billno = this.getBillno();
        result = result * PRIME + ($billno == null ? 0 : $billno.hashCode());
        final Object $id_number = this.getId_number();
        result = result * PRIME + ($id_number == null ? 0 : $id_number.hashCode());
        final Object $user_base = this.getUser_base();
        result = result * PRIME + ($user_base == null ? 0 : $user_base.hashCode());
        final Object $order_base = this.getOrder_base();
        result = result * PRIME + ($order_base == null ? 0 : $order_base.hashCode());
        final Object $receive_card = this.getReceive_card();
        result = result * PRIME + ($receive_card == null ? 0 : $receive_card.hashCode());
        final Object $repayment_base = this.getRepayment_base();
        result = result * PRIME + ($repayment_base == null ? 0 : $repayment_base.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter; nested objects contribute their own toString text and
     * null fields print as null.
     */
    public String toString() {
        return "YumiRequest(billno=" + this.getBillno() + ", id_number=" + this.getId_number() + ", user_base=" + this.getUser_base() + ", order_base=" + this.getOrder_base() + ", receive_card=" + this.getReceive_card() + ", repayment_base=" + this.getRepayment_base() + ")";
    }
}
