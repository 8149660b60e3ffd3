/*
 * Wraps the BalanceLeave array as LeaveBalance rows; the list is null if the key is absent.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveBalanceResponse {
    @SerializedName("BalanceLeave")
    List<LeaveBalance> balanceLeave;

    public List<LeaveBalance> getBalanceLeave() {
        return balanceLeave;
    }
}
