/*
 * Client-side service object exposing one port, which it supplies as a stub. The constructor hands
 * the base service the service name, the single port name and the type mapping registry built by
 * Wspg_SerializerRegistry. getWspgPort creates a stub wired to the port's handler chain and that
 * registry. Both getPort overloads return this stub only for the matching interface and otherwise
 * defer to the base class.
 */
package galrotor;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.namespace.QName;

public class Wspg_Impl
   extends BasicService
   implements Wspg
{
    private static final QName serviceName = new QName("urn:https://sandbox.pagadito.com/comercios/wspg/charges", "wspg");
    private static final QName wspgPort_QNAME = new QName("urn:https://sandbox.pagadito.com/comercios/wspg/charges", "wspgPort");
    private static final Class wspgPort_PortClass = galrotor.WspgPortType.class;

    public Wspg_Impl()
    {
        super(serviceName, new QName[] { wspgPort_QNAME }, new Wspg_SerializerRegistry().getRegistry());
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException
    {
        try {
            // Both the port name and the interface must match; any other request is resolved by
            // the base class.
            if (portName.equals(wspgPort_QNAME) && 
                serviceDefInterface.equals(wspgPort_PortClass))
            {
                return getWspgPort();
            }
        } catch (java.lang.Exception e) {
            // Failures while building the stub are wrapped as a ServiceException, the only checked
            // exception this method declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public java.rmi.Remote getPort(java.lang.Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException
    {
        try {
            if (serviceDefInterface.equals(wspgPort_PortClass))
            {
                return getWspgPort();
            }
        } catch (java.lang.Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    public galrotor.WspgPortType getWspgPort()
    {
        java.lang.String[] roles = new java.lang.String[0];
        // Each call builds a new handler chain from the handlers registered for this port, along
        // with a new stub.
        com.sun.xml.rpc.client.HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(wspgPort_QNAME));
        handlerChain.setRoles(roles);
        galrotor.WspgPortType_Stub stub = new galrotor.WspgPortType_Stub(handlerChain);
        try {
            // The stub must receive the type registry before use. A JAXRPCException passes through
            // unchanged and any other failure is wrapped in one, since this method declares no
            // checked exception.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
    }
}
