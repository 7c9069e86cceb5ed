/*
 * Converts the get_status request struct, which holds three string members, to and from
 * SOAP-encoded XML. initialize must run first, because it fetches the string serializer that both
 * directions use; before that every member call fails on a null field. doDeserialize reads the
 * child elements in any order and sets each member directly. When a member is still an unresolved
 * reference, it hands that member to a builder and returns the deserialization state instead of
 * the struct. doSerializeInstance writes the three members in a fixed order.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class WspgPortType_get_status_RequestStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
    private static final javax.xml.namespace.QName tokenQName = new QName("", "token");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    // one string serializer shared by all members
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName token_transQName = new QName("", "token_trans");
    private static final javax.xml.namespace.QName format_returnQName = new QName("", "format_return");
    /**
     * Member positions passed to registerWithMemberState, so the builder knows which field a value
     * resolved later belongs to.
     */
    private static final int tokenIndex = 0;
    private static final int token_transIndex = 1;
    private static final int format_returnIndex = 2;

    public WspgPortType_get_status_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        // Looks up the serializer for xsd:string under the SOAP 1.1 encoding style; the cast
        // requires the registry to return a CombinedSerializer.
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                java.lang.String.class, 
                stringTypeQName);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        galrotor.WspgPortType_get_status_RequestStruct instance = new galrotor.WspgPortType_get_status_RequestStruct();
        galrotor.WspgPortType_get_status_RequestStruct_SOAPBuilder builder = null;
        java.lang.Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        // At most three children are read, one per member, and a struct with fewer stops early at
        // END. Example: children format_return then token fill i=0 and i=1, and at i=2 the reader
        // is at END, so the loop breaks.
        for (int i = 0; i < 3; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }
            // Names are compared exactly, including the empty namespace, so a member element
            // carrying a namespace falls through to the error branch.
            if (elementName.equals(token_transQName)) {
                member = stringSerializer.deserialize(token_transQName, reader, context);
                // A deserialization state in place of a string means the value is a reference not
                // yet resolved, so the member is registered to be filled in later and the struct
                // is marked incomplete.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrotor.WspgPortType_get_status_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, token_transIndex, builder);
                    isComplete = false;
                } else {
                    instance.setToken_trans((java.lang.String)member);
                }
                // Steps past this member so the next iteration sees the following child or the end
                // tag.
                reader.nextElementContent();
            } else if (elementName.equals(format_returnQName)) {
                member = stringSerializer.deserialize(format_returnQName, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrotor.WspgPortType_get_status_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, format_returnIndex, builder);
                    isComplete = false;
                } else {
                    instance.setFormat_return((java.lang.String)member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(tokenQName)) {
                member = stringSerializer.deserialize(tokenQName, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrotor.WspgPortType_get_status_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, tokenIndex, builder);
                    isComplete = false;
                } else {
                    instance.setToken((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                // Any other element name aborts deserialization; the expected name reported is
                // format_return no matter which member was actually missing.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {format_returnQName, elementName });
            }
        }
        // After three reads the reader must sit on the struct's end tag; a fourth child, including
        // a repeated member, is still unread at this point and fails the check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The struct is returned only when every member arrived as a plain value; otherwise the
        // caller gets the state that completes it later.
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
    }

    public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        galrotor.WspgPortType_get_status_RequestStruct instance = (galrotor.WspgPortType_get_status_RequestStruct)obj;
        // Members are always written as token, token_trans, format_return, whatever order they
        // were read in.
        stringSerializer.serialize(instance.getToken(), tokenQName, null, writer, context);       
        stringSerializer.serialize(instance.getToken_trans(), token_transQName, null, writer, context);
        stringSerializer.serialize(instance.getFormat_return(), format_returnQName, null, writer, context);
    }
}
