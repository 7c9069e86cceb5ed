/*
 * Plain holder for the three string values of a get_status request: token, token_trans and
 * format_return. It can be built empty and filled with setters, as the builder in this package
 * does, or built in one step with the three-argument constructor. Fields that are never set stay
 * null.
 */
package galrotor;

public class WspgPortType_get_status_RequestStruct {   
   protected String token;
   protected String token_trans;
   protected String format_return;

   public WspgPortType_get_status_RequestStruct() {
   }

   public WspgPortType_get_status_RequestStruct(
      String token,
      String token_trans,
      String format_return) 
   {   
      this.token = token;
      this.token_trans = token_trans;
      this.format_return = format_return;
   }

   public String getToken() {
      return token;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public String getToken_trans() {
      return token_trans;
   }

   public void setToken_trans(String token_trans) {
      this.token_trans = token_trans;
   }

   public String getFormat_return() {
      return format_return;
   }

   public void setFormat_return(String format_return) {
      this.format_return = format_return;
   }
}
