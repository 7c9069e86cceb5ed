/*
 * Builds the type mapping registry the service uses. It starts from the standard registry and adds
 * a serializer for each of the six request and response structs of the exec_trans, get_status and
 * connect operations to the SOAP 1.1 encoding mapping. Each struct's serializer is wrapped in
 * ReferenceableSerializerImpl and registered as both serializer and deserializer for its Java
 * class and its XML type in the urn:wspg namespace. Every call builds a new registry.
 */
package galrotor;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Wspg_SerializerRegistry
   implements SerializerConstants
{
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping = null;
        SOAPVersion soapVersion;
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Every registration below goes into this SOAP 1.1 encoding mapping.
        mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // The SOAP version is handed to each ReferenceableSerializerImpl wrapper.
        soapVersion = SOAPVersion.SOAP_11;
        registry.getTypeMapping("");
        com.sun.xml.rpc.encoding.CombinedSerializer cs = null;
        QName typeQName = null;

        // galrotor.WspgPortType_exec_trans_ResponseStruct
        typeQName = new QName("urn:wspg", "exec_transResponse");
        // Each struct serializer is built with encodeType false and isNullable true under the SOAP
        // 1.1 encoding style; the wrapper, not the inner serializer, is what gets registered.
        cs = new galrotor.WspgPortType_exec_trans_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_exec_trans_ResponseStruct.class, typeQName, cs);

        // galrotor.WspgPortType_get_status_RequestStruct
        typeQName = new QName("urn:wspg", "get_status");
        // Request types are named after the operation itself, such as get_status, while response
        // types add Response, such as get_statusResponse.
        cs = new galrotor.WspgPortType_get_status_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_get_status_RequestStruct.class, typeQName, cs);

        // galrotor.WspgPortType_get_status_ResponseStruct
        typeQName = new QName("urn:wspg", "get_statusResponse");
        cs = new galrotor.WspgPortType_get_status_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_get_status_ResponseStruct.class, typeQName, cs);

        // galrotor.WspgPortType_connect_ResponseStruct
        typeQName = new QName("urn:wspg", "connectResponse");
        cs = new galrotor.WspgPortType_connect_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_connect_ResponseStruct.class, typeQName, cs);

        // galrotor.WspgPortType_connect_RequestStruct
        typeQName = new QName("urn:wspg", "connect");
        cs = new galrotor.WspgPortType_connect_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_connect_RequestStruct.class, typeQName, cs);

        // galrotor.WspgPortType_exec_trans_RequestStruct
        typeQName = new QName("urn:wspg", "exec_trans");
        cs = new galrotor.WspgPortType_exec_trans_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        cs = new ReferenceableSerializerImpl(false, cs, soapVersion);
        registerSerializer(mapping, galrotor.WspgPortType_exec_trans_RequestStruct.class, typeQName, cs);
        // Wspg_Impl's constructor passes this registry to the base service.
        return registry;
    }

    /**
     * Puts the same object behind a serializer factory and a deserializer factory, so that
     * instance handles both directions for its type. The cast requires ser to also implement
     * Deserializer, otherwise a ClassCastException is thrown.
     */
    private static void registerSerializer(TypeMapping mapping,
        java.lang.Class javaType,
        javax.xml.namespace.QName xmlType, javax.xml.rpc.encoding.Serializer ser) {

        mapping.register(javaType, xmlType,
                         new SingletonSerializerFactory(ser),
                         new SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer) ser));
    }
}
