package galrotor;

/**
 * Holder for the one connect result, the string member named "return".
 */
public class WspgPortType_connect_ResponseStruct {
    protected String _return;

    public WspgPortType_connect_ResponseStruct() {
    }

    public java.lang.String get_return() {
        return _return;
    }

    public void set_return(java.lang.String _return) {
        this._return = _return;
    }
}
