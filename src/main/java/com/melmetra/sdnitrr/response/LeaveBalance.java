/*
 * One leave-type row decoded by Gson. Every amount, including balance, total, debit and credit, is
 * a String, so numeric use needs parsing.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class LeaveBalance {
    /**
     * Fields are package-private, so other classes in this package can read directly the ones that
     * lack a getter.
     */
    @SerializedName("Balance")
    String balance;
    @SerializedName("LeaveShortName")
    String leaveShortName;
    @SerializedName("Total")
    String total;
    @SerializedName("Debit")
    String debit;

    @SerializedName("Credit")
    String credit;
    @SerializedName("LeaveName")
    String leaveName;
    @SerializedName("LeaveNo")
    String leaveNo;

    @SerializedName("AllowedDays")
    String allowedDays;

    @SerializedName("OpeningBalance")
    String openingBalance;


    public String getBalance() {
        return balance;
    }

    public String getLeaveShortName() {
        return leaveShortName;
    }
}
