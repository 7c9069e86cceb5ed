/*
 * For each of the three calls, the call helper starts a SoapResponder that answers with a
 * hand-written response body. It then makes the call through a fresh port aimed at that responder
 * and returns what the caller gets. The tests check three cases: a return given as an href to a
 * multiRef reaches the caller through the response builder, a response element with no child gives
 * null, and a child named other than return ends in a RemoteException whose detail is a
 * DeserializationException.
 */
package galrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.DeserializationException;

import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.Test;

/**
 * Each call's response serializer and builder, fed by a SoapResponder.
 */
public class ResponseDecodingTest {
    private static final String[] CALLS = { "connect", "exec_trans", "get_status" };

    /** Makes the call named against a responder that answers the given body. */
    private static String call(String name, String body) throws Exception {
        HttpServer server = SoapResponder.start(body);
        try {
            WspgPortType port = new Wspg_Impl().getWspgPort();
            ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/comercios/wspg/charges.php");
            // The default case also covers get_status, so any name other than the first two makes
            // that call.
            switch (name) {
                case "connect":
                    return port.connect("my-uid", "my-wsk", "xml");
                case "exec_trans":
                    return port.exec_trans("token", "ORD-1", "10.00", "Two coffees", "xml");
                default:
                    return port.get_status("token", "token_trans", "xml");
            }
        } finally {
            // Stopping in finally frees the server even when the call throws, so each call gets
            // its own responder.
            server.stop(0);
        }
    }

    private static String response(String name, String content) {
        return "<ns0:" + name + "Response xmlns:ns0=\"urn:wspg\">" + content + "</ns0:" + name + "Response>";
    }

    @Test
    public void multiRefReturnReachesTheCallerThroughTheBuilder() throws Exception {
        for (String name : CALLS) {
            // return only points at id1. The multiRef comes after the response element, so the
            // value resolves later and reaches the struct through the builder's setMember.
            assertEquals(name, "answer of " + name, call(name, response(name, "<return href=\"#id1\"/>")
                + "<multiRef id=\"id1\" xsi:type=\"xsd:string\">answer of " + name + "</multiRef>"));
        }
    }

    @Test
    public void responseWithNoChildGivesNull() throws Exception {
        for (String name : CALLS) {
            assertNull(name, call(name, response(name, "")));
        }
    }

    @Test
    public void childOtherThanReturnIsRejected() throws Exception {
        for (String name : CALLS) {
            try {
                // result is not a member of any response struct, so the response deserializer
                // cannot place it.
                call(name, response(name, "<result xsi:type=\"xsd:string\">x</result>"));
                fail(name);
            } catch (RemoteException expected) {
                // The client runtime reports the decoding failure as a RemoteException, and detail
                // holds the DeserializationException it wraps.
                assertTrue(expected.detail instanceof DeserializationException);
            }
        }
    }
}
