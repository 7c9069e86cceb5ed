/*
 * Stand-in for the wspg charges endpoint, which can't be reached here. It is not the real payment
 * service: it keeps its sessions and transactions in memory and never reports a payment as made.
 * Run: java stubs/WspgStandIn.java PORT   (binds 127.0.0.1 only, POST on any path)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WspgStandIn {
    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** A transaction: the session that made it, its ern and its amount. */
    record Trans(String session, String ern, String amount) {}

    static final Set<String> sessions = ConcurrentHashMap.newKeySet();
    static final Map<String, Trans> transactions = new ConcurrentHashMap<>();

    static class Fault extends Exception {
        Fault(String message) { super(message); }
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", WspgStandIn::handle);
        server.start();
        System.out.println("wspg stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    static void handle(HttpExchange exchange) throws java.io.IOException {
        int status = 200;
        String body;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Fault("only POST is accepted");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element call = firstChild(firstChild(envelope, SOAP_ENV, "Body"), null, null);
            if (call == null) {
                throw new Fault("the Body holds no call");
            }
            Map<String, String> arg = new HashMap<>();
            for (Element e = firstChild(call, null, null); e != null; e = next(e)) {
                String nil = e.getAttributeNS(XSI, "nil");
                arg.put(e.getLocalName(), "1".equals(nil) || "true".equals(nil) ? null : e.getTextContent());
            }
            String name = call.getLocalName();
            if (!"urn:wspg".equals(call.getNamespaceURI())) {
                throw new Fault("unknown call " + name);
            }
            body = "<ns0:" + name + "Response xmlns:ns0=\"urn:wspg\"><return xsi:type=\"xsd:string\">"
                + escape(answer(name, arg)) + "</return></ns0:" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            String message = e instanceof Fault ? e.getMessage() : "unreadable request: " + e.getMessage();
            body = "<env:Fault><faultcode>env:Client</faultcode><faultstring>" + escape(message)
                + "</faultstring></env:Fault>";
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<env:Envelope xmlns:env=\"" + SOAP_ENV + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
            + " xmlns:xsi=\"" + XSI + "\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
            + "<env:Body>" + body + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Carries out one call; format_return is read with the other arguments and not used: answers are plain text. */
    static String answer(String name, Map<String, String> arg) throws Fault {
        switch (name) {
            case "connect": {
                if (isEmpty(arg.get("uid")) || isEmpty(arg.get("wsk"))) {
                    throw new Fault("uid and wsk are required");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.add(token);
                return token;
            }
            case "exec_trans": {
                String token = session(arg);
                String transToken = UUID.randomUUID().toString().replace("-", "");
                transactions.put(transToken, new Trans(token, arg.get("ern"), arg.get("amount")));
                return transToken;
            }
            case "get_status": {
                String token = session(arg);
                Trans trans = arg.get("token_trans") == null ? null : transactions.get(arg.get("token_trans"));
                if (trans == null || !trans.session().equals(token)) {
                    throw new Fault("unknown transaction token for this session");
                }
                return "PENDING ern=" + trans.ern() + " amount=" + trans.amount();
            }
            default:
                throw new Fault("unknown call " + name);
        }
    }

    /** The call's session token, which must be one that connect gave. */
    static String session(Map<String, String> arg) throws Fault {
        String token = arg.get("token");
        if (token == null || !sessions.contains(token)) {
            throw new Fault("unknown session token");
        }
        return token;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The first child element of parent, of the given namespace and local name where they are given. */
    static Element firstChild(Node parent, String ns, String local) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && (local == null || (local.equals(e.getLocalName()) && ns.equals(e.getNamespaceURI())))) {
                return e;
            }
        }
        return null;
    }

    static Element next(Element e) {
        for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
