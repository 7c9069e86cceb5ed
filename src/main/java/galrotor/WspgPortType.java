/*
 * Remote interface with three operations, connect, get_status and exec_trans; each takes strings,
 * including a format_return argument, returns one string and may throw RemoteException.
 */
package galrotor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WspgPortType extends Remote {
  String connect(String uid, String wsk, String format_return) throws RemoteException;
  String get_status(String token, String token_trans, String format_return) throws RemoteException;
  String exec_trans(String token, String ern, String amount, String details, String format_return) throws RemoteException;
}
