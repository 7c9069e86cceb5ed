/*
 * Calls three remote operations over SOAP with RPC encoding. Each public method opens a sender
 * state from the handler chain and tags the request with an opcode. It wraps its arguments in a
 * request struct serialized as the body, sets a SOAPAction, sends to the current endpoint address
 * property and returns the single string held in the response struct. _readFirstBodyElement uses
 * the stored opcode to pick the _deserialize_ method that reads the response and puts it back into
 * the same state, where the public method picks it up. The six struct serializers live in fields
 * filled only by _initialize, so that must run before any call.
 */
package galrotor;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class WspgPortType_Stub
    extends StubBase
    implements WspgPortType
{
    /**
     * Passes the handler chain to StubBase for use by _start, then sets a fixed default endpoint
     * address; each call reads this property again when it sends, so a later change applies from
     * the next call on.
     */
    public WspgPortType_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "https://sandbox.pagadito.com:443/comercios/wspg/charges.php");
    }

    public String connect(String uid, String wsk, String format_return)
        throws RemoteException
    {
        try {
            // Holds this call's request and, once _send returns, its response.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement switches on this opcode, so it has to be set before _send or
            // the response cannot be matched to connect.
            _request.setOperationCode(connect_OPCODE);

            // Arguments are stored in the struct exactly as given, including null.
            WspgPortType_connect_RequestStruct _myWspgPortType_connect_RequestStruct = new WspgPortType_connect_RequestStruct();
            _myWspgPortType_connect_RequestStruct.setUid(uid);
            _myWspgPortType_connect_RequestStruct.setWsk(wsk);
            _myWspgPortType_connect_RequestStruct.setFormat_return(format_return);

            // The body element is connect in urn:wspg; the serializer field used here is null
            // until _initialize has run.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_connect_connect_QNAME);
            _bodyBlock.setValue(_myWspgPortType_connect_RequestStruct);
            _bodyBlock.setSerializer(ns1_myWspgPortType_connect_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            // The SOAPAction value is set per operation, here urn:ws#connect, through the message
            // context.
            _state.getMessageContext().setProperty("http.soap.action", "urn:ws#connect");

            // The endpoint is read at send time rather than cached, which is why changing
            // ENDPOINT_ADDRESS_PROPERTY affects the next call.
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);

            WspgPortType_connect_ResponseStruct _myWspgPortType_connect_ResponseStruct = null;
            // The body value is what _deserialize_connect stored: either the finished struct or,
            // when a member could not be completed while reading, a SOAPDeserializationState whose
            // getInstance yields the struct.
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWspgPortType_connect_ResponseStruct = (WspgPortType_connect_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWspgPortType_connect_ResponseStruct = (WspgPortType_connect_ResponseStruct)_responseObj;
            }

            // Only the single return string reaches the caller; the struct itself is discarded.
            return _myWspgPortType_connect_ResponseStruct.get_return();

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Other unchecked exceptions, for example a ClassCastException from an unexpected body
            // value, pass through unchanged; checked ones are wrapped so the method only ever
            // declares RemoteException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Follows the same steps and exception mapping as connect, with opcode 1, a token, token_trans
     * and format_return struct, and SOAPAction urn:ws#get_status.
     */
    public String get_status(String token, String token_trans, String format_return)
        throws RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 1 routes the response to _deserialize_get_status.
            _request.setOperationCode(get_status_OPCODE);

            WspgPortType_get_status_RequestStruct _myWspgPortType_get_status_RequestStruct = new WspgPortType_get_status_RequestStruct();
            _myWspgPortType_get_status_RequestStruct.setToken(token);
            _myWspgPortType_get_status_RequestStruct.setToken_trans(token_trans);
            _myWspgPortType_get_status_RequestStruct.setFormat_return(format_return);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_get_status_get_status_QNAME);
            _bodyBlock.setValue(_myWspgPortType_get_status_RequestStruct);
            _bodyBlock.setSerializer(ns1_myWspgPortType_get_status_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "urn:ws#get_status");

            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);

            WspgPortType_get_status_ResponseStruct _myWspgPortType_get_status_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWspgPortType_get_status_ResponseStruct = (WspgPortType_get_status_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWspgPortType_get_status_ResponseStruct = (WspgPortType_get_status_ResponseStruct)_responseObj;
            }

            return _myWspgPortType_get_status_ResponseStruct.get_return();

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Same steps as connect with opcode 2 and five string arguments; amount travels as a string,
     * so any number formatting is left to the caller.
     */
    public String exec_trans(String token, String ern, String amount, String details, String format_return)
        throws RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 2 routes the response to _deserialize_exec_trans.
            _request.setOperationCode(exec_trans_OPCODE);

            WspgPortType_exec_trans_RequestStruct _myWspgPortType_exec_trans_RequestStruct = new WspgPortType_exec_trans_RequestStruct();
            _myWspgPortType_exec_trans_RequestStruct.setToken(token);
            _myWspgPortType_exec_trans_RequestStruct.setErn(ern);
            _myWspgPortType_exec_trans_RequestStruct.setAmount(amount);
            _myWspgPortType_exec_trans_RequestStruct.setDetails(details);
            _myWspgPortType_exec_trans_RequestStruct.setFormat_return(format_return);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_exec_trans_exec_trans_QNAME);
            _bodyBlock.setValue(_myWspgPortType_exec_trans_RequestStruct);
            _bodyBlock.setSerializer(ns1_myWspgPortType_exec_trans_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "urn:ws#exec_trans");

            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);

            WspgPortType_exec_trans_ResponseStruct _myWspgPortType_exec_trans_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWspgPortType_exec_trans_ResponseStruct = (WspgPortType_exec_trans_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWspgPortType_exec_trans_ResponseStruct = (WspgPortType_exec_trans_ResponseStruct)_responseObj;
            }

            return _myWspgPortType_exec_trans_ResponseStruct.get_return();

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Chooses the response reader from the opcode stored in the request of the same state, so each
     * response is read as the struct type of the operation that sent it; exec_trans stores 2,
     * which selects _deserialize_exec_trans, and any opcode outside 0 to 2 throws SenderException
     * carrying the opcode as text.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case connect_OPCODE:
                _deserialize_connect(bodyReader, deserializationContext, state);
                break;
            case get_status_OPCODE:
                _deserialize_get_status(bodyReader, deserializationContext, state);
                break;
            case exec_trans_OPCODE:
                _deserialize_exec_trans(bodyReader, deserializationContext, state);
                break;
            default:
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }

    /**
     * Reads the connectResponse element with the response serializer and stores the result, a
     * struct or a pending state, as the response body that connect then unwraps.
     */
    private void _deserialize_connect(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        Object myWspgPortType_connect_ResponseStructObj = ns1_myWspgPortType_connect_ResponseStruct_SOAPSerializer.deserialize(ns1_connect_connectResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_connect_connectResponse_QNAME);
        bodyBlock.setValue(myWspgPortType_connect_ResponseStructObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Same as _deserialize_connect for get_statusResponse; get_status unwraps the stored value.
     */
    private void _deserialize_get_status(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        Object myWspgPortType_get_status_ResponseStructObj = ns1_myWspgPortType_get_status_ResponseStruct_SOAPSerializer.deserialize(ns1_get_status_get_statusResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_get_status_get_statusResponse_QNAME);
        bodyBlock.setValue(myWspgPortType_get_status_ResponseStructObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Same as _deserialize_connect for exec_transResponse; exec_trans unwraps the stored value.
     */
    private void _deserialize_exec_trans(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        Object myWspgPortType_exec_trans_ResponseStructObj = ns1_myWspgPortType_exec_trans_ResponseStruct_SOAPSerializer.deserialize(ns1_exec_trans_exec_transResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_exec_trans_exec_transResponse_QNAME);
        bodyBlock.setValue(myWspgPortType_exec_trans_ResponseStructObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * SOAP encoding is reported as the default style, matching _getEncodingStyle, while the
     * implicit style is empty.
     */
    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * The style is fixed because every serializer was looked up under SOAP encoding in
     * _initialize, so any attempt to change it throws.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * Binds prefix ns0 to urn:wspg, the namespace of every operation and response element name.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * The array is empty, so no SOAP header is declared as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Adds nothing to StubBase; kept as the override point for this hook.
     */
    protected void _preHandlingHook(StreamingSenderState state)
        throws Exception
    {
        super._preHandlingHook(state);
    }

    /**
     * Returns StubBase's decision unchanged.
     */
    protected boolean _preRequestSendingHook(StreamingSenderState state)
        throws Exception
    {
        return super._preRequestSendingHook(state);
    }

    /**
     * Runs super._initialize first, then fills all six serializer fields from the registry under
     * SOAP encoding, each keyed by struct class and type QName; the call and _deserialize_ methods
     * use these fields directly, so this must run after construction and before any operation.
     */
    public void _initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super._initialize(registry);
        ns1_myWspgPortType_get_status_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_get_status_RequestStruct.class,
                                 ns1_get_status_TYPE_QNAME);
        ns1_myWspgPortType_exec_trans_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_exec_trans_ResponseStruct.class,
                                 ns1_exec_transResponse_TYPE_QNAME);
        ns1_myWspgPortType_get_status_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_get_status_ResponseStruct.class,
                                 ns1_get_statusResponse_TYPE_QNAME);
        ns1_myWspgPortType_connect_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_connect_ResponseStruct.class,
                                 ns1_connectResponse_TYPE_QNAME);
        ns1_myWspgPortType_connect_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_connect_RequestStruct.class,
                                 ns1_connect_TYPE_QNAME);
        ns1_myWspgPortType_exec_trans_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                 galrotor.WspgPortType_exec_trans_RequestStruct.class,
                                 ns1_exec_trans_TYPE_QNAME);
    }

    private static final QName _portName = new QName("urn:https://sandbox.pagadito.com/comercios/wspg/charges", "wspgPort");

    /**
     * The three opcodes 0, 1 and 2 are stored in requests and matched in _readFirstBodyElement, so
     * they must stay distinct.
     */
    private static final int connect_OPCODE = 0;

    private static final int get_status_OPCODE = 1;

    private static final int exec_trans_OPCODE = 2;

    /**
     * Each operation has two QNames with the same local name: the plain one names the body
     * element, the TYPE one is the key for the serializer lookup in _initialize.
     */
    private static final QName ns1_connect_connect_QNAME = new QName("urn:wspg", "connect");

    private static final QName ns1_connect_TYPE_QNAME = new QName("urn:wspg", "connect");

    /**
     * Null until _initialize sets it; the same holds for the other five serializer fields.
     */
    private CombinedSerializer ns1_myWspgPortType_connect_RequestStruct_SOAPSerializer;

    /**
     * Expected response element name, passed both to the deserializer and to the stored response
     * block.
     */
    private static final QName ns1_connect_connectResponse_QNAME = new QName("urn:wspg", "connectResponse");

    private static final QName ns1_connectResponse_TYPE_QNAME = new QName("urn:wspg", "connectResponse");

    private CombinedSerializer ns1_myWspgPortType_connect_ResponseStruct_SOAPSerializer;

    private static final QName ns1_get_status_get_status_QNAME = new QName("urn:wspg", "get_status");

    private static final QName ns1_get_status_TYPE_QNAME = new QName("urn:wspg", "get_status");

    private CombinedSerializer ns1_myWspgPortType_get_status_RequestStruct_SOAPSerializer;

    private static final QName ns1_get_status_get_statusResponse_QNAME = new QName("urn:wspg", "get_statusResponse");

    private static final QName ns1_get_statusResponse_TYPE_QNAME = new QName("urn:wspg", "get_statusResponse");

    private CombinedSerializer ns1_myWspgPortType_get_status_ResponseStruct_SOAPSerializer;

    private static final QName ns1_exec_trans_exec_trans_QNAME = new QName("urn:wspg", "exec_trans");

    private static final QName ns1_exec_trans_TYPE_QNAME = new QName("urn:wspg", "exec_trans");

    private CombinedSerializer ns1_myWspgPortType_exec_trans_RequestStruct_SOAPSerializer;

    private static final QName ns1_exec_trans_exec_transResponse_QNAME = new QName("urn:wspg", "exec_transResponse");

    private static final QName ns1_exec_transResponse_TYPE_QNAME = new QName("urn:wspg", "exec_transResponse");

    private CombinedSerializer ns1_myWspgPortType_exec_trans_ResponseStruct_SOAPSerializer;

    /**
     * Flat prefix and URI pairs: ns0 maps to urn:wspg.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "urn:wspg"
        
    };

    /**
     * Empty, so _getUnderstoodHeaders reports no headers.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
        
    };

}
