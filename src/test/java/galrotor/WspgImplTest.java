/*
 * Checks that Wspg_Impl hands out a WspgPortType_Stub three ways: from getWspgPort, by interface,
 * and by the first port QName from getPorts. It also checks that it throws ServiceException for an
 * unknown port name or an interface it does not serve.
 */
package galrotor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.junit.Test;

public class WspgImplTest {
    @Test
    public void opensThePortByEachWayAndRefusesOthers() throws Exception {
        Wspg_Impl service = new Wspg_Impl();
        // The same namespace is reused below, so the refused QName differs only in its local name.
        QName port = (QName) service.getPorts().next();
        assertTrue(service.getWspgPort() instanceof WspgPortType_Stub);
        assertTrue(service.getPort(WspgPortType.class) instanceof WspgPortType_Stub);
        assertTrue(service.getPort(port, WspgPortType.class) instanceof WspgPortType_Stub);

        try {
            service.getPort(new QName(port.getNamespaceURI(), "otherPort"), WspgPortType.class);
            fail("a port the service does not have");
        } catch (ServiceException expected) {
        }
        try {
            service.getPort(java.rmi.Remote.class);
            fail("an interface the service does not have");
        } catch (ServiceException expected) {
        }
    }
}
