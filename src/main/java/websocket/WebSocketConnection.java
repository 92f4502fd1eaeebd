package websocket;

/**
 * A WebSocket connection, as named by the socket exceptions.
 */
public interface WebSocketConnection {
}
