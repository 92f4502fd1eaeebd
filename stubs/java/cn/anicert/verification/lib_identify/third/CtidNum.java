/* Stand-in for the CTID identity control (cn.anicert.verification.lib_identify) in this build. */
package cn.anicert.verification.lib_identify.third;

public class CtidNum {
    public String validDate;
}
