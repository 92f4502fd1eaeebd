/* Stand-in for the CTID identity control (cn.anicert.verification.lib_identify) in this build. */
package cn.anicert.verification.lib_identify.third;

/**
 * Answer of a CTID call: code 0 with a value on success, otherwise an error code and message.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T value;

    public Result(int code, String msg, T value) {
        this.code = code;
        this.msg = msg;
        this.value = value;
    }
}
