/*
 * Converts an exec_trans request struct to and from SOAP-encoded XML as five unqualified string
 * child elements: token, ern, amount, details and format_return. initialize must run before either
 * direction, because it fetches the string serializer that every member read and write goes
 * through. Reading accepts the children in any order and leaves absent ones null. Each value is
 * set directly or, when the string serializer returns a pending state, the struct is registered
 * with a lazily created builder under that member's index. Writing always emits all five elements
 * in the fixed order above.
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

public class WspgPortType_exec_trans_RequestStruct_SOAPSerializer
   extends ObjectSerializerBase implements Initializable
{
   /**
    * All member names have an empty namespace, so incoming children must be unqualified to match.
    */
   private static final QName tokenQName =
      new QName("", "token");
   private static final QName stringTypeQName =
      SchemaConstants.QNAME_TYPE_STRING;

   private CombinedSerializer stringSerializer;

   private static final QName ernQName =
      new QName("", "ern");
   private static final QName amountQName =
      new QName("", "amount");
   private static final QName detailsQName =
      new QName("", "details");
   private static final QName formatReturnQName =
      new QName("", "format_return");

   /**
    * These indexes must equal the matching constants in the builder, whose setMember uses them to
    * pick the setter for a late value.
    */
   private static final int TOKEN_INDEX = 0;
   private static final int ERN_INDEX = 1;
   private static final int AMOUNT_INDEX = 2;
   private static final int DETAILS_INDEX = 3;
   private static final int FORMAT_RETURN_INDEX = 4;

   public WspgPortType_exec_trans_RequestStruct_SOAPSerializer(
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
      // Until this lookup runs, stringSerializer is null and both reading and writing would fail.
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
      WspgPortType_exec_trans_RequestStruct instance = new WspgPortType_exec_trans_RequestStruct();
      Object member;
      WspgPortType_exec_trans_RequestStruct_SOAPBuilder builder = null;
      boolean isComplete = true;
      QName elementName;

      // Moves from the struct's start tag to its first child, or straight to the end tag when the
      // struct is empty.
      reader.nextElementContent();
      // Children are matched by name rather than position, one per turn, for at most five turns. A
      // repeated name overwrites the earlier value. If more than five children appear, for example
      // a second token on top of all five members, the loop stops and the end-tag check below
      // throws.
      for (int i = 0; i < 5; i++) {
         elementName = reader.getName();
         // An end tag here means fewer than five children were present; the missing members stay
         // null.
         if (reader.getState() == XMLReader.END) {
            break;
         }

         if (elementName.equals(tokenQName)) {
            member = stringSerializer.deserialize(
               tokenQName, reader, context);

            // A SOAPDeserializationState in place of a String means the value is not ready yet.
            // One builder is shared by all pending members. registerWithMemberState records
            // TOKEN_INDEX so the builder's setMember later calls setToken, and it returns the
            // state this method will hand back.
            if (member instanceof SOAPDeserializationState) {

               if (builder == null) {
                  builder =
                     new WspgPortType_exec_trans_RequestStruct_SOAPBuilder();
               }
               state = registerWithMemberState(
                  instance, state, member, TOKEN_INDEX,
                  builder);
               isComplete = false;
            } else {
               instance.setToken((String) member);
            }

            // Steps past this child so the next turn sees the following sibling or the end tag.
            reader.nextElementContent();
         } else if (elementName.equals(ernQName)) {
            member = stringSerializer.deserialize(
               ernQName, reader, context);

            if (member instanceof SOAPDeserializationState) {

               if (builder == null) {
                  builder =
                     new WspgPortType_exec_trans_RequestStruct_SOAPBuilder();
               }
               state = registerWithMemberState(
                  instance, state, member, ERN_INDEX,
                  builder);
               isComplete = false;
            } else {
               instance.setErn((String) member);
            }

            reader.nextElementContent();
         } else if (elementName.equals(amountQName)) {
            member = stringSerializer.deserialize(
               amountQName, reader, context);

            if (member instanceof SOAPDeserializationState) {

               if (builder == null) {
                  builder =
                     new WspgPortType_exec_trans_RequestStruct_SOAPBuilder();
               }
               state = registerWithMemberState(
                  instance, state, member, AMOUNT_INDEX,
                  builder);
               isComplete = false;
            } else {
               instance.setAmount((String) member);
            }

            reader.nextElementContent();
         } else if (elementName.equals(detailsQName)) {
            member = stringSerializer.deserialize(
               detailsQName, reader, context);

            if (member instanceof SOAPDeserializationState) {

               if (builder == null) {
                  builder =
                     new WspgPortType_exec_trans_RequestStruct_SOAPBuilder();
               }
               state = registerWithMemberState(
                  instance, state, member, DETAILS_INDEX,
                  builder);
               isComplete = false;
            } else {
               instance.setDetails((String) member);
            }

            reader.nextElementContent();
         } else if (elementName.equals(formatReturnQName)) {
            member = stringSerializer.deserialize(
               formatReturnQName, reader, context);

            if (member instanceof SOAPDeserializationState) {

               if (builder == null) {
                  builder =
                     new WspgPortType_exec_trans_RequestStruct_SOAPBuilder();
               }
               state = registerWithMemberState(
                  instance, state, member, FORMAT_RETURN_INDEX,
                  builder);
               isComplete = false;
            } else {
               instance.setFormat_return((String) member);
            }

            reader.nextElementContent();
         } else {
            // Any child whose name is not one of the five members stops deserialization here.
            throw new DeserializationException(
               "soap.unexpectedElementName",
               new Object[] { formatReturnQName, elementName });
         }
      }
      // Throws unless the reader is on the struct's end tag, which rejects children left over
      // after five turns.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      // With even one pending member, the caller gets the deserialization state rather than the
      // struct, because the struct is not finished until the builder fills every registered index.
      return (isComplete) ? instance : state;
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
      WspgPortType_exec_trans_RequestStruct instance = (WspgPortType_exec_trans_RequestStruct) obj;

      // All five members are written every time, in fixed order, each under its unqualified name.
      // A null field is passed to the string serializer as is, and that serializer decides how it
      // is written.
      stringSerializer.serialize(
         instance.getToken(), tokenQName, null, writer, context);
      stringSerializer.serialize(
         instance.getErn(), ernQName, null, writer, context);
      stringSerializer.serialize(
         instance.getAmount(), amountQName, null, writer, context);
      stringSerializer.serialize(
         instance.getDetails(), detailsQName, null, writer, context);
      stringSerializer.serialize(
         instance.getFormat_return(), formatReturnQName, null, writer, context);
   }
}
