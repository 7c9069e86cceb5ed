/*
 * Plain holder for the five string values of an exec_trans request, filled through the all-fields
 * constructor or the setters and read back through the getters. The SOAP serializer in this
 * package reads and writes them as token, ern, amount, details and format_return, and its builder
 * calls the setters for values that arrive late. The no-argument constructor leaves every field
 * null, and amount is kept as text with no numeric check.
 */
package galrotor;

public class WspgPortType_exec_trans_RequestStruct {   
   protected String token;
   protected String ern;
   protected String amount;
   protected String details;
   protected String format_return;

   public WspgPortType_exec_trans_RequestStruct() {
   }

   public WspgPortType_exec_trans_RequestStruct(
      String token,
      String ern,
      String amount,
      String details,
      String format_return) 
   {   
      this.token = token;
      this.ern = ern;
      this.amount = amount;
      this.details = details;
      this.format_return = format_return;
   }

   public String getToken() {
      return token;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public String getErn() {
      return ern;
   }

   public void setErn(String ern) {
      this.ern = ern;
   }

   public String getAmount() {
      return amount;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }

   public String getDetails() {
      return details;
   }

   public void setDetails(String details) {
      this.details = details;
   }

   public String getFormat_return() {
      return format_return;
   }

   public void setFormat_return(String format_return) {
      this.format_return = format_return;
   }
}
