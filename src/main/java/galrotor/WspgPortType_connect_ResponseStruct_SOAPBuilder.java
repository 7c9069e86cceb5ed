package galrotor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Used when the return member of a connect response arrives as an unresolved reference. setMember
 * writes the value into the instance once it is known.
 */
public class WspgPortType_connect_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private WspgPortType_connect_ResponseStruct _instance;
    /**
     * Must match RETURN_INDEX in the serializer, which passes it to registerWithMemberState.
     */
    private final static int myRETURN_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myRETURN_INDEX:
                return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myRETURN_INDEX:
                    _instance.set_return((String)memberValue);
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
        _instance = (WspgPortType_connect_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
