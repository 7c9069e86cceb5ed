/*
 * Converts a connect response struct to and from SOAP-encoded XML, where the struct holds one
 * string member written as an unqualified return element. initialize must run before either
 * direction, because it fetches the string serializer from the registry, and both doDeserialize
 * and doSerializeInstance go through it. When reading, a ready string is set straight on a new
 * struct. When the string serializer instead hands back a pending deserialization state, the
 * struct is tied to a builder that fills the field later, and the method returns that state rather
 * than the struct.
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

public class WspgPortType_connect_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable
{
   /**
    * The name has an empty namespace, so only an unqualified return child passes the equals check;
    * a namespaced one fails it.
    */
   private static final QName returnQName =
      new QName("", "return");
   private static final QName stringTypeQName =
      SchemaConstants.QNAME_TYPE_STRING;

   private CombinedSerializer stringSerializer;

   private static final int RETURN_INDEX = 0;

   public WspgPortType_connect_ResponseStruct_SOAPSerializer(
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
      // Looks up the serializer registered for String under the SOAP encoding style. Until this
      // runs, stringSerializer is null and any read or write would end in a NullPointerException.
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
      WspgPortType_connect_ResponseStruct instance = new WspgPortType_connect_ResponseStruct();
      Object member;
      WspgPortType_connect_ResponseStruct_SOAPBuilder builder = null;
      boolean isComplete = true;
      QName elementName;

      reader.nextElementContent();
      elementName = reader.getName();
      // The child is optional: if the reader is already on the end tag, nothing is read and the
      // struct comes back untouched.
      if (reader.getState() == XMLReader.START) {

         if (!elementName.equals(returnQName)) {
            throw new DeserializationException(
               "soap.unexpectedElementName",
               new Object[] { returnQName, elementName });
         }
         member = stringSerializer.deserialize(
            returnQName, reader, context);

         // A SOAPDeserializationState means the value is not available yet. The struct is
         // registered under RETURN_INDEX so the builder sets the field once the value resolves,
         // and the caller receives the state instead.
         if (member instanceof SOAPDeserializationState) {

            if (builder == null) {
               builder =
                  new WspgPortType_connect_ResponseStruct_SOAPBuilder();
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
      // Only one child is allowed; a second element leaves the reader off the end tag and this
      // check throws.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      return (isComplete) ? instance : state;
   }

   /**
    * Empty override: the name passed in is accepted without any check.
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
      WspgPortType_connect_ResponseStruct instance = (WspgPortType_connect_ResponseStruct) obj;

      stringSerializer.serialize(
         instance.get_return(), returnQName, null, writer, context);
   }
}
