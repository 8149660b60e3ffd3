/*
 * Employee payroll reply bundling labelled employee details, attendance logs and a Payslip object
 * with the BaseResponse status fields; any list or object absent from the JSON reads back as null.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayrollResponse extends BaseResponse {

    public List<KeyValueEntry> getEmployeeInfo() {
        return employeeInfo;
    }

    public List<AttendanceLog> getEmployeeLogs() {
        return employeeLogs;
    }

    public Payslip getPaySlip() {
        return paySlip;
    }

    @SerializedName("EmployeeInfo")
    private List<KeyValueEntry> employeeInfo;

    @SerializedName("EmployeeLogs")
    private List<AttendanceLog> employeeLogs;

    @SerializedName("PaySlip")
    private Payslip paySlip;

}
