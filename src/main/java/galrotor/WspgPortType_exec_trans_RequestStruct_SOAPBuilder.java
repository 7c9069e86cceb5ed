/*
 * Completes an exec_trans request struct when some of its string members cannot be read in place
 * during SOAP deserialization. The serializer creates it lazily, and the runtime hands it the
 * partly filled struct through setInstance. The runtime then calls setMember with a member index
 * for each value as it resolves. The index constants match those in the serializer's switch, so
 * the two sets must be changed together or a late value lands in the wrong field.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class WspgPortType_exec_trans_RequestStruct_SOAPBuilder
   implements SOAPInstanceBuilder
{
   private WspgPortType_exec_trans_RequestStruct instance;
   private String token;
   private String ern;
   private String amount;
   private String details;
   private String format_return;

   private static final int TOKEN_INDEX = 0;
   private static final int ERN_INDEX = 1;
   private static final int AMOUNT_INDEX = 2;
   private static final int DETAILS_INDEX = 3;
   private static final int FORMAT_RETURN_INDEX = 4;

   public void setToken(String token) {
      this.token = token;
   }

   public void setErn(String ern) {
      this.ern = ern;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }

   public void setDetails(String details) {
      this.details = details;
   }

   public void setFormat_return(String format_return) {
      this.format_return = format_return;
   }

   /**
    * Reports the same gate value, 6, for all five members; any other index, such as 5, throws
    * IllegalArgumentException.
    */
   public int memberGateType(int memberIndex) {
      switch (memberIndex) {
         case TOKEN_INDEX:
            return 6;
         case ERN_INDEX:
            return 6;
         case AMOUNT_INDEX:
            return 6;
         case DETAILS_INDEX:
            return 6;
         case FORMAT_RETURN_INDEX:
            return 6;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void construct() {
   }

   /**
    * Needs setInstance to have run first, since instance is otherwise null. For example, index 2
    * goes to setAmount. The value is cast to String, so a non-string value throws
    * ClassCastException, which is rethrown unchanged like any other runtime exception; checked
    * exceptions are wrapped in a DeserializationException.
    */
   public void setMember(int memberIndex, Object obj) {
      try {
         switch (memberIndex) {
            case TOKEN_INDEX:
               instance.setToken((String) obj);
               break;
            case ERN_INDEX:
               instance.setErn((String) obj);
               break;
            case AMOUNT_INDEX:
               instance.setAmount((String) obj);
               break;
            case DETAILS_INDEX:
               instance.setDetails((String) obj);
               break;
            case FORMAT_RETURN_INDEX:
               instance.setFormat_return((String) obj);
               break;
            default:
               throw new IllegalArgumentException();
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new DeserializationException(
            new LocalizableExceptionAdapter(e));
      }
   }

   public void initialize() {
   }

   public void setInstance(Object obj) {
      instance = (WspgPortType_exec_trans_RequestStruct) obj;
   }

   public Object getInstance() {
      return instance;
   }
}
