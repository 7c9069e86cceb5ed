/*
 * Completes a get_status request struct whose string members arrive after the struct itself during
 * SOAP deserialization. It receives the struct through setInstance and then takes one setMember
 * call per late value. The index is 0 for token, 1 for token_trans and 2 for format_return.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class WspgPortType_get_status_RequestStruct_SOAPBuilder
   implements SOAPInstanceBuilder
{
   private WspgPortType_get_status_RequestStruct instance;
   private String token;
   private String token_trans;
   private String format_return;

   private static final int TOKEN_INDEX = 0;
   private static final int TOKEN_TRANS_INDEX = 1;
   private static final int FORMAT_RETURN_INDEX = 2;

   public void setToken(String token) {
      this.token = token;
   }

   public void setToken_trans(String token_trans) {
      this.token_trans = token_trans;
   }

   public void setFormat_return(String format_return) {
      this.format_return = format_return;
   }

   /**
    * Returns 6 for each of the three indexes and throws IllegalArgumentException for any other,
    * such as 3.
    */
   public int memberGateType(int memberIndex) {
      switch (memberIndex) {
         case TOKEN_INDEX:
            return 6;
         case TOKEN_TRANS_INDEX:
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
    * Needs setInstance first, or instance is null. For example, index 1 sets token_trans, and an
    * index outside 0 to 2 throws IllegalArgumentException. Runtime exceptions pass through
    * unchanged, while checked ones are wrapped in a DeserializationException.
    */
   public void setMember(int memberIndex, Object obj) {
      try {
         switch (memberIndex) {
            case TOKEN_INDEX:
               instance.setToken((String) obj);
               break;
            case TOKEN_TRANS_INDEX:
               instance.setToken_trans((String) obj);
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
      instance = (WspgPortType_get_status_RequestStruct) obj;
   }

   public Object getInstance() {
      return instance;
   }
}
