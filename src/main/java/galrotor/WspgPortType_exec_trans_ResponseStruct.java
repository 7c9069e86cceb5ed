package galrotor;

/**
 * Holds the one string result of exec_trans, the member named "return".
 */
public class WspgPortType_exec_trans_ResponseStruct {   
   protected String _return;

   public WspgPortType_exec_trans_ResponseStruct() {
   }

   public String get_return() {
      return _return;
   }

   public void set_return(String _return) {
      this._return = _return;
   }
}
