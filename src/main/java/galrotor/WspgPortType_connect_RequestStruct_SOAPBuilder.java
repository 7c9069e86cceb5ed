/*
 * Completes a connect request struct whose members were still pending when the serializer reached
 * them. The serializer registers this builder with a member index. setInstance must supply the
 * struct before setMember writes each late value into it by that index.
 */
package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class WspgPortType_connect_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private WspgPortType_connect_RequestStruct _instance;
    private String uid;
    private String wsk;
    private String format_return;
    /**
     * These indexes must equal the serializer's 0 to 2, because registerWithMemberState passes the
     * serializer's index and setMember switches on it here.
     */
    private final static int myUID_INDEX = 0;
    private final static int myWSK_INDEX = 1;
    private final static int myFORMAT_RETURN_INDEX = 2;

    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setWsk(String wsk) {
        this.wsk = wsk;
    }
    public void setFormat_return(String format_return) {
        this.format_return = format_return;
    }
    /**
     * All three members report the same gate type; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myUID_INDEX:
                return 6;
            case myWSK_INDEX:
                return 6;
            case myFORMAT_RETURN_INDEX:
                return 6;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Does nothing, since the struct comes from setInstance rather than being built here.
     */
    public void construct() {
    }

    /**
     * Writes into the struct from setInstance, so that call must come first. An index outside 0 to
     * 2, or a non-string value failing the cast, raises a runtime exception that passes through
     * unchanged; checked exceptions become DeserializationException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myUID_INDEX:
                    _instance.setUid((String)memberValue);
                    return;
                case myWSK_INDEX:
                    _instance.setWsk((String)memberValue);
                    return;
                case myFORMAT_RETURN_INDEX:
                    _instance.setFormat_return((String)memberValue);
                    return;
            }
            throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (WspgPortType_connect_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
