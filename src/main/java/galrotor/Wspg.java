/*
 * Declares a service whose one method returns the WspgPortType endpoint or throws
 * ServiceException.
 */
package galrotor;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Wspg extends Service {
  WspgPortType getWspgPort() throws ServiceException;
}
