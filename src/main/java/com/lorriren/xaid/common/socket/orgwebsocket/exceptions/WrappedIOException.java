package com.lorriren.xaid.common.socket.orgwebsocket.exceptions;

import java.io.IOException;

import websocket.WebSocketConnection;

/**
 * Thrown by the WebSocket implementation, when a {@link IOException} occurred.
 */
public class WrappedIOException extends Exception {
    private final IOException ioException;

    /**
     * The connection argument is not stored, and getCause() is not set. Read the wrapped exception
     * through getIOException.
     */
    public WrappedIOException(WebSocketConnection connection, IOException e) {
        ioException = e;
    }

    /**
     * The {@link IOException} that occured.
     * 
     * @return the IOException.
     */
    public IOException getIOException() {
        return ioException;
    }

    /**
     * The connection is not kept, so this always returns null.
     * 
     * @return null
     */
    public WebSocketConnection getConnection() {
        return null;
    }
}
