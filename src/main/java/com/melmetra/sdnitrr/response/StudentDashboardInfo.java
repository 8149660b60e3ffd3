/*
 * Dashboard card data for a student: identity and contact details, semester, a fee receipt's code,
 * date and amount, and the department head's name and contact details. All values are strings, and
 * the type is Serializable like the DashboardResponse that holds it.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentDashboardInfo implements Serializable {

    public String getEmail() {
        return email;
    }

    public String getHodEmail() {
        return hodEmail;
    }

    public String getHodMobile() {
        return hodMobile;
    }

    public String getHodName() {
        return hodName;
    }

    public String getName() {
        return name;
    }

    public String getRecDt() {
        return recDt;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public String getSemester() {
        return semester;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    @SerializedName("Idno")
    String idno;
    @SerializedName("Name")
    String name;
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("Email")
    String email;
    @SerializedName("Semester")
    String semester;
    /**
     * TotalAmt is text, so a JSON number such as 1500.0 keeps its written form "1500.0" and needs
     * parsing before arithmetic.
     */
    @SerializedName("TotalAmt")
    String totalAmt;
    @SerializedName("ReceiptCode")
    String receiptCode;
    @SerializedName("RecDt")
    String recDt;

    @SerializedName("HodName")
    String hodName;
    @SerializedName("HodMobile")
    String hodMobile;
    @SerializedName("HodEmail")
    String hodEmail;
    @SerializedName("HodUaNo")
    String hodUaNo;
}
