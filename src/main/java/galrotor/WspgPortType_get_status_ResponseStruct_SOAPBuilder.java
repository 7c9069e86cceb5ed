/*
 * Lets a get_status response take its return string after the reference to it has resolved. The
 * deserializer passes the struct in through setInstance. A later setMember(0, value) casts the
 * value to String and calls set_return. getInstance hands back the same object. construct and
 * initialize are empty, so nothing else fills the member.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a get_status response once its pending return value resolves. Index 0 is the only
 * member, as in the response serializer.
 */
public class WspgPortType_get_status_ResponseStruct_SOAPBuilder
   implements SOAPInstanceBuilder
{
   private WspgPortType_get_status_ResponseStruct instance;

   private static final int RETURN_INDEX = 0;

   /**
    * Member 0 maps to the fixed value 6. Any other index is rejected with
    * IllegalArgumentException.
    */
   public int memberGateType(int memberIndex) {
      switch (memberIndex) {
         case RETURN_INDEX:
            return 6;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void construct() {
   }

   public void setMember(int memberIndex, Object obj) {
      try {
         switch (memberIndex) {
            case RETURN_INDEX:
               // A value that is not a String fails this cast with ClassCastException.
               instance.set_return((String) obj);
               break;
            default:
               throw new IllegalArgumentException();
         }
      } catch (RuntimeException e) {
         // Runtime exceptions, including a failed cast, pass through as they are. Checked
         // exceptions become a DeserializationException.
         throw e;
      } catch (Exception e) {
         throw new DeserializationException(
            new LocalizableExceptionAdapter(e));
      }
   }

   public void initialize() {
   }

   public void setInstance(Object obj) {
      // This has to be called before setMember, which would otherwise dereference a null instance.
      instance = (WspgPortType_get_status_ResponseStruct) obj;
   }

   public Object getInstance() {
      return instance;
   }
}
