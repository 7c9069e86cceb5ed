import galrotor.Wspg_Impl;
import galrotor.WspgPortType;

import javax.xml.rpc.Stub;

/**
 * Opens a session, starts a charge and reads its status.
 * Arguments: endpoint uid wsk ern amount details
 */
public class WspgExample {
    public static void main(String[] args) throws Exception {
        WspgPortType port = new Wspg_Impl().getWspgPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);

        String token = port.connect(args[1], args[2], "xml");
        System.out.println("session token:     " + token);
        String tokenTrans = port.exec_trans(token, args[3], args[4], args[5], "xml");
        System.out.println("transaction token: " + tokenTrans);
        System.out.println("status:            " + port.get_status(token, tokenTrans, "xml"));
    }
}
