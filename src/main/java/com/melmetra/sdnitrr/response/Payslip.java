/*
 * One month's payslip decoded by Gson: header strings, three KeyValueEntry lists for basic
 * details, earnings and deductions, and the net pay, remark and account number. It implements
 * Serializable but exposes only getters.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Payslip implements Serializable {
    @SerializedName("Month")
    String month;

    @SerializedName("Name")
    String name;

    @SerializedName("BasicDetail")
    private List<KeyValueEntry> basicDetail;

    @SerializedName("Earnings")
    private List<KeyValueEntry> earnings;

    @SerializedName("Deductions")
    private List<KeyValueEntry> deductions;

    /**
     * Net pay is a String taken as the JSON gives it; it is not computed here from earnings and
     * deductions.
     */
    @SerializedName("NetPay")
    String netPay;

    @SerializedName("Word")
    String word;

    @SerializedName("Remark")
    String remark;

    /**
     * Kept as a String so that any leading zeros survive.
     */
    @SerializedName("BankAccNo")
    String bankAccNo;

    public String getBankAccNo() {
        return bankAccNo;
    }

    public List<KeyValueEntry> getBasicDetail() {
        return basicDetail;
    }

    public List<KeyValueEntry> getDeductions() {
        return deductions;
    }

    public List<KeyValueEntry> getEarnings() {
        return earnings;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNetPay() {
        return netPay;
    }

    public String getRemark() {
        return remark;
    }

    public String getWord() {
        return word;
    }

}
