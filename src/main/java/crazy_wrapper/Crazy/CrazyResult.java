package crazy_wrapper.Crazy;

/**
 * Outcome of one request. crazySuccess is true when the server answered with a body (whatever
 * its HTTP status); a transport failure leaves it false and fills error (for the user),
 * statusCode and originExceptionMsg.
 */
public class CrazyResult<T> {
    public boolean crazySuccess;
    public T result;
    public String error;
    /**
     * The HTTP code as text, or "-1" when no HTTP answer arrived.
     */
    public String statusCode;
    public String originExceptionMsg;
}
