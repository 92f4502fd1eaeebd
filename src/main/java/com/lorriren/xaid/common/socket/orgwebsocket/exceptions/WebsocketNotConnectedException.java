package com.lorriren.xaid.common.socket.orgwebsocket.exceptions;

/*
 * Thrown by the Websocket implementation when attempts at using an unconnected socket are made.
 */
public class WebsocketNotConnectedException extends RuntimeException {

    /**
     * A fixed id keeps the serialized form stable across builds.
     */
    private static final long serialVersionUID = -785314021592982715L;

}
