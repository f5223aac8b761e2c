// Backend stand-in routes and servers of the room gateway and chat part: starts the TCP room
// gateway stand-in (stubs.gateway.GatewayServer) on loopback.
package stubs.backend;

import stubs.gateway.GatewayServer;

final class GatewayImApi {

    private GatewayImApi() {
    }

    static void install() {
        GatewayServer.start();
    }
}
