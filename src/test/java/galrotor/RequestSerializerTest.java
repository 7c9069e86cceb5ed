/*
 * Round-trips the three request structs through the serializers that the registry from
 * Wspg_SerializerRegistry gives for SOAP encoding. write serializes a request to XML text, and
 * read parses that text back with the deserializer for the same class. withMembers rewrites the
 * member elements in the written text so the tests can feed the deserializer altered input. One
 * test checks that reversed members still read back to a request that writes exactly as before.
 * The other checks that a foreign element or a repeated member makes deserialization throw
 * DeserializationException.
 */
package galrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.junit.Test;

/**
 * The request serializers of the registry, reading what they write.
 */
public class RequestSerializerTest {
    private static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    /**
     * Matches an element that has a space and attributes after its name and holds only text, and
     * closes with the same name through the \1 backreference. For example, <uid
     * xsi:type="xsd:string">my-uid</uid> matches. The enclosing request element does not match,
     * because its content contains '<'.
     */
    private static final Pattern MEMBER = Pattern.compile("<(\\w+) [^>]*>[^<]*</\\1>");
    /**
     * One request for each call, with every member set and none null.
     */
    private static final Object[] REQUESTS = {
        new WspgPortType_connect_RequestStruct("my-uid", "my-wsk", "xml"),
        new WspgPortType_exec_trans_RequestStruct("token", "ORD-1", "10.00", "Two coffees", "xml"),
        new WspgPortType_get_status_RequestStruct("token", "token_trans", "xml"),
    };

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own registry.
     */
    private final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new Wspg_SerializerRegistry().getRegistry());

    private CombinedSerializer serializer(Class<?> type) throws Exception {
        // The cast gives access to serialize and deserialize on the streaming XMLWriter and
        // XMLReader.
        return (CombinedSerializer) registry.getSerializer(SOAP_ENCODING, type);
    }

    private String write(Object request) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        // The registered XML type QName is used as the element name, and no callback is passed.
        serializer(request.getClass()).serialize(request, registry.getXmlType(SOAP_ENCODING, request.getClass()),
            null, writer, new SOAPSerializationContext());
        // Closing flushes the writer, so out holds the whole document before it is turned into a
        // string.
        writer.close();
        return out.toString(StandardCharsets.UTF_8);
    }

    private Object read(Class<?> type, String xml) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // This moves the reader onto the request element, which is where deserialize expects to
        // start.
        reader.next();
        return serializer(type).deserialize(registry.getXmlType(SOAP_ENCODING, type), reader,
            new SOAPDeserializationContext());
    }

    /** The written request with its member elements in the order that reorder gives them. */
    private static String withMembers(String xml, UnaryOperator<List<String>> reorder) {
        Matcher member = MEMBER.matcher(xml);
        List<String> members = new ArrayList<>();
        while (member.find()) {
            members.add(member.group());
        }
        // start is where the first member appears. end assumes the members sit side by side with
        // nothing between them, so that span is replaced by the reordered list. For example,
        // members A, B and C become C, B, A in the same place. If nothing matches, get(0) throws.
        int start = xml.indexOf(members.get(0));
        int end = start + String.join("", members).length();
        return xml.substring(0, start) + String.join("", reorder.apply(members)) + xml.substring(end);
    }

    @Test
    public void readsItsMembersInAnyOrder() throws Exception {
        for (Object request : REQUESTS) {
            String written = write(request);
            Object read = read(request.getClass(), withMembers(written, members -> {
                Collections.reverse(members);
                return members;
            }));
            // The read request writes the same text as the original, which shows that the order of
            // the input members did not matter and that every value survived.
            assertEquals(written, write(read));
        }
    }

    @Test
    public void rejectsAnElementThatIsNotAMemberAndOneChildTooMany() throws Exception {
        for (Object request : REQUESTS) {
            String written = write(request);
            String[] wrong = {
                withMembers(written, members -> {
                    // An element the struct does not have replaces its first member.
                    members.set(0, "<other>x</other>");
                    return members;
                }),
                withMembers(written, members -> {
                    // Appending a copy of the first member gives one child more than the struct
                    // has.
                    members.add(members.get(0));
                    return members;
                }),
            };
            for (String xml : wrong) {
                try {
                    read(request.getClass(), xml);
                    // The input is used as the failure message, so a failure shows which XML was
                    // wrongly accepted.
                    fail(xml);
                } catch (DeserializationException expected) {
                }
            }
        }
    }
}
