/*
 * Reads and writes the exec_trans response struct in SOAP encoding as a single unqualified return
 * element holding a string. initialize has to be called first to fetch the string serializer from
 * the registry, since doDeserialize and doSerializeInstance both use it. While reading, a ready
 * string goes straight into the struct. A pending deserialization state is instead tied to a
 * builder that sets the field later, and in that case the method returns the state rather than the
 * struct.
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

public class WspgPortType_exec_trans_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable
{
   private static final QName returnQName =
      new QName("", "return");
   private static final QName stringTypeQName =
      SchemaConstants.QNAME_TYPE_STRING;

   private CombinedSerializer stringSerializer;

   private static final int RETURN_INDEX = 0;

   public WspgPortType_exec_trans_ResponseStruct_SOAPSerializer(
      QName type,
      boolean encodeType,
      boolean isNullable,
      String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }

   public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
   {
      // Fetches the String serializer for the SOAP encoding style; without this call
      // stringSerializer stays null.
      stringSerializer = (CombinedSerializer) 
         registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
            String.class, stringTypeQName);
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
      throws Exception
   {
      WspgPortType_exec_trans_ResponseStruct instance = new WspgPortType_exec_trans_ResponseStruct();
      Object member;
      WspgPortType_exec_trans_ResponseStruct_SOAPBuilder builder = null;
      boolean isComplete = true;
      QName elementName;

      // Advances to the first child, or to the end tag if the struct has no content.
      reader.nextElementContent();
      elementName = reader.getName();
      // Only a start tag triggers reading; an empty struct skips to the end-tag check and comes
      // back with its return field untouched.
      if (reader.getState() == XMLReader.START) {

         // A child with any other name, including a return element in some namespace, aborts with
         // a DeserializationException.
         if (!elementName.equals(returnQName)) {
            throw new DeserializationException(
               "soap.unexpectedElementName",
               new Object[] { returnQName, elementName });
         }
         member = stringSerializer.deserialize(
            returnQName, reader, context);

         // The value is not available yet, so the struct is registered under RETURN_INDEX for the
         // builder to complete, and isComplete makes the method return the state instead of the
         // struct.
         if (member instanceof SOAPDeserializationState) {

            if (builder == null) {
               builder =
                  new WspgPortType_exec_trans_ResponseStruct_SOAPBuilder();
            }
            state = registerWithMemberState(
               instance, state, member, RETURN_INDEX,
               builder);
            isComplete = false;
         } else {
            instance.set_return((String) member);
         }

         reader.nextElementContent();
      }
      // Exactly one optional child is allowed; any further element leaves the reader off the end
      // tag and this throws.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      return (isComplete) ? instance : state;
   }

   /**
    * Empty override: whatever name is passed in is accepted without a check.
    */
   protected void verifyName(
      XMLReader reader, QName expectedName)
      throws Exception
   {
   }

   public void doSerializeAttributes(
      Object obj,
      XMLWriter writer, 
      SOAPSerializationContext context)
      throws Exception
   {
   }

   public void doSerializeInstance(
      Object obj,
      XMLWriter writer, 
      SOAPSerializationContext context)
      throws Exception
   {
      WspgPortType_exec_trans_ResponseStruct instance = (WspgPortType_exec_trans_ResponseStruct) obj;

      // The value is passed on unconditionally; how a null is written is up to the string
      // serializer.
      stringSerializer.serialize(
         instance.get_return(), returnQName, null, writer, context);
   }
}
