package com.galderel.finance.batch.job.task;

import static com.galderel.finance.batch.BatchContext.jdbc;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/** Test rows of the loan tables: insert from column/value pairs, read back as text, dates from the batch date. */
public final class Rows {

    private Rows() {
    }

    /** Inserts a row ("col", value, "col", value, ...; a later pair of a column wins) and gives its id. */
    public static long insert(String table, Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        List<String> cols = new ArrayList<>(row.keySet());
        List<Object> vals = new ArrayList<>(row.values());
        String sql = "INSERT INTO " + table + " (" + String.join(", ", cols) + ") VALUES ("
                + String.join(", ", Collections.nCopies(cols.size(), "?")) + ")";
        KeyHolder key = new GeneratedKeyHolder();
        jdbc().update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < vals.size(); i++) {
                ps.setObject(i + 1, vals.get(i));
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    /** A loan account: capital 3000, nothing overdue, at its first period; extra pairs override. */
    public static long account(String nid, String status, int nextRepayDay, int contractEndDay, int periods, Object... extra) {
        return insert("galderel_account_info", concat(new Object[] {"nid", nid, "account_status", status, "loan_amount", 3000,
                "capital", 3000, "contract_end_date", day(contractEndDay), "next_repay_date", day(nextRepayDay),
                "delinquent_amount", 0, "delinquent_days", 0, "max_delinquent_days", 0, "period_num", periods,
                "period_seq", 1, "total_repay_amount", 0}, extra));
    }

    /** An unpaid period owing amount (nothing received yet) and its plan row (capital 1000); extra pairs override. */
    public static long period(long account, int num, int deductDay, String amount, Object... extra) {
        insert("galderel_loan_repay_plan", "account_id", account, "period_seq", num, "capital", 1000);
        return insert("galderel_loan_period_repay", concat(new Object[] {"account_id", account, "period_num", num,
                "deduct_date", day(deductDay), "repay_status", "2", "receive_amount_sum", amount, "receipt_amount_sum", 0,
                "cur_receive_amount", amount, "cur_receipt_amount", 0, "free_charge_amount", 0,
                "initial_receive_amount", amount, "delinquent_days", 0}, extra));
    }

    /** An unpaid detail row of a period; extra pairs override. */
    public static long dtl(long period, int num, long feeId, String feeType, String chargeMethod, String amount, Object... extra) {
        return insert("galderel_loan_period_dtl", concat(new Object[] {"period_main_id", period, "period_num", num, "fee_id", feeId,
                "fee_name", "fee" + feeId, "fee_type", feeType, "charge_method", chargeMethod, "repay_status", "2",
                "receive_amount_sum", amount, "receipt_amount_sum", 0, "cur_receive_amount", amount, "cur_receipt_amount", 0,
                "free_charge_amount", 0}, extra));
    }

    /** An enabled overdue fee of the account: a fixed amount (fixed = 1) or a rate on a base, charged from day begin to day end. */
    public static void fee(long account, long feeId, String chargeMethod, int fixed, String value, String base, int begin, int end) {
        insert("galderel_loan_acc_define_fee", "account_id", account, "fee_id", feeId, "fee_name", "fee" + feeId,
                "fee_type", "overdue_fee", "calculate_type", "overdue", "charge_method", chargeMethod, "enabled", 1,
                "fee_fixed_flag", fixed, fixed == 1 ? "fee_fixed_amount" : "fee_rate", value, "fee_base_amount", base,
                "charge_begin_day", begin, "charge_end_day", end, "order_value", feeId);
    }

    private static Object[] concat(Object[] a, Object[] b) {
        Object[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The batch date moved by some days. */
    public static java.sql.Date day(int offset) {
        return java.sql.Date.valueOf(jdbc().queryForObject("SELECT cur_date FROM galderel_batch_date_info", java.sql.Date.class)
                .toLocalDate().plusDays(offset));
    }

    /** The rows of a query as text: values joined by blanks (amounts without trailing zeros), rows by "; ". */
    public static String text(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        for (Map<String, Object> row : jdbc().queryForList(sql, args)) {
            List<String> vals = new ArrayList<>();
            for (Object v : row.values()) {
                vals.add(v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v));
            }
            rows.add(String.join(" ", vals));
        }
        return String.join("; ", rows);
    }
}
