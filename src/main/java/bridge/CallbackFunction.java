package bridge;

/**
 * 把对一条 H5 消息的应答发回 H5。
 */
public interface CallbackFunction {

    void onCallBack(String data);
}
