package bridge;

/**
 * 处理 H5 经 JS 桥发来的消息；function 把应答发回 H5。
 */
public interface BridgeHandler {

    void handle(String data, CallbackFunction function);
}
