package galrotor;

/**
 * Holder for the three connect arguments. Fields may be null; the serializer writes whatever the
 * getters return.
 */
public class WspgPortType_connect_RequestStruct {
    protected String uid;
    protected String wsk;
    protected String format_return;

    public WspgPortType_connect_RequestStruct() {
    }

    /**
     * Sets all three fields at once. The no-argument constructor leaves them null for setter-based
     * filling during deserialization.
     */
    public WspgPortType_connect_RequestStruct(
           String uid,
           String wsk,
           String format_return) {
           this.uid = uid;
           this.wsk = wsk;
           this.format_return = format_return;
    }


    /**
     * Gets the uid value for this WspgPortType_connect_RequestStruct.
     * 
     * @return uid
     */
    public java.lang.String getUid() {
        return uid;
    }


    /**
     * Sets the uid value for this WspgPortType_connect_RequestStruct.
     * 
     * @param uid
     */
    public void setUid(java.lang.String uid) {
        this.uid = uid;
    }


    /**
     * Gets the wsk value for this WspgPortType_connect_RequestStruct.
     * 
     * @return wsk
     */
    public java.lang.String getWsk() {
        return wsk;
    }


    /**
     * Sets the wsk value for this WspgPortType_connect_RequestStruct.
     * 
     * @param wsk
     */
    public void setWsk(java.lang.String wsk) {
        this.wsk = wsk;
    }


    /**
     * Gets the format_return value for this WspgPortType_connect_RequestStruct.
     * 
     * @return format_return
     */
    public java.lang.String getFormat_return() {
        return format_return;
    }


    /**
     * Sets the format_return value for this WspgPortType_connect_RequestStruct.
     * 
     * @param format_return
     */
    public void setFormat_return(java.lang.String format_return) {
        this.format_return = format_return;
    }

}
