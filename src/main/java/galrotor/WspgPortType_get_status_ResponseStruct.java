package galrotor;

/**
 * Holds the one string result of get_status, the member named "return".
 */
public class WspgPortType_get_status_ResponseStruct {   
   protected String _return;

   public WspgPortType_get_status_ResponseStruct() {
   }

   public String get_return() {
      return _return;
   }

   public void set_return(String _return) {
      this._return = _return;
   }
}
