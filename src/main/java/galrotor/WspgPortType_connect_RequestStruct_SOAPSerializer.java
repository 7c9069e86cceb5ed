/*
 * Writes a connect request struct as three string child elements and reads one back. initialize
 * must run first, since both directions use the string serializer it fetches from the registry.
 * Reading takes uid, wsk and format_return in any order and sets finished values directly.
 * Unfinished values go to a WspgPortType_connect_RequestStruct_SOAPBuilder, and the struct is
 * returned only if every value was finished, otherwise the deserialization state.
 */
package galrotor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class WspgPortType_connect_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    /**
     * Member names have an empty namespace, so they are written and matched unqualified.
     */
    private static final javax.xml.namespace.QName ns1_uid_QNAME = new QName("", "uid");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName ns1_wsk_QNAME = new QName("", "wsk");
    private static final javax.xml.namespace.QName ns1_format_return_QNAME = new QName("", "format_return");
    /**
     * These indexes are shared with the builder's setMember and must stay aligned with it.
     */
    private final static int myUID_INDEX = 0;
    private final static int myWSK_INDEX = 1;
    private final static int myFORMAT_RETURN_INDEX = 2;

    /**
     * All flags go straight to ObjectSerializerBase.
     */
    public WspgPortType_connect_RequestStruct_SOAPSerializer(
            QName type, boolean encodeType,
            boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);

    }


    /**
     * Until this runs stringSerializer is null, and both serializing and deserializing depend on
     * it.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 java.lang.String.class,
                                 ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        galrotor.WspgPortType_connect_RequestStruct instance = new galrotor.WspgPortType_connect_RequestStruct();
        WspgPortType_connect_RequestStruct_SOAPBuilder builder = null;
        // Turns false once any member is deferred, and then the state is returned instead of the
        // struct.
        boolean isComplete = true;
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child or, if it has none, to its end tag.
        reader.nextElementContent();
        // Reads at most three children in free order, so both uid, wsk, format_return and
        // format_return, uid, wsk work; an early end tag leaves the remaining fields null, and a
        // repeated name overwrites the earlier value while using up one of the three turns.
        for (int i = 0; i < 3; i++) {
            elementName = reader.getName();
            if (reader.getState() ==  com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            } else if (elementName.equals(ns1_uid_QNAME)) {
                member = stringSerializer.deserialize(ns1_uid_QNAME,
                                           reader, context);
                // A state instead of a string means the value is not complete yet; one builder
                // serves all deferred members, and the state returned by registerWithMemberState
                // replaces the current one.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new WspgPortType_connect_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myUID_INDEX, builder);
                    isComplete =  false;
                } else {
                    instance.setUid((java.lang.String)member);
                }
                // Advances past this member to the next sibling or the end tag, which the next
                // loop turn tests.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_wsk_QNAME)) {
                member = stringSerializer.deserialize(ns1_wsk_QNAME,
                                           reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new WspgPortType_connect_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myWSK_INDEX, builder);
                    isComplete =  false;
                } else {
                    instance.setWsk((java.lang.String)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_format_return_QNAME)) {
                member = stringSerializer.deserialize(ns1_format_return_QNAME,
                                           reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new WspgPortType_connect_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myFORMAT_RETURN_INDEX, builder);
                    isComplete =  false;
                } else {
                    instance.setFormat_return((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName",
                                                  new Object[] {ns1_format_return_QNAME, elementName});
            }
        }
        // After at most three members the reader is checked to be at the struct's end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Returning the state lets the caller take the struct from it once the deferred members
        // have been set through the builder.
        return isComplete ?
            instance :
            state;
    }

    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
    }

    /**
     * Writes uid, wsk and format_return in that fixed order, each through the string serializer
     * with no explicit type argument; getter values, null included, are passed on as they are.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        galrotor.WspgPortType_connect_RequestStruct instance = (galrotor.WspgPortType_connect_RequestStruct)obj;

        stringSerializer.serialize(instance.getUid(), ns1_uid_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getWsk(), ns1_wsk_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getFormat_return(), ns1_format_return_QNAME, null, writer, context);
    }
}
