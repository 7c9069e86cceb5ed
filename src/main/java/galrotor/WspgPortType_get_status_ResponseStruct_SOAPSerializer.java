/*
 * Converts the get_status response struct to and from SOAP-encoded XML; its single string member
 * travels in a child element named return. initialize must be called first to fetch the string
 * serializer used by both directions. Deserializing reads at most one child. An unresolved
 * reference is handed to a builder, and the deserialization state is returned in place of the
 * struct.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class WspgPortType_get_status_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
    private static final javax.xml.namespace.QName get_statusReturnQName = new QName("", "return");
    private static final javax.xml.namespace.QName get_statusReturnTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer get_statusReturnSerializer;
    /**
     * Position of the return member, used by the builder when its value arrives later by
     * reference.
     */
    private static final int get_statusReturnIndex = 0;

    public WspgPortType_get_status_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        get_statusReturnSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                java.lang.String.class, 
                get_statusReturnTypeQName);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        galrotor.WspgPortType_get_status_ResponseStruct instance = new galrotor.WspgPortType_get_status_ResponseStruct();
        galrotor.WspgPortType_get_status_ResponseStruct_SOAPBuilder builder = null;
        java.lang.Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        // Moves to the first child or, for an empty struct, straight to the end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // When the struct has no child, the reader is already at END, so set_return is never
        // called and the struct is returned without a value.
        if (reader.getState() == XMLReader.START) {
            // Only an element named return with no namespace is accepted; any other first child
            // throws.
            if (elementName.equals(get_statusReturnQName)) {
                member = get_statusReturnSerializer.deserialize(get_statusReturnQName, reader, context);
                // An unresolved reference is registered under index 0 to be set later, and the
                // caller receives the state instead of the struct.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrotor.WspgPortType_get_status_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, get_statusReturnIndex, builder);
                    isComplete = false;
                } else {
                    instance.set_return((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {get_statusReturnQName, elementName });
            }
        }
        // Requires the reader to have reached the struct's end tag, so a second child after return
        // is not accepted.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
    }

    /**
     * Overridden with an empty body, so this class does no check of the struct's own element name
     * against the expected one.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName)
        throws java.lang.Exception
    {
    }

    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        galrotor.WspgPortType_get_status_ResponseStruct instance = (galrotor.WspgPortType_get_status_ResponseStruct)obj;
        // Writes the one member under the element name return.
        get_statusReturnSerializer.serialize(instance.get_return(), get_statusReturnQName, null, writer, context);
    }
}
