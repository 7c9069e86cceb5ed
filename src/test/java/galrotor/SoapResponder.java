/*
 * Starts a JDK HttpServer on the loopback address and an ephemeral port. The handler is registered
 * on "/" and answers each request with status 200 and the same SOAP envelope around the text it
 * was given. The caller owns the returned server and must stop it.
 */
package galrotor;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers every POST with a SOAP envelope around the body text a test hands it, for replies that
 * the stand-in never gives.
 */
final class SoapResponder {
    static HttpServer start(String body) throws IOException {
        // The envelope is built once. It declares the xsd and xsi prefixes that a body may use,
        // such as xsi:type. The body is inserted as it is, without escaping.
        byte[] envelope = ("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>" + body
            + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, and backlog 0 leaves the queue length at the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request is read to its end and discarded before the reply is sent.
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The length is known in advance, so the reply is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, envelope.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(envelope);
            }
        });
        server.start();
        return server;
    }
}
