// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

/** Thrown by a handler to answer {"code":code,"message":message,"content":null}. */
public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A plain business failure (code 500) with a message the app shows to the user. */
    public ApiError(String message) {
        this(500, message);
    }
}
