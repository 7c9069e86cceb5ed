/*
 * Starts stubs/WspgStandIn.java once for the class as a child JVM, and points a fresh port at it
 * before each test. The tests check that connect gives a token of word characters and that
 * exec_trans gives a different token. get_status must report the ern, including markup characters,
 * along with the amount. The endpoint property is read again on each call, a SOAP fault reaches
 * the caller as SOAPFaultException, and _setEncodingStyle throws UnsupportedOperationException.
 */
package galrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three calls through new Wspg_Impl().getWspgPort(), against stubs/WspgStandIn.java started
 * here as a child process on a free loopback port.
 */
public class WspgPortTypeStubTest {
    private static Process standIn;
    private static String endpoint;
    private WspgPortType port;

    @BeforeClass
    public static void startStandIn() throws Exception {
        int free = freePort();
        // This runs the source file directly with the java of the running JDK. The relative path
        // requires the working directory to be the project root. Error output is merged, so the
        // readLine below sees either the banner or the child's first error line.
        standIn = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "stubs/WspgStandIn.java", String.valueOf(free)).redirectErrorStream(true).start();
        // its first line tells that it listens
        System.out.println(new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine());
        endpoint = "http://127.0.0.1:" + free + "/comercios/wspg/charges.php";
    }

    private static int freePort() throws Exception {
        // Port 0 picks a free port, and try-with-resources closes the socket again before its
        // number is returned.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
    }

    @Before
    public void openPort() {
        // A new port for each test keeps the endpoint change made in one test from affecting the
        // others.
        port = new Wspg_Impl().getWspgPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    }

    @Test
    public void connectGivesASessionToken() throws Exception {
        assertTrue(port.connect("my-uid", "my-wsk", "xml").matches("\\w+"));
    }

    @Test
    public void execTransGivesATransactionToken() throws Exception {
        String token = port.connect("my-uid", "my-wsk", "xml");
        String tokenTrans = port.exec_trans(token, "ORD-1", "10.00", "Two coffees", "xml");
        assertNotNull(tokenTrans);
        assertNotEquals(token, tokenTrans);
    }

    @Test
    public void getStatusTellsTheTransaction() throws Exception {
        String token = port.connect("my-uid", "my-wsk", "xml");
        // The ern carries <, & and > to test escaping in both directions, and details is sent as
        // null.
        String tokenTrans = port.exec_trans(token, "ORD-7 <&>", "25.50", null, "xml");
        assertEquals("PENDING ern=ORD-7 <&> amount=25.50", port.get_status(token, tokenTrans, "xml"));
    }

    @Test
    public void eachCallGoesToTheEndpointSetThen() throws Exception {
        port.connect("my-uid", "my-wsk", "xml");
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://127.0.0.1:" + freePort() + "/");
        try {
            port.connect("my-uid", "my-wsk", "xml");
            fail("nothing listens there");
        } catch (RemoteException expected) {
        }
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        assertTrue(port.connect("my-uid", "my-wsk", "xml").matches("\\w+"));
    }

    @Test
    public void faultsAndEncodingStyleReachTheCallerAsDeclared() throws Exception {
        try {
            port.connect("", "my-wsk", "xml");
            fail("an empty uid");
        } catch (SOAPFaultException expected) {
            assertEquals("uid and wsk are required", expected.getFaultString());
        }
        try {
            ((WspgPortType_Stub) port)._setEncodingStyle("");
            fail("the encoding style is fixed");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
